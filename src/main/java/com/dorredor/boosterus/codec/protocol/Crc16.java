/*
 * Computes a CRC-16 over a byte array, MSB first with polynomial 0x1021, initial value 0 and no
 * final XOR, using a 256-entry lookup table. The table is static and built only by the
 * constructor, so a Crc16 must be constructed once before the static computeCrc16 or
 * computeCrc16Bytes is called, or the table is still null.
 */
package com.dorredor.boosterus.codec.protocol;

import com.dorredor.boosterus.codec.ByteUtil;

public class Crc16 {

    private static short crcTable[];
    static private int polynomial = 0x1021;

    public Crc16() {
        initTable();
    }

    private void initTable() {
        if (crcTable == null) {
            crcTable = new short[256];
            for (int i = 0; i < 256; ++i)
                crcTable[i] = computeTableEntry(i);
        }
    }

    public static short computeCrc16(byte[] bytes) {
        int crc = 0;
        for (int i = 0, len = bytes.length; i < len; ++i)
            crc = (crc << 8) ^ (crcTable[((crc >> 8) ^ bytes[i]) & 0xFF]);

        return (short) crc;
    }

    public static byte[] computeCrc16Bytes(byte[] bytes) {
        int crc = computeCrc16(bytes);
        byte[] crcBytes = ByteUtil.intToLittleEndianBytes(crc, 2);
        return crcBytes;
    }

    private static short computeTableEntry(int index) {
        int ch = index << 8;
        for (int i = 7; i >= 0; --i) {
            int highBit = ch & 0x8000;
            ch <<= 1;
            if (highBit != 0)
                ch ^= polynomial;
        }

        return (short)(ch & 0xFFFF);
    }
}
