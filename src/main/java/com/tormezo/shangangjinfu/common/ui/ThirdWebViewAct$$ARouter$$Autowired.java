/*
 * Copies the title, url, postData and type extras from ThirdWebViewAct's launching intent into its
 * fields.
 */
package com.tormezo.shangangjinfu.common.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class ThirdWebViewAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ThirdWebViewAct substitute = (ThirdWebViewAct)target;
    substitute.title = substitute.getIntent().getStringExtra("title");
    substitute.url = substitute.getIntent().getStringExtra("url");
    substitute.postData = substitute.getIntent().getStringExtra("postData");
    // Read with getStringExtra, so type must be sent as a String; an absent or non-String extra
    // gives null.
    substitute.type = substitute.getIntent().getStringExtra("type");
  }
}
