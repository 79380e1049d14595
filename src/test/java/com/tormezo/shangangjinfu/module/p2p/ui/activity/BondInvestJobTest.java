/*
 * Offers part of the seeded user's p1 holding as a bond, then buys 500 of it as the lender through
 * the bond invest screen and the bank's SMS dialog. The test then checks the bond's remaining
 * amount, the lender's balance and the bought-bond log. The setup calls the services directly, and
 * only the purchase goes through the UI.
 */
package com.tormezo.shangangjinfu.module.p2p.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.erongdu.wireless.views.editText.ClearEditText;
import com.tormezo.shangangjinfu.module.p2p.dataModel.submit.TransferSub;
import com.tormezo.shangangjinfu.network.api.FinancialService;
import com.tormezo.shangangjinfu.network.api.MineService;

import org.junit.Test;

import unnamed.ApiFactory;
import unnamed.PageHelper;

/** Buy a transferred claim (bond): the seeded borrower sells 1000 of its p1 holding at -0.5%, the lender buys 500. */
public class BondInvestJobTest extends AccountLogJobTest {

    /** The seeded user invests 1000 in p1 and puts that claim on sale; gives the bond's id. */
    static String sellClaimOfP1() throws Exception {
        logInAndInvestInP1("1000");
        FinancialService financial = ApiFactory.create(FinancialService.class);
        // Takes the first entry of the sellable list as the holding just created.
        String investId = financial.ableBondList(new PageHelper()).execute().body().getData().getList().get(0).getUuid();
        TransferSub sub = new TransferSub();
        // The commit token comes from toBondSet for this investment and is sent with the commit.
        sub.setCommitBondToken(financial.toBondSet(investId).execute().body().getData().getCommitBondToken());
        sub.setInvestId(investId);
        sub.setProjectId("p1");
        sub.setBondMoney("1000");
        sub.setBondApr("-0.5");
        sub.setRuleId("rule1");
        sub.setStartPeriod("1");
        financial.bondSetCommit(sub).execute();
        // Returns the bond's own id, which is not the investment id used above.
        return financial.sellingBondList(new PageHelper()).execute().body().getData().getList().get(0).getUuid();
    }

    @Test
    public void bondIsBoughtWithTheBanksSmsCode() throws Exception {
        String bondId = sellClaimOfP1();
        FinancialService financial = ApiFactory.create(FinancialService.class);
        logIn(InvestJobsTest.LENDER, "abc123456");
        ApiFactory.create(MineService.class).doUserRiskPapers("2", "").execute();
        ARouter.getInstance().build("/shangangjinfu/financial/toBondInvest").withString("id", bondId).navigation();
        BondInvestAct screen = nextActivity();
        // The amount field is filled only after the presenter's data has arrived.
        waitFor(() -> screen.presenter.viewModel.get() != null);
        view(screen, ClearEditText.class, 0).setText("500");
        InvestJobsTest.submit(screen);
        InvestJobsTest.confirmSmsCode(InvestJobsTest.LENDER, null);
        assertTrue(nextActivity() instanceof InvestmentCompletedAct);
        // 1000 put on sale minus 500 bought leaves 500.
        assertEquals(500, Double.parseDouble(financial.toBondInvest(bondId).execute().body().getData().getRemainMoney()), 0.001);
        // At -0.5% the buyer pays 500 × 0.995 = 497.50, so the balance is 50000 − 497.50 =
        // 49502.50; p2 is read only to get the user's balance.
        assertEquals(50000 - 500 * 0.995, Double.parseDouble(InvestJobsTest.investData("p2").getUserMoney()), 0.001);
        Activity bought = openTab("/shangangjinfu/account/bondLog", 3);
        showsText(bought, "已支付金额\n497.50");
        String t = texts(bought.getWindow().getDecorView());
        // Fails, printing all the texts, if any shown line is a bare hh:mm:ss time.
        assertFalse(t, t.matches("(?s).*\\n\\d\\d:\\d\\d:\\d\\d\\n.*"));
    }
}
