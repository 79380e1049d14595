/*
 * Change-password screen: it inflates mine_modify_password_act and binds a new ModifyPwdPresenter
 * to it. The activity adds nothing else.
 */
package com.tormezo.shangangjinfu.module.mine.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.tormezo.shangangjinfu.R;
import com.tormezo.shangangjinfu.common.ui.BaseActivity;

import unnamed.ModifyPasswordActBinding;
import unnamed.ModifyPwdPresenter;
import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * 修改密码
 */
@Route(path = "/shangangjinfu/user/modifyPassword", extras = 2)
public class ModifyPasswordAct extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ModifyPasswordActBinding binding = DataBindingUtil.setContentView(this, R.layout.mine_modify_password_act);
        // The binding holds the only reference to this presenter, and a new one is built each time
        // onCreate runs.
        ModifyPwdPresenter presenter = new ModifyPwdPresenter();
        binding.setPresenter(presenter);
    }
}
