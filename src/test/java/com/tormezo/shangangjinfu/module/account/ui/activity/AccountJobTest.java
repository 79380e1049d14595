/*
 * Shared helpers for the account screen tests, built on AppTest's waitFor and login. data runs a
 * Retrofit call synchronously and unwraps the ApiResponse, so tests can read the server's state,
 * such as the account or the auto-invest status, alongside the UI. The view finders force a fixed
 * 480x1600 layout and then poll with waitFor until a match appears. click, typeInto and
 * confirmDialog end in a waitFor before the next step.
 */
package com.tormezo.shangangjinfu.module.account.ui.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tormezo.shangangjinfu.module.account.dataModel.receive.AccountRec;
import com.tormezo.shangangjinfu.network.api.AccountService;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import testsupport.AppTest;
import unnamed.ApiFactory;
import unnamed.ApiResponse;

/** What the account job tests share: the app's calls, a screen's views and dialogs, the bank pages. */
public abstract class AccountJobTest extends AppTest {

    /** The data of one of the app's calls, run now. */
    static <T> T data(Call<ApiResponse<T>> call) {
        try {
            // This assumes the response has a body. An IOException becomes an AssertionError, so
            // callers fail the test instead of declaring a checked exception.
            return call.execute().body().getData();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The logged-in user's account as the app's account call returns it. */
    static AccountRec account() {
        return data(ApiFactory.create(AccountService.class).getAccountInfo());
    }

    /** Binds a bank card for the logged-in user on the stand-in's bank page, as the bank-card job does. */
    static void bindCard(String token) throws IOException {
        // Posts the card form straight to the server with the user's token and checks that the
        // returned page carries bindBank_Success, the result name the bank screen handles.
        assertTrue(post("member/bankCard/bind.html", "oauthToken=" + token + "&cardId=6222020200112233").contains("bindBank_Success"));
    }

    static View root(Activity screen) {
        return screen.getWindow().getDecorView();
    }

    static void layout(View root) {
        // RecyclerView creates its rows only during a layout pass, which is why view and clickRow
        // lay the screen out before each search.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 1600);
    }

    /** The n-th shown view of this class under root, in layout order (waits for it). */
    @SuppressWarnings("unchecked")
    static <T extends View> T view(View root, Class<T> type, int n) {
        List<View> found = new ArrayList<>();
        // The list is cleared on each try so a retry counts afresh. n is zero-based, so n=5 needs
        // six matches.
        waitFor(() -> {
            found.clear();
            layout(root);
            collect(root, type, found);
            return found.size() > n;
        });
        return (T) found.get(n);
    }

    private static void collect(View v, Class<?> type, List<View> found) {
        // Only shown views count, so hidden fields do not shift the index.
        if (type.isInstance(v) && v.isShown()) {
            found.add(v);
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            collect(((ViewGroup) v).getChildAt(i), type, found);
        }
    }

    /** The shown view with this text (waits until one shows it). */
    static TextView textView(View root, String text) {
        return textView(root, text, true);
    }

    /** As textView; without forcedLayout, on the screen as the app lays it out. */
    static TextView textView(View root, String text, boolean forcedLayout) {
        ArrayList<View> found = new ArrayList<>();
        waitFor(() -> {
            if (forcedLayout) {
                layout(root);
            }
            found.clear();
            root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
            // findViewsWithText matches any view whose text contains the given text, ignoring
            // case; hidden matches are dropped here.
            found.removeIf(v -> !v.isShown());
            return !found.isEmpty();
        });
        // When several views match, the last one in traversal order is returned.
        return (TextView) found.get(found.size() - 1);
    }

    static void click(View view) {
        view.performClick();
        waitFor(() -> true);
    }

    /** Clicks the button with this text of the dialog the app shows (waits for it). */
    static void confirmDialog(String button) {
        // The wait is for a dialog that is actually showing, not merely created.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        click(textView(ShadowDialog.getLatestDialog().getWindow().getDecorView(), button));
    }

    static void typeInto(TextView field, String text) {
        field.setText(text);
        waitFor(() -> true);
    }

    /** The string with these arguments formatted in. */
    static String text(int res, Object... args) {
        return RuntimeEnvironment.getApplication().getString(res, args);
    }

    /** Clicks row n of the first list under root once it has loaded. */
    static void clickRow(View root, int n) {
        // The first shown RecyclerView under root is taken as the list.
        RecyclerView list = view(root, RecyclerView.class, 0);
        waitFor(() -> {
            layout(root);
            return list.findViewHolderForAdapterPosition(n) != null;
        });
        click(list.findViewHolderForAdapterPosition(n).itemView);
    }

    /** Hands the result a finished screen set to the screen that started it. */
    static void returnResult(Activity from, Activity to) {
        // to must have started an activity for result. Its recorded intent is paired with from's
        // result code and data, as Android delivers them when a screen returns.
        shadowOf(to).receiveResult(shadowOf(to).getNextStartedActivityForResult().intent,
                shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
    }
}
