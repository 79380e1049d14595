/*
 * Opens the repay-now screen and binds a RepayPresenter as its view model. The presenter is built
 * from the layout's timeButton and the three injected route values.
 */
package com.tormezo.shangangjinfu.module.p2p.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.tormezo.shangangjinfu.R;
import com.tormezo.shangangjinfu.common.ui.BaseActivity;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import unnamed.PaymentNowBinding;
import unnamed.RepayPresenter;
import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/shangangjinfu/account/paymentNow", extras = 2)
public class P2pPaymentNowAct extends BaseActivity {
    @Autowired(name = "id") String orderId;
    @Autowired(name = "uuid") String uuid;
    @Autowired(name = "period") String period;
    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PaymentNowBinding binding = DataBindingUtil.setContentView(this, R.layout.p2p_payment_now_act);
        // The constructor takes uuid before orderId, the reverse of the field order, so swapping
        // these arguments would mix up the two ids.
        binding.setViewModel(new RepayPresenter(binding.timeButton, uuid, orderId, period));
    }
}
