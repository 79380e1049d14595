/*
 * Shows one notice: it inflates mine_notice_detail_act and binds, as the view model, a
 * NoticeDetailPresenter built from the injected id.
 */
package com.tormezo.shangangjinfu.module.mine.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.tormezo.shangangjinfu.R;
import com.tormezo.shangangjinfu.common.ui.BaseActivity;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import unnamed.MineNoticeDetailActBinding;
import unnamed.NoticeDetailPresenter;
import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/shangangjinfu/mine/noticeDetail", extras = 1)
public class NoticeDetailAct extends BaseActivity {
    /**
     * Filled from the "id" Intent extra by NoticeDetailAct$$ARouter$$Autowired. It is null if the
     * caller sent none.
     */
    @Autowired(name = "id")
    String id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MineNoticeDetailActBinding binding = DataBindingUtil.setContentView(this, R.layout.mine_notice_detail_act);
        // id is read only here, so injection has to come before this line.
        binding.setViewModel(new NoticeDetailPresenter(id));
    }
}
