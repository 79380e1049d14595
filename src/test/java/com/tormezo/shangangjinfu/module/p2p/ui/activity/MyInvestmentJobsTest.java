/*
 * Invests 1000 in p1 as the seeded user and finds the holding on the first tab of the investment
 * log. It then opens the holding's repayment plan, which must show the text "3/3".
 */
package com.tormezo.shangangjinfu.module.p2p.ui.activity;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.tormezo.shangangjinfu.R;

import org.junit.Test;

/** My investments: the holding tab and an investment's repayment plan. */
public class MyInvestmentJobsTest extends AccountLogJobTest {

    @Test
    public void holdingOpensTheRepaymentPlan() throws Exception {
        logInAndInvestInP1("1000");
        Activity investments = openTab("/shangangjinfu/account/investLog", 0);
        showsText(investments, "港融宝A001");
        // shown waits until the row's plan button has been laid out.
        click(shown(investments, R.id.record_repay_plan));
        Activity plan = nextActivity();
        assertTrue(plan instanceof RepayPlanListAct);
        showsText(plan, "3/3");
    }
}
