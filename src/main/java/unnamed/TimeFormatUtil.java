/*
 * Formats millisecond timestamps with the SimpleDateFormat patterns of Style, formats countdowns,
 * spells durations in 天/时/分/秒 and counts calendar days. Values may come as numbers or as text.
 * They are turned into strings with PhoneUtil.asString and parsed from there. format gives "" for
 * text that is not all digits.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Dates and durations from the server's millisecond timestamps.
 */
public class TimeFormatUtil {

    public enum Style {
        DATE("yyyy-MM-dd"),
        SECOND("yyyy-MM-dd HH:mm:ss"),
        MONTH("yyyy-MM"),
        MONTH_CHINA("yyyy年MM月");

        private final String value;

        Style(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    /** The unit a duration value is given in. */
    public enum Unit {
        SECOND(1000L);

        private final long millis;

        Unit(long millis) {
            this.millis = millis;
        }
    }

    public static String format(Style style, Object time) {
        return format(style.getValue(), time);
    }

    /** The timestamp (milliseconds, number or text) in the pattern; "" when it is not a number. */
    public static String format(String pattern, Object time) {
        String text = PhoneUtil.asString(time).trim();
        if (!Validator.isNumeric(text)) {
            return "";
        }
        // A new SimpleDateFormat is made per call, as that class is not thread-safe. A negative
        // timestamp such as "-1" fails isNumeric and never reaches this line.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(Long.parseLong(text)));
    }

    /** Time left as "HH:mm:ss", hours not capped at 24; 0 or less gives "00:00:00". */
    public static String formatCountdown(long millis) {
        // Division truncates: 3723999 ms is 3723 s, giving "01:02:03", and 360000000 ms gives
        // "100:00:00".
        long seconds = Math.max(0, millis / 1000);
        return String.format(Locale.CHINA, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }

    public static String formatCountdown(long millis, String prefix) {
        return prefix + formatCountdown(millis);
    }

    /** A duration as "1天2时3分4秒", leading zero parts left out. */
    public static String formatDuration(Unit unit, Object value) {
        // Multiplying by unit.millis and dividing by 1000 gives whole seconds; negative results
        // become 0.
        long seconds = Math.max(0, AmountUtils.toLong(PhoneUtil.asString(value)) * unit.millis / 1000);
        long days = TimeUnit.SECONDS.toDays(seconds);
        long hours = seconds / 3600 % 24;
        long minutes = seconds / 60 % 60;
        StringBuilder sb = new StringBuilder();
        // Only leading zero parts are dropped. 3661 s gives "1时1分1秒", 86405 s gives "1天0时0分5秒",
        // and 59 s gives "59秒".
        if (days > 0) {
            sb.append(days).append("天");
        }
        if (sb.length() > 0 || hours > 0) {
            sb.append(hours).append("时");
        }
        if (sb.length() > 0 || minutes > 0) {
            sb.append(minutes).append("分");
        }
        return sb.append(seconds % 60).append("秒").toString();
    }

    /** Time from now until end, both millisecond timestamps. */
    public static String formatDuration(Object end, Object now) {
        long left = AmountUtils.toLong(PhoneUtil.asString(end)) - AmountUtils.toLong(PhoneUtil.asString(now));
        // The millisecond difference is cut to seconds here and passed in the SECOND unit. For
        // example, an end 90000 ms after now gives "1分30秒".
        return formatDuration(Unit.SECOND, left / 1000);
    }

    /** Calendar days from the first timestamp's date to the second's (negative when earlier). */
    public static int daysBetween(long fromMillis, long toMillis) {
        // Both ends are moved to midnight in the default time zone and the gap is rounded. That
        // way a 23-hour or 25-hour day across a clock change still counts as one day.
        return (int) Math.round((startOfDay(toMillis) - startOfDay(fromMillis)) / (double) TimeUnit.DAYS.toMillis(1));
    }

    public static int diffDays(long fromMillis, long toMillis) {
        return daysBetween(fromMillis, toMillis);
    }

    private static long startOfDay(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }
}
