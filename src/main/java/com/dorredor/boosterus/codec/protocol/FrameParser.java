/*
 * Extracts complete frames from a byte stream that arrives in pieces. Bytes outside a frame are
 * skipped until FRAME_START. At FRAME_END, the bytes since the start are placed after any partial
 * frame buffered by earlier calls, passed to ProtocolFrame.parseFrom, and the parser's state is
 * reset. An unfinished frame at the end of the input is added to buffer for the next call.
 */
package com.dorredor.boosterus.codec.protocol;

import com.dorredor.boosterus.codec.ByteUtil;

import java.util.LinkedList;
import java.util.List;

/**
 * 从2进制输入流中取出所有完整协议数据包
 *      例如： xxx ~xxxxx~ xxxx ~xxxxx~ xxx 不完整...
 */
public class FrameParser {
  private byte[] buffer;
  boolean inFrame; // 是否在包内
  boolean pending; // 存在缓存的半包
  public FrameParser() {
    buffer = new byte[0];
    inFrame = false;
    pending = false;
  }

  public void reset() {
    buffer = new byte[0];
    inFrame = false;
    pending = false;
  }

  /**
   * Returns null when no frame completes. frameStart is local, so a frame carried over from the
   * last call continues from index 0 while inFrame stays true.
   */
  public List<ProtocolFrame> parse(byte[] input) {
    List<ProtocolFrame> result = null;
    int frameStart = 0;
    for (int i = 0; i < input.length; i++) {
      if (inFrame || input[i] != ProtocolUtil.FRAME_START) {
        if (!inFrame || input[i] != ProtocolUtil.FRAME_END) { // 既不是包开始，也不是包结束
          continue;
        }
        // 包结束
        byte[] frameData = ByteUtil.subBytes(input, frameStart, i - frameStart + 1);
        frameData = ByteUtil.concatBytes(buffer, frameData); // 合并跨帧数据
        buffer = frameData;
        ProtocolFrame frame = ProtocolFrame.parseFrom(buffer);
        reset();
        if (frame != null) {
          if (result == null) {
            result = new LinkedList<>();
          }
          result.add(frame);// 解析得到一个包，取出
          continue;
        }
        // FRAME_START equals FRAME_END, so a failed parse falls through and this delimiter opens
        // the next frame: in ~Q~P~, if ~Q~ fails, ~P~ is still found.
        if (input[i] != ProtocolUtil.FRAME_START) { // 解析包失败，且包结束符不是包起始符，丢弃
          continue;
        }
        // 解析包失败时，把包结束符当作新包的起始符
      }
      // 标记包开始
      inFrame = true;
      frameStart = i;
    }
    // With a 10-byte input and frameStart 6, the 4 trailing bytes are appended to buffer.
    if (inFrame) { // 未形成完整包数据，尾部的数据合并进缓存中
      int halfFrameBytes = input.length - frameStart; // 缓存半包
      buffer = ByteUtil.concatBytes(buffer, ByteUtil.subBytes(input, frameStart, halfFrameBytes));
    }
    return result;
  }
}
