/*
 * Invitation pages: the common_view_pager layout gets an InvitedPagerAdapter as its view model.
 * The adapter is built from the binding itself and this activity's support fragment manager.
 */
package com.tormezo.shangangjinfu.module.mine.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.tormezo.shangangjinfu.R;
import com.tormezo.shangangjinfu.common.ui.BaseActivity;

import unnamed.CommonViewPagerBinding;
import unnamed.InvitedPagerAdapter;
import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * 我的邀请
 */
@Route(path = "/shangangjinfu/mine/invited", extras = 2)
public class MyInvitedAct extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonViewPagerBinding binding = DataBindingUtil.setContentView(this, R.layout.common_view_pager);
        // The adapter is handed the same binding it is set on, so the binding has to be inflated
        // first. Its pages go through getSupportFragmentManager().
        binding.setViewModel(new InvitedPagerAdapter(binding, getSupportFragmentManager()));
    }
}
