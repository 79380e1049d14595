/*
 * Bank card picker screen on the shared list layout. A ChooseBankcardPresenter receives the
 * toolbar and the card id injected from the "id" extra, and the card list reloads each time the
 * activity restarts after being stopped.
 */
package com.tormezo.shangangjinfu.module.mine.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.tormezo.shangangjinfu.R;
import com.tormezo.shangangjinfu.common.ui.BaseActivity;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import unnamed.ChooseBankcardPresenter;
import unnamed.CommonListViewModelViewBinding;
import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * 功能：银行卡选择列表
 */
@Route(path = "/shangangjinfu/mine/chooseBankcardList", extras = 2)
public class ChooseBankcardListAct extends BaseActivity {

    /**
     * Kept as a field so onRestart can ask it to reload.
     */
    private ChooseBankcardPresenter listViewModel;

    @Autowired(name = "id")
    String cardId;    //银行卡唯一标示ID

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonListViewModelViewBinding binding = DataBindingUtil.setContentView(this, R.layout.common_list_view_model_view);
        // cardId must already be injected at this point; without the extra, the presenter receives
        // null.
        listViewModel = new ChooseBankcardPresenter(binding.toolBar, cardId);
        binding.setViewModel(listViewModel);
        binding.toolBar.setTitle(R.string.bankcard_choose);
    }

    @Override
    protected void onRestart() {
        // onRestart runs only after onStop, so this reload never happens on first launch.
        super.onRestart();
        //返回后刷新列表
        listViewModel.loadBankcards();
    }
}
