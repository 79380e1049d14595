/*
 * Copies the "id" extra of the launching intent into P2pPaymentAct's loanId when ARouter injection
 * runs, leaving it null if the extra is absent.
 */
package com.tormezo.shangangjinfu.module.p2p.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class P2pPaymentAct$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        P2pPaymentAct substitute = (P2pPaymentAct) target;
        substitute.loanId = substitute.getIntent().getStringExtra("id");

    }
}
