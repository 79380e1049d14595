/*
 * Opens the transfer settings screen for one bond. It binds a TransferSettingController built from
 * the bond id, this activity and the layout's input field.
 */
package com.tormezo.shangangjinfu.module.p2p.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.tormezo.shangangjinfu.R;
import com.tormezo.shangangjinfu.common.ui.BaseActivity;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import unnamed.TransferActBinding;
import unnamed.TransferSettingController;

@Route(path = "/shangangjinfu/account/bondLogSet", extras = 2)
public class TransferAct extends BaseActivity {
    @Autowired(name = "id") String bondId;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TransferActBinding binding = DataBindingUtil.setContentView(this, R.layout.transfer_act);
        // This local re-reads the same "id" extra and hides the injected field of the same name,
        // so the controller receives the intent's value directly.
        String bondId = getIntent().getStringExtra("id");
        binding.setViewModel(new TransferSettingController(bondId, this, binding.inputEditText));
    }
}
