/*
 * Checks form input with precompiled regular expressions plus length checks. Each method returns
 * false for null instead of throwing. isIdCard also tests the check character of the 18-character
 * form.
 */
package unnamed;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * Input rules of the forms: phone, e-mail, real name, ID card, card number, numbers.
 */
public class Validator {
    private static final Pattern PHONE = Pattern.compile("^1\\d{10}$");
    private static final Pattern EMAIL = Pattern.compile("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");
    /**
     * Runs of CJK unified ideographs joined by single "·" marks. A mark may not start or end the
     * name.
     */
    private static final Pattern NAME = Pattern.compile("^[\\u4e00-\\u9fa5]+(·[\\u4e00-\\u9fa5]+)*$");
    /**
     * Checks the format only: 15 digits, or 17 digits followed by a digit or X/x. The
     * check-character test is in isIdCard.
     */
    private static final Pattern ID_CARD = Pattern.compile("^(\\d{15}|\\d{17}[\\dXx])$");
    private static final int[] ID_WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final String ID_CHECK_CODES = "10X98765432";

    /** Mainland mobile number: 11 digits starting with 1. */
    public static boolean isPhone(String text) {
        return text != null && PHONE.matcher(text).matches();
    }

    public static boolean isEmail(String text) {
        return text != null && EMAIL.matcher(text).matches();
    }

    /** Digits only, at least one. */
    public static boolean isNumeric(String text) {
        return !TextUtils.isEmpty(text) && TextUtils.isDigitsOnly(text);
    }

    /** A decimal number, e.g. "1234.56"; placeholders such as "--" are not. */
    public static boolean isValid(String text) {
        // Anything Double.parseDouble accepts counts, including a minus sign or an exponent; "--"
        // throws and gives false.
        if (TextUtils.isEmpty(text)) {
            return false;
        }
        try {
            Double.parseDouble(text);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    public static boolean isNotEmpty(String text) {
        return !TextUtils.isEmpty(text);
    }

    /** Real name: 2 to 20 Chinese characters, parts may be joined by "·". */
    public static boolean isName(String text) {
        // The length counts the "·" marks too.
        return text != null && text.length() >= 2 && text.length() <= 20 && NAME.matcher(text).matches();
    }

    /** Bank card number: 15 to 19 digits. */
    public static boolean isValidCardNumber(String text) {
        return isNumeric(text) && text.length() >= 15 && text.length() <= 19;
    }

    /**
     * Resident ID number: 15 digits (old form), or 17 digits and a check character that matches
     * the weighted sum of the 17 (GB 11643).
     */
    public static boolean isIdCard(String text) {
        if (text == null || !ID_CARD.matcher(text).matches()) {
            return false;
        }
        if (text.length() == 15) {
            return true;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            // Each of the first 17 characters is a digit here, because ID_CARD matched.
            sum += (text.charAt(i) - '0') * ID_WEIGHTS[i];
        }
        // sum % 11 picks the check character from ID_CHECK_CODES: a remainder of 0 needs '1', and
        // 2 needs 'X'. toUpperCase lets a lower-case x pass.
        return Character.toUpperCase(text.charAt(17)) == ID_CHECK_CODES.charAt(sum % 11);
    }
}
