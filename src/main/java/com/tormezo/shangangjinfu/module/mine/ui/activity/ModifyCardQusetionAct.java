/*
 * Shows ModifyCardQuestionFragment inside the shared mine_modify_email_act layout and sets the
 * toolbar title from the injected type. The activity closes itself when a screen started from it
 * returns RESULT_OK.
 */
package com.tormezo.shangangjinfu.module.mine.ui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.tormezo.shangangjinfu.R;
import com.tormezo.shangangjinfu.common.ui.BaseActivity;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import unnamed.ModifyCardQuestionFragment;
import unnamed.ModifyEmailActBinding;
import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/shangangjinfu/mine/modifyCardQuestion", extras = 2)
public class ModifyCardQusetionAct extends BaseActivity {

    /**
     * Filled from the "type" Intent extra by ModifyCardQusetionAct$$ARouter$$Autowired. It is
     * package-private so that class can assign it directly.
     */
    @Autowired(name = "type")
    String type;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ModifyEmailActBinding act = DataBindingUtil.setContentView(this, R.layout.mine_modify_email_act);

        // The constant comes first in each equals call, so a null type doesn't throw. "0", "1" and
        // "2" each pick a title; any other value keeps the layout's title.
        if ("0".equals(type)) {

            act.toolBar.setTitle(R.string.bind_phone_title);
        } else if ("1".equals(type)) {

            act.toolBar.setTitle(R.string.bind_email_title);

        }else if ("2".equals(type)){

            act.toolBar.setTitle(R.string.question_forgot);
        }


        // The fragment gets the same type, which may be null. replace drops any fragment already
        // held in R.id.content.
        getSupportFragmentManager().beginTransaction().replace(R.id.content, ModifyCardQuestionFragment.newInstance(type)).commit();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request code counts. Only RESULT_OK closes the screen; any other result leaves it
        // open.
        if (resultCode == RESULT_OK) finish();
    }
}
