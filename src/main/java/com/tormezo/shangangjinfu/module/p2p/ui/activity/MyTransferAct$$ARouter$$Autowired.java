/*
 * Copies the "index" extra of the launching intent into MyTransferAct's tabIndex when ARouter
 * injection runs.
 */
package com.tormezo.shangangjinfu.module.p2p.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class MyTransferAct$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        MyTransferAct substitute = (MyTransferAct) target;
        // getIntExtra falls back to 0 when the extra is absent, so the first tab opens by default.
        substitute.tabIndex = substitute.getIntent().getIntExtra("index", 0);

    }
}
