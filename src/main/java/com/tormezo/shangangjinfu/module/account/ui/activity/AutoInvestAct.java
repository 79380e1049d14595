/*
 * Hosts the auto-invest plan screen with a data-bound view model. onActivityResult reacts to two
 * request codes. Code 86 reloads the data and sets the item's selected state from whether setup
 * returned RESULT_OK. Code 1 only reloads, and only on RESULT_OK.
 */
package com.tormezo.shangangjinfu.module.account.ui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.tormezo.shangangjinfu.R;
import com.tormezo.shangangjinfu.common.ui.BaseActivity;

import unnamed.AutoInvestActBinding;
import unnamed.AutoInvestViewModel;
import com.alibaba.android.arouter.facade.annotation.Route;

/***
 * 自动投资计划-页面
 */
@Route(path = "/shangangjinfu/account/autoInvest", extras = 2)
public class AutoInvestAct extends BaseActivity {
    private AutoInvestViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AutoInvestActBinding binding= DataBindingUtil.setContentView(this,R.layout.auto_invest_act);
        viewModel=new AutoInvestViewModel();
        binding.setViewModel(viewModel);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 86: auto invest setup
        if(requestCode==86 ){

            // On success the data is reloaded and the item marked selected. On cancel or any other
            // result it is deselected, so the toggle reflects whether setup finished.
            if(resultCode==RESULT_OK){
                viewModel.loadInit();

                viewModel.getItem().setSelected(true);

            }else{

                viewModel.getItem().setSelected(false);

            }
        }

        // This check is separate from the code-86 branch, so it reloads only for request code 1
        // and ignores failed results.
        if(requestCode==1 && resultCode==RESULT_OK){
            viewModel.loadInit();
        }
    }
}
