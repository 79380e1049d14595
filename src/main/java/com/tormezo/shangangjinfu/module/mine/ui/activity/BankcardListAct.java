/*
 * Bank card list screen that uses the shared list layout, with a BankcardListPresenter tied to its
 * toolbar. Any RESULT_OK that comes back starts the presenter's swipe refresh and records that a
 * card was added. On back press, that record makes this screen return RESULT_OK to its own caller.
 */
package com.tormezo.shangangjinfu.module.mine.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.tormezo.shangangjinfu.R;
import com.tormezo.shangangjinfu.common.ui.BaseActivity;

import unnamed.BankcardListPresenter;
import unnamed.CommonListViewModelViewBinding;
import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/shangangjinfu/mine/bankcardList", extras = 2)
public class BankcardListAct extends BaseActivity {

    private BankcardListPresenter listViewModel;

    /**
     * Set on the first RESULT_OK and never reset, so it stays true for the rest of this screen's
     * life.
     */
    private boolean cardAdded;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonListViewModelViewBinding binding = DataBindingUtil.setContentView(this, R.layout.common_list_view_model_view);
        listViewModel = new BankcardListPresenter(binding.toolBar);
        binding.setViewModel(listViewModel);
        binding.toolBar.setTitle(R.string.bankcard_title);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // Only resultCode is checked here, so RESULT_OK from any launched screen triggers the
            // refresh.
            listViewModel.getSwipeLayout().setRefreshing(true);
            cardAdded = true;
        }
    }

    @Override
    public void onBackPressed() {
        if (cardAdded) {
            // setResult must come before super.onBackPressed, which finishes the activity and
            // hands the result back.
            setResult(Activity.RESULT_OK);
        }
        super.onBackPressed();
    }


}
