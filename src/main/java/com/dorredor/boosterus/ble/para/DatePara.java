/*
 * Stores a date and time as seven bytes: century, year within the century, month, day, hour,
 * minute and second. encode parses text in yyyy-MM-dd HH:mm:ss form into those bytes and decode
 * prints them back. Since validate accepts any text, a bad string is only handled inside encode.
 */
package com.dorredor.boosterus.ble.para;

import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * @file DatePara.java
 * @brief 日期类型参数（yyyy-MM-dd HH:mm:ss）
 */
public class DatePara extends BasePara {

    private static final String TAG = "b";

    public DatePara(int id, int len) {
        super(id, len);
    }

    @Override
    public ErrorCode validate(String value) {
        return ErrorCode.CORRECT;
    }

    @Override
    public ParaType getParaType() {
        return ParaType.DATE_PARA;
    }

    @Override
    public byte[] encode(String value) {
        int val;

        if (value == null || value.length() == 0) {
            return data;
        }

        SimpleDateFormat simpleDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date;
        try {
            date = simpleDate.parse(value);
        } catch (Exception e) {
            Log.i(TAG, e.getMessage());
            // An unparsable string is logged and replaced by the current time instead of failing.
            date = new Date(System.currentTimeMillis());
        }

        // Only a null data gets a fresh seven-byte array. An existing array is written in place
        // and needs at least seven bytes, or the writes below throw
        // ArrayIndexOutOfBoundsException.
        if (data == null) {
            data = new byte[7];
        }

        // getYear() counts from 1900 and getMonth() from 0, so both are shifted back. For example,
        // 2024-03-05 gives data[0]=20, data[1]=24 and data[2]=3.
        val = date.getYear() + 1900;
        val = val / 100;
        data[0] = (byte)(val);
        val = date.getYear() + 1900;
        val = val % 100;
        data[1] = (byte)(val);
        data[2] = (byte)(date.getMonth() + 1);
        data[3] = (byte)(date.getDate());
        data[4] = (byte)(date.getHours());
        data[5] = (byte)(date.getMinutes());
        data[6] = (byte)(date.getSeconds());

        return data;
    }

    @Override
    public String decode(byte[] bytes) {
        // Bytes are used as stored: 20, 24, 3 print as year 2024 and month 3. Requires at least
        // seven bytes.
        int year = bytes[0] * 100 + bytes[1];
        int month = bytes[2];
        int day = bytes[3];
        int hour = bytes[4];
        int minute = bytes[5];
        int second = bytes[6];
        // Fields are not zero-padded, for example 2024-3-5 9:7:0.
        String str_date = year + "-" + month + "-" + day + " "
                + hour + ":" + minute + ":" + second;

        return str_date;
    }
}
