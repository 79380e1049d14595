/*
 * Shows rule text passed in through the "content" extra in a single text view; nothing else is
 * loaded or bound.
 */
package com.tormezo.shangangjinfu.module.mine.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.tormezo.shangangjinfu.R;
import com.tormezo.shangangjinfu.common.ui.BaseActivity;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import unnamed.InviteRuleActBinding;
import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/shangangjinfu/mine/inviteRule", extras = 2)
public class InviteRuleAct extends BaseActivity {

    @Autowired(name = "content")
    String content;     //规则内容

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        InviteRuleActBinding binding = DataBindingUtil.setContentView(InviteRuleAct.this, R.layout.mine_invite_rule_act);
        // content must be injected before this line. If it is null, setText shows an empty view
        // rather than throwing.
        binding.contentText.setText(content);
    }
}
