/*
 * Opens the realization screen and binds a RealizationPresenter as its view model. The presenter
 * receives the injected realizeId and the layout's phone and code input fields.
 */
package com.tormezo.shangangjinfu.module.p2p.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.tormezo.shangangjinfu.R;
import com.tormezo.shangangjinfu.common.ui.BaseActivity;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import unnamed.RealizationActBinding;
import unnamed.RealizationPresenter;
import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/shangangjinfu/account/realizeLogSet", extras = 2)
public class RealizationAct extends BaseActivity{
    @Autowired(name = "id") String realizeId;
    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RealizationActBinding binding = DataBindingUtil.setContentView(this, R.layout.realization_act);
        // The presenter holds the two EditText views of this binding, so it works directly with
        // this activity's own input fields.
        binding.setViewModelPresenter(
            new RealizationPresenter(realizeId, binding.phoneEditText, binding.codeEditText));
    }
}
