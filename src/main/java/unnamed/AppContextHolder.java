/*
 * Holds the application context statically so code without a Context can reach it.
 */
package unnamed;

import android.content.Context;

/**
 * The application context for code that has no Context at hand; set by AppContext.onCreate.
 */
public class AppContextHolder {
    private static Context context;

    static void init(Context appContext) {
        context = appContext.getApplicationContext();
    }

    public static Context getContext() {
        // Null until init has run.
        return context;
    }
}
