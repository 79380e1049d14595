/*
 * Gesture-unlock screen that needs a saved login with a non-empty user id and otherwise closes at
 * once. It builds a prompt model from the avatar, a display name and the allowBack flag, then
 * binds a PatternUnlockController around the unlock pattern view and the user id. The injected
 * allowBack flag also decides whether back leaves just this screen or closes every activity.
 */
package com.tormezo.shangangjinfu.module.gesture.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;

import com.tormezo.shangangjinfu.R;
import com.tormezo.shangangjinfu.common.ui.BaseActivity;
import com.tormezo.shangangjinfu.module.user.dataModel.receive.OauthTokenMo;

import unnamed.ActivityStack;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import unnamed.PrefsManager;
import unnamed.PhoneUtil;
import unnamed.GestureUnlockActBinding;
import com.alibaba.android.arouter.facade.annotation.Route;
import unnamed.PatternPromptModel;
import unnamed.PatternUnlockController;

@Route(path = "/shangangjinfu/common/gestureUnlock", extras = 2)
public class UnlockAct extends BaseActivity {

    @Autowired(name = "type")
    boolean allowBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        OauthTokenMo loginData = PrefsManager.getInstance().get(OauthTokenMo.class);
        if (loginData == null || TextUtils.isEmpty(loginData.getUserId())) {
            finish();
            return;
        }
        String userName = loginData.getHideUserName();
        String userPhone = (String) PrefsManager.getInstance().get("userPhone", "");
        // The masked phone number is used only when a phone number exists and no hidden user name
        // is stored; with neither, the name stays empty or null.
        if(!TextUtils.isEmpty(userPhone) && TextUtils.isEmpty(userName)){
            userName = PhoneUtil.maskMobile(userPhone);
        }

        GestureUnlockActBinding binding = DataBindingUtil.setContentView(this, R.layout.gesture_unlock_act);
        PatternPromptModel itemState = new PatternPromptModel(loginData.getAvatarPhoto(),
                userName, allowBack);
        PatternUnlockController model = new PatternUnlockController(binding.unlockPattern, itemState, loginData.getUserId());
        binding.setViewModel(model);
    }

    @Override
    public void onBackPressed() {
        if (allowBack) {
            super.onBackPressed();
        } else {
            ActivityStack.finishAll();
        }
    }
}
