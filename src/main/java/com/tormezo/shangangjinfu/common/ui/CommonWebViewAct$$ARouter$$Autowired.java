/*
 * Fills CommonWebViewAct's fields from its launching intent's extras. BaseActivity.onCreate
 * triggers this through ARouter's inject, which finds the class by the activity's name.
 */
package com.tormezo.shangangjinfu.common.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class CommonWebViewAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CommonWebViewAct substitute = (CommonWebViewAct)target;
    substitute.title = substitute.getIntent().getStringExtra("title");
    substitute.url = substitute.getIntent().getStringExtra("url");
    substitute.postData = substitute.getIntent().getStringExtra("postData");
    // An absent resInt extra yields 0, which CommonWebViewAct treats as no toolbar action.
    substitute.resInt = substitute.getIntent().getIntExtra("resInt", 0);
    // The extra key is "id" but the field is itemId; callers must use the key "id".
    substitute.itemId = substitute.getIntent().getStringExtra("id");
  }
}
