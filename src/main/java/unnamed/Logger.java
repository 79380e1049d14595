/*
 * Writes a debug line under the tag; a null message prints as "null".
 */
package unnamed;

import android.util.Log;

/**
 * Debug log.
 */
public class Logger {

    public static void log(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }
}
