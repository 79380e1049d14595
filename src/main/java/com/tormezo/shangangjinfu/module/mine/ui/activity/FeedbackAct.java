/*
 * Feedback screen that binds a FeedbackPresenter to its layout and adds a submit text action to
 * the toolbar. Tapping the action calls submitFeedback with this activity.
 */
package com.tormezo.shangangjinfu.module.mine.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.erongdu.wireless.views.appbar.TitleBar;
import com.tormezo.shangangjinfu.R;
import com.tormezo.shangangjinfu.common.ui.BaseActivity;

import unnamed.FeedbackPresenter;
import unnamed.MineFeedbackActBinding;
import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/shangangjinfu/mine/feedback", extras = 2)
public class FeedbackAct extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MineFeedbackActBinding binding = DataBindingUtil.setContentView(this, R.layout.mine_feedback_act);
        // A local that the anonymous action below captures; it is never reassigned, which Java
        // requires for that capture.
        FeedbackPresenter viewModel = new FeedbackPresenter();
        binding.setViewModel(viewModel);

        binding.toolBar.addAction(new TitleBar.TextAction(getString(R.string.step_submit)) {
            @Override
            public void performAction(View v) {
                // Passes FeedbackAct.this, not the tapped view v, to the presenter.
                viewModel.submitFeedback(FeedbackAct.this);
            }
        });
    }


}
