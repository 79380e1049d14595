/*
 * Hosts the product detail screen, with onCreate building a P2pDetailPresenter from the injected
 * product id and uuid and binding it to the layout. The later lifecycle callbacks then steer that
 * presenter. They reload the detail after a RESULT_OK result or a finished countdown, start the
 * refresh spinner once when the "p2pApplyPay" preference is set, and cancel the presenter's timer
 * on destroy.
 */
package com.tormezo.shangangjinfu.module.p2p.ui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.tormezo.shangangjinfu.R;
import com.tormezo.shangangjinfu.common.ui.BaseActivity;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import unnamed.P2pDetailActBinding;
import unnamed.P2pDetailPresenter;
import unnamed.PrefsManager;
import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/shangangjinfu/financial/detail", extras = 2)
public class P2pDetailAct extends BaseActivity {
    @Autowired(name = "id") String productId;
    @Autowired(name = "uuid") String uuid;
    /**
     * Created in onCreate; onDestroy, onResume and onActivityResult all dereference it, so they
     * depend on onCreate having run.
     */
    private P2pDetailPresenter presenter;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        P2pDetailActBinding binding = DataBindingUtil.setContentView(this, R.layout.p2p_detail_act);
        presenter = new P2pDetailPresenter(this, productId, uuid);
        binding.setPresenter(presenter);
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        // The timer is nulled after cancel so that a later check finds nothing left to cancel.
        if (presenter.getTimer() != null) {
            presenter.getTimer().cancel();
            presenter.setTimer(null);
        }
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the result code decides whether to reload; the request code is not checked.
        if (RESULT_OK == resultCode) {
            presenter.loadDetail();
        }
    }

    @Override protected void onResume() {
        super.onResume();
        // The flag is cleared after the reload, so a later resume reloads again only if the
        // countdown finishes anew.
        if (presenter.getCountDownFinished()) {
            presenter.loadDetail();
            presenter.setCountDownFinished(false);
        }
        // The preference is removed before the refresh starts, so it triggers only once. The cast
        // expects a Boolean and uses false when the key is absent.
        if ((boolean) PrefsManager.getInstance().get("p2pApplyPay", false)) {
            PrefsManager.getInstance().remove("p2pApplyPay");
            presenter.getSwipeLayout().setRefreshing(true);
        }
    }
}
