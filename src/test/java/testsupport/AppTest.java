package testsupport;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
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

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.function.BooleanSupplier;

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
    private static final String[] SINGLETON_HOLDERS = {
            "unnamed.PrefsManager$Holder", "unnamed.GestureRepository$Holder", "unnamed.AccountManager$InstanceHolder"};

    @Before
    public final void freshBackendAndSingletons() throws Exception {
        Backend.start();
        for (String holder : SINGLETON_HOLDERS) {
            Field field = Class.forName(holder).getDeclaredField("INSTANCE");
            field.setAccessible(true);
            Constructor<?> constructor = field.getType().getDeclaredConstructor();
            constructor.setAccessible(true);
            field.set(null, constructor.newInstance());
        }
    }

    /** ARouter initialises once per process: let the next test's Application initialise it again. */
    @After
    public final void resetRouter() throws Exception {
        for (String name : new String[]{"com.alibaba.android.arouter.launcher.ARouter",
                "com.alibaba.android.arouter.launcher._ARouter"}) {
            Field hasInit = Class.forName(name).getDeclaredField("hasInit");
            hasInit.setAccessible(true);
            hasInit.set(null, false);
        }
        Method clear = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredMethod("clear");
        clear.setAccessible(true);
        clear.invoke(null);
    }

    /** Runs the main looper until the condition holds (replies arrive on OkHttp's threads). */
    public static void waitFor(BooleanSupplier condition) {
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
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The next activity the app started, created and resumed as the system would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T nextActivity() {
        final Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        try {
            Class<T> type = (Class<T>) Class.forName(next[0].getComponent().getClassName());
            return Robolectric.buildActivity(type, next[0]).setup().get();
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
        ApiResponse<OauthTokenMo> reply = ApiFactory.create(UserService.class)
                .doLogin(new LoginSub(phone, password, "1")).execute().body();
        assertNotNull("login refused", reply);
        Activity host = Robolectric.buildActivity(Activity.class).create().get();
        LoginHelper.loginSuccess(host, reply.getData(), phone);
        return reply.getData();
    }

    /** The stand-in's seeded user (see stubs/server/.../seed.json). */
    public static OauthTokenMo logInSeededUser() throws Exception {
        return logIn("13800000001", "abc123456");
    }
}
