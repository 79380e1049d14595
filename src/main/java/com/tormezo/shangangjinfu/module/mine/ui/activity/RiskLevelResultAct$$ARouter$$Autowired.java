/*
 * Copies three string extras, "level", "name" and "desc", from the launching Intent into the
 * package-private fields of RiskLevelResultAct with the same names.
 */
package com.tormezo.shangangjinfu.module.mine.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class RiskLevelResultAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // target must be a RiskLevelResultAct, or the cast throws ClassCastException.
    RiskLevelResultAct substitute = (RiskLevelResultAct)target;
    substitute.level = substitute.getIntent().getStringExtra("level");
    substitute.name = substitute.getIntent().getStringExtra("name");
    // A missing extra leaves its field null, and all three then go to EvaluationResultPresenter.
    substitute.desc = substitute.getIntent().getStringExtra("desc");
  }
}
