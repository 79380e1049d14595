/*
 * Pins the default time zone to Asia/Shanghai around each test and checks AmountUtils, PhoneUtil
 * and TimeFormatUtil against fixed inputs, so the expected times hold whatever the host's zone is.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The amount and time rules the invest, recharge, withdraw and record screens show and check with. */
@RunWith(RobolectricTestRunner.class)
public class FormattingTest {
    private TimeZone defaultZone;

    @Before
    public void setUp() {
        // The host's zone is saved so that tearDown can put it back; otherwise later tests in the
        // same JVM would inherit Shanghai.
        defaultZone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
    }

    @After
    public void tearDown() {
        TimeZone.setDefault(defaultZone);
    }

    @Test
    public void serverTextReadsAsNumberOrZero() {
        assertEquals(12.5, AmountUtils.toDouble(" 12.5 "), 0);
        // Text that is not a number, and null, both read as 0 instead of throwing.
        assertEquals(0, AmountUtils.toDouble("--"), 0);
        assertEquals(0, AmountUtils.toDouble(null), 0);
        assertEquals(1500L, AmountUtils.toLong("1500.9"));
        assertTrue(AmountUtils.toBoolean("1"));
        assertFalse(AmountUtils.toBoolean("0"));
        assertEquals("1.01", AmountUtils.formatDecimal("1.005"));
    }

    @Test
    public void amountsShowTwoDecimals() {
        assertEquals("12,345.60", PhoneUtil.format("12345.6"));
        assertEquals("1000.00", PhoneUtil.formatAmount(1000));
        assertEquals(1000.0, AmountUtils.toDouble(PhoneUtil.formatAmount("1000")), 0);
        assertEquals("--", PhoneUtil.format("--"));
        // formatInteger cuts off the fraction, so 12.9 shows as 12, not 13.
        assertEquals("12", PhoneUtil.formatInteger(12.9));
    }

    @Test
    public void contactDataIsMasked() {
        assertEquals("138****5678", PhoneUtil.mask("13812345678"));
        assertEquals("ab****@x.com", PhoneUtil.mask("abcdef@x.com"));
        assertEquals("**** **** **** 1234", PhoneUtil.maskCard("6222021000001234"));
    }

    @Test
    public void timestampsAndDurations() {
        assertEquals("1970-01-01", TimeFormatUtil.format(TimeFormatUtil.Style.DATE, "0"));
        // Epoch 0 is 08:00 in Shanghai, which is UTC+8, so the SECOND style shows 08:00:00.
        assertEquals("1970-01-01 08:00:00", TimeFormatUtil.format(TimeFormatUtil.Style.SECOND, 0L));
        assertEquals("", TimeFormatUtil.format(TimeFormatUtil.Style.DATE, ""));
        // 3723000 ms is 3723 s, that is 1 h, 2 min and 3 s; a negative span shows as zero.
        assertEquals("01:02:03", TimeFormatUtil.formatCountdown(3723000L));
        assertEquals("00:00:00", TimeFormatUtil.formatCountdown(-5L));
        // 90061 s is 86400 for one day plus 3661, that is 1 h 1 min 1 s, while 59 shows only the
        // seconds part.
        assertEquals("1天1时1分1秒", TimeFormatUtil.formatDuration(TimeFormatUtil.Unit.SECOND, (Object) 90061));
        assertEquals("59秒", TimeFormatUtil.formatDuration(TimeFormatUtil.Unit.SECOND, (Object) "59"));
        // 23:00 one day to 01:00 the next is one calendar day
        assertEquals(1, TimeFormatUtil.daysBetween(54000000L, 61200000L));
        // 54000000 ms is 15:00 UTC, which is 23:00 in Shanghai on the first day, and 61200000 is
        // 01:00 the next day there, hence 1. From 08:00 to 23:00 of the same day gives 0.
        assertEquals(0, TimeFormatUtil.daysBetween(0L, 54000000L));
    }
}
