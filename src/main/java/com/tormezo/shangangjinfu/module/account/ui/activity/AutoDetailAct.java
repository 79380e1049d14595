/*
 * Shows an auto-invest plan through a data-bound layout whose view model is created in onCreate.
 * When the setup screen returns under request code 86 with RESULT_OK, the view model reloads its
 * details. Any other result leaves the shown data as it was.
 */
package com.tormezo.shangangjinfu.module.account.ui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.tormezo.shangangjinfu.R;
import com.tormezo.shangangjinfu.common.ui.BaseActivity;

import unnamed.AutoDetailActBinding;
import unnamed.AutoDetailViewModel;
import com.alibaba.android.arouter.facade.annotation.Route;

/***
 * 自动投资计划-页面
 */
@Route(path = "/shangangjinfu/account/autoInvestDetail", extras = 2)
public class AutoDetailAct extends BaseActivity {

    /**
     * The activity keeps both references so onActivityResult can reach the same view model the
     * layout is bound to.
     */
    AutoDetailActBinding binding;

    AutoDetailViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding= DataBindingUtil.setContentView(this,R.layout.auto_detail_act);
        viewModel=new AutoDetailViewModel();
        binding.setViewModel(viewModel);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 86: auto invest setup
        if(requestCode==86 && resultCode==RESULT_OK){
            viewModel.loadDetails();
        }

    }
}
