/*
 * Pins the input rules of Validators and Validator by example, giving values just inside and just
 * outside each bound. Passwords need both letters and digits, in 6 to 16 characters. Codes are 4
 * to 6 digits, and bank cards 15 to 19 characters. Phones are 11 digits starting with 1. Null is
 * rejected wherever it is tried.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The input rules that register, login, reset password, real-name and add-bank-card rest on. */
@RunWith(RobolectricTestRunner.class)
public class ValidatorsTest {

    @Test
    public void passwordNeedsLettersAndDigitsSixToSixteen() {
        assertTrue(Validators.isValidPassword("abc123"));
        assertFalse(Validators.isValidPassword("abcdef"));
        assertFalse(Validators.isValidPassword("123456"));
        assertFalse(Validators.isValidPassword("ab12"));
        // Seventeen characters, one over the limit, even though letters and digits are both
        // present.
        assertFalse(Validators.isValidPassword("abcdefgh123456789"));
        assertFalse(Validators.isValidPassword(null));
    }

    @Test
    public void codeIsFourToSixDigits() {
        assertTrue(Validators.isValidVerifyCode("1234"));
        assertTrue(Validators.isValidVerifyCode("123456"));
        assertFalse(Validators.isValidVerifyCode("123"));
        assertFalse(Validators.isValidVerifyCode("12a4"));
    }

    @Test
    public void bankCardIsFifteenToNineteenLong() {
        assertTrue(Validators.isValidBankCard("622202100000000"));
        // Fourteen digits is one under the lower bound, and the next card, at twenty, is one over
        // the upper.
        assertFalse(Validators.isValidBankCard("62220210000000"));
        assertFalse(Validators.isValidBankCard("62220210000000000000"));
    }

    @Test
    public void phoneIsElevenDigitsStartingWithOne() {
        assertTrue(Validator.isPhone("13812345678"));
        assertFalse(Validator.isPhone("23812345678"));
        assertFalse(Validator.isPhone("1381234567"));
        assertFalse(Validator.isPhone(null));
    }

    @Test
    public void emailNeedsNameAtDottedDomain() {
        assertTrue(Validator.isEmail("li.ming@mail.example.cn"));
        // A domain with no dot is rejected.
        assertFalse(Validator.isEmail("li.ming@localhost"));
        assertFalse(Validator.isEmail("mail.example.cn"));
    }

    @Test
    public void idCardChecksItsLastCharacter() {
        // For 18-character numbers the last character is checked against the rest. An upper- or
        // lower-case X passes, while the same digits ending in 1 fail.
        assertTrue(Validator.isIdCard("11010519491231002X"));
        assertTrue(Validator.isIdCard("11010519491231002x"));
        assertFalse(Validator.isIdCard("110105194912310021"));
        // The 15-digit form passes, but a 16-digit number fits neither length.
        assertTrue(Validator.isIdCard("110105491231002"));
        assertFalse(Validator.isIdCard("1101051949123100"));
    }

    @Test
    public void realNameIsChineseWithOptionalDot() {
        // A single character fails, a middle dot between two parts passes, and Latin letters with
        // a space fail.
        assertTrue(Validator.isName("李明"));
        assertTrue(Validator.isName("阿依·买买提"));
        assertFalse(Validator.isName("李"));
        assertFalse(Validator.isName("Li Ming"));
    }
}
