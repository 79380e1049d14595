/*
 * Result screen that binds an InvestResultPresenter built from the binding and the injected type.
 * It adds a title bar text action that stores true under the preference key "p2pApplyPay" and then
 * closes the screen, and it passes null as the bar's left listener.
 */
package com.tormezo.shangangjinfu.module.p2p.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.erongdu.wireless.views.appbar.TitleBar;
import com.tormezo.shangangjinfu.R;
import com.tormezo.shangangjinfu.common.ui.BaseActivity;

import unnamed.InvestmentCompletedActBinding;
import unnamed.InvestResultPresenter;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import unnamed.PrefsManager;

@Route(path = "/shangangjinfu/financial/investCompleted", extras = 2)
public class InvestmentCompletedAct extends BaseActivity {
    @Autowired(name = "type")
    String completionType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        InvestmentCompletedActBinding binding = DataBindingUtil.setContentView(this, R.layout.investment_completed_act);
        binding.setPresenter(new InvestResultPresenter(binding, completionType));
        // The preference is put before finish() is called, so it is written by the time this
        // screen closes through the action.
        binding.titleBar.addAction(new TitleBar.TextAction(getString(R.string.step_complete)) {
            @Override
            public void performAction(View view) {
                PrefsManager.getInstance().put("p2pApplyPay", true);
                finish();
            }

        });
        binding.titleBar.setLeftListener(null);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

}
