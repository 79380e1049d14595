/*
 * Bank card adding screen that inflates its layout with data binding and hands it a new
 * AddBankcardPresenter. The activity keeps no reference to either, so all behaviour lives in the
 * presenter and the layout.
 */
package com.tormezo.shangangjinfu.module.mine.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.tormezo.shangangjinfu.R;
import com.tormezo.shangangjinfu.common.ui.BaseActivity;

import unnamed.AddBankcardPresenter;
import unnamed.BankcardAddActBinding;
import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/shangangjinfu/mine/bankcardAdd", extras = 2)
public class BankcardAddAct extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BankcardAddActBinding binding = DataBindingUtil.setContentView(this, R.layout.mine_bankcard_add_act);
        // A new presenter is built on every onCreate, so recreating the screen starts it over with
        // fresh state.
        AddBankcardPresenter addViewModel = new AddBankcardPresenter();
        binding.setViewModel(addViewModel);
    }

}
