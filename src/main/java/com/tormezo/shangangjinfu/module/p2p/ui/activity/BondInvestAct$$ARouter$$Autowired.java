/*
 * When injection runs on a BondInvestAct, copies the "id" string extra of its launching Intent
 * into the activity's itemId, which is left null if the extra is missing.
 */
package com.tormezo.shangangjinfu.module.p2p.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class BondInvestAct$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);

        // The cast throws ClassCastException if the target is not a BondInvestAct.
        BondInvestAct substitute = (BondInvestAct)target;
        substitute.itemId = substitute.getIntent().getStringExtra("id");

    }
}
