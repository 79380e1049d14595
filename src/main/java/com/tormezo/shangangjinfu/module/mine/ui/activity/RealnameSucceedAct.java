/*
 * Real-name success screen: it binds a PaymentResultHandler as the model, sets the toolbar's left
 * listener to null and adds a step_complete action that returns RESULT_OK and finishes. Back
 * presses do nothing, so that action closes the screen.
 */
package com.tormezo.shangangjinfu.module.mine.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.erongdu.wireless.views.appbar.TitleBar;
import com.tormezo.shangangjinfu.R;
import com.tormezo.shangangjinfu.common.ui.BaseActivity;

import unnamed.PaymentResultHandler;
import unnamed.RealnameSucceedActBinding;
import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/shangangjinfu/mine/realnameSucceed", extras = 2)
public class RealnameSucceedAct extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RealnameSucceedActBinding binding = DataBindingUtil.setContentView(this, R.layout.mine_realname_succeed_act);
        binding.setModel(new PaymentResultHandler());
        // With the left listener set to null, the step_complete action added below handles
        // closing.
        binding.toolbar.setLeftListener(null);
        binding.toolbar.addAction(new TitleBar.TextAction(getString(R.string.step_complete)) {
            @Override
            public void performAction(View v) {
                // RESULT_OK has to be set before finish() for the caller to receive it.
                setResult(RESULT_OK);
                finish();
            }
        });
    }

    /**
     * No call to super, so the default finish on back never runs.
     */
    @Override
    public void onBackPressed() {
        // back navigation is disabled; the screen is left through the title bar action
    }
}
