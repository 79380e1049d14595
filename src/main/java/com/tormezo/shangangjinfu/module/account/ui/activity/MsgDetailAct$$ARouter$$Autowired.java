/*
 * Copies the launching Intent's "id" string extra into MsgDetailAct.messageId after looking up
 * SerializationService. A missing extra leaves messageId as null.
 */
package com.tormezo.shangangjinfu.module.account.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class MsgDetailAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MsgDetailAct substitute = (MsgDetailAct) target;
    substitute.messageId = substitute.getIntent().getStringExtra("id");
  }
}
