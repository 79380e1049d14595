/*
 * Security question setup screen: it inflates mine_security_question_act and binds a new
 * SecurityQuestionSetPresenter as the model. There is no result handling here.
 */
package com.tormezo.shangangjinfu.module.mine.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.tormezo.shangangjinfu.R;
import com.tormezo.shangangjinfu.common.ui.BaseActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import unnamed.SecurityQuestionActBinding;
import unnamed.SecurityQuestionSetPresenter;

@Route(path = "/shangangjinfu/mine/securityQuestion", extras = 2)
public class SecurityQuestionAct extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SecurityQuestionActBinding binding = DataBindingUtil.setContentView(this, R.layout.mine_security_question_act);
        // This layout's variable is model, whereas QuestionModifyAct's layout uses viewModel.
        binding.setModel(new SecurityQuestionSetPresenter());
    }
}
