/*
 * Lists notices in the shared common_list_view_model_view layout, with a NoticeListPresenter as
 * the view model and mine_notice as the toolbar title.
 */
package com.tormezo.shangangjinfu.module.mine.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.tormezo.shangangjinfu.R;
import com.tormezo.shangangjinfu.common.ui.BaseActivity;

import unnamed.CommonListViewModelViewBinding;
import unnamed.NoticeListPresenter;
import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/shangangjinfu/mine/notice", extras = 1)
public class NoticeAct extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonListViewModelViewBinding binding = DataBindingUtil.setContentView(this, R.layout.common_list_view_model_view);
        binding.setViewModel(new NoticeListPresenter());
        // The title is set in code because the layout is the shared common list layout rather than
        // one for notices.
        binding.toolBar.setTitle(R.string.mine_notice);
    }
}
