/*
 * Byte-stuffing codec: escape writes the escape byte before each byte found in the special set,
 * followed by that byte minus one, and unescape treats any special-set byte as a marker and adds
 * one to the byte after it. The constructor appends the escape byte to the set when it is absent.
 * A literal escape byte in the data is then escaped too, rather than left looking like a marker.
 */
package com.dorredor.boosterus.codec.protocol;

import com.dorredor.boosterus.codec.ByteUtil;

/**
 * 对一串 byte 数组进行转义编码
 * 设置转义码和需要转义的特殊 byte 集合。编码时，检查每个 byte，如果在需要转义的 byte 集合中，则将转义码放在此 byte 之前，此 byte 值减一；如果没有在集合中，则单独放置；
 */
public class EscapeCodec {
  private byte escapeByte;
  private byte[] specialBytes;

  public EscapeCodec(byte escapeByte, byte[] specialBytes) {
    this.escapeByte = escapeByte;
    this.specialBytes = specialBytes.clone(); // 复制一份
    boolean hasEscapeInSpecial = false;
    for (byte b: specialBytes) {
      if (b == this.escapeByte) {
        hasEscapeInSpecial = true;
        break;
      }
    }
    if (!hasEscapeInSpecial) { // 在需要转义的字符串中增加转义符，避免有转义符单独存在时解码发生歧义
      byte[] mergeBytes = new byte[specialBytes.length + 1];
      this.specialBytes = ByteUtil.copyAllBytes(specialBytes, mergeBytes);
      this.specialBytes[specialBytes.length] = this.escapeByte;
    } else {
      this.specialBytes = specialBytes;
    }
  }

  public byte[] escape(byte[] srcBytes) {
    // Sized for the worst case, where every input byte is special and becomes two bytes; subBytes
    // cuts off the unused tail.
    byte[] resultBuffer = new byte[srcBytes.length * 2]; // 多申请一倍空间，每个字节编码后最多占两个字节
    int resultCount = 0;
    for (byte b: srcBytes) {
      resultBuffer[resultCount] = b;
      for (byte escapeTarget: this.specialBytes) {
        if (b == escapeTarget) {
          resultBuffer[resultCount++] = this.escapeByte; // 在原字节前面加上转义字节
          // With escape byte 0x5E, this turns 0x7E into 0x5E 0x7D and 0x5E into 0x5E 0x5D, so with
          // ProtocolUtil's set neither 0x7E nor 0x5E is left unescaped.
          resultBuffer[resultCount] = --b; // 原字节值自减1
          break;
        }
      }
      resultCount++;
    }
    return ByteUtil.subBytes(resultBuffer, 0, resultCount);
  }

  public byte[] unescape(byte[] escapedBytes) {
    byte[] resultBuffer = new byte[escapedBytes.length];
    int bufferCount = 0;
    for (int i = 0; i < escapedBytes.length; i++) {
      resultBuffer[bufferCount] = escapedBytes[i];
      for (byte b: this.specialBytes) {
        if (resultBuffer[bufferCount] == b) {
          if (i + 1 >= escapedBytes.length) { // 转义符位于末尾，无后续字节，原样保留
            break;
          }
          // Adding one to the following byte restores the original: 0x5E 0x7D gives back 0x7E. The
          // i++ keeps that byte from being examined as a marker itself.
          resultBuffer[bufferCount] = escapedBytes[i + 1];
          resultBuffer[bufferCount]++;
          i++;
          break;
        }
      }
      bufferCount++;
    }
    return ByteUtil.subBytes(resultBuffer, 0, bufferCount);
  }
}
