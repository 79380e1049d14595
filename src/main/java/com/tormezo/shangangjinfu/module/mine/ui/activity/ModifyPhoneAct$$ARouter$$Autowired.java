/*
 * Copies the "id" and "type" string extras of the launching Intent into the package-private fields
 * of ModifyPhoneAct, ready for onCreate to forward.
 */
package com.tormezo.shangangjinfu.module.mine.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class ModifyPhoneAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // target must be a ModifyPhoneAct, or the cast throws ClassCastException.
    ModifyPhoneAct substitute = (ModifyPhoneAct)target;
    substitute.id = substitute.getIntent().getStringExtra("id");
    // A field stays null when the Intent lacks its extra.
    substitute.type = substitute.getIntent().getStringExtra("type");
  }
}
