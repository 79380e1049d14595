/*
 * Reads the "id", "uuid" and "period" extras of the launching intent into P2pPaymentNowAct's
 * orderId, uuid and period when ARouter injection runs.
 */
package com.tormezo.shangangjinfu.module.p2p.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class P2pPaymentNowAct$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        P2pPaymentNowAct substitute = (P2pPaymentNowAct) target;
        // The route key "id" lands in orderId, and each absent extra leaves its field null.
        substitute.orderId = substitute.getIntent().getStringExtra("id");
        substitute.uuid = substitute.getIntent().getStringExtra("uuid");
        substitute.period = substitute.getIntent().getStringExtra("period");

    }
}
