/*
 * Sets RealizationAct's realizeId from the launching intent's "id" extra when ARouter injection
 * runs. Without that extra the field stays null.
 */
package com.tormezo.shangangjinfu.module.p2p.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class RealizationAct$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        RealizationAct substitute = (RealizationAct) target;
        substitute.realizeId = substitute.getIntent().getStringExtra("id");

    }
}
