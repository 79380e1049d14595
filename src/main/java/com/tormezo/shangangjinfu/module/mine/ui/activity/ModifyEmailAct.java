/*
 * Shows ModifyEmailNextFragment in the mine_modify_email_act layout and passes on the injected id
 * and type. The toolbar title is chosen from type.
 */
package com.tormezo.shangangjinfu.module.mine.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.tormezo.shangangjinfu.R;
import com.tormezo.shangangjinfu.common.ui.BaseActivity;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import unnamed.ModifyEmailActBinding;
import unnamed.ModifyEmailNextFragment;
import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/shangangjinfu/mine/modifyEmail", extras = 2)

public class ModifyEmailAct extends BaseActivity {

    @Autowired(name = "id")
    String id;

    @Autowired(name = "type")
    String type;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ModifyEmailActBinding act = DataBindingUtil.setContentView(this, R.layout.mine_modify_email_act);

        // Only "1" and "2" change the title. "0", null or any other value keeps the layout's
        // title, while ModifyCardQusetionAct also handles "0".
        if ("1".equals(type)) {

            act.toolBar.setTitle(R.string.bind_email_modify_title);

        } else if ("2".equals(type)) {

            act.toolBar.setTitle(R.string.question_forgot);


        }

        // Both injected values go to the fragment unchecked, so it gets nulls when the caller left
        // out the extras.
        getSupportFragmentManager().beginTransaction().replace(R.id.content, ModifyEmailNextFragment.newInstance(id, type)).commit();
    }
}
