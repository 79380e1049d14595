/*
 * Sets MyInvestAct's tabIndex from the "index" int extra of the launching Intent, defaulting to 0
 * when the extra is absent or is not an int.
 */
package com.tormezo.shangangjinfu.module.p2p.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class MyInvestAct$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);

        MyInvestAct substitute = (MyInvestAct)target;
        substitute.tabIndex = substitute.getIntent().getIntExtra("index", 0);

    }
}
