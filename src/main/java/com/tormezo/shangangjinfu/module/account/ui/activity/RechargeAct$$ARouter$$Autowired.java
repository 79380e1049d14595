/*
 * Copies the launching Intent's "type" string extra into RechargeAct.type after looking up
 * SerializationService. A missing extra gives null.
 */
package com.tormezo.shangangjinfu.module.account.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class RechargeAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RechargeAct substitute = (RechargeAct) target;
    substitute.type = substitute.getIntent().getStringExtra("type");
  }
}
