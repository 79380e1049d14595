/*
 * Shows the message list on the shared list layout. A MessageCenter model is built with the
 * binding's toolbar, bound as the view model, and the toolbar title is then set to the message
 * center string.
 */
package com.tormezo.shangangjinfu.module.account.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.tormezo.shangangjinfu.R;
import com.tormezo.shangangjinfu.common.ui.BaseActivity;

import unnamed.CommonListViewModelViewBinding;
import unnamed.MessageCenter;
import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/shangangjinfu/account/messageList", extras = 2)
public class MsgCenterAct extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonListViewModelViewBinding binding = DataBindingUtil.setContentView(this, R.layout.common_list_view_model_view);

        MessageCenter messageCenter = new MessageCenter(binding.toolBar);
        binding.setViewModel(messageCenter);

        // The title is set after the model receives the toolbar, so this title is what shows at
        // the end of onCreate.
        binding.toolBar.setTitle(getString(R.string.msg_center_title));

    }
}
