/*
 * Rate choice screen that takes the item id, invest money, current choice id and amount from the
 * route extras and hands them unchanged to a RateSelectFragment, bound as the layout's model.
 */
package com.tormezo.shangangjinfu.module.p2p.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.tormezo.shangangjinfu.R;
import com.tormezo.shangangjinfu.common.ui.BaseActivity;

import unnamed.ChoiceRateActBinding;
import unnamed.RateSelectFragment;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/shangangjinfu/financial/selectRateList", extras = 2)
public class ChoiceRateAct extends BaseActivity {

    /**
     * All four values stay strings here and any one may be null; parsing them is left to
     * RateSelectFragment.
     */
    @Autowired(name = "id")
    String itemId;
    @Autowired(name = "money")
    String investMoney;
    @Autowired(name = "choiceId")
    String choiceId;
    @Autowired(name = "amount")
    String investAmount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ChoiceRateActBinding binding = DataBindingUtil.setContentView(this, R.layout.choice_rate_act);
        // The arguments are positional and all strings (id, money, choiceId, amount), so swapping
        // two of them would still compile but would feed the wrong values.
        binding.setModel(new RateSelectFragment(itemId, investMoney, choiceId, investAmount));
    }
}
