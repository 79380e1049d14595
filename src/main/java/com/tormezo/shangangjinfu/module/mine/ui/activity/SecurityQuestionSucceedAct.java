/*
 * Success screen that closes either when step_complete is tapped or three seconds after onCreate,
 * whichever comes first, and ignores back presses. Neither path calls setResult, so a caller
 * waiting for a result gets RESULT_CANCELED.
 */
package com.tormezo.shangangjinfu.module.mine.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.erongdu.wireless.views.appbar.TitleBar;
import com.tormezo.shangangjinfu.R;
import com.tormezo.shangangjinfu.common.ui.BaseActivity;

import unnamed.MineSecurityQuestionSucceedActBinding;
import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/shangangjinfu/mine/securityQuestionSucceed", extras = 2)
public class SecurityQuestionSucceedAct extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MineSecurityQuestionSucceedActBinding binding = DataBindingUtil.setContentView(this, R.layout.mine_security_question_succeed_act);
        // The left listener is set to null, which leaves closing to the added action and the
        // delayed runnable.
        binding.toolBar.setLeftListener(null);
        binding.toolBar.addAction(new TitleBar.TextAction(getString(R.string.step_complete)) {
            @Override
            public void performAction(View v) {
                // Finishes without setResult, whereas RealnameSucceedAct returns RESULT_OK.
                finish();
            }
        });
        // close the screen automatically after three seconds
        binding.getRoot().postDelayed(new Runnable() {
            // Posted through the root view, so it runs on the main thread after 3 * 1000 = 3000
            // ms.
            @Override
            public void run() {
                finish();
            }
        }, 3 * 1000);
    }

    /**
     * No call to super, so back never finishes the screen.
     */
    @Override
    public void onBackPressed() {
        // back navigation is disabled; the screen closes by itself or through the title bar action
    }
}
