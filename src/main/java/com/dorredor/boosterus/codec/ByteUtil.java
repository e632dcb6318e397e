package com.dorredor.boosterus.codec;

import android.text.TextUtils;

import com.dorredor.boosterus.util.StringUtil;
import com.dorredor.boosterus.util.topology.TopoDevice;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class ByteUtil {
    private final static String TAG = "ByteUtil";

    public static void writeBytesPlaceholder(String identifier, byte[] bytes) {
    }

    public static byte[] hexStringToBytes(String hexStr) {
        if (hexStr.length() < 1) {
            return null;
        }
        int length = hexStr.length() / 2;
        byte[] byteData = new byte[hexStr.length() / 2];
        for (int i = 0; i < length; i++) {
            byteData[i] = (byte) (Integer.parseInt(hexStr.substring(2 * i, (2 * i + 1)), 16) * 16 + Integer.parseInt(hexStr.substring((2 * i + 1), 2 * i + 2), 16));
        }
        return byteData;
    }

    public static byte[] concatBytes(byte[] left, byte[] right) {
        if (null == left) {
            left = new byte[0];
        }
        if (null == right) {
            right = new byte[0];
        }
        ByteBuffer concatBuffer = ByteBuffer.allocate(left.length + right.length);
        concatBuffer.put(left);
        concatBuffer.put(right);
        return concatBuffer.array();
    }

    public static byte[] insertIntAt(byte[] source, int offset, int value, int width) {
        return insertBytesAt(source, offset, intToLittleEndianBytes(value, width));
    }

    public static String binaryStringToHex(String binaryString) {
        if (binaryString == null || binaryString.equals("") || binaryString.length() % 8 != 0) {
            return null;
        }
        StringBuffer tmp = new StringBuffer();
        int iTmp = 0;
        for (int i = 0; i < binaryString.length(); i += 4) {
            iTmp = 0;
            for (int j = 0; j < 4; j++) {
                iTmp += Integer.parseInt(binaryString.substring(i + j, i + j + 1)) << (4 - j - 1);
            }
            tmp.append(Integer.toHexString(iTmp));
        }
        return tmp.toString();
    }

    public static int bytesToIntLittleEndian(byte[] data) {
        try {
            if (null == data || data.length < 1) {
                return -1;
            }
            int value = 0;
            for (int i = data.length - 1; i >= 0; i--) {
                value = (value << 8) | (data[i] & 0xFF);
            }
            return value;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }

    public static byte combineNibbles(byte high, byte low) {
        try {
            byte ret = Byte.decode("0x" + new String(new byte[]{high}));
            ret <<= 4;
            ret ^= Byte.decode("0x" + new String(new byte[]{low}));
            return ret;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public static boolean bytesEqual(byte[] left, byte[] right) {
        try {
            if (null == left || null == right) {
                return left == right;
            }
            if (left.length != right.length) {
                return false;
            }
            for (int i = 0; i < left.length; i++) {
                if (left[i] != right[i]) {
                    return false;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    public static String bytesToStringUntilNul(byte[] data) {
        String ret = "";
        try {
            if (null != data || data.length != 0) {
                ret = new String(data).split("\u0000")[0];
            } else {
                return "";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;

    }

    public static String bytesToUtf8(byte[] data) {
        String ret = "";
        try {
            if (null != data || data.length != 0) {
                List<Byte> items = new ArrayList<>();
                for (byte b : data) {
                    if (b == 0x00) {
                        break;
                    }
                    else {
                        items.add(b);
                    }
                }
                byte[] bRet = new byte[items.size()];
                for(int i=0;i<items.size();i++) {
                    bRet[i] = items.get(i);
                }
                return new String(bRet, "UTF-8");
            } else {
                return "";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    public static String bytesToHex(byte[] data) {
        String ret = "";
        try {
            for (byte b : data) {
                ret += String.format("%02X", b);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    public static String bytesToHexReversed(byte[] data) {
        String ret = "";
        for (int i=data.length-1; i>=0; i--) {
            ret += String.format("%02X", data[i]);
        }
        return ret;
    }

    public static byte[] hexToBytes(String hexString) {
        byte[] ret;
        try {
            if (hexString.length() == 1) {
                hexString = "0" + hexString;
            }
            ret = new byte[hexString.length() / 2];
            for (int i = 0; i < ret.length; i++) {
                ret[i] = Integer.valueOf(hexString.substring(2 * i, 2 * i + 2), 16).byteValue();
            }
        } catch (Exception e) {
            ret = new byte[0];
        }
        return ret;
    }

    public static byte[] asciiToBytes(String val) {
        if (TextUtils.isEmpty(val)) return null;
        return val.getBytes(StandardCharsets.US_ASCII);
    }

    public static byte[] asciiToBytesPadded(String val, int byteCount) {
        byte[] ret;
        try {
            if (TextUtils.isEmpty(val)) {
                ret = new byte[byteCount];
                return ret;
            }
            byte[] encoded = asciiToBytes(val);
            if (encoded.length >= byteCount) {
                ret = ByteUtil.subBytes(encoded, 0, byteCount);
                return ret;
            }
            ret = new byte[byteCount - encoded.length];
            ret = concatBytes(encoded, ret);
        } catch (Exception e) {
            e.printStackTrace();
            ret = new byte[0];
        }

        return ret;
    }

    public static byte[] utf8ToBytes(String val) {
        if (TextUtils.isEmpty(val)) return null;
        return val.getBytes(StandardCharsets.UTF_8);
    }

    public static byte[] utf8ToBytesPadded(String val, int byteCount) {
        byte[] ret;

        if (TextUtils.isEmpty(val)) {
            ret = new byte[byteCount];
            return ret;
        }
        byte[] encoded = utf8ToBytes(val);
        if (encoded.length >= byteCount) {
            ret = ByteUtil.subBytes(encoded, 0, byteCount);
            return ret;
        }
        ret = new byte[byteCount - encoded.length];
        ret = concatBytes(encoded, ret);

        return ret;
    }

    public static byte[] copyAllBytes(byte[] source, byte[] dest) {
        return copyBytesRange(source, dest, 0, 0, source.length);
    }

    public static byte[] copyBytesRange(byte[] source, byte[] dest, int sourceOffset, int destOffset, int length) {
        try {
            if (sourceOffset >= source.length || destOffset >= dest.length) {
                return dest;
            }
            for (int i = 0; i < length; i++) {
                if ((i + sourceOffset) >= source.length) {
                    return dest;
                }
                if ((i + destOffset) >= dest.length) {
                    return dest;
                }
                dest[i + destOffset] = source[i + sourceOffset];
            }
            return dest;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new byte[0];
    }

    public static byte[] subBytes(byte[] content, int index, int length) {
        try {
            if (length < 0 || index > content.length) {
                return null;
            }
            if ((index + length) >= content.length) {
                length = content.length - index;
            }
            byte[] tmp = new byte[length];

            for (int i = 0; i < length; i++) {
                if ((index + i) >= content.length) {
                    break;
                }
                tmp[i] = content[i + index];
            }
            return tmp;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static int readIntAt(byte[] data, int offset, int width) {
        return bytesToIntLittleEndian(subBytes(data, offset, width));
    }

    public static char[] bytesToChars(byte[] bytes) {
        Charset cs = Charset.forName("UTF-8");
        ByteBuffer bb = ByteBuffer.allocate(bytes.length);
        bb.put(bytes);
        ((Buffer) bb).flip();
        CharBuffer cb = cs.decode(bb);
        char[] chars = new char[cb.remaining()];
        cb.get(chars);
        return chars;
    }

    public static String padDeviceAddress(String deviceType, String baseAddress, int index) {
        String address = baseAddress;
        if ((baseAddress.length() == 8) && (
                StringUtil.isEqual(deviceType, TopoDevice.DeviceType.ARU.name())
                        || StringUtil.isEqual(deviceType, TopoDevice.DeviceType.DRU.name())
                        || StringUtil.isEqual(deviceType, TopoDevice.DeviceType.SEU.name()))
        ) {
            long baseValue = Long.valueOf(baseAddress, 16);
            long addressValue = baseValue + index;
            final String hex = Long.toHexString(addressValue);
            StringBuilder sBuilder = new StringBuilder(hex);
            for (int i = 0; i < 8 - hex.length(); ++i) {
                sBuilder.insert(0, "0");
            }
            address = sBuilder.toString().toUpperCase();
        }
        return address;
    }

    public static String hexToBinaryString(String hexString) {
        String ret = "";
        try {
            if (null == hexString) {
                return null;
            }
            if (hexString.length() % 2 != 0) {
                return null;
            }
            for (int i = 0; i < hexString.length(); i++) {
                String s = "0000" + Integer.toBinaryString(Integer.parseInt(hexString.substring(i, i + 1), 16));
                ret += s.substring(s.length() - 4);
            }
            return ret;
        } catch (Exception e) {

        }
        return ret;
    }

    public static String hexToString(String hexString) {
        StringBuilder sb = new StringBuilder("");
        try {
            for (int i = 0; i < hexString.length(); i += 2) {
                int ascSymbol = Integer.parseInt(hexString.substring(i, i + 2), 16);
                sb.append((char) ascSymbol);
            }
            return sb.toString();
        } catch (Exception e) {
        }
        return "";
    }

    public static byte[] insertBytesAt(byte[] source, int offset, byte[] payload) {
        try {
            byte[] ret = new byte[source.length + payload.length];

            if (offset < 0 || offset > source.length) {
                offset = source.length;
            }

            for (int i = 0; i < ret.length; i++) {
                if (i < offset) {
                    ret[i] = source[i];
                } else if (i < (offset + payload.length)) {
                    ret[i] = payload[i - offset];
                } else {
                    ret[i] = source[i - offset - payload.length];
                }
            }

            return ret;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new byte[0];
    }

    public static byte[] intToLittleEndianBytes(int value, int length) {
        byte[] ret;
        try {
            ret = new byte[length];

            for (int i = 0; i < length; i++) {
                ret[i] = (byte) ((value >> (8 * i)) & 0xff);
            }

            return ret;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new byte[0];
    }


    public static String bytesToHexUpper(byte[] bytes) {
        StringBuffer sb = new StringBuffer();
        String temp = null;
        for (int i = 0; i < bytes.length; i++) {
            temp = Integer.toHexString(0xFF & bytes[i]);
            if (temp.length() == 1) {
                //得到一位的进行补0操作
                sb.append("0");
            }
            sb.append(temp.toUpperCase());
        }
        return sb.toString();
    }
}
