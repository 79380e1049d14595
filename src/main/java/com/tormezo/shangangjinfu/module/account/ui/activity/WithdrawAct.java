/*
 * Runs the withdraw screen. onCreate binds a WithdrawViewModel and adds a toolbar record action
 * that opens the record route with index 1. When request 153 returns RESULT_OK, the chosen
 * BankcardRec is read from the result's "item" extra and copied into the view model. When request
 * 260 returns RESULT_OK, the amount is cleared and the withdraw data is reloaded.
 */
package com.tormezo.shangangjinfu.module.account.ui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.erongdu.wireless.views.appbar.TitleBar;
import com.tormezo.shangangjinfu.R;
import com.tormezo.shangangjinfu.common.ui.BaseActivity;
import com.tormezo.shangangjinfu.module.mine.dataModel.receive.BankcardRec;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.WithdrawActBinding;
import unnamed.WithdrawViewModel;

@Route(path = "/shangangjinfu/account/cash", extras = 2)
public class WithdrawAct extends BaseActivity {

    /**
     * This is kept as a field so onActivityResult updates the same view model the layout is bound
     * to.
     */
    private WithdrawViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WithdrawActBinding binding = DataBindingUtil.setContentView(this, R.layout.withdraw_act);

        viewModel = new WithdrawViewModel();
        binding.setViewModel(viewModel);

        // Index 1 is what this screen sends, while the recharge screen sends 0 to the same route.
        binding.toolBar.addAction(new TitleBar.TextAction(binding.getRoot().getContext().getString(R.string.record)) {
            @Override
            public void performAction(View v) {
                //提现记录
                ARouter.getInstance().build("/shangangjinfu/account/rechargeCashLog").withInt("index", 1).navigation();
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 153: bank card chosen, 260: withdraw done
        if (requestCode == 153 && resultCode == RESULT_OK) {
            // The result must carry a BankcardRec under "item". The cast fails if it holds another
            // type.
            BankcardRec bankcard = (BankcardRec) data.getSerializableExtra("item");

            // The card's number and code are stored on the view model itself, while the values
            // below go to the bound amount model for display.
            viewModel.setBankNo(bankcard.getBankNo());
            viewModel.setBankCode(bankcard.getBankCode());

            // Each of the four card values is passed to the amount-model setter shown beside it,
            // exactly as written.
            viewModel.getWithdrawAmount().setCardPlaceholder(bankcard.getBankName());
            viewModel.getWithdrawAmount().setCardNo(bankcard.getHideBankNo());
            viewModel.getWithdrawAmount().setFee(bankcard.getBankCardType());
            viewModel.getWithdrawAmount().setBankName(bankcard.getPicPath());

        } else if (requestCode == 260 && resultCode == RESULT_OK) {
            // Clearing the amount also disables the button, because setAmount runs the amount
            // check.
            viewModel.getWithdrawAmount().setAmount("");
            // The reload runs after the amount is cleared, so the refreshed screen shows no amount
            // left over from the finished withdrawal.
            viewModel.loadWithdrawInit();
        }
    }
}
