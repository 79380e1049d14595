/*
 * Static format checks for a password, a numeric verification code and a bank card number, each
 * rejecting null or empty input first.
 */
package unnamed;

import android.text.TextUtils;

import java.util.regex.Pattern;

public class Validators {

    public static boolean isValidPassword(String psw) {
        if (TextUtils.isEmpty(psw)) return false;
        // Requires 6 to 16 characters with at least one letter and one digit, so "abc123" passes
        // and "abcdef" fails.
        Pattern p = Pattern.compile("^(?![^a-zA-Z]+$)(?!\\D+$).{6,16}$");

        return p.matcher(psw).matches();
    }

    public static boolean isValidVerifyCode(String verifyCode) {
        if (TextUtils.isEmpty(verifyCode)) return false;
        Pattern p = Pattern.compile("^\\d{4,6}$");

        return p.matcher(verifyCode).matches();
    }

    public static boolean isValidBankCard(String bankCard) {
        // Checks only the length, which must be 15 to 19 characters of any kind.
        if (TextUtils.isEmpty(bankCard)
                || bankCard.length() < 15
                || bankCard.length() > 19) {
            return false;
        }
        return true;
    }
}
