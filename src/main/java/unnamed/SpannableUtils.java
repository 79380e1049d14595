/*
 * Joins text and suffix, treating null as empty, and passes the result with the text part and
 * sizeDip to SpanUtils.sizeSpan.
 */
package unnamed;

import android.text.Spannable;

/**
 * Rate texts: the number in a larger size, followed by its suffix (e.g. "%").
 */
public class SpannableUtils {

    public static Spannable create(String text, String suffix, int sizeDip) {
        return SpanUtils.sizeSpan(TextUtil.orEmpty(text) + TextUtil.orEmpty(suffix), text, sizeDip);
    }
}
