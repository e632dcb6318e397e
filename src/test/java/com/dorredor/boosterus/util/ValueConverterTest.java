/*
 * Checks ValueConverter: decimal strings become little-endian hex for a given type, hex decodes
 * back to decimal, SINT2 reads as signed, and empty input decodes to a dash.
 */
package com.dorredor.boosterus.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ValueConverterTest {

    @Test
    public void shownValuesBecomeLittleEndianHexAndBack() {
        assertEquals("02", ValueConverter.encodeValue("02", "UINT1").toUpperCase());
        // 258 is 0x0102, so its two bytes in little-endian order are 02 then 01.
        assertEquals("0201", ValueConverter.encodeValue("258", "UINT2").toUpperCase());
        assertEquals("258", ValueConverter.decodeValue("0201", "UINT2"));
        // Bytes FE FF in little-endian order form 0xFFFE, which is -2 as a signed 16-bit number.
        assertEquals("-2", ValueConverter.decodeValue("FEFF", "SINT2"));
        assertEquals("-", ValueConverter.decodeValue("", "UINT1"));
    }
}
