/*
 * Reads the display metrics. dipToPx adds 0.5 to round, so 3 dip at density 1.5 gives 4.5 + 0.5,
 * which is 5 px.
 */
package unnamed;

import android.content.Context;

/**
 * Screen size and dip conversion.
 */
public class ScreenUtils {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int dipToPx(Context context, float dip) {
        return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
