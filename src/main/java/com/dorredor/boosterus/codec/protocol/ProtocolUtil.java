/*
 * Builds and checks wire frames. wrap appends a CRC-16 of the payload, escapes payload plus CRC
 * with ESCAPE_CODEC, then adds FRAME_START and FRAME_END. unwrap undoes these steps in reverse
 * order and returns null when the input is too short or the checksum differs. Escaping runs after
 * the CRC so that checksum bytes equal to 0x7E are escaped as well, and the delimiters are added
 * after escaping so they stay raw.
 */
package com.dorredor.boosterus.codec.protocol;

import app.util.Logger;

import com.dorredor.boosterus.codec.ByteUtil;

/**
 * 通信协议设置：定义加入校验码、转义码、包头包尾字节码的工具类
 *      校验码：Crc16校验码
 *      包头包尾：7E
 *      转义码：5E，对包头包尾字节进行转义，防止包的数据帧内部出现包头字节，确定包的起始位
 */
public class ProtocolUtil {
  public static String TAG = "ProtocolUtil";
    // 包头包尾
  public static byte FRAME_START = 0x7E;
  public static byte FRAME_END = 0x7E;
    // 转义码 解决数据内部字符包头和包尾相同
  public static byte ESCAPE_BYTE = 0x5E;
  // 协议转义编码器
  public static EscapeCodec ESCAPE_CODEC = new EscapeCodec(ProtocolUtil.ESCAPE_BYTE, new byte [] { FRAME_START, FRAME_END });

  /**
   * 把数据按协议规定添加Crc校验、转义
   * @param srcBytes 发送数据包
   * @return 转义、Crc校验后的数据包
   */
  public static byte[] wrap(byte[] srcBytes) {
      Logger.error(TAG,"加帧头/帧尾/校验之前数据："+ ByteUtil.bytesToHex(srcBytes));
    // 添加校验
    Crc16 crc16 = new Crc16();
    byte[] crcEncodeBytes = ByteUtil.insertBytesAt(srcBytes, -1, crc16.computeCrc16Bytes(srcBytes));
    // 转义
    crcEncodeBytes = ESCAPE_CODEC.escape(crcEncodeBytes);
    // 加帧头、尾
    crcEncodeBytes = ByteUtil.insertBytesAt(crcEncodeBytes, 0, new byte[] { FRAME_START });
    crcEncodeBytes = ByteUtil.insertBytesAt(crcEncodeBytes, -1, new byte[] { FRAME_END });
    Logger.error(TAG,"加帧头/帧尾/校验之后数据："+ ByteUtil.bytesToHex(crcEncodeBytes));
    return crcEncodeBytes;
  }

  /**
   * 去除协议帧中的转义码、Crc校验码
   * @param srcBytes 接收数据包
   * @return 去除转义码、Crc校验码、帧头、帧尾的数据包
   */
  public static byte[] unwrap(byte[] srcBytes) {
    // 校验最小长度
    if (srcBytes.length < 2 + 4 /* 包*/) {
      return null;
    }
      Logger.error(TAG,"去除帧头/帧尾/校验之前数据："+ ByteUtil.bytesToHex(srcBytes));
    // 去除帧头、尾
    srcBytes = ByteUtil.subBytes(srcBytes, 1, srcBytes.length - 2);
    // 去除转义
    srcBytes = ESCAPE_CODEC.unescape(srcBytes);
    // 校验最小长度
    if (srcBytes.length < 2) {
        Logger.error(TAG,"parse：Crc校验未通过！ 长度错误");
      return null;
    }
    // 校验
    byte[] sumBytes = ByteUtil.subBytes(srcBytes, srcBytes.length - 2, 2);
    Crc16 crc16 = new Crc16();
    byte[] calcuateSumBytes = crc16.computeCrc16Bytes(ByteUtil.subBytes(srcBytes, 0, srcBytes.length - 2));
    if (!ByteUtil.bytesEqual(sumBytes, calcuateSumBytes)) {
      Logger.error(TAG,"parse：Crc校验未通过！");
      return null;
    }
      srcBytes = ByteUtil.subBytes(srcBytes, 0, srcBytes.length - 2);
      Logger.error(TAG,"去除帧头/帧尾/校验之后数据："+ ByteUtil.bytesToHex(srcBytes));
      return srcBytes;
          }
}
