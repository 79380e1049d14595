/*
 * Shows short toasts through the application context from AppContextHolder, so no activity is
 * needed. Null or empty text, including an empty string resource, shows nothing.
 */
package unnamed;

import android.support.annotation.StringRes;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * Short toasts on the application context.
 */
public class ToastUtil {

    public static void show(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            Toast.makeText(AppContextHolder.getContext(), msg, Toast.LENGTH_SHORT).show();
        }
    }

    public static void show(@StringRes int resId) {
        show(AppContextHolder.getContext().getString(resId));
    }
}
