/*
 * Tests the realisation flow. A shared helper invests 1000 in p1, opens the realisable tab and
 * follows the holding to RealizationAct. The tests then fill the rate and amount fields, found by
 * their order on the screen, and check the outcome. Success is confirmed by asking the backend for
 * its realising list, and failure by the validation toasts.
 */
package com.tormezo.shangangjinfu.module.p2p.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.CheckBox;

import com.erongdu.wireless.views.NoDoubleClickButton;
import com.erongdu.wireless.views.editText.ClearEditText;
import com.tormezo.shangangjinfu.R;
import com.tormezo.shangangjinfu.network.api.FinancialService;

import org.junit.Test;

import unnamed.ApiFactory;
import unnamed.PageHelper;

/** Realise (cash out) an investment: from the realisable list to the realisation settings and the new product. */
public class RealizeJobsTest extends AccountLogJobTest {

    /** Opens the realisation settings of the p1 holding: rate 5.50%~10.50%, 90 days, 1000 due, amount of one's choosing. */
    private static Activity openRealizationSettings() throws Exception {
        logInAndInvestInP1("1000");
        // Tab 0 of the realise log is the realisable list, whose cash_cash button opens the
        // settings.
        Activity realizable = openTab("/shangangjinfu/account/realizeLog", 0);
        click(shown(realizable, R.id.cash_cash));
        Activity settings = nextActivity();
        assertTrue(settings instanceof RealizationAct);
        // The 90-day term on screen marks the settings as loaded.
        showsText(settings, "90" + text(R.string.day));
        return settings;
    }

    @Test
    public void realisationPutsTheClaimOnSale() throws Exception {
        Activity settings = openRealizationSettings();
        ClearEditText rate = view(settings, ClearEditText.class, 0);
        type(rate, "7.5");
        assertEquals("7.5", rate.getText().toString());
        // 981 is expected once the 7.5 rate is in, so the screen has recalculated from the rate.
        showsText(settings, "981");
        type(view(settings, ClearEditText.class, 1), "900");
        view(settings, CheckBox.class, 0).setChecked(true);
        click(view(settings, NoDoubleClickButton.class, 0));
        assertEquals(text(R.string.cash_realization_success), alertShown().getContentText());
        // Exactly one realising product is expected: the one just created.
        assertEquals(1, ApiFactory.create(FinancialService.class).getRealizingList(new PageHelper()).execute()
                .body().getData().getList().size());
    }

    @Test
    public void realisationRefusesMissingOrOutOfRangeRateAndTooMuchMoney() throws Exception {
        Activity settings = openRealizationSettings();
        ClearEditText rate = view(settings, ClearEditText.class, 0);
        ClearEditText money = view(settings, ClearEditText.class, 1);
        // Moving focus to the amount while the rate is still empty gives the apr_null toast.
        money.requestFocus();
        toastShown(R.string.cash_realization_apr_null);
        // 20 lies above the allowed rate range, so submitting gives apr_error. 8 is in range and
        // lets the amount check run, where 990 is refused.
        type(rate, "20");
        click(view(settings, NoDoubleClickButton.class, 0));
        toastShown(R.string.cash_realization_apr_error);
        type(rate, "8");
        type(money, "990");
        click(view(settings, NoDoubleClickButton.class, 0));
        toastShown(R.string.cash_realization_money_not);
    }
}
