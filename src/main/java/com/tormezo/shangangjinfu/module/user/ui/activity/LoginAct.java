/*
 * Shows the login screen. It binds LoginPresenter, which also receives the agreement text view,
 * and it closes itself whenever a screen it opened reports success.
 */
package com.tormezo.shangangjinfu.module.user.ui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.tormezo.shangangjinfu.R;
import com.tormezo.shangangjinfu.common.ui.BaseActivity;

import unnamed.LoginPresenter;
import unnamed.UserLoginActBinding;
import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * 登录
 */
@Route(path = "/shangangjinfu/user/login", extras = 1)
public class LoginAct extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UserLoginActBinding binding = DataBindingUtil.setContentView(this, R.layout.user_login_act);
        // The agreement text view goes to the presenter directly, for work the layout bindings do
        // not do.
        LoginPresenter presenter = new LoginPresenter(binding.agreementText);
        binding.setViewModel(presenter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Register (logged in) or forgot/reset (login reopened) ended with RESULT_OK: this screen
        // closes too.
        if (resultCode == RESULT_OK) {
            // Set before finish() so the screen that opened login also receives RESULT_OK.
            // requestCode is not checked.
            setResult(RESULT_OK);
            finish();
        }
    }
}
