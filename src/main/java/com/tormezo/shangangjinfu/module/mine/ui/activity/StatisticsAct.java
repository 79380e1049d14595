/*
 * Statistics screen: it inflates mine_statistics_act and binds a new SecuritySettingsHolder
 * through the layout's statistics variable. The activity keeps no state of its own.
 */
package com.tormezo.shangangjinfu.module.mine.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.tormezo.shangangjinfu.R;
import com.tormezo.shangangjinfu.common.ui.BaseActivity;

import unnamed.MineStatisticsActBinding;
import com.alibaba.android.arouter.facade.annotation.Route;
import unnamed.SecuritySettingsHolder;

@Route(path = "/shangangjinfu/mine/statistics", extras = 1)
public class StatisticsAct extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MineStatisticsActBinding binding = DataBindingUtil.setContentView(this, R.layout.mine_statistics_act);
        // A new holder each time onCreate runs, and the activity keeps no reference to it.
        binding.setStatistics(new SecuritySettingsHolder());
    }
}
