/*
 * Gives every job test the same harness. Before each test, Backend restarts and the listed
 * singleton holders get new instances. After each test, pending replies drain and ARouter's init
 * flags and route tables are cleared. In between, tests use waitFor to run the main looper until a
 * condition holds, nextIntent and nextActivity to follow the screens the app starts, logIn to
 * create a session without the login screen, and the bank-page helpers to play the bank's part
 * over HTTP and hand the result to the app's JS bridge.
 */
package testsupport;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tormezo.shangangjinfu.R;
import com.tormezo.shangangjinfu.module.user.dataModel.receive.OauthTokenMo;
import com.tormezo.shangangjinfu.module.user.dataModel.submit.LoginSub;
import com.tormezo.shangangjinfu.network.api.UserService;
import com.tormezo.shangangjinfu.server.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Dispatcher;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import retrofit2.Retrofit;

import unnamed.ApiFactory;
import unnamed.ApiResponse;
import unnamed.LoginHelper;

/**
 * Base of the job tests: the backend stand-in with fresh state, the app pointed at it, and the
 * app's process-wide singletons made anew for each test's Application (Robolectric keeps static
 * state between tests; a device starts a new process).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /**
     * Each holder class must have a static INSTANCE field whose declared type has a no-arg
     * constructor. A renamed holder or field makes every test fail in setup with a reflection
     * error.
     */
    private static final String[] SINGLETON_HOLDERS = {
            "unnamed.PrefsManager$Holder", "unnamed.GestureRepository$Holder", "unnamed.AccountManager$InstanceHolder"};

    @Before
    public final void freshBackendAndSingletons() throws Exception {
        Backend.start();
        for (String holder : SINGLETON_HOLDERS) {
            Field field = Class.forName(holder).getDeclaredField("INSTANCE");
            field.setAccessible(true);
            // The instance is built from the field's declared type, so a field typed as an
            // interface or abstract class would fail here.
            Constructor<?> constructor = field.getType().getDeclaredConstructor();
            constructor.setAccessible(true);
            // The field is static, so set takes null as its target.
            field.set(null, constructor.newInstance());
        }
    }

    /**
     * The app's requests still under way finish first (they would reach the next test's fresh
     * state, whose tokens repeat this one's). ARouter initialises once per process: let the next
     * test's Application initialise it again.
     */
    @After
    public final void resetRouter() throws Exception {
        waitForReplies();
        for (String name : new String[]{"com.alibaba.android.arouter.launcher.ARouter",
                "com.alibaba.android.arouter.launcher._ARouter"}) {
            // The public launcher and its internal class each keep their own hasInit flag, and
            // both are reset.
            Field hasInit = Class.forName(name).getDeclaredField("hasInit");
            hasInit.setAccessible(true);
            hasInit.set(null, false);
        }
        // Warehouse is cleared through its static clear method, dropping the route tables ARouter
        // built during this test.
        Method clear = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredMethod("clear");
        clear.setAccessible(true);
        clear.invoke(null);
    }

    /** Waits until the app's requests under way are answered and their callbacks have run. */
    public static void waitForReplies() throws Exception {
        // While retrofit is null there is no dispatcher to wait on, so the wait is skipped.
        Field retrofit = ApiFactory.class.getDeclaredField("retrofit");
        retrofit.setAccessible(true);
        if (retrofit.get(null) != null) {
            Dispatcher calls = ((OkHttpClient) ((Retrofit) retrofit.get(null)).callFactory()).dispatcher();
            // Running plus queued calls reaching zero means every call has its reply. Retrofit
            // posts the callbacks to the main looper, so one more idle runs them.
            waitFor(() -> calls.runningCallsCount() + calls.queuedCallsCount() == 0);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Runs the main looper until the condition holds (replies arrive on OkHttp's threads). */
    public static void waitFor(BooleanSupplier condition) {
        // The deadline is 30 seconds of wall time. Each pass idles the main looper before testing,
        // so callbacks already posted run before the check.
        long end = System.currentTimeMillis() + 30000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in time");
            }
            try {
                // The short sleep lets OkHttp's threads deliver replies while the loop waits.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The next activity the app started, as an intent (without starting it). */
    public static Intent nextIntent() {
        final Intent[] next = new Intent[1];
        // getNextStartedActivity takes the intent off Robolectric's queue, so each start can be
        // read only once. That is why a test reads each start through either nextIntent or
        // nextActivity, never both.
        waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    /** The next activity the app started, created and resumed as the system would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T nextActivity() {
        Intent next = nextIntent();
        try {
            // The class comes from the intent's component, so the result is the exact screen the
            // app asked for; setup takes it through create, start and resume.
            Class<T> type = (Class<T>) Class.forName(next.getComponent().getClassName());
            return Robolectric.buildActivity(type, next).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Opens a screen by its route, as the app's own navigation does. */
    public static <T extends Activity> T open(String path) {
        ARouter.getInstance().build(path).navigation();
        return nextActivity();
    }

    /** Logs in through the app's login call and stores the session as the login screen does. */
    public static OauthTokenMo logIn(String phone, String password) throws Exception {
        // The call runs synchronously. body is null when the reply is not a success, and the
        // assert reports that as a refused login.
        ApiResponse<OauthTokenMo> reply = ApiFactory.create(UserService.class)
                .doLogin(new LoginSub(phone, password, "1")).execute().body();
        assertNotNull("login refused", reply);
        // A bare created Activity serves only as the context that loginSuccess takes.
        Activity host = Robolectric.buildActivity(Activity.class).create().get();
        LoginHelper.loginSuccess(host, reply.getData(), phone);
        return reply.getData();
    }

    /** The stand-in's seeded user (see stubs/server/.../seed.json). */
    public static OauthTokenMo logInSeededUser() throws Exception {
        return logIn("13800000001", "abc123456");
    }

    public static String text(int res) {
        return RuntimeEnvironment.getApplication().getString(res);
    }

    /** Waits for a toast with this text. */
    public static void toastShown(String text) {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    public static void toastShown(int res) {
        toastShown(text(res));
    }

    /** The views showing this text (title bar actions included). */
    public static List<View> withText(Activity screen, String text) {
        ArrayList<View> found = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches views whose text contains the given text, ignoring case, so
        // a longer label can match too.
        screen.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found;
    }

    /** Posts a form to a page of the stand-in and returns the page. */
    public static String post(String path, String form) throws IOException {
        // A separate OkHttpClient, outside the app's dispatcher, so waitForReplies never waits on
        // it. The form string is sent as the url-encoded body unchanged.
        return new OkHttpClient().newCall(new Request.Builder().url(Backend.baseUrl() + path)
                .post(RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), form)).build())
                .execute().body().string();
    }

    /** The result a bank page of the stand-in shows, for its script to hand to the app: group 1 the code, 2 the message. */
    public static Matcher bankPageResult(String page) {
        // Only the first pair of attributes counts. The page itself is the assert message, so a
        // failure shows it.
        Matcher result = Pattern.compile("data-res-code=\"([^\"]*)\" data-res-msg=\"([^\"]*)\"").matcher(page);
        assertTrue(page, result.find());
        return result;
    }

    /** What the page's script does: webReturn.webReturn(resCode, resMsg) on the app's JS bridge. */
    public static void webReturn(WebView view, String resCode, String resMsg) throws Exception {
        Object bridge = shadowOf(view).getJavascriptInterface("webReturn");
        // getMethod finds only public methods; setAccessible lets the call through when the bridge
        // class itself is not public.
        Method webReturn = bridge.getClass().getMethod("webReturn", String.class, String.class);
        webReturn.setAccessible(true);
        webReturn.invoke(bridge, resCode, resMsg);
    }

    /**
     * Does the bank page's part for a page the app opened in ThirdWebViewAct: posts the app's
     * signed form to the stand-in's page, with what the user types on the bank's page as query
     * (e.g. "cardId=..."), and hands the page's result, which must be a success, to the app's JS bridge.
     */
    public static void completeBankPage(Activity web, String pageInput) throws Exception {
        // Everything up to the first /member/ or /open/ is dropped, keeping that segment: a url
        // ending in /x/member/bind.html becomes member/bind.html, which post then appends to
        // Backend.baseUrl.
        String url = web.getIntent().getStringExtra("url").replaceFirst("^.*?/(member|open)/", "$1/");
        Matcher result = bankPageResult(post(url + "?" + pageInput, web.getIntent().getStringExtra("postData")));
        // A result code counts as success when it ends with success in any case. Otherwise the
        // message becomes the failure text.
        assertTrue(result.group(2), result.group(1).toLowerCase().endsWith("success"));
        webReturn((WebView) web.findViewById(R.id.webView), result.group(1), result.group(2));
        // A condition that is always true makes waitFor idle the main looper once, running what
        // the bridge call posted.
        waitFor(() -> true);
    }
}
