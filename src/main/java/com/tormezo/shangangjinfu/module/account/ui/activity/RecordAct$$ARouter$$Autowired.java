/*
 * Copies the "index" int extra from the launching Intent into RecordAct.index, using 0 when the
 * extra is absent.
 */
package com.tormezo.shangangjinfu.module.account.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class RecordAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RecordAct substitute = (RecordAct) target;
    substitute.index = substitute.getIntent().getIntExtra("index", 0);
  }
}
