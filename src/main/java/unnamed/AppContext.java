package unnamed;

import android.app.Application;
import android.content.Context;

/**
 * The Application class: holds the app context for the static helpers.
 */
public class AppContext extends Application {
    private static AppContext instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static AppContext getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance;
    }
}
