/*
 * Shows the forgot-password screen. It inflates the data-bound layout, passes the send-code button
 * to ForgotPasswordPresenter and binds the presenter as the view model. It also passes on a
 * successful result from the screen it opens, so the whole chain closes together.
 */
package com.tormezo.shangangjinfu.module.user.ui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.tormezo.shangangjinfu.R;
import com.tormezo.shangangjinfu.common.ui.BaseActivity;

import unnamed.ForgotPasswordPresenter;
import unnamed.UserForgotActBinding;
import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * 忘记密码
 */
@Route(path = "/shangangjinfu/user/forgotPassword", extras = 1)
public class ForgotAct extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UserForgotActBinding binding = DataBindingUtil.setContentView(this, R.layout.user_forgot_act);
        // The presenter gets the button view itself, not just a binding to it.
        ForgotPasswordPresenter presenter = new ForgotPasswordPresenter(binding.sendCodeButton);
        binding.setViewModel(presenter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The password was reset: the result is passed up and this screen closes.
        if (resultCode == RESULT_OK) {
            // Set before finish() so the caller's onActivityResult receives RESULT_OK. requestCode
            // is not checked, so any child screen that returns OK closes this one.
            setResult(RESULT_OK);
            finish();
        }
    }
}
