/*
 * Shows the fund log list. onCreate inflates the cash record layout and builds a
 * CashRecordViewModel that receives the binding. That same model is then set as the layout's view
 * model.
 */
package com.tormezo.shangangjinfu.module.account.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.tormezo.shangangjinfu.R;
import com.tormezo.shangangjinfu.common.ui.BaseActivity;

import unnamed.CashRecordActBinding;
import unnamed.CashRecordViewModel;
import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/shangangjinfu/account/fundLogList", extras = 2)
public class CashRecordAct extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        CashRecordActBinding binding = DataBindingUtil.setContentView(this, R.layout.cash_record_act);
        CashRecordViewModel viewModel = new CashRecordViewModel(binding);
        binding.setViewModel(viewModel);

    }
}
