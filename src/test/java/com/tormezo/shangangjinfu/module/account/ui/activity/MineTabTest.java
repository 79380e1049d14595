package com.tormezo.shangangjinfu.module.account.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.tormezo.shangangjinfu.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The mine tab: balances with the eye toggle, the VIP gift and the way to the coupons. */
public class MineTabTest extends AccountJobTest {

    /** Opens the main screen on the mine tab and returns the tab's view. */
    static View mineTab() {
        Activity main = open("/shangangjinfu/main");
        view(root(main), BottomNavigationBar.class, 0).selectTab(2);
        FragmentManager fm = ((AppCompatActivity) main).getSupportFragmentManager();
        waitFor(() -> fm.findFragmentByTag("MineFragment") != null && fm.findFragmentByTag("MineFragment").getView() != null);
        return fm.findFragmentByTag("MineFragment").getView();
    }

    @Test
    public void balancesShowAndHideWithTheEye() throws Exception {
        logInSeededUser();
        TextView usable = textView(mineTab(), "200000.00");
        click(((ViewGroup) usable.getParent()).getChildAt(1));
        assertEquals(text(R.string.account_hide_msg), usable.getText().toString());
    }

    @Test
    public void vipGiftLandsInMyCoupons() throws Exception {
        logInSeededUser();
        View tab = mineTab();
        View gift = ((ViewGroup) ((ViewGroup) tab.findViewById(R.id.account_parent)).getChildAt(0)).getChildAt(2);
        waitFor(() -> gift.getVisibility() == View.VISIBLE);
        click(gift);
        waitFor(() -> gift.getVisibility() == View.GONE);
        PopupWindow dialog = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(dialog.isShowing());
        click(textView(dialog.getContentView(), text(R.string.gift_dialog_view)));
        Activity coupons = nextActivity();
        assertTrue(coupons instanceof MyDiscountAct);
        textView(root(coupons), "VIP礼包红包");
    }
}
