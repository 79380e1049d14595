/*
 * Shows a tabbed view pager that opens on the tab the caller chose. It uses the shared view-pager
 * layout and binds a MyTransferPagerAdapter as its view model.
 */
package com.tormezo.shangangjinfu.module.p2p.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.tormezo.shangangjinfu.R;
import com.tormezo.shangangjinfu.common.ui.BaseActivity;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import unnamed.CommonViewPagerBinding;
import unnamed.MyTransferPagerAdapter;
import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/shangangjinfu/account/bondLog", extras = 2)
public class MyTransferAct extends BaseActivity {
    /**
     * Filled by MyTransferAct$$ARouter$$Autowired from the "index" extra, and 0 when that extra is
     * missing.
     */
    @Autowired(name = "index") int tabIndex;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        CommonViewPagerBinding binding = DataBindingUtil.setContentView(this, R.layout.common_view_pager);
        // The adapter receives tabIndex once, when it is built, so the value must be injected
        // before onCreate reaches this line.
        binding.setViewModel(new MyTransferPagerAdapter(binding, getSupportFragmentManager(), tabIndex));
    }
}
