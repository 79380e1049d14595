/*
 * Inflates mine_modify_type_act and binds, as its view model, an AccountSecurityPresenter built
 * from the injected type. The screen's behaviour is left to that presenter.
 */
package com.tormezo.shangangjinfu.module.mine.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.tormezo.shangangjinfu.R;
import com.tormezo.shangangjinfu.common.ui.BaseActivity;

import unnamed.AccountSecurityPresenter;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import unnamed.ModifyTypeBinding;
import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/shangangjinfu/mine/modifyType", extras = 2)
public class ModifyTypeAct extends BaseActivity {

    @Autowired(name = "type")
    String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ModifyTypeBinding modifyTypeBinding = DataBindingUtil.setContentView(this, R.layout.mine_modify_type_act);
        // type is read only once, here, so the injector has to have run before this line. A null
        // type is passed on as it is.
        modifyTypeBinding.setViewModel(new AccountSecurityPresenter(type));
    }
}
