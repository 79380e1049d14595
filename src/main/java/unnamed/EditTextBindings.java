/*
 * Builds InputFilter arrays that reject a keystroke by returning an empty string, and TextWatchers
 * that report after each change whether the whole text is valid. Filters act on the edit before it
 * shows, so bad input never appears; watchers only tell the listener, which decides what to do.
 */
package unnamed;

import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.widget.EditText;

import java.util.regex.Pattern;

/**
 * Input filters and watchers of the "filterType" binding: amounts, phone numbers, rates and
 * licence numbers are filtered as typed; rates and ID numbers are checked and the result is
 * reported to the listener.
 */
public class EditTextBindings {

    public static void setFilters(EditText editText, InputFilter[] filters) {
        editText.setFilters(filters);
    }

    /**
     * Amounts: at most {@code integerDigits} digits before the point and {@code decimalDigits}
     * after it.
     */
    public static InputFilter[] decimalFilters(int integerDigits, int decimalDigits) {
        // With (2, 2) the texts 7.5 and 12. pass but 123 and 7.555 do not; an empty field also
        // matches, so deleting everything is allowed.
        final Pattern amount = Pattern.compile("\\d{0," + integerDigits + "}(\\.\\d{0," + decimalDigits + "})?");
        return new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // The candidate text is the current text with the range dstart to dend replaced by
                // the new characters, so pasting, deleting and typing mid-text are all checked as
                // a whole.
                String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
                        + dest.subSequence(dend, dest.length());
                // null keeps the change as typed; an empty string drops all of it.
                return amount.matcher(result).matches() ? null : "";
            }
        }};
    }

    /** Phone numbers: 11 digits. */
    public static InputFilter[] telFilters() {
        // The chars filter checks only the inserted characters; the length filter caps the total
        // at 11.
        return new InputFilter[]{charsFilter(Pattern.compile("[0-9]*")), new InputFilter.LengthFilter(11)};
    }

    /** Rates (of the rate coupon), e.g. 7.5: at most two digits before the point and two after it. */
    public static InputFilter[] couponFilters() {
        return decimalFilters(2, 2);
    }

    /** Business licence numbers: 18 digits and capital letters. */
    public static InputFilter[] licenseNumberFilters() {
        // Filters run in array order, so AllCaps raises lower-case letters before the character
        // check sees them.
        return new InputFilter[]{new InputFilter.AllCaps(), charsFilter(Pattern.compile("[0-9A-Z]*")),
                new InputFilter.LengthFilter(18)};
    }

    private static InputFilter charsFilter(final Pattern allowed) {
        return new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Only the new characters are matched, not the resulting text.
                return allowed.matcher(source.subSequence(start, end)).matches() ? null : "";
            }
        };
    }

    /** Reports whether the input is a whole number from 1 to 99. */
    public static void watchRange1To99(EditText editText, EditTextListener listener) {
        // For example, 5 and 99 match, while 0, 05 and 100 do not.
        watch(editText, listener, Pattern.compile("[1-9]\\d?"));
    }

    /** Reports whether the input is a whole number from 0 to 99. */
    public static void watchRange0To99(EditText editText, EditTextListener listener) {
        // 0 alone matches, but 00 and 07 do not.
        watch(editText, listener, Pattern.compile("0|[1-9]\\d?"));
    }

    /** Reports whether the input is a valid resident ID number. */
    public static void watchIdCard(EditText editText, final EditTextListener listener) {
        editText.addTextChangedListener(new AfterTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (listener != null) listener.onCheckMatch(Validator.isIdCard(s.toString()));
            }
        });
    }

    private static void watch(EditText editText, final EditTextListener listener, final Pattern pattern) {
        editText.addTextChangedListener(new AfterTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // matches() needs the whole text to fit, so an empty field reports false.
                if (listener != null) listener.onCheckMatch(pattern.matcher(s).matches());
            }
        });
    }

    private abstract static class AfterTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
    }

    /**
     * Told after each change whether the input is valid.
     */
    public interface EditTextListener {
        void onCheckMatch(boolean match);
    }
}
