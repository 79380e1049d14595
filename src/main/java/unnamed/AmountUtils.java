package unnamed;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Numbers and flags from the server's text fields. Text that is empty or not a number reads as 0;
 * a flag is set when its text is "1" or "true".
 */
public class AmountUtils {

    public static double toDouble(String text) {
        try {
            // trim allows surrounding spaces, so " 12.5 " gives 12.5. A null text throws
            // NullPointerException on trim, and the catch turns that into 0 just as it does for an
            // unparsable text like "abc".
            return Double.parseDouble(text.trim());
        } catch (RuntimeException e) {
            return 0d;
        }
    }

    public static double parseDouble(String text) {
        return toDouble(text);
    }

    public static double parseAmount(String text) {
        return toDouble(text);
    }

    public static double parse(String text) {
        return toDouble(text);
    }

    public static float toFloat(String text) {
        return (float) toDouble(text);
    }

    public static int toInt(String text) {
        // The cast truncates toward zero and clamps to the int range. For example, "12.9" gives
        // 12, "-1.5" gives -1 and "3e10" gives 2147483647.
        return (int) toDouble(text);
    }

    public static int parseInt(String text) {
        return toInt(text);
    }

    public static int parseCount(String text) {
        return toInt(text);
    }

    public static long toLong(String text) {
        try {
            return Long.parseLong(text.trim());
        } catch (RuntimeException e) {
            return (long) toDouble(text);
        }
    }

    public static long parseLong(String text) {
        return toLong(text);
    }

    /** The amount without its fraction, e.g. "5000.00" gives 5000. */
    public static long toWholeAmount(String text) {
        // The value is truncated toward zero, so "-0.5" gives 0.
        return (long) toDouble(text);
    }

    public static boolean toBoolean(String text) {
        // Both comparisons trim first, so " TRUE " counts as true, while "yes", "0" and null are
        // false.
        return text != null && ("1".equals(text.trim()) || "true".equalsIgnoreCase(text.trim()));
    }

    public static boolean parseBoolean(String text) {
        return toBoolean(text);
    }

    public static boolean isTrue(String text) {
        return toBoolean(text);
    }

    public static boolean isPositive(String text) {
        // Unparsable text reads as 0, so it is not positive.
        return toDouble(text) > 0;
    }

    public static boolean isEmpty(String text) {
        return TextUtils.isEmpty(text);
    }

    /** Two decimals, rounded half up, e.g. "1.005" gives "1.01". */
    public static String formatDecimal(String text) {
        // String.valueOf gives the double's shortest decimal form, so BigDecimal rounds "1.005"
        // itself rather than the binary value just below it, which would round down to "1.00". An
        // unparsable text gives "0.00".
        return new BigDecimal(String.valueOf(toDouble(text))).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }
}
