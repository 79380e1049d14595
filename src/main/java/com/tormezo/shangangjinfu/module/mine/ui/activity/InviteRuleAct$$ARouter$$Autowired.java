/*
 * ARouter injector that copies the "content" string extra into InviteRuleAct.content, leaving it
 * null when the extra is missing.
 */
package com.tormezo.shangangjinfu.module.mine.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class InviteRuleAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    InviteRuleAct substitute = (InviteRuleAct)target;
    // getStringExtra returns null for an absent extra, and the text view then shows nothing.
    substitute.content = substitute.getIntent().getStringExtra("content");
  }
}
