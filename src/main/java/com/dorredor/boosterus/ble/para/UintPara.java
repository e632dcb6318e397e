/*
 * Handles integer parameters stored as little-endian bytes of the parameter's length. This covers
 * unsigned values, signed ones after makeSigned, and scaled ones marked by decimalPlaces. validate
 * checks parsed text against the range, encode writes the number into bytes, and decode reads it
 * back, sign-extending when signed.
 */
package com.dorredor.boosterus.ble.para;

import com.dorredor.boosterus.codec.ByteUtil;

/**
 * @file UintPara.java
 * @brief 无符号整数
 */
public class UintPara extends BasePara {

    // 缺省情况下是无符号
    protected boolean signed = false;

    public UintPara(int id, int len) {
        super(id, len);
    }

    @Override
    public ErrorCode validate(String value) {
        long i_val;
        try {
            // Parses as long so the check covers four-byte ranges. Text with a decimal point fails
            // as FORMAT_ERROR.
            i_val = Long.parseLong(value);
        } catch (NumberFormatException e) {
            return ErrorCode.FORMAT_ERROR;
        }

        if (i_val < minValue)
            return ErrorCode.VALUE_TOO_SMALL;
        if (i_val > maxValue) {
            return ErrorCode.VALUE_TOO_HUGE;
        }

        return ErrorCode.CORRECT;
    }

    @Override
    public ParaType getParaType() {
        // signed takes priority, so a signed parameter with decimal places still reports
        // SINT_PARA.
        if (signed == true)
            return ParaType.SINT_PARA;
        if (decimalPlaces > 1)
            return ParaType.FLOAT_PARA;
        return ParaType.UINT_PARA;
    }

    @Override
    public void setRange(int _min, int _max) {
        // 说明没有传范围参数
        if (_min == _max && _max == 0) {
            // With no range given, the limit comes from length: 2 bytes give 65535, or for a
            // signed parameter 65535/2 = 32767 and -32767. Four or more bytes use
            // Integer.MAX_VALUE without halving. makeSigned must be called before this for the
            // signed limits to apply.
            int maximum = 0;
            switch (length) {
                case 1:
                    maximum = 255;
                    break;
                case 2:
                    maximum = 65535;
                    break;
                case 3:
                    maximum = 16777215;
                    break;
                default:
                    maximum = Integer.MAX_VALUE;
                    break;
            }

            if (signed == true) {
                maxValue = (length >= 4) ? maximum : maximum / 2;
                minValue = 0 - maxValue;
            } else {
                minValue = 0;
                maxValue = maximum;
            }
        } else {
            super.setRange(_min, _max);
        }
    }

    @Override
    public byte[] encode(String value) {
        if (value == null || value.length() == 0) {
            return data;
        }
        // Parses as int; text outside the int range throws NumberFormatException.
        data = ByteUtil.intToLittleEndianBytes(Integer.parseInt(value), length);
        return data;
    }

    @Override
    public String decode(byte[] bytes) {
        int val = ByteUtil.bytesToIntLittleEndian(bytes);
        int result = 0;
        if (signed) { // SINT_PARA
            // The shift moves the top used byte's sign bit to bit 31 and back. For example, 0xFFFE
            // from two bytes gives shift 16 and result -2. An empty array gives shift 32, which
            // Java reduces to 0.
            int shift = bytes == null ? 0 : 32 - 8 * Math.min(bytes.length, 4);
            result = (val << shift) >> shift;
        } else {
            result = val;
        }
        return Integer.toString(result);
    }

    /**
     * Returns this so it can be chained after the constructor, before setRange reads signed.
     */
    public UintPara makeSigned() {
        signed = true;
        return this;
    }

    public boolean isSigned() {
        return signed;
    }
}
