/*
 * Opens the auto-invest setup form. It binds the layout and builds an AutoInvestSetupModel from
 * the binding and the routed type string, then sets that model as the layout's view model.
 */
package com.tormezo.shangangjinfu.module.account.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.tormezo.shangangjinfu.R;
import com.tormezo.shangangjinfu.common.ui.BaseActivity;

import unnamed.AutoInvestSetupModel;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import unnamed.AutoSetupActBinding;
import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/shangangjinfu/account/autoInvestDetailSet", extras = 2)
public class AutoSetupAct extends BaseActivity {

    /**
     * onCreate hands this value to the model's constructor, so it must already be injected when
     * onCreate runs. If it is not, the model receives null.
     */
    @Autowired(name = "type")
    String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AutoSetupActBinding viewDataBinding = DataBindingUtil.setContentView(this, R.layout.auto_setup_act);

        // The model is given the binding itself as well as the type, so it can work with the views
        // directly as well as through binding.
        AutoInvestSetupModel autoInvestSetupModel = new AutoInvestSetupModel(viewDataBinding, type);

        viewDataBinding.setViewModel(autoInvestSetupModel);
    }
}
