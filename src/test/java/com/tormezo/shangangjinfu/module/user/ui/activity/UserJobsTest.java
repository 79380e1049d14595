/*
 * Tests the account screens through their real UI: login from the Mine tab, registration with an
 * SMS code, forgot and reset password, and password change. Fields are found by type and index in
 * layout order through view and type. Every click first lets a second of looper time pass, so
 * buttons that drop quick repeat clicks accept it. The SMS code is read back from Backend, and
 * each flow ends by checking login state, the next screen, or that the new password logs in.
 */
package com.tormezo.shangangjinfu.module.user.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.erongdu.wireless.views.NoDoubleClickButton;
import com.erongdu.wireless.views.TimeButton;
import com.tormezo.shangangjinfu.MainAct;
import com.tormezo.shangangjinfu.R;
import com.tormezo.shangangjinfu.StartTest;
import com.tormezo.shangangjinfu.module.mine.ui.activity.ModifyPasswordAct;
import com.tormezo.shangangjinfu.server.Backend;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import testsupport.AppTest;
import unnamed.LoginHelper;

/** Log in, register, forgot and reset password, change password: each through its screens. */
public class UserJobsTest extends AppTest {
    /**
     * The seeded user's phone and password, shared by the login and password tests.
     */
    private static final String PHONE = "13800000001";
    private static final String PASSWORD = "abc123456";

    @Test
    public void logInFromTheMineTabThenItShowsTheAccount() {
        ActivityController<MainAct> main = Robolectric.buildActivity(MainAct.class).setup();
        StartTest.clickTab(main.get(), 2);
        // Tab 2 needs a login, so the tap starts LoginAct. MainAct is then paused and stopped, as
        // the system would do when it is covered.
        LoginAct login = nextActivity();
        main.pause().stop();
        type(login, 0, PHONE);
        type(login, 1, PASSWORD);
        click(view(login, NoDoubleClickButton.class, 0));
        // The first submit is refused until the agreement box is ticked.
        toastShown("请阅读并同意服务协议");
        click(view(login, CheckBox.class, 0));
        click(view(login, NoDoubleClickButton.class, 0));
        waitFor(login::isFinishing);
        assertTrue(LoginHelper.isLoggedIn());

        // Restarting and resuming MainAct returns to the Mine tab, which must then show the
        // account's masked phone.
        main.restart().resume();
        Fragment mine = main.get().getSupportFragmentManager().findFragmentByTag("MineFragment");
        assertTrue(mine.isVisible());
        waitFor(() -> shows(mine.getView(), "138****0001"));
    }

    @Test
    public void registerWithTheSmsCode() {
        String phone = "13900000009";
        RegisterAct register = open("/shangangjinfu/user/register");
        // 1390000 is too short to pass the phone check, so no code is sent.
        type(register, 0, "1390000");
        click(view(register, TimeButton.class, 0));
        toastShown(R.string.validate_phone);

        type(register, 0, phone);
        click(view(register, TimeButton.class, 0));
        toastShown("验证码已发送");
        String code = Backend.lastSmsCode(phone);
        type(register, 1, code);
        // abc12 fails the password rule even with the right code.
        type(register, 2, "abc12");
        click(view(register, NoDoubleClickButton.class, 0));
        toastShown(R.string.validate_pwd);

        // Picks a code sure to differ from the one sent: 1111 when the real code is 0000,
        // otherwise 0000.
        type(register, 1, code.equals("0000") ? "1111" : "0000");
        type(register, 2, "pass1234");
        click(view(register, CheckBox.class, 0));
        click(view(register, NoDoubleClickButton.class, 0));
        toastShown("短信验证码错误");

        type(register, 1, code);
        click(view(register, NoDoubleClickButton.class, 0));
        assertTrue(nextActivity() instanceof RegisterSucceedAct);
        assertTrue(LoginHelper.isLoggedIn());
    }

    @Test
    public void forgotThenResetThenLogInWithTheNewPassword() throws Exception {
        ForgotAct forgot = open("/shangangjinfu/user/forgotPassword");
        type(forgot, 0, PHONE);
        click(view(forgot, TimeButton.class, 0));
        // The code request goes out asynchronously, so the test waits until the backend holds a
        // code for this phone.
        waitFor(() -> Backend.lastSmsCode(PHONE) != null);
        type(forgot, 1, Backend.lastSmsCode(PHONE));
        click(view(forgot, NoDoubleClickButton.class, 0));

        ResetPwdAct reset = nextActivity();
        type(reset, 0, "new12345");
        // Entries that differ give validate_pwd_different; matching ones finish at the login
        // screen.
        type(reset, 1, "new12346");
        click(view(reset, NoDoubleClickButton.class, 0));
        toastShown(R.string.validate_pwd_different);
        type(reset, 1, "new12345");
        click(view(reset, NoDoubleClickButton.class, 0));
        assertTrue(nextActivity() instanceof LoginAct);
        assertNotNull(logIn(PHONE, "new12345"));
    }

    @Test
    public void changeThePassword() throws Exception {
        logInSeededUser();
        ModifyPasswordAct modify = open("/shangangjinfu/user/modifyPassword");
        type(modify, 0, PASSWORD);
        type(modify, 1, "xyz98765");
        type(modify, 2, "xyz98765");
        click(view(modify, NoDoubleClickButton.class, 0));
        waitFor(modify::isFinishing);
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
        // A direct login call must accept the new password.
        assertNotNull(logIn(PHONE, "xyz98765"));
    }

    static void type(Activity activity, int index, String text) {
        view(activity, EditText.class, index).setText(text);
    }

    /** A click, a second after the last one (the buttons ignore double clicks). */
    static void click(View view) {
        // Idling a second of looper time first puts the click past the double-click window. Idling
        // afterwards runs whatever the click posted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static boolean shows(View root, String text) {
        List<TextView> found = new ArrayList<>();
        collect(root, TextView.class, found);
        // contentEquals compares the full text, so partial matches do not count, and only views
        // shown on screen count.
        return found.stream().anyMatch(view -> view.isShown() && text.contentEquals(view.getText()));
    }

    /** The index-th view of the type on the screen, in layout order. */
    static <T extends View> T view(Activity activity, Class<T> type, int index) {
        List<T> found = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), type, found);
        return found.get(index);
    }

    /**
     * Walks depth-first in child order, so the index used by view follows layout order. A matching
     * ViewGroup is added before its children.
     */
    private static <T extends View> void collect(View view, Class<T> type, List<T> found) {
        if (type.isInstance(view)) {
            found.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), type, found);
            }
        }
    }
}
