/*
 * Runs the recharge screen. onCreate binds a RechargePresenter built from the routed type and adds
 * a toolbar action that opens the record screen at index 0. After request 259 returns RESULT_OK,
 * the presenter is marked agreed. With an empty type the screen then finishes with RESULT_OK.
 * Otherwise it clears the amount and calls initRecharge. Back press reports RESULT_OK while the
 * presenter is agreed, and onDestroy removes the "fromInvest" preference.
 */
package com.tormezo.shangangjinfu.module.account.ui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.erongdu.wireless.views.appbar.TitleBar;
import com.tormezo.shangangjinfu.R;
import com.tormezo.shangangjinfu.common.ui.BaseActivity;

import unnamed.AmountUtils;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import unnamed.PrefsManager;
import unnamed.RechargeActBinding;
import unnamed.RechargePresenter;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

@Route(path = "/shangangjinfu/account/recharge", extras = 2)
public class RechargeAct extends BaseActivity {

    @Autowired(name = "type")
    String type;

    /**
     * This is kept as a field because onActivityResult and onBackPressed both read or change the
     * same presenter the layout is bound to.
     */
    private RechargePresenter viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RechargeActBinding binding = DataBindingUtil.setContentView(this, R.layout.recharge_act);

        viewModel = new RechargePresenter(type);
        binding.setPresenter(viewModel);

        // The record action goes to the route that RecordAct handles, and index 0 is the value
        // sent from this recharge screen.
        binding.toolbar.addAction(new TitleBar.TextAction(binding.getRoot().getContext().getString(R.string.record)) {
            @Override
            public void performAction(View v) {
                //充值记录
                ARouter.getInstance().build("/shangangjinfu/account/rechargeCashLog").withInt("index", 0).navigation();
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 259: recharge
        if (requestCode == 259 && resultCode == RESULT_OK) {

            // The agreed flag is set before the type check, so the flag is already true when the
            // empty-type branch returns.
            viewModel.setAgreed(true);

            // An empty type makes this screen close with RESULT_OK, passing the success back to
            // whoever opened it. A non-empty type keeps the screen open for another recharge.
            if (AmountUtils.isEmpty(type)) {
                setResult(RESULT_OK);
                finish();
                return;
            }

            // The amount is cleared before initRecharge runs again, so the reloaded screen starts
            // with a blank amount.
            viewModel.getViewModel().setAmount("");
            viewModel.initRecharge();
        }
    }

    @Override
    protected void onDestroy() {
        // The key is removed before super.onDestroy, on every exit path, including finish after a
        // recharge and a back press.
        PrefsManager.getInstance().remove("fromInvest");
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // RESULT_OK is set only when the presenter reports agreed. Otherwise the activity's
        // default result goes back to the caller.
        if (viewModel.isAgreed()) {
            setResult(RESULT_OK);
        }
        super.onBackPressed();
    }
}
