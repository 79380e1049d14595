/*
 * Tests the mine tab of the main screen. mineTab opens the main screen, selects tab index 2 and
 * waits until the fragment tagged MineFragment has a view. scrolledTo finds a label as the app
 * lays the page out, scrolls its ScrollView until the label is in sight and asserts it is fully
 * visible. The tests toggle the balances with the eye, open each menu entry after scrolling to it,
 * and take the VIP gift from its popup to the coupons.
 */
package com.tormezo.shangangjinfu.module.account.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Rect;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.tormezo.shangangjinfu.R;
import com.tormezo.shangangjinfu.common.ui.CommonWebViewAct;
import com.tormezo.shangangjinfu.module.mine.ui.activity.AccountSecurityAct;
import com.tormezo.shangangjinfu.module.p2p.ui.activity.MyInvestAct;
import com.tormezo.shangangjinfu.module.p2p.ui.activity.MyTransferAct;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The mine tab: balances with the eye toggle, recharge, withdraw and the menu grid, the VIP gift and the way to the coupons. */
public class MineTabTest extends AccountJobTest {

    /** Opens the main screen on the mine tab and returns the tab's view. */
    static View mineTab() {
        Activity main = open("/shangangjinfu/main");
        view(root(main), BottomNavigationBar.class, 0).selectTab(2);
        FragmentManager fm = ((AppCompatActivity) main).getSupportFragmentManager();
        waitFor(() -> fm.findFragmentByTag("MineFragment") != null && fm.findFragmentByTag("MineFragment").getView() != null);
        return fm.findFragmentByTag("MineFragment").getView();
    }

    /** The shown view with this text, as the app lays the page out, after scrolling the page to it (asserted fully in sight). */
    public static TextView scrolledTo(View tab, String text) {
        // Layout is not forced here: scrolling needs the positions from the app's own layout,
        // which the fixed 480x1600 pass would replace.
        TextView shown = textView(tab, text, false);
        View v = shown;
        int top = 0;
        // Adds up the tops of the label and its ancestors below the ScrollView's direct child,
        // because getTop is relative to the parent. For example, a label at 40 in a row at 600
        // inside a child at 0 scrolls to 640.
        for (; !(v.getParent() instanceof ScrollView); v = (View) v.getParent()) {
            top += v.getTop();
        }
        ((ScrollView) v.getParent()).scrollTo(0, top + v.getTop());
        waitFor(() -> true);
        Rect seen = new Rect();
        // Fully in sight means the visible rect is non-empty and as tall as the label itself.
        assertTrue(text + " is not in sight", shown.getGlobalVisibleRect(seen) && seen.height() == shown.getHeight() && seen.height() > 0);
        return shown;
    }

    @Test
    public void balancesShowAndHideWithTheEye() throws Exception {
        logInSeededUser();
        TextView usable = textView(mineTab(), "200000.00");
        // The eye is taken to be the second child of the balance's parent.
        click(((ViewGroup) usable.getParent()).getChildAt(1));
        // Hidden balances show the account_hide_msg text in place of the amount.
        assertEquals(text(R.string.account_hide_msg), usable.getText().toString());
    }

    /** 充值, 提现 and the menu grid are shown below the balances, each opening its screen. */
    @Test
    public void menuEntriesShowAndOpenTheirScreens() throws Exception {
        // The card is bound first, so every entry is checked for an account that has a card.
        bindCard(logInSeededUser().getOauthToken());
        View tab = mineTab();
        Object[][] entries = {{R.string.recharge_title, RechargeTabAct.class}, {R.string.withdraw_title, WithdrawAct.class},
                {R.string.account_my_invest, MyInvestAct.class}, {R.string.account_invest_record, CashRecordAct.class},
                {R.string.account_my_obligatory, MyTransferAct.class}, {R.string.account_my_integral, CommonWebViewAct.class},
                {R.string.account_my_discount, MyDiscountAct.class}, {R.string.account_manager, AccountSecurityAct.class}};
        for (Object[] entry : entries) {
            View tapped = scrolledTo(tab, text((Integer) entry[0]));
            // A label is not always clickable itself, so the nearest clickable ancestor is tapped
            // instead.
            while (!tapped.isClickable()) {
                tapped = (View) tapped.getParent();
            }
            click(tapped);
            // Only the class of the started screen is compared; the screen itself is not driven.
            assertEquals(((Class<?>) entry[1]).getName(), nextIntent().getComponent().getClassName());
        }
    }

    @Test
    public void vipGiftLandsInMyCoupons() throws Exception {
        logInSeededUser();
        View tab = mineTab();
        // The gift is found by position: the third child of the first child of account_parent.
        View gift = ((ViewGroup) ((ViewGroup) tab.findViewById(R.id.account_parent)).getChildAt(0)).getChildAt(2);
        waitFor(() -> gift.getVisibility() == View.VISIBLE);
        click(gift);
        // Waiting for the gift to go keeps the popup check from running too early.
        waitFor(() -> gift.getVisibility() == View.GONE);
        PopupWindow dialog = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(dialog.isShowing());
        click(textView(dialog.getContentView(), text(R.string.gift_dialog_view)));
        Activity coupons = nextActivity();
        assertTrue(coupons instanceof MyDiscountAct);
        textView(root(coupons), "VIP礼包红包");
    }
}
