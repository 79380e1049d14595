/*
 * Sets TransferAct's bondId from the launching intent's "id" extra when ARouter injection runs. An
 * absent extra leaves the field null.
 */
package com.tormezo.shangangjinfu.module.p2p.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class TransferAct$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        TransferAct substitute = (TransferAct) target;
        substitute.bondId = substitute.getIntent().getStringExtra("id");

    }
}
