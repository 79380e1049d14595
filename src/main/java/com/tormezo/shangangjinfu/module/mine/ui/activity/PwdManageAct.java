/*
 * Password management screen: it binds a PasswordSettingsPresenter to mine_pwd_manage_act and
 * keeps it in a field so results from screens started with request codes 50 and 51 can update it.
 * For 50 with RESULT_OK, AuthManager enables the stored user's id and the switch is checked. For
 * 51 with RESULT_OK, it is disabled and the switch is unchecked. Any other result sets the switch
 * back: unchecked for 50, checked for 51.
 */
package com.tormezo.shangangjinfu.module.mine.ui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.tormezo.shangangjinfu.R;
import com.tormezo.shangangjinfu.common.ui.BaseActivity;
import com.tormezo.shangangjinfu.module.user.dataModel.receive.OauthTokenMo;

import unnamed.AuthManager;
import unnamed.MinePwdManageActBinding;
import unnamed.PasswordSettingsPresenter;
import unnamed.PrefsManager;
import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * 密码管理
 */
@Route(path = "/shangangjinfu/mine/pwdManage", extras = 2)
public class PwdManageAct extends BaseActivity {
    /**
     * Kept as a field because onActivityResult has to reach the same presenter that onCreate
     * bound.
     */
    private PasswordSettingsPresenter viewModel;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MinePwdManageActBinding binding = DataBindingUtil.setContentView(this, R.layout.mine_pwd_manage_act);
        viewModel = new PasswordSettingsPresenter();
        binding.setItem(viewModel);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The token is read from PrefsManager on every result, even for request codes not handled
        // below, and only its user id is used.
        OauthTokenMo token = PrefsManager.getInstance().get(OauthTokenMo.class);
        // Example: RESULT_OK for code 50 calls setEnabled(userId, true) and checks the switch.
        // RESULT_CANCELED for 50 only unchecks it, without calling AuthManager.
        if (requestCode == 50) {
            if (resultCode == RESULT_OK) {
                AuthManager.getInstance().setEnabled(token.getUserId(), true);
                viewModel.getSettings().setChecked(true);
            } else {
                viewModel.getSettings().setChecked(false);
            }
        }
        // Code 51 mirrors 50: RESULT_OK calls setEnabled(userId, false) and unchecks the switch,
        // and any other result checks it again.
        if (requestCode == 51) {
            if (resultCode == RESULT_OK) {
                AuthManager.getInstance().setEnabled(token.getUserId(), false);
                viewModel.getSettings().setChecked(false);
            } else {
                viewModel.getSettings().setChecked(true);
            }
        }
    }
}
