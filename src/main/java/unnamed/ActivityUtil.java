/*
 * Walks a view's context chain to find the hosting activity, and copies text to the clipboard
 * through the app context that AppContextHolder holds.
 */
package unnamed;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

/**
 * Finds the activity a view is shown in.
 */
public class ActivityUtil {

    public static Activity getActivity(View view) {
        Context context = view.getContext();
        // Unwraps ContextWrapper layers, such as a theme wrapper, until it meets an Activity. The
        // loop stops at the first context that is not a wrapper.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        // A window's root (decor) view has a context of its own; the activity is its content's.
        View content = view.findViewById(android.R.id.content);
        // The content != view check stops the recursion when the view is itself the content view.
        // When no content view lies below the view, the result is null.
        return content != null && content != view ? getActivity(content) : null;
    }

    public static void copyToClipboard(String text) {
        // This requires AppContextHolder to be initialised, which AppContext.onCreate does before
        // anything else.
        ClipboardManager clipboard = (ClipboardManager) AppContextHolder.getContext()
                .getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText(null, text));
    }
}
