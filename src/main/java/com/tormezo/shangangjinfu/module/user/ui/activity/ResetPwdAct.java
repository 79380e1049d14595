/*
 * Shows the new-password screen. It builds ResetPasswordPresenter from the id and sid injected
 * from the intent and binds it as the view model.
 */
package com.tormezo.shangangjinfu.module.user.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.tormezo.shangangjinfu.R;
import com.tormezo.shangangjinfu.common.ui.BaseActivity;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import unnamed.ResetPasswordPresenter;
import unnamed.UserResetPwdActBinding;
import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * 重置密码; "id" and "sid" come from the verified forgot-password step.
 */
@Route(path = "/shangangjinfu/user/resetPassword", extras = 1)
public class ResetPwdAct extends BaseActivity {

    /**
     * Must not be private, because the injector in this package assigns it from outside the class.
     */
    @Autowired(name = "id")
    String id;

    @Autowired(name = "sid")
    String sid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UserResetPwdActBinding binding = DataBindingUtil.setContentView(this, R.layout.user_reset_pwd_act);
        // id and sid must already be injected at this point. If the extras were missing, both
        // reach the presenter as null.
        ResetPasswordPresenter presenter = new ResetPasswordPresenter(id, sid);
        binding.setViewModel(presenter);
    }
}
