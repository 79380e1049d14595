/*
 * Treats null as empty text: isEmpty reports it, and orEmpty replaces it with "".
 */
package unnamed;

/**
 * Null-safe text checks.
 */
public class TextUtil {

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static String orEmpty(String text) {
        return text == null ? "" : text;
    }
}
