/*
 * Fills a PaymentResultVM for one of four result pages and handles the page's button. The
 * constructor maps pageType to a title, picture and prompt. The two recharge types also show the
 * button and set resultFlag. onButtonClick reads resultFlag to decide whether to open the main
 * page before it closes the current activity.
 */
package com.tormezo.shangangjinfu.payment;

import android.app.Activity;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.tormezo.shangangjinfu.R;

import unnamed.ActivityUtil;
import unnamed.AppContextHolder;
import com.alibaba.android.arouter.launcher.ARouter;

public class PaymentResultHelper {

    private PaymentResultVM viewModel;
    /**
     * "0" after type 1, "1" after type 3 and null otherwise; only "0" changes what the button
     * does.
     */
    private String resultFlag;

    public PaymentResultHelper(int pageType) {
        viewModel = new PaymentResultVM();
        setupResult(pageType);
    }

    private void setupResult(int pageType) {
        Context context = AppContextHolder.getContext();
        // Type 0 is authorization, 1 recharge, 2 withdrawal and 3 recharge with a different button
        // label. Any other value leaves the model empty and the button hidden, because visible
        // defaults to false.
        switch (pageType) {
            case 0:
                viewModel.setTitle(context.getString(R.string.payment_auth_title));
                viewModel.setDrawable(ContextCompat.getDrawable(context, R.drawable.payment_auth));
                viewModel.setPrompt(context.getString(R.string.payment_auth_prompt));
                break;
            case 1:
                viewModel.setTitle(context.getString(R.string.payment_recharge_title));
                viewModel.setDrawable(ContextCompat.getDrawable(context, R.drawable.payment_recharge));
                viewModel.setPrompt(context.getString(R.string.payment_recharge_prompt));
                viewModel.setButton(context.getString(R.string.payment_invest));
                viewModel.setVisible(true);
                resultFlag = "0";
                break;
            case 2:
                viewModel.setTitle(context.getString(R.string.payment_withdraw_title));
                viewModel.setDrawable(ContextCompat.getDrawable(context, R.drawable.payment_withdraw));
                viewModel.setPrompt(context.getString(R.string.payment_withdraw_prompt));
                break;
            case 3:
                viewModel.setTitle(context.getString(R.string.payment_recharge_title));
                viewModel.setDrawable(ContextCompat.getDrawable(context, R.drawable.payment_recharge));
                viewModel.setPrompt(context.getString(R.string.payment_recharge_prompt));
                viewModel.setButton(context.getString(R.string.payment_invest_continue));
                viewModel.setVisible(true);
                resultFlag = "1";
                break;
        }
    }

    public void onButtonClick(View view) {
        final Activity activity = ActivityUtil.getActivity(view);
        // For example, after a type 1 recharge the button opens the main route with type 1 and
        // then finishes; after type 3 it only finishes.
        if ("0".equals(resultFlag)) {
            ARouter.getInstance().build("/shangangjinfu/main").withInt("type", 1).navigation();
        }
        activity.finish();
    }

    public PaymentResultVM getViewModel() {
        return viewModel;
    }
}
