package com.tormezo.shangangjinfu.module.account.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.tormezo.shangangjinfu.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

/** The mine tab: balances with the eye toggle, the VIP gift, the way to the coupons. */
public class MineTabTest extends AccountJobTest {

    /** Logs the seeded user in, opens the main screen on the mine tab and returns the tab's view. */
    static View mineTab() throws Exception {
        logInSeededUser();
        Activity main = open("/shangangjinfu/main");
        view(main, BottomNavigationBar.class, 0).selectTab(2);
        FragmentManager fm = ((FragmentActivity) main).getSupportFragmentManager();
        waitFor(() -> fm.findFragmentByTag("MineFragment") != null && fm.findFragmentByTag("MineFragment").getView() != null);
        return fm.findFragmentByTag("MineFragment").getView();
    }

    static TextView textView(View root, String text) {
        waitForText(root, text);
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return (TextView) found.get(0);
    }

    @Test
    public void balancesShowAndHideWithTheEye() throws Exception {
        View tab = mineTab();
        TextView usable = textView(tab, "200000.00");
        ((ViewGroup) usable.getParent()).getChildAt(1).performClick();
        waitFor(() -> true);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.account_hide_msg), usable.getText().toString());
    }

    @Test
    public void vipGiftLandsInMyCoupons() throws Exception {
        View tab = mineTab();
        View gift = ((ViewGroup) ((ViewGroup) tab.findViewById(R.id.account_parent)).getChildAt(0)).getChildAt(2);
        waitFor(() -> gift.getVisibility() == View.VISIBLE);
        gift.performClick();
        waitFor(() -> gift.getVisibility() == View.GONE);
        PopupWindow dialog = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(dialog.isShowing());
        clickText(dialog.getContentView(), RuntimeEnvironment.getApplication().getString(R.string.gift_dialog_view));
        Activity coupons = nextActivity();
        assertTrue(coupons instanceof MyDiscountAct);
        waitForText(coupons.getWindow().getDecorView(), "VIP礼包红包");
    }
}
