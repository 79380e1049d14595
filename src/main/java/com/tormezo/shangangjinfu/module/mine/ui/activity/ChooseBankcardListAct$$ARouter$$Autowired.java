/*
 * ARouter injector that copies the "id" string extra from the target's intent into
 * ChooseBankcardListAct.cardId. The field stays null unless inject runs before onCreate builds the
 * presenter.
 */
package com.tormezo.shangangjinfu.module.mine.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class ChooseBankcardListAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ChooseBankcardListAct substitute = (ChooseBankcardListAct)target;
    // getStringExtra returns null when the extra is missing, so cardId can be null.
    substitute.cardId = substitute.getIntent().getStringExtra("id");
  }
}
