/*
 * Invest screen at the toInvest route. onCreate builds an InvestPresenter from the injected id and
 * uuid and the layout's explain field, then binds it. onActivityResult feeds values returned by
 * other screens into the presenter's InvestViewModel: request 1 stores a returned amount as the
 * rate coupon amount and reloads interest, and request 2 stores a red packet amount and recomputes
 * the pay text. Request 259 resends the invest request, and 261 or 263 either close with RESULT_OK
 * or resend the request when the result is not OK.
 */
package com.tormezo.shangangjinfu.module.p2p.ui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.tormezo.shangangjinfu.R;
import com.tormezo.shangangjinfu.common.AppConfig2;
import com.tormezo.shangangjinfu.common.ui.BaseActivity;
import com.tormezo.shangangjinfu.module.p2p.viewModel.InvestViewModel;

import unnamed.InvestmentActBinding;
import unnamed.InvestPresenter;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import unnamed.PhoneUtil;

@Route(path = "/shangangjinfu/financial/toInvest", extras = 2)
public class InvestmentAct extends BaseActivity {
    @Autowired(name = "id")
    String itemId;
    @Autowired(name = "uuid")
    String uuid;
    InvestPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        InvestmentActBinding binding = DataBindingUtil.setContentView(this, R.layout.investment_act);
        presenter = new InvestPresenter(this, itemId, uuid, binding.explainField);
        binding.setViewModel(presenter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (RESULT_OK == resultCode) {
            // Fetched only on RESULT_OK. For codes 1 and 2, data must be non-null, because its
            // extras are read without a check.
            InvestViewModel viewModel = presenter.viewModel.get();
            double couponAmount , amount, redPacketAmount;
            switch (requestCode) {
                case 1:
                    // A missing "amount" extra gives 0.0, which is still sent on to loadInterest
                    // as the text "0.0".
                    couponAmount = data.getDoubleExtra("amount", 0d);
                    viewModel.setNoticeText(data.getStringExtra("id"));
                    viewModel.setRateCouponAmount(couponAmount);
                    presenter.loadInterest(String.valueOf(couponAmount), String.valueOf(presenter.getInputAmount()));
                    break;
                case 2:
                    viewModel.setInputText(data.getStringExtra("id"));
                    viewModel.setRedPacketAmount(data.getDoubleExtra("amount", 0d));
                    // Read back from the view model rather than from the extra, so the subtraction
                    // uses whatever value the setter stored.
                    redPacketAmount = viewModel.getRedPacketAmount();
                    // With the exclusion flag on, the red packet does not reduce the pay amount.
                    // For example, an input of 1000 and a packet of 20 give 980.0 when the flag is
                    // off and 1000.0 when it is on, before formatAmount formats the value.
                    amount = AppConfig2.getInstance().isRedPacketExcluded() ? 0d : redPacketAmount;
                    viewModel.setPayDescription(PhoneUtil.formatAmount(String.valueOf(presenter.getInputAmount() - amount)));
                    break;
                case 259:
                    // The skip flag is set before requestInvest runs, so the request already sees
                    // it.
                    presenter.viewModel.get().setSkipDisplay(true);
                    presenter.requestInvest();
                    break;
                case 261:
                case 263:
                    setResult(RESULT_OK);
                    finish();
                    break;
            }
        } else {
            // When the result is not OK, 261 and 263 resend the invest request with the skip flag
            // set instead of closing. Codes 1, 2 and 259 are ignored then, so the earlier coupon
            // and red packet values stay as they were.
            switch (requestCode) {
                case 261:
                case 263:
                    presenter.viewModel.get().setSkipDisplay(true);
                    presenter.requestInvest();
                    break;
            }
        }
    }
}
