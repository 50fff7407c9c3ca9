package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Number and pickup-code rules that the send screens rest on. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PhoneTextUtilsTest {

    @Test
    public void pastedTextYieldsTheMobileNumbersInIt() {
        assertEquals(Arrays.asList("13812345678", "15900001111", "18612345678"),
                PhoneTextUtils.extractPhones("13812345678，15900001111 12345 186123456789"));
        assertEquals(Arrays.asList("13812345678"), PhoneTextUtils.extractPhones("138-1234-5678"));
        assertNull(PhoneTextUtils.extractPhones("1381234"));
    }

    @Test
    public void mobileNumbersNeedElevenDigitsFromThirteenUp() {
        assertTrue(PhoneTextUtils.isMobilePhone("13812345678"));
        assertFalse(PhoneTextUtils.isMobilePhone("12812345678"));
        assertFalse(PhoneTextUtils.isMobilePhone("1381234567"));
        assertTrue(PhoneTextUtils.isPhoneWithOptionalZero("013812345678"));
        assertFalse(PhoneTextUtils.isPhoneWithOptionalZero("113812345678"));
    }

    @Test
    public void pickupCodesAreUpToFiveDigitsWithAnOptionalLetter() {
        assertTrue(PhoneTextUtils.isValidCode("A12"));
        assertTrue(PhoneTextUtils.isValidCode("99999"));
        assertFalse(PhoneTextUtils.isValidCode("012"));
        assertFalse(PhoneTextUtils.isValidCode("123456"));
    }
}
