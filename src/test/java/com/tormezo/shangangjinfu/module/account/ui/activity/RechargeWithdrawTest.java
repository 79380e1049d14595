/*
 * Drives the recharge and withdraw screens from start to finish. Each test logs in the seeded user
 * and usually binds a card with its token. It then opens a screen by route or from the mine tab,
 * enters an amount with submit, and lets bankPage finish the bank web page before checking the
 * balance or the record screens. Refusal tests stop after submit and expect only a toast, so they
 * never reach bankPage. The balance checks rest on the seeded balance, shown as 200,000.00 before
 * the amount is entered.
 */
package com.tormezo.shangangjinfu.module.account.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import com.erongdu.wireless.views.NoDoubleClickButton;
import com.erongdu.wireless.views.editText.ClearEditText;
import com.tormezo.shangangjinfu.R;
import com.tormezo.shangangjinfu.common.ui.ThirdWebViewAct;
import com.tormezo.shangangjinfu.payment.PaymentResultAct;

import org.junit.Test;

/** Recharge and withdraw through the bank pages, their amount rules, and the records they leave. */
public class RechargeWithdrawTest extends AccountJobTest {

    /** Types the amount on a recharge or withdraw screen and submits it. */
    static void submit(Activity screen, String amount) {
        // Index 0 means the first shown ClearEditText and the first NoDoubleClickButton under the
        // root, so the amount field and the submit button must come first in layout order. Typing
        // must come before the click, because the click submits whatever the field holds.
        typeInto(view(root(screen), ClearEditText.class, 0), amount);
        click(view(root(screen), NoDoubleClickButton.class, 0));
    }

    /** Does the bank page's part; the app then shows the payment result. */
    static void bankPage() throws Exception {
        // Must follow a submit that passed the screen's checks. nextActivity is the page that
        // submit started and is expected to be the bank web page. After completeBankPage with an
        // empty query, the app is expected to go on to the payment result.
        Activity web = nextActivity();
        assertTrue(web instanceof ThirdWebViewAct);
        completeBankPage(web, "");
        assertTrue(nextActivity() instanceof PaymentResultAct);
    }

    @Test
    public void rechargeFromMineTabCreditsTheBalance() throws Exception {
        bindCard(logInSeededUser().getOauthToken());
        click(textView(MineTabTest.mineTab(), text(R.string.recharge_title)));
        Activity recharge = nextActivity();
        assertTrue(recharge instanceof RechargeTabAct);
        // Finds the seeded balance text before entering the amount, so submit runs on a loaded
        // screen. 200,000.00 plus 500 gives the 200500.00 checked after the bank page.
        textView(root(recharge), "200,000.00");
        submit(recharge, "500");
        bankPage();
        assertEquals("200500.00", account().getUseMoney());
    }

    @Test
    public void rechargeBelowTheMinimumIsRefused() throws Exception {
        bindCard(logInSeededUser().getOauthToken());
        Activity recharge = open("/shangangjinfu/account/rechargeTab");
        textView(root(recharge), "200,000.00");
        // 50 is below the minimum of 100.0 that the error text is formatted with, so the screen
        // refuses it with a toast and no bank page opens.
        submit(recharge, "50");
        toastShown(text(R.string.recharge_error_min, 100.0));
    }

    @Test
    public void largeRechargeCopiesTheAccountAndReportsTheTransfer() throws Exception {
        // No card is bound here. The large-transfer path copies the shown account number and
        // reports a transfer, instead of going to a bank page.
        logInSeededUser();
        Activity recharge = open("/shangangjinfu/account/rechargeTab");
        textView(root(recharge), "6226 0000 0000 0000");
        click(textView(root(recharge), text(R.string.recharge_large_copy)));
        toastShown(text(R.string.recharge_copy_right));
        ClipboardManager clipboard = (ClipboardManager) recharge.getSystemService(Context.CLIPBOARD_SERVICE);
        // Reads the clipboard back to prove the copy button placed exactly the displayed number on
        // it, spaces included.
        assertEquals("6226 0000 0000 0000", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        click(textView(root(recharge), text(R.string.recharge_large_done)));
        toastShown("已提交，到账后将通知您");
    }

    @Test
    public void withdrawToAChosenCardDebitsTheBalance() throws Exception {
        bindCard(logInSeededUser().getOauthToken());
        Activity withdraw = open("/shangangjinfu/account/cash");
        // The card chooser is the row two parents above the unselected-card label, so clicking
        // that grandparent opens the card list.
        click((View) textView(root(withdraw), text(R.string.withdraw_unselected_card)).getParent().getParent());
        Activity cards = nextActivity();
        clickRow(root(cards), 0);
        assertTrue(cards.isFinishing());
        // The card list finishes itself once a row is picked. returnResult hands its result to the
        // withdraw screen, which then shows the masked number of the chosen card.
        returnResult(cards, withdraw);
        textView(root(withdraw), text(R.string.withdraw_bank_no, "**** **** **** 2233"));
        submit(withdraw, "1000");
        bankPage();
        // 200,000.00 minus the 1000 withdrawn leaves 199000.00.
        assertEquals("199000.00", account().getUseMoney());
    }

    @Test
    public void withdrawAboveTheSingleMaximumIsRefused() throws Exception {
        bindCard(logInSeededUser().getOauthToken());
        Activity withdraw = open("/shangangjinfu/account/cash");
        textView(root(withdraw), "200,000");
        // 600000 exceeds the single maximum of 500000.0 in the error text, so the withdraw is
        // refused with a toast before any bank page.
        submit(withdraw, "600000");
        toastShown(text(R.string.withdraw_error_max, 500000.0));
    }

    @Test
    public void recordsShowTheRechargeAndTheFundFlow() throws Exception {
        bindCard(logInSeededUser().getOauthToken());
        Activity recharge = open("/shangangjinfu/account/rechargeTab");
        textView(root(recharge), "200,000.00");
        submit(recharge, "800");
        bankPage();
        // Each record screen is opened fresh after the bank page, so the 800 recharge must already
        // be stored. The recharge log shows the plain amount, and the fund flow shows it signed as
        // +800.00.
        textView(root(open("/shangangjinfu/account/rechargeCashLog")), "800");
        textView(root(open("/shangangjinfu/account/fundLogList")), "+800.00");
    }
}
