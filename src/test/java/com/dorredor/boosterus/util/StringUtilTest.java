/*
 * Checks StringUtil's parsing, masking, hex, hash and password helpers with fixed inputs, plus an
 * AppUtils model check that is sensitive to hyphens and case.
 */
package com.dorredor.boosterus.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StringUtilTest {

    @Test
    public void longNumberAcceptsOnlyWholeNumbersThatFitALong() {
        assertTrue(StringUtil.isLongNumber("10"));
        assertTrue(StringUtil.isLongNumber("-3"));
        assertFalse(StringUtil.isLongNumber(""));
        assertFalse(StringUtil.isLongNumber(null));
        assertFalse(StringUtil.isLongNumber("1.5"));
        // Twenty digits exceed Long.MAX_VALUE, which has 19 digits, so this input fails even
        // though it is all digits.
        assertFalse(StringUtil.isLongNumber("99999999999999999999"));
    }

    @Test
    public void masksKeepTheEnds() {
        // The email keeps the first and last character of its local part and stars the rest, so
        // john becomes j**n. The phone keeps its first three and last four digits, and a 5-digit
        // number is too short to mask and comes back unchanged.
        assertEquals("j**n@mail.com", StringUtil.maskEmail("john@mail.com"));
        assertEquals("138****5678", StringUtil.maskPhone("13812345678"));
        assertEquals("12345", StringUtil.maskPhone("12345"));
    }

    @Test
    public void hexHelpers() {
        // 0x0100 + 3 is 259, which is 103 in hex, left-padded to width 4 as 0103. C0A80001 splits
        // into the byte pairs C0, A8, 00 and 01, which are 192, 168, 0 and 1.
        assertEquals("0103", StringUtil.toPaddedHex(0x0100 + 3, 4));
        assertArrayEquals(new String[]{"192", "168", "0", "1"}, StringUtil.hexToIpParts("C0A80001"));
        assertEquals("AA:BB:CC:DD:EE:FF", StringUtil.formatMacAddress("aabbccddeeff"));
    }

    @Test
    public void hashesAreLowerCaseHex() {
        // These are the standard digests of "abc", so the check is mainly on the lowercase hex
        // form.
        assertEquals("ba7816bf8f01cfea414140de5dae2223b00361a396177a9cb410ff61f20015ad", StringUtil.sha256("abc"));
        assertEquals("900150983cd24fb0d6963f7d28e17f72", StringUtil.md5("abc"));
    }

    @Test
    public void modelNamesCompareWithoutHyphens() {
        assertEquals("C30BF5S", StringUtil.removeExtraHyphens("C30BF-5S"));
        assertTrue(AppUtils.isC27OrC30Model("C30BF5S-RV"));
        // The check is case-sensitive: lowercase c30bf-5s fails where C30BF5S-RV passes.
        assertFalse(AppUtils.isC27OrC30Model("c30bf-5s"));
    }

    @Test
    public void passwordRules() {
        // Eight characters mixing letters and digits pass, while eight letters alone or two
        // characters fail.
        assertTrue(StringUtil.isStrongPassword("abc12345"));
        assertFalse(StringUtil.isStrongPassword("abcdefgh"));
        assertFalse(StringUtil.isStrongPassword("a1"));
    }
}
