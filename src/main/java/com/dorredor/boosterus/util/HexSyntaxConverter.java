/*
 * Turns an int into a little-endian hex string whose width depends on the syntax name: one byte
 * for UINT1 and SINT1, two bytes for UINT2 and SINT2, and "0" for anything else.
 */
package com.dorredor.boosterus.util;

import android.text.TextUtils;

import app.util.Logger;
import com.dorredor.boosterus.codec.ByteUtil;

/**
 * 描述: 将int按语法转换成十六进制字符串
 */

public class HexSyntaxConverter {
    private final static String TAG = "NumberUtil";

    /**
     * 将int型键/值转换为对应语法的十六进制格式
     * @param syntax key or value的格式
     */
    public static String intToHexBySyntax(int value, String syntax) {
        // Stays "0" for DECIMAL, STRING and any unknown syntax; a null syntax throws
        // NullPointerException at the switch.
        String hex = "0";
        switch (syntax) {
            case "UINT1":
            case "SINT1":
                hex = ByteUtil.bytesToHex(ByteUtil.intToLittleEndianBytes(value, 1));
                break;
            case "UINT2":
            case "SINT2":
                hex = ByteUtil.bytesToHex(ByteUtil.intToLittleEndianBytes(value, 2));
                break;
            case "DECIMAL":
                break;
            case "STRING":
                break;
            default:
                break;
        }
        // Only the ByteUtil branches can leave hex empty, and an empty value is still returned
        // after the error is logged.
        if (TextUtils.isEmpty(hex)) {
            Logger.error(TAG + "-int2HexBySyntax", "\u8f6c\u6362\u540e\u4e3a\u7a7a");
        }
        return hex;
    }
}
