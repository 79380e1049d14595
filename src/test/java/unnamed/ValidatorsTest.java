package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The input rules that register, reset password and add-bank-card rest on. */
@RunWith(RobolectricTestRunner.class)
public class ValidatorsTest {

    @Test
    public void passwordNeedsLettersAndDigitsSixToSixteen() {
        assertTrue(Validators.isValidPassword("abc123"));
        assertFalse(Validators.isValidPassword("abcdef"));
        assertFalse(Validators.isValidPassword("123456"));
        assertFalse(Validators.isValidPassword("ab12"));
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
        assertFalse(Validators.isValidBankCard("62220210000000"));
        assertFalse(Validators.isValidBankCard("62220210000000000000"));
    }
}
