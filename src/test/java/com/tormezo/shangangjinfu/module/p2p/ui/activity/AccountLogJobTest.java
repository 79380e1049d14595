/*
 * Shared helpers for the p2p screen tests. logInAndInvestInP1 sets up a holding by calling the
 * payment service directly, and openTab reaches a screen by route. The view helpers lay the whole
 * window out again before each lookup, so isShown and list rows match what a user would see. Most
 * lookups run inside waitFor with a condition that lays the screen out on every check, so views
 * filled by a late reply are still found. click, type and press each end by letting the main
 * looper run, so every step sees the effects of the one before.
 */
package com.tormezo.shangangjinfu.module.p2p.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.erongdu.wireless.views.appbar.TitleBar;
import com.tormezo.shangangjinfu.payment.cbhb.CBHBDoInvestSub;
import com.tormezo.shangangjinfu.payment.cbhb.CBHBPaymentService;
import com.tormezo.shangangjinfu.server.Backend;

import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import cn.pedant.SweetAlert.SweetAlertDialog;
import testsupport.AppTest;
import unnamed.ApiFactory;

/** What the p2p job tests share: a holding of the seeded user, a screen's views, typing and clicking, toasts, dialogs. */
public abstract class AccountLogJobTest extends AppTest {
    /**
     * The seeded user's phone; the SMS code for its investment is read back under this number.
     */
    static final String PHONE = "13800000001";

    /** Logs the seeded user (borrower of p1) in and invests in p1 through the bank's SMS-code calls. */
    static void logInAndInvestInP1(String amount) throws Exception {
        logInSeededUser();
        CBHBPaymentService bank = ApiFactory.create(CBHBPaymentService.class);
        // Asks the bank for a code first, so that lastSmsCode(PHONE) below has one to return.
        bank.getCode().execute();
        CBHBDoInvestSub sub = new CBHBDoInvestSub();
        sub.setProjectId("p1");
        sub.setAmount(amount);
        // Amount and real amount are the same value, so no coupon lowers what is paid.
        sub.setRealAmount(amount);
        sub.setSmsCode(Backend.lastSmsCode(PHONE));
        // A failure here stops any test built on this holding before its screens are touched.
        assertEquals("投资成功", bank.cbhbDoInvest(sub).execute().body().getMsg());
    }

    static Activity openTab(String path, int index) {
        // index goes as an int extra; callers pass 0, 1 or 3 to start on a given tab of the
        // screen.
        ARouter.getInstance().build(path).withInt("index", index).navigation();
        return nextActivity();
    }

    /** Lays the screen out until a shown view with this id is on it (list rows arrive with the replies). */
    static View shown(Activity screen, int id) {
        // A one-element array because the lambda cannot assign a local; it holds the view from the
        // last check.
        View[] found = new View[1];
        waitFor(() -> {
            // Lays out again on every check, since views added by a late reply are neither
            // measured nor shown until laid out.
            layout(screen);
            found[0] = screen.getWindow().getDecorView().findViewById(id);
            return found[0] != null && found[0].isShown();
        });
        return found[0];
    }

    /** The n-th shown view of this class on the screen (title bar left out), in layout order. */
    @SuppressWarnings("unchecked")
    static <T extends View> T view(Activity screen, Class<T> type, int n) {
        List<View> found = new ArrayList<>();
        collect(screen.getWindow().getDecorView(), type, found);
        // n is zero-based; too few shown matches fail this assertion rather than raising an index
        // error.
        assertTrue(found.size() > n);
        return (T) found.get(n);
    }

    private static void collect(View v, Class<?> type, List<View> found) {
        // The match is tested before the TitleBar check, so a TitleBar of the asked type is still
        // counted; only its children are skipped.
        if (type.isInstance(v) && v.isShown()) {
            found.add(v);
        }
        if (v instanceof ViewGroup && !(v instanceof TitleBar)) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), type, found);
            }
        }
    }

    /** Waits until the screen shows this text somewhere. */
    static void showsText(Activity screen, String text) {
        waitFor(() -> {
            layout(screen);
            return texts(screen.getWindow().getDecorView()).contains(text);
        });
    }

    private static void layout(Activity screen) {
        View root = screen.getWindow().getDecorView();
        // An exact 480 by 2400 pixel window, tall enough for a RecyclerView to bind more than one
        // phone screen of rows.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 2400);
    }

    static String texts(View v) {
        StringBuilder all = new StringBuilder();
        // Each shown TextView adds its text and a newline in depth-first order, so showsText can
        // match a label followed by the next view's value as "label\nvalue".
        if (v instanceof TextView && v.isShown()) {
            all.append(((TextView) v).getText()).append('\n');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                all.append(texts(((ViewGroup) v).getChildAt(i)));
            }
        }
        return all.toString();
    }

    static void type(TextView field, String text) {
        field.setText(text);
        waitFor(() -> true);
    }

    /** Clicks at a person's pace (the app's buttons ignore a second click within a moment). */
    static void click(View v) {
        v.performClick();
        waitFor(() -> true);
        // Moves the main looper clock on by a second, so the next click falls outside the app's
        // ignore window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** The alert the app shows next, once it is up. */
    static SweetAlertDialog alertShown() {
        // Both checks are needed, since the latest dialog may be an older one that is already
        // dismissed.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof SweetAlertDialog && ShadowDialog.getLatestDialog().isShowing());
        return (SweetAlertDialog) ShadowDialog.getLatestDialog();
    }

    /** Presses the button with this text on a shown dialog. */
    static void press(Dialog dialog, String button) {
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText matches views whose text contains the button text, ignoring case; the
        // first match is clicked, and with no match get(0) throws.
        dialog.getWindow().getDecorView().findViewsWithText(found, button, View.FIND_VIEWS_WITH_TEXT);
        click(found.get(0));
    }

    static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }
}
