/*
 * Carries text in a fixed-size byte field, checking its character count against the range, which
 * defaults to 0..20.
 */
package com.dorredor.boosterus.ble.para;

import com.dorredor.boosterus.codec.ByteUtil;

/**
 * @file StringPara.java
 * @brief 字符串参数
 */
public class StringPara extends BasePara {
    public StringPara(int id, int len) {
        super(id, len);
    }

    @Override
    public ErrorCode validate(String value) {
        // Counts characters, not encoded bytes, against minValue and maxValue.
        if (value.length() < minValue)
            return ErrorCode.LENGTH_TOO_SHORT;
        if (value.length() > maxValue) {
            return ErrorCode.LENGTH_TOO_LONG;
        }

        return ErrorCode.CORRECT;
    }

    @Override
    public ParaType getParaType() {
        return ParaType.STRING_PARA;
    }

    @Override
    public void setRange(int _min, int _max) {
        // 说明没有传范围参数
        if (_min == _max && _max == 0) {
            minValue = 0;
            maxValue = 20;
        } else {
            super.setRange(_min, _max);
        }
    }

    @Override
    public byte[] encode(String value) {
        if (value == null || value.length() == 0) {
            return data;
        }

        // A fresh zero-filled array of the parameter length is made on each call, so any positions
        // the text doesn't fill stay 0. getBytes uses the platform default charset.
        data = new byte[length];
        ByteUtil.copyAllBytes(value.getBytes(), data);
        return data;
    }

    @Override
    public String decode(byte[] bytes) {
        // Uses the platform default charset and keeps any zero padding as NUL characters in the
        // result.
        return new String(bytes);
    }
}
