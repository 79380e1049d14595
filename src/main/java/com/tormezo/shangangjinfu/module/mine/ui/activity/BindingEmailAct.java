/*
 * Email binding screen that binds a BindEmailPresenter to its layout and passes the presenter the
 * layout's send-code button.
 */
package com.tormezo.shangangjinfu.module.mine.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.tormezo.shangangjinfu.R;
import com.tormezo.shangangjinfu.common.ui.BaseActivity;

import unnamed.BindEmailPresenter;
import unnamed.BindingEmailActBinding;
import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/shangangjinfu/mine/bindEmail", extras = 2)
public class BindingEmailAct extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BindingEmailActBinding binding = DataBindingUtil.setContentView(this, R.layout.mine_binding_email_act);
        // The presenter is built after setContentView because it needs the bound sendCodeButton
        // view.
        BindEmailPresenter viewModel = new BindEmailPresenter(binding.sendCodeButton);
        binding.setViewModel(viewModel);
    }


}
