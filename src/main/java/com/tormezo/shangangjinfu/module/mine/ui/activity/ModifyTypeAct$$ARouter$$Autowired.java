/*
 * Copies the "type" string extra of the launching Intent into ModifyTypeAct.type, which the
 * activity then hands to its AccountSecurityPresenter.
 */
package com.tormezo.shangangjinfu.module.mine.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class ModifyTypeAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ModifyTypeAct substitute = (ModifyTypeAct)target;
    // Null when no such extra was sent.
    substitute.type = substitute.getIntent().getStringExtra("type");
  }
}
