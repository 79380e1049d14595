/*
 * Injector for UnlockAct that copies the intent's boolean "type" extra into the activity's
 * allowBack field.
 */
package com.tormezo.shangangjinfu.module.gesture.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class UnlockAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    UnlockAct substitute = (UnlockAct)target;
    // A missing "type" extra leaves allowBack false, and then pressing back in UnlockAct closes
    // every activity.
    substitute.allowBack = substitute.getIntent().getBooleanExtra("type", false);
  }
}
