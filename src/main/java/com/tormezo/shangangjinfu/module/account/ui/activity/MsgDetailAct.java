/*
 * Shows one message's detail. onCreate builds a MessageDetailPresenter from the routed message id
 * and binds it as the view model of the detail layout.
 */
package com.tormezo.shangangjinfu.module.account.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.tormezo.shangangjinfu.R;
import com.tormezo.shangangjinfu.common.ui.BaseActivity;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import unnamed.MessageDetailPresenter;
import unnamed.MsgDetailActBinding;
import com.alibaba.android.arouter.facade.annotation.Route;

/**
 *  消息中心详情
 *
 */
@Route(path = "/shangangjinfu/account/messageDetail", extras = 2)
public class MsgDetailAct extends BaseActivity {

    /**
     * This field is filled from the "id" extra, not one named messageId. It must be set before
     * onCreate, which passes it straight to the presenter.
     */
    @Autowired(name = "id")
    String messageId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        MsgDetailActBinding binding = DataBindingUtil.setContentView(this,R.layout.msg_detail_act);
        MessageDetailPresenter viewModel = new MessageDetailPresenter(messageId);
        binding.setViewModel(viewModel);

    }

}
