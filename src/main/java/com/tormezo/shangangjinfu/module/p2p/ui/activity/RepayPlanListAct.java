/*
 * Shows a repayment plan list using the shared list layout, with a RepayPlanFragment built from
 * the injected loanId as the view model. It then fills the layout's two tips and its toolbar title
 * with repay-plan strings.
 */
package com.tormezo.shangangjinfu.module.p2p.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.tormezo.shangangjinfu.R;
import com.tormezo.shangangjinfu.common.ui.BaseActivity;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import unnamed.CommonListViewModelViewBinding;
import unnamed.RepayPlanFragment;
import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/shangangjinfu/account/investLog/repayPlan", extras = 2)
public class RepayPlanListAct extends BaseActivity {
    @Autowired(name = "id") String loanId;

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        CommonListViewModelViewBinding binding =
            DataBindingUtil.setContentView(this, R.layout.common_list_view_model_view);
        binding.setViewModel(new RepayPlanFragment(loanId));
        // P2pPaymentAct also uses this list layout, so the tips and title for this screen are set
        // in code here.
        binding.tipsOne.setText(R.string.record_repay_tips1);
        binding.tipsTwo.setText(R.string.record_repay_tips2);
        binding.toolBar.setTitle(R.string.record_repay_title);
    }
}
