/*
 * Invite-friends screen that inflates its layout and binds an InviteShareHelper, built with this
 * activity, as the layout's model.
 */
package com.tormezo.shangangjinfu.module.mine.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.tormezo.shangangjinfu.R;
import com.tormezo.shangangjinfu.common.ui.BaseActivity;

import unnamed.InviteActBinding;
import unnamed.InviteShareHelper;
import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/shangangjinfu/userInfoManage/investFriend", extras = 2)
public class InviteAct extends BaseActivity    {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        InviteActBinding binding = DataBindingUtil.setContentView(InviteAct.this, R.layout.mine_invite_act);
        // The helper gets the activity itself; after binding, nothing in this class keeps a
        // reference to it.
        InviteShareHelper shareHelper = new InviteShareHelper(this);
        binding.setModel(shareHelper);
    }
}
