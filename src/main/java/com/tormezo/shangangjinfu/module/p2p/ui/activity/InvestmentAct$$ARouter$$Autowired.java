/*
 * Sets InvestmentAct's itemId and uuid from the "id" and "uuid" string extras of the launching
 * Intent; either one is null when its extra is missing.
 */
package com.tormezo.shangangjinfu.module.p2p.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class InvestmentAct$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);

        InvestmentAct substitute = (InvestmentAct)target;
        substitute.itemId = substitute.getIntent().getStringExtra("id");
        substitute.uuid = substitute.getIntent().getStringExtra("uuid");

    }
}
