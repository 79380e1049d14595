package com.tormezo.shangangjinfu.module.account.ui.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.tormezo.shangangjinfu.module.account.dataModel.receive.AccountRec;
import com.tormezo.shangangjinfu.network.api.AccountService;
import com.tormezo.shangangjinfu.server.Backend;

import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import testsupport.AppTest;
import unnamed.ApiFactory;

/** What the account job tests share: the seeded user in the stand-in, a screen's views, the bank page. */
public abstract class AccountJobTest extends AppTest {

    /** Binds a bank card for the logged-in user on the stand-in's bank page, as the bank-card job does. */
    static void bindCard(String token) throws Exception {
        String page = new OkHttpClient().newCall(new Request.Builder().url(Backend.baseUrl() + "member/bankCard/bind.html")
                .post(RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"),
                        "oauthToken=" + token + "&cardId=6222020200112233")).build()).execute().body().string();
        assertTrue(page, page.contains("bindBank_Success"));
    }

    /** The logged-in user's account as the app's account call returns it. */
    static AccountRec account() throws Exception {
        return ApiFactory.create(AccountService.class).getAccountInfo().execute().body().getData();
    }

    /** The n-th shown view of exactly this class under root, in layout order (waits for it). */
    @SuppressWarnings("unchecked")
    static <T extends View> T view(View root, Class<T> type, int n) {
        List<View> found = new ArrayList<>();
        waitFor(() -> {
            found.clear();
            layout(root);
            collect(root, type, found);
            return found.size() > n;
        });
        return (T) found.get(n);
    }

    static <T extends View> T view(Activity screen, Class<T> type, int n) {
        return view(screen.getWindow().getDecorView(), type, n);
    }

    private static void collect(View v, Class<?> type, List<View> found) {
        if (type.isInstance(v) && v.isShown()) {
            found.add(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), type, found);
            }
        }
    }

    static void layout(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 1600);
    }

    /** Clicks the shown view with this text (waits until one shows it). */
    static void clickText(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        waitFor(() -> {
            found.clear();
            root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
            found.removeIf(v -> !v.isShown());
            return !found.isEmpty();
        });
        found.get(found.size() - 1).performClick();
        waitFor(() -> true);
    }

    static void clickText(Activity screen, String text) {
        clickText(screen.getWindow().getDecorView(), text);
    }

    static void waitForText(View root, String text) {
        waitFor(() -> {
            layout(root);
            ArrayList<View> found = new ArrayList<>();
            root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
            return !found.isEmpty();
        });
    }

    static void typeInto(TextView field, String text) {
        field.setText(text);
        waitFor(() -> true);
    }

    static void toastShown(String text) {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Clicks row n of the first list under root once it has loaded. */
    static void clickRow(View root, int n) {
        RecyclerView list = view(root, RecyclerView.class, 0);
        waitFor(() -> {
            layout(root);
            return list.findViewHolderForAdapterPosition(n) != null;
        });
        list.findViewHolderForAdapterPosition(n).itemView.performClick();
        waitFor(() -> true);
    }

    /**
     * Does the bank page's part for a page the app opened in ThirdWebViewAct: posts the app's
     * signed form to the stand-in's page and hands the page's result to the app's JS bridge.
     */
    static void completeBankPage(Activity web) throws Exception {
        String url = web.getIntent().getStringExtra("url");
        String page = new OkHttpClient().newCall(new Request.Builder()
                .url(Backend.baseUrl() + url.replaceFirst("^.*?/(member|open)/", "$1/"))
                .post(RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"),
                        web.getIntent().getStringExtra("postData"))).build()).execute().body().string();
        Matcher result = Pattern.compile("data-res-code=\"([^\"]*)\" data-res-msg=\"([^\"]*)\"").matcher(page);
        assertTrue(page, result.find());
        Object bridge = shadowOf(view(web, WebView.class, 0)).getJavascriptInterface("webReturn");
        Method webReturn = bridge.getClass().getMethod("webReturn", String.class, String.class);
        webReturn.setAccessible(true);
        webReturn.invoke(bridge, result.group(1), result.group(2));
        waitFor(() -> true);
    }
}
