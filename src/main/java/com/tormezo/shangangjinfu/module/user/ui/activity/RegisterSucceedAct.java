/*
 * Shows the registration-success screen. Only a toolbar presenter is bound, and the route uses
 * extras 2, unlike the value 1 on the other user screens.
 */
package com.tormezo.shangangjinfu.module.user.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.tormezo.shangangjinfu.R;
import com.tormezo.shangangjinfu.common.ui.BaseActivity;

import unnamed.ToolBarPresenter;
import unnamed.UserRegisterSucceedActBinding;
import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * 注册成功
 */
@Route(path = "/shangangjinfu/user/registerSucceed", extras = 2)
public class RegisterSucceedAct extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UserRegisterSucceedActBinding binding = DataBindingUtil.setContentView(this, R.layout.user_register_succeed_act);
        binding.setViewModel(new ToolBarPresenter(binding.toolBar));
    }
}
