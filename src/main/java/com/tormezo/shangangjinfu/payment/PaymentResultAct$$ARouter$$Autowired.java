/*
 * Injects the pageType field of PaymentResultAct for ARouter, taking it from the int extra "type"
 * of the launching intent.
 */
package com.tormezo.shangangjinfu.payment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class PaymentResultAct$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        PaymentResultAct substitute = (PaymentResultAct) target;
        // A missing extra gives 0, which PaymentResultHelper shows as the authorization result.
        substitute.pageType = substitute.getIntent().getIntExtra("type", 0);
    }
}
