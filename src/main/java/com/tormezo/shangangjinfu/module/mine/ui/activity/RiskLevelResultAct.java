/*
 * Shows a risk evaluation result through an EvaluationResultPresenter built from the injected
 * level, name and desc. The step_complete toolbar action sets RESULT_OK and finishes. Back presses
 * are swallowed, so that action closes the screen from the UI.
 */
package com.tormezo.shangangjinfu.module.mine.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.erongdu.wireless.views.appbar.TitleBar;
import com.tormezo.shangangjinfu.R;
import com.tormezo.shangangjinfu.common.ui.BaseActivity;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import unnamed.EvaluationResultPresenter;
import unnamed.RiskLevelResultActBinding;
import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/shangangjinfu/mine/riskLevelResult", extras = 2)
public class RiskLevelResultAct extends BaseActivity {
    /**
     * These three fields are filled from Intent extras with the same names before onCreate reads
     * them.
     */
    @Autowired(name = "level")
    String level;
    @Autowired(name = "name")
    String name;
    @Autowired(name = "desc")
    String desc;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RiskLevelResultActBinding binding = DataBindingUtil.setContentView(this, R.layout.mine_risk_level_result_act);
        // With the left listener set to null, the action added below becomes the screen's close
        // control.
        binding.toolbar.setLeftListener(null);
        binding.toolbar.addAction(new TitleBar.TextAction(getString(R.string.step_complete)) {
            @Override
            public void performAction(View v) {
                // Set before finish() so the caller receives RESULT_OK.
                setResult(RESULT_OK);
                finish();
            }
        });
        // The model is bound after the toolbar is set up. The three strings are passed as
        // injected, nulls included.
        binding.setModel(new EvaluationResultPresenter(level, name, desc));
    }

    @Override
    public void onBackPressed() {
        // back navigation is disabled; the screen is left through the title bar action
    }
}
