/*
 * Turns values of any type into display text. A value is read through its string form as a
 * BigDecimal and formatted with US symbols, rounding half up; text that does not parse comes back
 * unchanged. The many named entry points all lead to a few shapes: plain text, grouped two
 * decimals, ungrouped two decimals, whole number and plain number. mask and maskCard hide parts of
 * contact and card strings.
 */
package unnamed;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Display text of amounts, rates and masked contact data. Amounts show two decimals; text that is
 * not a number is shown as it is.
 */
public class PhoneUtil {

    /** The value's text, "" for null. */
    public static String asString(Object value) {
        return value == null ? "" : String.valueOf(value);
    }

    public static String toText(Object value) {
        return asString(value);
    }

    public static String toStringOrEmpty(Object value) {
        return asString(value);
    }

    /** Two decimals with thousands separators, e.g. 12345.6 gives "12,345.60". */
    public static String format(Object value) {
        return format(value, "#,##0.00");
    }

    public static String formatMoney(Object value) {
        return format(value);
    }

    public static String formatTotalAmount(Object value) {
        return format(value);
    }

    public static String formatPrice(Object value) {
        return format(value);
    }

    /** "" for null or empty, else like format. */
    public static String formatOrEmpty(Object value) {
        // null and "" both give "" here. Whitespace such as "  " still goes to format, fails to
        // parse and comes back as it is.
        return asString(value).isEmpty() ? "" : format(value);
    }

    /** Two decimals, no separators, e.g. 1000 gives "1000.00" (reads back as a number). */
    public static String formatAmount(Object value) {
        return format(value, "0.00");
    }

    public static String formatDecimal(Object value) {
        return formatAmount(value);
    }

    public static String formatNumber(Object value) {
        return formatAmount(value);
    }

    public static String formatRate(Object value) {
        return formatAmount(value);
    }

    public static String formatCashbackRate(Object value) {
        return formatAmount(value);
    }

    public static String formatProfit(Object value) {
        return formatAmount(value);
    }

    /** Whole number, fraction dropped, e.g. 12.9 gives "12". */
    public static String formatInteger(Object value) {
        BigDecimal number = toNumber(value);
        // RoundingMode.DOWN cuts toward zero, so -12.9 gives "-12".
        return number == null ? asString(value) : number.setScale(0, RoundingMode.DOWN).toPlainString();
    }

    /** The number without exponent or trailing zeros, e.g. "1.50" gives "1.5". */
    public static String toPlainNumber(Object value) {
        BigDecimal number = toNumber(value);
        // stripTrailingZeros alone turns 100 into 1E+2, and toPlainString brings it back to "100".
        return number == null ? asString(value) : number.stripTrailingZeros().toPlainString();
    }

    /**
     * Hides the middle of a phone number, e-mail name or nickname: "13812345678" gives
     * "138****5678", "abcdef@x.com" gives "ab****@x.com".
     */
    public static String mask(String text) {
        if (text == null || text.isEmpty()) {
            return "";
        }
        int at = text.indexOf('@');
        String name = at >= 0 ? text.substring(0, at) : text;
        String domain = at >= 0 ? text.substring(at) : "";
        // Eleven or more characters keep the first three and the last four, and exactly four stars
        // replace the rest however many characters are hidden.
        if (name.length() >= 11) {
            return name.substring(0, 3) + "****" + name.substring(name.length() - 4) + domain;
        }
        // A length of 1 or 2 keeps one character and 3 or more keeps two. For example, "ab" gives
        // "a****" and "x" gives "x****".
        int keep = Math.min(2, Math.max(1, name.length() - 1));
        return name.substring(0, keep) + "****" + domain;
    }

    public static String maskMobile(String mobile) {
        return mask(mobile);
    }

    /** Only the last four digits of a card number: "**** **** **** 1234"; an e-mail as mask does. */
    public static String maskCard(String cardNo) {
        // A value shorter than four characters is returned as it is, or "" for null.
        if (cardNo == null || cardNo.length() < 4) {
            return asString(cardNo);
        }
        // An '@' anywhere in the value sends it to mask instead of the card shape.
        if (cardNo.indexOf('@') >= 0) {
            return mask(cardNo);
        }
        return "**** **** **** " + cardNo.substring(cardNo.length() - 4);
    }

    private static String format(Object value, String pattern) {
        BigDecimal number = toNumber(value);
        if (number == null) {
            return asString(value);
        }
        // US symbols keep ',' for grouping and '.' for the decimal point whatever the device
        // locale, so the "0.00" form parses back as a number.
        DecimalFormat format = new DecimalFormat(pattern, DecimalFormatSymbols.getInstance(Locale.US));
        // HALF_UP rounds 2.345 to "2.35", where DecimalFormat's default HALF_EVEN would give
        // "2.34".
        format.setRoundingMode(RoundingMode.HALF_UP);
        return format.format(number);
    }

    private static BigDecimal toNumber(Object value) {
        try {
            // Trimming lets " 12 " parse. Any other non-number, "" included, throws
            // NumberFormatException and yields null, while "1e3" parses as 1000.
            return new BigDecimal(asString(value).trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
