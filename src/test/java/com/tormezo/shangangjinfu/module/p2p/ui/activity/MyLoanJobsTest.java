package com.tormezo.shangangjinfu.module.p2p.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.erongdu.wireless.views.NoDoubleClickButton;
import com.erongdu.wireless.views.editText.ClearEditText;
import com.tormezo.shangangjinfu.R;
import com.tormezo.shangangjinfu.network.api.FinancialService;
import com.tormezo.shangangjinfu.server.Backend;

import org.junit.Test;

import unnamed.ApiFactory;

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
        click(shown(repay, R.id.timeButton));
        waitFor(() -> Backend.lastSmsCode(PHONE) != null);
        view(repay, ClearEditText.class, 0).setText(Backend.lastSmsCode(PHONE));
        click(view(repay, NoDoubleClickButton.class, 0));
        assertEquals(text(R.string.payment_succeed), alertShown().getContentText());
        assertEquals(1, ApiFactory.create(FinancialService.class).getMyRepaymentList("1", 1).execute()
                .body().getData().getList().size());
    }

    @Test
    public void repayRefusesAMalformedSmsCode() throws Exception {
        logInAndInvestInP1("1000");
        Activity repaying = openTab("/shangangjinfu/account/loanLog", 1);
        click(shown(repaying, R.id.payment_now));
        Activity repay = nextActivity();
        view(repay, ClearEditText.class, 0).setText("12");
        click(view(repay, NoDoubleClickButton.class, 0));
        toastShown(R.string.validate_code);
    }
}
