/*
 * Sets InvestmentCompletedAct's completionType from the "type" string extra of the launching
 * Intent, leaving it null when the extra is absent; the activity passes this value straight to its
 * result presenter.
 */
package com.tormezo.shangangjinfu.module.p2p.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class InvestmentCompletedAct$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);

        InvestmentCompletedAct substitute = (InvestmentCompletedAct)target;
        substitute.completionType = substitute.getIntent().getStringExtra("type");

    }
}
