/*
 * Copies the "type" intent extra of a VIPAct into its vipType field when ARouter autowiring calls
 * inject; a target that is not a VIPAct makes the cast throw.
 */
package com.tormezo.shangangjinfu.module.mine.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class VIPAct$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        VIPAct substitute = (VIPAct)target;
        // Null when the launching intent carries no "type" extra.
        substitute.vipType = substitute.getIntent().getStringExtra("type");
    }
}
