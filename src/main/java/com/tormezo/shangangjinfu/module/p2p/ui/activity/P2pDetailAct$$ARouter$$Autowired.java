/*
 * Copies the "id" and "uuid" extras of the launching intent into P2pDetailAct's productId and uuid
 * when ARouter injection runs.
 */
package com.tormezo.shangangjinfu.module.p2p.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class P2pDetailAct$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        P2pDetailAct substitute = (P2pDetailAct) target;
        // getStringExtra returns null for an absent extra, so either field can be null and is
        // handed on unchanged to the presenter.
        substitute.productId = substitute.getIntent().getStringExtra("id");
        substitute.uuid = substitute.getIntent().getStringExtra("uuid");

    }
}
