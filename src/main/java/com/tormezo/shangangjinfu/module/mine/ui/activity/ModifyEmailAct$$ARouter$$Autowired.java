/*
 * Reads the "id" and "type" string extras of the launching Intent into the package-private fields
 * of ModifyEmailAct with the same names, so onCreate can use them.
 */
package com.tormezo.shangangjinfu.module.mine.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class ModifyEmailAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // target must be a ModifyEmailAct, or the cast throws ClassCastException.
    ModifyEmailAct substitute = (ModifyEmailAct)target;
    substitute.id = substitute.getIntent().getStringExtra("id");
    // A field stays null when its extra was not sent.
    substitute.type = substitute.getIntent().getStringExtra("type");
  }
}
