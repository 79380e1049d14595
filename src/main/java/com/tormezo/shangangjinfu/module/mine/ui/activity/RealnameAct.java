/*
 * Hosts the real-name form. A RealNameAuthPresenter gets the toolbar and first edit field of
 * mine_realname_act and is bound as the item. When a screen started from here returns RESULT_OK,
 * this activity passes RESULT_OK on to its own caller and closes.
 */
package com.tormezo.shangangjinfu.module.mine.ui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.tormezo.shangangjinfu.R;
import com.tormezo.shangangjinfu.common.ui.BaseActivity;

import unnamed.RealNameAuthPresenter;
import unnamed.RealnameActBinding;
import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/shangangjinfu/mine/realname", extras = 2)
public class RealnameAct extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RealnameActBinding binding = DataBindingUtil.setContentView(this, R.layout.mine_realname_act);
        // The presenter is handed views directly, so the binding has to be inflated before it is
        // built.
        RealNameAuthPresenter presenter = new RealNameAuthPresenter(binding.toolBar, binding.firstEdit);
        binding.setItem(presenter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request code counts. A result other than RESULT_OK leaves the form open.
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }
}
