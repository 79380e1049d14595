/*
 * Reads the "id" and "uuid" string extras of the launching Intent into InvestmentRecordAct's
 * itemId and recordUuid. The uuid decides which pair of tips that screen shows, and a missing
 * extra leaves its field null.
 */
package com.tormezo.shangangjinfu.module.p2p.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class InvestmentRecordAct$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);

        InvestmentRecordAct substitute = (InvestmentRecordAct)target;
        substitute.itemId = substitute.getIntent().getStringExtra("id");
        substitute.recordUuid = substitute.getIntent().getStringExtra("uuid");

    }
}
