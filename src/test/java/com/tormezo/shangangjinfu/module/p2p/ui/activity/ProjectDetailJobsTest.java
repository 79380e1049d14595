/*
 * Drives the project detail screen and the screens around it under Robolectric, each test starting
 * from a login and an ARouter route and then checking the next intent, the toasts or the shown
 * text. The detail and binding helpers open a project's detail and reach its submit button through
 * the layout's data binding. The input, find and materials helpers search a dialog's or a window's
 * view tree for an input field, a matching text view or the RecyclerView item counts. The tests
 * depend on the projects p1 to p4 held by Backend and on helpers inherited from AccountLogJobTest.
 */
package com.tormezo.shangangjinfu.module.p2p.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.tormezo.shangangjinfu.R;
import com.tormezo.shangangjinfu.common.ui.RdWebViewAct;
import com.tormezo.shangangjinfu.network.api.MineService;
import com.tormezo.shangangjinfu.server.Backend;

import org.junit.Test;

import java.time.Duration;
import java.util.ArrayList;

import unnamed.ApiFactory;
import unnamed.P2pDetailActBinding;
import unnamed.ProtocolSignDialog;

/** Project detail with its dialogs (risk level, directional password, protocol signing), records and materials. */
public class ProjectDetailJobsTest extends AccountLogJobTest {

    /**
     * Opens the detail route with the project id and an empty uuid, then returns the activity that
     * this navigation starts, as given by nextActivity.
     */
    static Activity detail(String id) {
        ARouter.getInstance().build("/shangangjinfu/financial/detail").withString("id", id).withString("uuid", "").navigation();
        return nextActivity();
    }

