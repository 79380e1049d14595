/*
 * Shows a repayment list for one loan on the shared list layout. A PaymentListFragment, built from
 * the binding and loanId, is bound as the view model.
 */
package com.tormezo.shangangjinfu.module.p2p.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.tormezo.shangangjinfu.R;
import com.tormezo.shangangjinfu.common.ui.BaseActivity;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import unnamed.CommonListViewModelViewBinding;
import unnamed.PaymentListFragment;
import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/shangangjinfu/account/loanLog/repayPlan", extras = 2)
public class P2pPaymentAct extends BaseActivity {
    /**
     * Filled from the "id" extra by P2pPaymentAct$$ARouter$$Autowired, and null when that extra is
     * missing.
     */
    @Autowired(name = "id") String loanId;

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonListViewModelViewBinding binding =
            DataBindingUtil.setContentView(this, R.layout.common_list_view_model_view);
        binding.setViewModel(new PaymentListFragment(binding, loanId));
    }
}
