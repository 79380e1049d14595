/*
 * Host screen that titles its toolbar from the type extra and puts a ModifyCardEmailFragment,
 * built from the id and type, into the content container. Type "0" shows the bind-phone title, "1"
 * the bind-email title and "2" the forgotten-question title. Any other value, including null,
 * keeps the layout's default title, and any RESULT_OK result closes the screen.
 */
package com.tormezo.shangangjinfu.module.mine.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.tormezo.shangangjinfu.R;
import com.tormezo.shangangjinfu.common.ui.BaseActivity;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import unnamed.ModifyEmailActBinding;
import unnamed.ModifyCardEmailFragment;
import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * 功能：根据type修改手机号、邮箱或密保问题
 */
@Route(path = "/shangangjinfu/mine/modifyCardEmail", extras = 2)
public class ModifyCardEmailAct extends BaseActivity {


    @Autowired(name = "id")
    String targetId;        //唯一标示ID

    @Autowired(name = "type")
    String modifyType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ModifyEmailActBinding binding = DataBindingUtil.setContentView(this, R.layout.mine_modify_email_act);
        // The literal comes first in each equals call, so a null modifyType matches nothing and
        // does not throw.
        if ("0".equals(modifyType)) {
            binding.toolBar.setTitle(R.string.bind_phone_title);
        } else if ("1".equals(modifyType)) {
            binding.toolBar.setTitle(R.string.bind_email_title);
        } else if ("2".equals(modifyType)) {
            binding.toolBar.setTitle(R.string.question_forgot);
        }
        // replace runs on every onCreate, so after a recreation a new fragment takes the place of
        // the one the system restored.
        getSupportFragmentManager().beginTransaction().replace(R.id.content, ModifyCardEmailFragment.newInstance(targetId, modifyType)).commit();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only resultCode is checked, so RESULT_OK with any request code closes this screen.
        if (resultCode == Activity.RESULT_OK) {
            finish();
        }
    }


}
