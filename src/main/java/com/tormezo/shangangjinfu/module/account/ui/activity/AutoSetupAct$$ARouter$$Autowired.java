/*
 * Copies the launching Intent's "type" string extra into AutoSetupAct.type. When the extra is
 * missing, getStringExtra returns null and type becomes null. The SerializationService lookup
 * through ARouter runs first, before the cast.
 */
package com.tormezo.shangangjinfu.module.account.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class AutoSetupAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AutoSetupAct substitute = (AutoSetupAct) target;
    substitute.type = substitute.getIntent().getStringExtra("type");
  }
}
