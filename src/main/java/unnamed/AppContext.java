/*
 * Sets up process-wide state in onCreate, before any activity exists. The static instance and
 * AppContextHolder come first, so helpers like ActivityUtil.copyToClipboard can reach a context.
 * Next come the lifecycle callbacks that feed ActivityStack, then the preferences, a settings
 * value, the database and finally the router. getCurrentActivity and exit only read or finish what
 * those callbacks have recorded.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$arouter;
import com.alibaba.android.arouter.routes.ARouter$$Providers$$app;
import com.alibaba.android.arouter.routes.ARouter$$Root$$app;

import java.lang.reflect.Method;

/**
 * The Application class: holds the app context for the static helpers, keeps the stack of open
 * activities, and sets up preferences, the gesture database and the router.
 */
public class AppContext extends Application {
    private static AppContext instance;

    @Override
    public void onCreate() {
        super.onCreate();
        // The instance is set before anything below runs; getInstance and getContext return null
        // until then.
        instance = this;
        AppContextHolder.init(this);
        // The callbacks are registered before any activity is created, so ActivityStack sees every
        // one. Only creation and destruction change the list; the other callbacks do nothing.
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                ActivityStack.add(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                ActivityStack.remove(activity);
            }
        });
        PrefsManager.setPrefsName("shangangjinfu");
        // the folder PhotoPicker keeps its photos under
        Settings.userName.set(getFilesDir().getPath());
        DbManager.init("shangangjinfu.db", null);
        registerRoutes();
        ARouter.init(this);
    }

    /**
     * ARouter.init finds the generated route classes by scanning the installed dex files, which a
     * plain JVM (Robolectric) has not got. So they are registered first: the library's own group
     * "arouter" (its interceptor service, navigated to at the end of init) and the app's root and
     * providers, through LogisticsCenter.register, the call arouter's register plugin generates.
     */
    private static void registerRoutes() {
        try {
            LogisticsCenter.addRouteGroupDynamic("arouter", new ARouter$$Group$$arouter());
            // register is looked up by name and made accessible because LogisticsCenter does not
            // expose it publicly. It takes the generated class's name as a string.
            Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
            register.setAccessible(true);
            register.invoke(null, ARouter$$Root$$app.class.getName());
            register.invoke(null, ARouter$$Providers$$app.class.getName());
        } catch (ReflectiveOperationException e) {
            // Any reflection failure is rethrown unchecked, so onCreate fails at startup and
            // ARouter.init is never reached.
            throw new IllegalStateException(e);
        }
    }

    public static AppContext getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance;
    }

    /** The activity on top of the stack, null when none is open. */
    public static Activity getCurrentActivity() {
        return ActivityStack.getTopActivity();
    }

    /** Leaves the app: every open activity is finished. */
    public static void exit() {
        // finish is asynchronous, so the process keeps running, and activities leave the stack
        // only as they are destroyed.
        ActivityStack.finishAll();
    }
}
