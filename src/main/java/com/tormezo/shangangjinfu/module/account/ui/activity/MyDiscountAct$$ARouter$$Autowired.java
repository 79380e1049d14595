/*
 * Copies the "index" int extra from the launching Intent into MyDiscountAct.index. When the extra
 * is absent, getIntExtra falls back to 0.
 */
package com.tormezo.shangangjinfu.module.account.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class MyDiscountAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MyDiscountAct substitute = (MyDiscountAct) target;
    substitute.index = substitute.getIntent().getIntExtra("index", 0);
  }
}
