/*
 * Treats a parameter as one on/off flag held in its first byte, written as ENABLE or DISABLE in
 * text.
 */
package com.dorredor.boosterus.ble.para;

import com.dorredor.boosterus.codec.ByteUtil;

/**
 * @file BitPara.java
 * @brief 位段参数（单个比特）
 */
public class BitPara extends BasePara {
    public static final String ENABLE_VALUE = "ENABLE";
    public static final String DISABLE_VALUE = "DISABLE";

    public BitPara(int id, int len) {
        super(id, len);
    }

    @Override
    public ErrorCode validate(String value) {
        // This is an exact, case-sensitive match; a null value throws NullPointerException.
        if (!value.equals(ENABLE_VALUE) && !value.equals(DISABLE_VALUE)) {
            return ErrorCode.INVALID;
        }

        return ErrorCode.CORRECT;
    }

    @Override
    public ParaType getParaType() {
        return ParaType.BIT_PARA;
    }

    @Override
    public byte[] encode(String value) {
        if (value == null || value.length() == 0) {
            return data;
        }

        // Only data[0] is written. Any non-empty text other than ENABLE, even text that failed
        // validate, becomes 0.
        if (value.equals(ENABLE_VALUE)) {
            data[0] = 1;
        } else {
            data[0] = 0;
        }

        return data;
    }

    @Override
    public String decode(byte[] bytes) {
        int val = ByteUtil.bytesToIntLittleEndian(bytes);
        // Only the lowest bit counts: a first byte of 0x03 decodes as ENABLE, and 0x02 as DISABLE.
        if (((val & 0x01) == 0x01))
            return ENABLE_VALUE;
        else
            return DISABLE_VALUE;
    }
}
