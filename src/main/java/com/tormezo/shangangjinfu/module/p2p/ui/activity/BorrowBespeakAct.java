/*
 * Screen at the reserve-loan route that only inflates its layout and binds a new BespeakPresenter,
 * built with this activity, as the layout's view model. It reads no extras and handles no results.
 */
package com.tormezo.shangangjinfu.module.p2p.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.tormezo.shangangjinfu.R;
import com.tormezo.shangangjinfu.common.ui.BaseActivity;

import unnamed.P2pBorrowBespeakActBinding;
import unnamed.BespeakPresenter;
import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/shangangjinfu/accountAssetManage/reserveLoan", extras = 1)
public class BorrowBespeakAct extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        P2pBorrowBespeakActBinding binding = DataBindingUtil.setContentView(this, R.layout.p2p_borrow_bespeak_act);
        binding.setViewModel(new BespeakPresenter(this));
    }
}
