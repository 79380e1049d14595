/*
 * Shows a project information screen as a view pager. It uses the shared view-pager layout and
 * binds a P2pUnderstandPagerAdapter, built from the binding and the support fragment manager, as
 * its view model.
 */
package com.tormezo.shangangjinfu.module.p2p.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.tormezo.shangangjinfu.R;
import com.tormezo.shangangjinfu.common.ui.BaseActivity;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import unnamed.CommonViewPagerBinding;
import unnamed.P2pUnderstandPagerAdapter;
import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/shangangjinfu/financial/projectInfo", extras = 2)
public class P2pInfoAct extends BaseActivity {
    /**
     * Filled from the "id" extra by P2pInfoAct$$ARouter$$Autowired.
     */
    @Autowired(name = "id") String projectId;

    @Override protected void onStart() {
        super.onStart();

    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        CommonViewPagerBinding binding = DataBindingUtil.setContentView(this, R.layout.common_view_pager);
        // setContentView inflates and attaches the layout first, so the binding handed to the
        // adapter already refers to live views.
        binding.setViewModel(new P2pUnderstandPagerAdapter(binding, getSupportFragmentManager()));
    }
}
