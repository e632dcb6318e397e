/*
 * Converts between dotted IPv4 text and bytes, one byte per octet in written order.
 */
package com.dorredor.boosterus.ble.para;

import com.dorredor.boosterus.codec.ByteUtil;

/**
 * @file IpPara.java
 * @brief IP参数类型
 */
public class IpPara extends BasePara {
    public IpPara(int id, int len) {
        super(id, len);
    }

    // 从字符串方式解析ip
    private byte[] parseIp(String val) {
        // Each part is cast to a byte, so 200 is stored as -56. More than four parts throw
        // ArrayIndexOutOfBoundsException, and non-numeric parts throw NumberFormatException.
        byte ip[] = new byte[4];
        String numbers[] = val.split("\\.");
        for (int idx = 0; idx < numbers.length; ++idx) {
            ip[idx] = (byte)Integer.parseInt(numbers[idx]);
        }
        return ip;
    }

    @Override
    public ErrorCode validate(String value) {
        return ErrorCode.CORRECT;
    }

    @Override
    public ParaType getParaType() {
        return ParaType.IP_PARA;
    }

    @Override
    public byte[] encode(String value) {
        if (value == null || value.length() == 0) {
            return data;
        }

        // Always yields a new four-byte array, whatever length the parameter was built with.
        data = parseIp(value);

        return data;
    }

    @Override
    public String decode(byte[] bytes) {
        // Loops over this.length, not bytes.length, so bytes must hold at least length entries and
        // length must be at least 1.
        int []ip=new int[this.length];
        String s = new String();
        int m =0;
        for(m=0;m<this.length-1;m++){
            ip[m]=ByteUtil.bytesToIntLittleEndian(new byte[]{bytes[m]});
            s = s + Integer.toString(ip[m]) + ".";
        }
        // Masking with 0xFF turns the last byte back into the range 0..255, so -56 prints as 200.
        ip[m]=bytes[m] & 0xFF;
        s = s + Integer.toString(ip[m]);
        return s;
    }
}
