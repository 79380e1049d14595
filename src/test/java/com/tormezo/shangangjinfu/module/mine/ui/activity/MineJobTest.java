/*
 * Helpers shared by the mine and security tests, built on AppTest. Views are found by walking the
 * shown view tree in layout order and matching an exact class, so a test can name a field as "the
 * n-th ClearEditText". type and click build on that lookup, and click and clickText then wait
 * before returning. row lays the list out at a fixed size so its rows exist off-screen. sentCode
 * and logInNewUser read codes the backend recorded instead of waiting for a message.
 */
package com.tormezo.shangangjinfu.module.mine.ui.activity;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.erongdu.wireless.views.appbar.TitleBar;
import com.tormezo.shangangjinfu.module.user.dataModel.receive.SessionRec;
import com.tormezo.shangangjinfu.module.user.dataModel.submit.RegisterSub;
import com.tormezo.shangangjinfu.network.api.UserService;
import com.tormezo.shangangjinfu.server.Backend;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import testsupport.AppTest;
import unnamed.ApiFactory;
import unnamed.ApiResponse;

/** What the mine and security job tests share: finding a screen's views, typing, a new user. */
public abstract class MineJobTest extends AppTest {

    /** The n-th shown view of this very class on the screen (title bar left out), in layout order; null if none. */
    static <T extends View> T view(Activity screen, Class<T> type, int n) {
        // The search starts under android.R.id.content, so the decor view and the action bar are
        // never searched.
        return view(screen.findViewById(android.R.id.content), type, n);
    }

    @SuppressWarnings("unchecked")
    static <T extends View> T view(View root, Class<T> type, int n) {
        List<View> found = new ArrayList<>();
        collect(root, type, found);
        // Returns null instead of throwing when fewer than n+1 views match, which lets callers
        // poll with it. With two matches, n = 1 gives the second.
        return found.size() > n ? (T) found.get(n) : null;
    }

    private static void collect(View v, Class<?> type, List<View> found) {
        // A view that is not VISIBLE is skipped together with all its children, so indices count
        // only shown views.
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        // AppCompat inflates a layout's TextView as AppCompatTextView, EditText as AppCompatEditText...
        if (v.getClass() == type || v.getClass().getSimpleName().equals("AppCompat" + type.getSimpleName())) {
            found.add(v);
        }
        // A TitleBar's children are never searched, so its title and buttons do not shift the
        // indices.
        if (v instanceof ViewGroup && !(v instanceof TitleBar)) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), type, found);
            }
        }
    }

    static void type(Activity screen, Class<? extends TextView> field, int n, String text) {
        // If no such field is shown, view returns null and the test fails here with a
        // NullPointerException.
        view(screen, field, n).setText(text);
    }

    static void click(Activity screen, Class<? extends View> type, int n) {
        view(screen, type, n).performClick();
        // The condition is true from the start. The click's posted work is expected to have run by
        // the time waitFor returns.
        waitFor(() -> true);
    }

    static void clickText(Activity screen, String text) {
        withText(screen, text).get(0).performClick();
        waitFor(() -> true);
    }

    /** The popup window shown last (pickers, share and unbind menus). */
    static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** Row n of the screen's list once it has loaded. */
    static View row(Activity screen, int n) {
        // Polls until the first shown RecyclerView exists and its adapter holds more than n items;
        // n = 0 needs at least one.
        waitFor(() -> view(screen, RecyclerView.class, 0) != null
                && view(screen, RecyclerView.class, 0).getAdapter().getItemCount() > n);
        RecyclerView list = view(screen, RecyclerView.class, 0);
        // Measures and lays the list out at 480x800 so visible rows get view holders. A row that
        // does not fit there has no holder, and the assert fails.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(n);
        assertNotNull(row);
        return row.itemView;
    }

    /** The code the stand-in sent to this phone or e-mail, once the app's request has reached it. */
    static String sentCode(String to) {
        // Waits until the backend holds a code for this phone or address, then returns the latest
        // one.
        waitFor(() -> Backend.lastSmsCode(to) != null);
        return Backend.lastSmsCode(to);
    }

    /** Registers a new user through the app's register calls and logs it in. */
    static void logInNewUser(String phone) throws Exception {
        UserService users = ApiFactory.create(UserService.class);
        ApiResponse<SessionRec> sid = users.getRegisterCode(phone).execute().body();
        // The session id from the code request ties the calls together: register info first, then
        // the code check, then a normal log in with the same password.
        users.submitRegisterInfo(new RegisterSub(phone, "abc123456", "", sid.getData().get__sid())).execute();
        users.doRegister(sid.getData().get__sid(), Backend.lastSmsCode(phone)).execute();
        logIn(phone, "abc123456");
    }
}
