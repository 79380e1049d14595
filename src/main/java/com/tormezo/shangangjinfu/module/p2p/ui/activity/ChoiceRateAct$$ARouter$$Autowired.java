/*
 * Copies four string extras of the launching Intent, "id", "money", "choiceId" and "amount", into
 * the matching ChoiceRateAct fields. Each is read with getStringExtra, so a missing key, or one
 * stored as another type, leaves its field null.
 */
package com.tormezo.shangangjinfu.module.p2p.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class ChoiceRateAct$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);

        // The cast throws ClassCastException if the target is not a ChoiceRateAct.
        ChoiceRateAct substitute = (ChoiceRateAct)target;
        substitute.itemId = substitute.getIntent().getStringExtra("id");
        substitute.investMoney = substitute.getIntent().getStringExtra("money");
        substitute.choiceId = substitute.getIntent().getStringExtra("choiceId");
        substitute.investAmount = substitute.getIntent().getStringExtra("amount");

    }
}
