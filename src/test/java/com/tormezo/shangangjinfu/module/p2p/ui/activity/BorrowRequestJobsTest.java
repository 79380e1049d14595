/*
 * Drives the borrow-request form. Each test opens the form and confirms the first choice in each
 * of its two pickers. It then fills name, phone and amount and submits through the no-double-click
 * button. One test follows a valid request to the success alert and the closed screen. The other
 * steps through the name, phone and amount checks and their toasts.
 */
package com.tormezo.shangangjinfu.module.p2p.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.AppCompatTextView;
import android.widget.TextView;

import com.erongdu.wireless.views.NoDoubleClickButton;
import com.erongdu.wireless.views.editText.ClearEditText;
import com.tormezo.shangangjinfu.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import unnamed.OptionsPicker;

/** Reserve a loan: the borrow-request form, its checks and its submission to the stand-in. */
public class BorrowRequestJobsTest extends AccountLogJobTest {

    /** Opens the form once the stand-in's regions and limits have arrived (the region picker then opens). */
    static Activity form() {
        Activity screen = open("/shangangjinfu/accountAssetManage/reserveLoan");
        // The first two AppCompatTextViews are the picker fields; the first must end up showing
        // the region asserted in borrowRequestIsSubmitted.
        pick(view(screen, AppCompatTextView.class, 0));
        pick(view(screen, AppCompatTextView.class, 1));
        return screen;
    }

    static void pick(TextView field) {
        waitFor(() -> {
            // Clicks again on every check, because a click made before the data arrives opens no
            // picker.
            field.performClick();
            return latestDialog() instanceof OptionsPicker && latestDialog().isShowing();
        });
        // Confirms whatever the picker shows first.
        press(latestDialog(), "确定");
    }

    static void fill(Activity screen, String name, String phone, String amount) {
        // Fields go by position: 0 name, 1 phone, 2 amount.
        view(screen, ClearEditText.class, 0).setText(name);
        view(screen, ClearEditText.class, 1).setText(phone);
        view(screen, ClearEditText.class, 2).setText(amount);
    }

    static void submit(Activity screen) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the button takes no second click within 1 s
        click(view(screen, NoDoubleClickButton.class, 0));
    }

    @Test
    public void borrowRequestIsSubmitted() {
        Activity screen = form();
        assertEquals("广东省,深圳市", view(screen, AppCompatTextView.class, 0).getText().toString());
        fill(screen, "李四", "13900000002", "50000");
        waitFor(() -> view(screen, NoDoubleClickButton.class, 0).isEnabled());
        submit(screen);
        assertEquals("提交成功，客服将尽快与您联系", alertShown().getContentText());
        press(latestDialog(), text(R.string.dialog_confirm));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void borrowRequestChecksNamePhoneAndAmount() {
        Activity screen = form();
        fill(screen, "", "13900000002", "50000");
        // An empty name leaves the button disabled, yet clicking it must still bring up the name
        // toast.
        waitFor(() -> !view(screen, NoDoubleClickButton.class, 0).isEnabled());
        submit(screen);
        toastShown(R.string.borrow_bespeak_name_error);
        // A seven-digit phone fails the phone check.
        fill(screen, "李四", "1390000", "50000");
        submit(screen);
        toastShown(R.string.borrow_bespeak_phone_error);
        fill(screen, "李四", "13900000002", "500");
        submit(screen);
        // 500 is below the 10000 to 1000000 range; the expected toast is built from the same
        // string resource with those bounds.
        String range = RuntimeEnvironment.getApplication().getString(R.string.borrow_bespeak_money_error, 10000, 1000000);
        waitFor(() -> range.equals(ShadowToast.getTextOfLatestToast()));
    }
}
