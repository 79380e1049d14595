/*
 * Serves the "rechargeCashLog" route on the shared view pager layout. A WithdrawTabsViewModel is
 * built from the binding, the support fragment manager and the routed index. The recharge screen
 * opens this route with index 0, and the withdraw screen opens it with index 1.
 */
package com.tormezo.shangangjinfu.module.account.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.tormezo.shangangjinfu.R;
import com.tormezo.shangangjinfu.common.ui.BaseActivity;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import unnamed.CommonViewPagerBinding;
import com.alibaba.android.arouter.facade.annotation.Route;
import unnamed.WithdrawTabsViewModel;

@Route(path = "/shangangjinfu/account/rechargeCashLog", extras = 2)
public class RecordAct extends BaseActivity {

    /**
     * Defaults to 0 when the extra is missing, which is the same value the recharge screen sends.
     */
    @Autowired(name = "index")
    int index;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonViewPagerBinding binding = DataBindingUtil.setContentView(this, R.layout.common_view_pager);

        WithdrawTabsViewModel withdrawTabsViewModel = new WithdrawTabsViewModel(binding,getSupportFragmentManager(),index);
        binding.setViewModel(withdrawTabsViewModel);

    }
}
