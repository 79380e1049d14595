/*
 * Security question change screen: it inflates mine_security_question_modify_act and binds a new
 * SecurityQuestionAnswerPresenter as the view model. The activity has no other logic.
 */
package com.tormezo.shangangjinfu.module.mine.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.tormezo.shangangjinfu.R;
import com.tormezo.shangangjinfu.common.ui.BaseActivity;

import unnamed.MineSecurityQuestionModifyActBinding;
import com.alibaba.android.arouter.facade.annotation.Route;
import unnamed.SecurityQuestionAnswerPresenter;

@Route(path = "/shangangjinfu/mine/securityQuestionModify", extras = 2)
public class QuestionModifyAct extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MineSecurityQuestionModifyActBinding binding = DataBindingUtil.setContentView(this, R.layout.mine_security_question_modify_act);
        // A new presenter each time onCreate runs. Nothing else in the activity refers to it.
        binding.setViewModel(new SecurityQuestionAnswerPresenter());
    }
}
