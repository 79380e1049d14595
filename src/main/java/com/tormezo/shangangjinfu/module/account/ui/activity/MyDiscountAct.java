/*
 * Shows the user's coupons on the shared view pager layout. A MyDiscountPagerAdapter is built from
 * the binding, the support fragment manager and the routed index. That adapter is then bound as
 * the layout's view model.
 */
package com.tormezo.shangangjinfu.module.account.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.tormezo.shangangjinfu.R;
import com.tormezo.shangangjinfu.common.ui.BaseActivity;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import unnamed.CommonViewPagerBinding;
import unnamed.MyDiscountPagerAdapter;
import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/shangangjinfu/account/couponLog", extras = 2)
public class MyDiscountAct extends BaseActivity {

    /**
     * This is filled from the "index" extra and defaults to 0 when the caller sends none. It is
     * passed to the adapter, which receives it as the starting index.
     */
    @Autowired(name = "index")
    int index;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        CommonViewPagerBinding binding = DataBindingUtil.setContentView(this, R.layout.common_view_pager);

        MyDiscountPagerAdapter myDiscountPagerAdapter = new MyDiscountPagerAdapter(binding, getSupportFragmentManager(), index);
        binding.setViewModel(myDiscountPagerAdapter);
    }
}
