/*
 * Copies the "type" string extra of the launching Intent into the package-private field of
 * ModifyCardQusetionAct, so onCreate can read it.
 */
package com.tormezo.shangangjinfu.module.mine.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class ModifyCardQusetionAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // target must be a ModifyCardQusetionAct, or the cast throws ClassCastException.
    ModifyCardQusetionAct substitute = (ModifyCardQusetionAct)target;
    // getStringExtra gives null when the extra is absent, and then no title branch matches.
    substitute.type = substitute.getIntent().getStringExtra("type");
  }
}
