/*
 * Shows ModifyPhoneNextFragment inside mine_binding_phone_act, passing on the injected id and
 * type. The toolbar title is chosen from type.
 */
package com.tormezo.shangangjinfu.module.mine.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.tormezo.shangangjinfu.R;
import com.tormezo.shangangjinfu.common.ui.BaseActivity;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import unnamed.MineBindingPhoneActBinding;
import unnamed.ModifyPhoneNextFragment;
import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/shangangjinfu/mine/modifyPhone", extras = 2)
public class ModifyPhoneAct extends BaseActivity {


    @Autowired(name = "id")
    String id;

    @Autowired(name = "type")
    String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MineBindingPhoneActBinding act = DataBindingUtil.setContentView(this, R.layout.mine_binding_phone_act);

        // Null-safe checks: "0" gives bind_phone_title, "1" gives bind_email_title and "2" gives
        // question_forgot. Any other value keeps the layout's title.
        if ("0".equals(type)) {

            act.toolBar.setTitle(R.string.bind_phone_title);
        } else if ("1".equals(type)) {

            act.toolBar.setTitle(R.string.bind_email_title);

        }else if ("2".equals(type)){

            act.toolBar.setTitle(R.string.question_forgot);
        }


        // The fragment gets id and type as injected, nulls included. replace removes any fragment
        // already in R.id.content.
        getSupportFragmentManager().beginTransaction().replace(R.id.content, ModifyPhoneNextFragment.newInstance(id, type)).commit();

    }


}
