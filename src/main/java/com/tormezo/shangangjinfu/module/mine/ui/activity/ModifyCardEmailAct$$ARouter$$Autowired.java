/*
 * ARouter injector that copies the "id" extra into ModifyCardEmailAct.targetId and the "type"
 * extra into modifyType, both as strings.
 */
package com.tormezo.shangangjinfu.module.mine.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class ModifyCardEmailAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ModifyCardEmailAct substitute = (ModifyCardEmailAct)target;
    substitute.targetId = substitute.getIntent().getStringExtra("id");
    // A missing "type" leaves modifyType null, which matches none of the host's title branches.
    substitute.modifyType = substitute.getIntent().getStringExtra("type");
  }
}
