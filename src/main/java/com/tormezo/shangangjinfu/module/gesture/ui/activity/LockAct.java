/*
 * Shows the gesture-lock layout through data binding and hands two of its pattern views, lockSmall
 * and lockPattern, together with the stored login user id, to a PatternLockSetup that becomes the
 * layout's view model.
 */
package com.tormezo.shangangjinfu.module.gesture.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.tormezo.shangangjinfu.R;
import com.tormezo.shangangjinfu.common.ui.BaseActivity;
import com.tormezo.shangangjinfu.module.user.dataModel.receive.OauthTokenMo;

import unnamed.PrefsManager;
import unnamed.GestureLockActBinding;
import unnamed.PatternLockSetup;
import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/shangangjinfu/common/gestureLock", extras = 2)
public class LockAct extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        GestureLockActBinding binding = DataBindingUtil.setContentView(this, R.layout.gesture_lock_act);
        // The user id is read directly from the stored OauthTokenMo, so a login record must
        // already be saved before this screen opens.
        PatternLockSetup model = new PatternLockSetup(binding.lockSmall, binding.lockPattern,
                PrefsManager.getInstance().get(OauthTokenMo.class).getUserId());
        binding.setViewModel(model);

    }
}
