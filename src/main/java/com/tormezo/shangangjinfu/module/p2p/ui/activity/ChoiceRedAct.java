/*
 * Red envelope choice screen that passes its five route extras unchanged into a
 * RedEnvelopeSelector, bound as the layout's model.
 */
package com.tormezo.shangangjinfu.module.p2p.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.tormezo.shangangjinfu.R;
import com.tormezo.shangangjinfu.common.ui.BaseActivity;

import unnamed.ChoiceRedActBinding;
import unnamed.RedEnvelopeSelector;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/shangangjinfu/financial/selectRedList", extras = 2)
public class ChoiceRedAct extends BaseActivity {

    @Autowired(name = "id")
    String itemId;
    @Autowired(name = "money")
    String investMoney;
    @Autowired(name = "choiceId")
    String choiceId;
    /**
     * This is the one input beyond those the rate choice screen takes; it is passed through as
     * text.
     */
    @Autowired(name = "rate")
    String rate;
    @Autowired(name = "amount")
    String investAmount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ChoiceRedActBinding binding = DataBindingUtil.setContentView(this, R.layout.choice_red_act);
        // The arguments are positional strings (id, money, choiceId, rate, amount). Reordering
        // them would still compile but would send the wrong values.
        binding.setModel(new RedEnvelopeSelector(itemId, investMoney, choiceId, rate, investAmount));
    }
}
