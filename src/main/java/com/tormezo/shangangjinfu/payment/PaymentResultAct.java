/*
 * Shows the outcome of a third-party payment step, laid out from the pageType passed with the
 * route, with a toolbar action as the way out.
 */
package com.tormezo.shangangjinfu.payment;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.erongdu.wireless.views.appbar.TitleBar;
import com.tormezo.shangangjinfu.R;
import com.tormezo.shangangjinfu.common.ui.BaseActivity;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import unnamed.PaymentResultActBinding;
import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/shangangjinfu/common/thirdPaymentResult", extras = 2)
public class PaymentResultAct extends BaseActivity {

    /**
     * Package-private so that the injector in this package can assign it from the "type" extra.
     */
    @Autowired(name = "type")
    int pageType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        PaymentResultActBinding binding = DataBindingUtil.setContentView(this,R.layout.payment_result_act);

        binding.toolBar.setLeftListener(null);
        binding.toolBar.addAction(new TitleBar.TextAction(getString(R.string.step_complete)) {
            @Override
            public void performAction(View view) {
                // Reports RESULT_OK to the caller before the page closes.
                setResult(Activity.RESULT_OK);
                finish();
            }
        });

        binding.setPresenter(new PaymentResultHelper(pageType));
    }

    /**
     * Doing nothing here keeps back presses from closing the page, so it ends only through the
     * toolbar action or the helper's button.
     */
    @Override
    public void onBackPressed() {
        // 重写方法，禁止回退
    }
}
