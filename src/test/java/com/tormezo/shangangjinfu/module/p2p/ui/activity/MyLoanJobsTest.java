/*
 * Works on the seeded user's own loan p1, which exists once logInAndInvestInP1 has run. The loan
 * log's first tab opens the plan, and its second tab opens the repay-now screen. Repaying needs
 * the period's data, an SMS code from the time button and a code of the right length. A successful
 * repayment leaves one entry in the repayment list.
 */
package com.tormezo.shangangjinfu.module.p2p.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.view.ViewGroup;

import com.erongdu.wireless.views.NoDoubleClickButton;
import com.erongdu.wireless.views.editText.ClearEditText;
import com.tormezo.shangangjinfu.R;
import com.tormezo.shangangjinfu.network.api.FinancialService;
import com.tormezo.shangangjinfu.server.Backend;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import unnamed.ApiFactory;
import unnamed.PaymentNowBinding;

/** My loans: the loans and their repayment plans, and repaying a period now with the SMS code. */
public class MyLoanJobsTest extends AccountLogJobTest {

    @Test
    public void loanListOpensItsRepaymentPlan() throws Exception {
        logInAndInvestInP1("1000");
        Activity loans = openTab("/shangangjinfu/account/loanLog", 0);
        showsText(loans, "港融宝A001");
        click(shown(loans, R.id.loan_repay_plan));
        Activity plan = nextActivity();
        assertTrue(plan instanceof P2pPaymentAct);
        showsText(plan, "3/3");
    }

    @Test
    public void repayNowPaysThePeriodWithTheSmsCode() throws Exception {
        logInAndInvestInP1("1000");
        Activity repaying = openTab("/shangangjinfu/account/loanLog", 1);
        click(shown(repaying, R.id.payment_now));
        Activity repay = nextActivity();
        assertTrue(repay instanceof P2pPaymentNowAct);
        // The screen's data-binding object, taken from the first child of the content view,
        // exposes the view model.
        PaymentNowBinding form = DataBindingUtil.getBinding(((ViewGroup) repay.findViewById(android.R.id.content)).getChildAt(0));
        waitFor(() -> !form.getViewModel().getRepayInfo().getAmount().isEmpty()); // the code and the repayment need the period's data
        click(shown(repay, R.id.timeButton));
        // String.valueOf turns a missing toast into "null", so the check keeps waiting instead of
        // throwing.
        waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("验证码已发送"));
        type(view(repay, ClearEditText.class, 0), Backend.lastSmsCode(PHONE));
        click(view(repay, NoDoubleClickButton.class, 0));
        assertEquals(text(R.string.payment_succeed), alertShown().getContentText());
        // After paying, the list for "1", page 1, holds exactly one entry.
        assertEquals(1, ApiFactory.create(FinancialService.class).getMyRepaymentList("1", 1).execute()
                .body().getData().getList().size());
    }

    @Test
    public void repayWantsAnSmsCodeOfFourToSixDigits() throws Exception {
        logInAndInvestInP1("1000");
        Activity repaying = openTab("/shangangjinfu/account/loanLog", 1);
        click(shown(repaying, R.id.payment_now));
        Activity repay = nextActivity();
        NoDoubleClickButton submit = view(repay, NoDoubleClickButton.class, 0);
        // The button stays disabled until a code is typed.
        assertFalse(submit.isEnabled());
        // Two digits fall short of the four to six required.
        type(view(repay, ClearEditText.class, 0), "12");
        click(submit);
        toastShown(R.string.validate_code);
    }
}
