/*
 * Screen at the bond-invest route. It builds a BondInvestPresenter from the injected id, the
 * layout's edit field and the title view id, and binds it to the layout. It then acts on results
 * from screens it started: some request codes reset and reload the bond info, and one passes
 * RESULT_OK back and closes this screen.
 */
package com.tormezo.shangangjinfu.module.p2p.ui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.tormezo.shangangjinfu.R;
import com.tormezo.shangangjinfu.common.ui.BaseActivity;

import unnamed.BondInvestActBinding;
import unnamed.BondInvestPresenter;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/shangangjinfu/financial/toBondInvest", extras = 2)
public class BondInvestAct extends BaseActivity {
    /**
     * Read only once, in onCreate, so if it has not been injected by then the presenter receives
     * null.
     */
    @Autowired(name = "id")
    String itemId;
    /**
     * Kept as a field so onActivityResult can reach its view model and reload; it is set in
     * onCreate.
     */
    BondInvestPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BondInvestActBinding binding = DataBindingUtil.setContentView(this, R.layout.bond_invest_act);
        presenter = new BondInvestPresenter(itemId, binding.editField, binding.titleText.getId());
        binding.setPresenter(presenter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // On RESULT_OK, 259 sets the reset flag and then reloads, while 262 passes RESULT_OK back
        // and closes. Any other code is ignored.
        if (RESULT_OK == resultCode) {
            switch (requestCode) {
                case 259:
                    presenter.viewModel.get().setReset(true);
                    presenter.loadBondInfo();
                    break;
                case 262:
                    setResult(RESULT_OK);
                    finish();
                    break;
            }
        } else {
            // When 262 returns without RESULT_OK, the screen stays open and resets and reloads,
            // the same as a successful 259.
            switch (requestCode) {
                case 262:
                    presenter.viewModel.get().setReset(true);
                    presenter.loadBondInfo();
                    break;
            }
        }
    }
}
