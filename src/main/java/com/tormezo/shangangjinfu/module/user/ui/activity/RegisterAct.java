/*
 * Shows the registration screen. It binds RegisterPresenter, giving it the countdown button and
 * the title text view; all registration logic lives in the presenter.
 */
package com.tormezo.shangangjinfu.module.user.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.tormezo.shangangjinfu.R;
import com.tormezo.shangangjinfu.common.ui.BaseActivity;

import unnamed.RegisterPresenter;
import unnamed.UserRegisterActBinding;
import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * 注册
 */
@Route(path = "/shangangjinfu/user/register", extras = 1)
public class RegisterAct extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UserRegisterActBinding binding = DataBindingUtil.setContentView(this, R.layout.user_register_act);
        RegisterPresenter presenter = new RegisterPresenter(binding.timeButton, binding.titleText);
        binding.setViewModel(presenter);
    }
}