    /**
     * The inflated layout is the first child of the android.R.id.content frame, and
     * DataBindingUtil.getBinding returns the binding attached to that root view.
     */
    static P2pDetailActBinding binding(Activity screen) {
        return DataBindingUtil.getBinding(((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0));
    }

    static EditText input(Dialog dialog) {
        // Gives the first EditText among the dialog's touchable views; if there is none, the
        // AssertionError fails the test with a plain message.
        ArrayList<View> all = dialog.getWindow().getDecorView().getTouchables();
        for (View v : all) {
            if (v instanceof EditText) {
                return (EditText) v;
            }
        }
        throw new AssertionError("no input on the dialog");
    }

    /** Invest in the open project: the risk-level confirm, then the invest page. */
    @Test
    public void investGoesThroughRiskConfirmToInvestPage() throws Exception {
        logInSeededUser();
        Activity screen = detail("p1");
        showsText(screen, "港融宝A001");
        View invest = binding(screen).submitButton;
        assertTrue(invest.isShown() && invest.isEnabled());
        click(invest);
        // The risk-level confirm comes before any invest screen, and its p2p_level_on button is
        // the way forward.
        press(alertShown(), text(R.string.p2p_level_on));
        Intent next = nextIntent();
        assertEquals(InvestmentAct.class.getName(), next.getComponent().getClassName());
        // The invest page gets the project id as its "id" extra.
        assertEquals("p1", next.getStringExtra("id"));
    }

    /** From the invest tab, a realisation's and a transfer's detail offer the invest button, which opens their invest screens. */
    @Test
    public void realisationAndTransferAreBoughtFromTheirDetail() throws Exception {
        InvestJobsTest.realiseClaimOfP1();
        BondInvestJobTest.sellClaimOfP1();
        logIn(InvestJobsTest.LENDER, "abc123456");
        ApiFactory.create(MineService.class).doUserRiskPapers("2", "").execute();
        Activity main = open("/shangangjinfu/main");
        // Index 1 is the second tab, the invest tab.
        view(main, BottomNavigationBar.class, 0).selectTab(1);
        // Each row holds the filter label to click, the title of the list row, and the class name
        // of the screen the invest button must open.
        String[][] kinds = {{"变现", "港融宝A001-变现", InvestmentAct.class.getName()}, {"转让", "港融宝A001-转让", BondInvestAct.class.getName()}};
        for (String[] kind : kinds) {
            showsText(main, kind[0]);
            // The click goes to the view that holds the label, not to the label's text view
            // itself.
            click((View) withText(main, kind[0]).get(0).getParent());
            ProductBrowseJobsTest.clickRow(main, kind[1]);
            Activity screen = nextActivity();
            View invest = binding(screen).submitButton;
            // Clicks only once the button is both shown and enabled, polled with waitFor rather
            // than checked a single time.
            waitFor(() -> invest.isShown() && invest.isEnabled());
            click(invest);
            assertEquals(kind[2], nextIntent().getComponent().getClassName());
        }
    }

    /** A directional project asks for its password: empty is refused, a wrong one the stand-in refuses. */
    @Test
    public void directionalPasswordIsChecked() throws Exception {
        logInSeededUser();
        Activity screen = detail("p4");
        showsText(screen, "定向标D01");
        click(binding(screen).submitButton);
        press(alertShown(), text(R.string.p2p_level_on));
        Dialog pwd = alertShown();
        // Confirming with the field still empty keeps the dialog and gives the p2p_directional_pwd
        // toast.
        press(pwd, text(R.string.dialog_confirm));
        toastShown(text(R.string.p2p_directional_pwd));
        // The same dialog stays open, so input finds its field again.
        input(pwd).setText("1234");
        press(pwd, text(R.string.dialog_confirm));
        toastShown("定向密码错误");

        // A second try runs through both dialogs again, and "8888" is let through to the invest
        // page.
        click(binding(screen).submitButton);
        press(alertShown(), text(R.string.p2p_level_on));
        pwd = alertShown();
        input(pwd).setText("8888");
        press(pwd, text(R.string.dialog_confirm));
        assertEquals(InvestmentAct.class.getName(), nextIntent().getComponent().getClassName());
    }

    /** A trading-center project: the protocol preview; signing needs the ticked agreement; once signed, investing opens. */
    @Test
    public void tradingCenterProtocolMustBeSigned() throws Exception {
        logInSeededUser();
        Activity screen = detail("p2");
        // For p2 the signing dialog opens by itself, with no press of the invest button, and
        // submit stays disabled while the protocol is unsigned.
        waitFor(() -> latestDialog() instanceof ProtocolSignDialog && latestDialog().isShowing());
        Dialog sign = latestDialog();
        assertFalse(binding(screen).submitButton.isEnabled());
        View root = sign.getWindow().getDecorView();
        TextView protocol = root.findViewById(R.id.p2p_signing_protocol);
        ((Spanned) protocol.getText()).getSpans(0, protocol.length(), ClickableSpan.class)[0].onClick(protocol);
        Intent preview = nextIntent();
        assertEquals(RdWebViewAct.class.getName(), preview.getComponent().getClassName());
        assertEquals("借款协议", preview.getStringExtra("title"));
        ((CheckBox) root.findViewById(R.id.agree)).setChecked(false);
        click(root.findViewById(R.id.p2p_signing_btn));
        toastShown(text(R.string.p2p_signing_protocol_warning));
        ((CheckBox) root.findViewById(R.id.agree)).setChecked(true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the sign button takes no second click within 1 s
        click(root.findViewById(R.id.p2p_signing_btn));
        toastShown("签署成功");
        // A successful signature closes the dialog and enables submit.
        waitFor(() -> !sign.isShowing() && binding(screen).submitButton.isEnabled());
    }

    /** The signing dialog's close icon closes the dialog, and the detail stays open. */
    @Test
    public void closingTheSigningDialogKeepsTheDetail() throws Exception {
        logInSeededUser();
        Activity screen = detail("p2");
        waitFor(() -> latestDialog() instanceof ProtocolSignDialog && latestDialog().isShowing());
        Dialog sign = latestDialog();
        click(sign.getWindow().getDecorView().findViewById(R.id.p2p_signing_delete));
        assertFalse(sign.isShowing());
        // The detail activity is not finishing after the dialog closes.
        assertFalse(screen.isFinishing());
    }

    /** A project not yet on sale counts down to its sale and takes a reservation. */
    @Test
    public void saleCountdownAndReservation() throws Exception {
        logInSeededUser();
        Activity screen = detail("p3");
        showsText(screen, "已预约0人");
        // Before the sale the submit button is hidden, and the reservation row takes its place.
        assertFalse(binding(screen).submitButton.isShown());
        // Matches text such as "12时05分30秒".
        TextView countdown = (TextView) find(screen, "\\d+时\\d+分\\d+秒");
        String before = countdown.getText().toString();
        // Running the main looper 2 s ahead must change the text, so the countdown ticks on the
        // main looper.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNotEquals(before, countdown.getText().toString());
        View reserve = find(screen, "已预约0人");
        // Climbs from the text view to the nearest view, itself included, that has a click
        // listener.
        while (!reserve.hasOnClickListeners()) {
            reserve = (View) reserve.getParent();
        }
        click(reserve);
        toastShown("预约成功，开售前将提醒您");
        // The reservation count shown rises from 0 to 1.
        showsText(screen, "已预约1人");
    }

    /** The shown text view whose text matches. */
    static View find(Activity screen, String regex) {
        // A one-element array, because the lambda cannot assign a local variable; waitFor retries
        // until a shown text view matches.
        View[] hit = new View[1];
        waitFor(() -> (hit[0] = textView(screen.getWindow().getDecorView(), regex)) != null);
        return hit[0];
    }

    /**
     * Depth-first, checking the view itself before its children, in child order. String.matches
     * needs the whole text to match, so "\\d+时\\d+分\\d+秒" finds "12时05分30秒" but not "剩余12时05分30秒".
     * Hidden views never match.
     */
    private static View textView(View v, String regex) {
        if (v instanceof TextView && v.isShown() && ((TextView) v).getText().toString().matches(regex)) {
            return v;
        }
        // The instanceof check in the loop condition skips the loop for any view that is not a
        // group.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View hit = textView(((ViewGroup) v).getChildAt(i), regex);
            if (hit != null) {
                return hit;
            }
        }
        return null;
    }

    /** The detail's records row lists the project's investments. */
    @Test
    public void recordsListTheProjectsInvestments() throws Exception {
        // This login comes with an investment of 1000 in p1, so the records list has an entry.
        logInAndInvestInP1("1000");
        Activity screen = detail("p1");
        showsText(screen, "港融宝A001");
        // Clicks the view that holds the p2p_record label.
        click((View) withText(screen, text(R.string.p2p_record)).get(0).getParent());
        Activity records = nextActivity();
        assertTrue(records instanceof InvestmentRecordAct);
        // The investor's phone is shown masked, and the amount with a thousands separator,
        // "1,000.00".
        showsText(records, "138****0001");
        showsText(records, "1,000.00");
    }

    /** The project info screen lists the project's materials. */
    @Test
    public void projectInfoListsMaterials() throws Exception {
        logInSeededUser();
        ARouter.getInstance().build("/shangangjinfu/financial/projectInfo").withString("id", "p1").navigation();
        Activity info = nextActivity();
        assertTrue(info instanceof P2pInfoAct);
        // 2 is the sum of the item counts of every RecyclerView on the screen.
        waitFor(() -> materials(info.getWindow().getDecorView()) == 2);
    }

    /** Load-more brings the next page of materials, not the first one again. */
    @Test
    public void projectInfoLoadsMoreMaterials() throws Exception {
        // Adds ten materials to p1 in the Backend state, so with p1's two materials there are
        // twelve. The first page shows 10, and load-more must bring the other 2 to reach 12; a
        // repeat of page one would give 20.
        for (int i = 0; i < 10; i++) {
            Backend.state().projects.get("p1").materials.add("/static/m/p1-more" + i + ".png");
        }
        ARouter.getInstance().build("/shangangjinfu/financial/projectInfo").withString("id", "p1").navigation();
        Activity info = nextActivity();
        waitFor(() -> materials(info.getWindow().getDecorView()) == 10);
        SwipeToLoadLayout swipe = view(info, SwipeToLoadLayout.class, 0);
        // Starts loading more the way a pull-up would; the wait then needs both the count of 12
        // and the loading to have stopped.
        swipe.setLoadingMore(true);
        waitFor(() -> materials(info.getWindow().getDecorView()) == 12 && !swipe.isLoadingMore());
    }

    /**
     * Adds up getItemCount over all RecyclerViews in the tree, and a RecyclerView with no adapter
     * counts 0. It returns at a RecyclerView without looking into its children, so row views are
     * not counted a second time.
     */
    private static int materials(View v) {
        if (v instanceof RecyclerView) {
            return ((RecyclerView) v).getAdapter() == null ? 0 : ((RecyclerView) v).getAdapter().getItemCount();
        }
        int n = 0;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            n += materials(((ViewGroup) v).getChildAt(i));
        }
        return n;
    }
}
