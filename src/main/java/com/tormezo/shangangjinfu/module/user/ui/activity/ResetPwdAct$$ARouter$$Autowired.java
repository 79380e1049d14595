/*
 * Fills ResetPwdAct's id and sid from the launching intent's "id" and "sid" string extras. It
 * writes package-private fields, so it must stay in the same package and run before
 * ResetPwdAct.onCreate builds its presenter.
 */
package com.tormezo.shangangjinfu.module.user.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Fills ResetPwdAct's id and sid from intent extras.
 */
public class ResetPwdAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ResetPwdAct substitute = (ResetPwdAct)target;
    // getStringExtra returns null when the extra is missing, and that null is stored as is.
    substitute.id = substitute.getIntent().getStringExtra("id");
    substitute.sid = substitute.getIntent().getStringExtra("sid");
  }
}
