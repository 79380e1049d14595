/*
 * Tests the auto-invest screens, reading the server's status through the app's toSet call
 * alongside the UI. The main test turns the plan's switch on, which opens AutoSetupAct.
 * fillAndSubmit fills the rules form and the test confirms it; the result then goes back to the
 * plan screen, and the detail screen must show the chosen repay style, day range and bond choice.
 * Turning the switch off with a confirm clears the status. A new user with a zero balance is led
 * to RechargeAct instead, and a minimum day above the maximum is refused with a toast.
 */
package com.tormezo.shangangjinfu.module.account.ui.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.erongdu.wireless.views.NoDoubleClickButton;
import com.erongdu.wireless.views.SwitchButton;
import com.tormezo.shangangjinfu.R;
import com.tormezo.shangangjinfu.module.user.dataModel.submit.RegisterSub;
import com.tormezo.shangangjinfu.network.api.AccountService;
import com.tormezo.shangangjinfu.network.api.UserService;
import com.tormezo.shangangjinfu.server.Backend;

import org.junit.Test;

import unnamed.ApiFactory;

/** Auto-invest: the rules form with its checks, save, the plan, close with its confirm. */
public class AutoInvestTest extends AccountJobTest {

    /** Whether the stand-in has the user's auto-invest on, as the app's status call reports it. */
    static boolean autoOn() {
        return data(ApiFactory.create(AccountService.class).toSet()).isAuto();
    }

    /** Fills the rules form (first repay style, amount, rate, a day range) and submits it. */
    static void fillAndSubmit(Activity setup, String dayMin, String dayMax) {
        View form = root(setup);
        // The choices made first matter, because the EditText indexes below count only shown
        // fields in layout order.
        click(textView(form, "等额本息"));
        typeInto(view(form, EditText.class, 0), "5000");
        typeInto(view(form, EditText.class, 5), "8");
        // After the day unit is picked, indexes 3 and 4 are the minimum and maximum day, 0 is the
        // amount and 5 the rate.
        click(textView(form, text(R.string.day_num)));
        typeInto(view(form, EditText.class, 3), dayMin);
        typeInto(view(form, EditText.class, 4), dayMax);
        click(view(form, NoDoubleClickButton.class, 0));
    }

    @Test
    public void planIsSavedShownThenClosed() throws Exception {
        logInSeededUser();
        Activity plan = open("/shangangjinfu/account/autoInvest");
        textView(root(plan), "开启后将按规则自动投资新发布的项目");
        SwitchButton toggle = view(root(plan), SwitchButton.class, 0);
        click(toggle);
        Activity setup = nextActivity();
        assertTrue(setup instanceof AutoSetupAct);
        textView(root(setup), "等额本息"); // the form's choices have loaded (they bind the boxes anew)
        click(textView(root(setup), text(R.string.auto_setup_bond)));
        fillAndSubmit(setup, "10", "90");
        confirmDialog(text(R.string.dialog_confirm));
        assertTrue(setup.isFinishing());
        assertTrue(autoOn());
        // The plan started AutoSetupAct for a result; here the plan receives it as it would when
        // the setup screen closes.
        returnResult(setup, plan);
        // The label is not the click target; its parent row is.
        click((View) textView(root(plan), text(R.string.auto_invest_detail)).getParent());
        Activity detail = nextActivity();
        assertTrue(detail instanceof AutoDetailAct);
        textView(root(detail), "等额本息");
        // The 10 and 90 typed into the form must show here as one range.
        textView(root(detail), "10-90天");
        textView(root(detail), text(R.string.auto_detail_p2pType_2));

        click(toggle);
        confirmDialog(text(R.string.dialog_confirm));
        // The status is polled because it changes only once the close call has gone through.
        waitFor(() -> !autoOn());
    }

    @Test
    public void balanceBelowTheMinimumLeadsToRecharge() throws Exception {
        UserService users = ApiFactory.create(UserService.class);
        // Registers a fresh user through the API. The sid from the code request ties the steps
        // together, and the SMS code is read from Backend. The new account holds 0.00, which is
        // checked below.
        String sid = users.getRegisterCode("13900000009").execute().body().getData().get__sid();
        users.submitRegisterInfo(new RegisterSub("13900000009", "abc123456", "", sid)).execute();
        users.doRegister(sid, Backend.lastSmsCode("13900000009")).execute();
        logIn("13900000009", "abc123456");
        Activity plan = open("/shangangjinfu/account/autoInvest");
        textView(root(plan), "0.00");
        click(view(root(plan), SwitchButton.class, 0));
        confirmDialog(text(R.string.to_recharge));
        assertTrue(nextActivity() instanceof RechargeAct);
    }

    @Test
    public void dayRangeWithMinOverMaxIsRefused() throws Exception {
        logInSeededUser();
        // Opens the setup form directly by its route, without the plan screen; 90 over 10 must be
        // refused before anything is saved.
        fillAndSubmit(open("/shangangjinfu/account/autoInvestDetailSet"), "90", "10");
        toastShown(text(R.string.setup_day_err1));
        assertFalse(autoOn());
    }
}
