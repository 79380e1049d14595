/*
 * Hosts recharge tabs on the shared view pager layout. A RechargeTabsViewModel is built from the
 * binding, the support fragment manager and the routed type, then bound. Every activity result is
 * handed to that view model.
 */
package com.tormezo.shangangjinfu.module.account.ui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.tormezo.shangangjinfu.R;
import com.tormezo.shangangjinfu.common.ui.BaseActivity;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import unnamed.CommonViewPagerBinding;
import unnamed.RechargeTabsViewModel;
import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/shangangjinfu/account/rechargeTab", extras = 2)
public class RechargeTabAct extends BaseActivity {


    /**
     * Filled from the "type" extra and passed unchanged to the tabs view model in onCreate.
     */
    @Autowired(name = "type")
    String type;

    private RechargeTabsViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonViewPagerBinding viewDataBinding = DataBindingUtil.setContentView(this, R.layout.common_view_pager);

        viewModel = new RechargeTabsViewModel(viewDataBinding, getSupportFragmentManager(), type);

        viewDataBinding.setViewModel(viewModel);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // This passes all three values through without calling super.onActivityResult, so the view
        // model alone decides what each request code means.
        viewModel.handleActivityResult(requestCode, resultCode, data);
    }
}
