package com.tormezo.shangangjinfu.module.gesture.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.tormezo.shangangjinfu.R;
import com.tormezo.shangangjinfu.common.ui.BaseActivity;
import com.tormezo.shangangjinfu.module.user.dataModel.receive.OauthTokenMo;

import unnamed.CacheManager;
import unnamed.GestureLockActBinding;
import unnamed.LockViewModel;
import unnamed.Route;

@Route(path = "/shangangjinfu/common/gestureLock", extras = 2)
public class LockAct extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Unlike UnlockAct, this assumes a cached OauthTokenMo exists; if none is cached, the
        // getUserId call throws before the view model is built.
        GestureLockActBinding binding = DataBindingUtil.setContentView(this, R.layout.gesture_lock_act);
        LockViewModel model = new LockViewModel(binding.lockSmall, binding.lockPattern,
                CacheManager.getInstance().get(OauthTokenMo.class).getUserId());
        binding.setViewModel(model);

    }
}
