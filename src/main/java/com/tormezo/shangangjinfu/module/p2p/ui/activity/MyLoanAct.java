/*
 * Pager screen at the loanLog route that binds a MyLoanPagerAdapter, built from the common pager
 * binding, the support fragment manager and the injected tab index.
 */
package com.tormezo.shangangjinfu.module.p2p.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.tormezo.shangangjinfu.R;
import com.tormezo.shangangjinfu.common.ui.BaseActivity;

import unnamed.CommonViewPagerBinding;
import unnamed.MyLoanPagerAdapter;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/shangangjinfu/account/loanLog", extras = 2)
public class MyLoanAct extends BaseActivity {
    /**
     * Holds 0 when no "index" extra was given. It is passed on as-is, so nothing here checks it
     * against the number of pages.
     */
    @Autowired(name = "index")
    int tabIndex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonViewPagerBinding binding = DataBindingUtil.setContentView(this, R.layout.common_view_pager);
        binding.setViewModel(new MyLoanPagerAdapter(binding, getSupportFragmentManager(), tabIndex));
    }
}
