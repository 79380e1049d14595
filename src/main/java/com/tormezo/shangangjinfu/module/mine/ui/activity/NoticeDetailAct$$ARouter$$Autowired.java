/*
 * Copies the "id" string extra of the launching Intent into NoticeDetailAct.id, which onCreate
 * passes to NoticeDetailPresenter.
 */
package com.tormezo.shangangjinfu.module.mine.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class NoticeDetailAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NoticeDetailAct substitute = (NoticeDetailAct)target;
    // Null when the caller sent no "id" extra.
    substitute.id = substitute.getIntent().getStringExtra("id");
  }
}
