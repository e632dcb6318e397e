/*
 * Unit tests for the frame codec: the escape codec, the CRC, building frames with
 * ProtocolFrame.create and reading them back with parseFrom, and FrameParser's handling of a byte
 * stream. How an oid is encoded depends on the command, two bytes for command 1 and four for
 * command 3, and the two-byte form carries an error code in the top nibble of its second byte.
 * Broken input gives null rather than a frame.
 */
package com.dorredor.boosterus.codec.protocol;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;


import com.dorredor.boosterus.R;
import com.dorredor.boosterus.codec.ByteUtil;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ProtocolFrameTest {

    @Test
    public void escapeTurnsDelimiterAndEscapeIntoPairsAndBack() {
        // The codec instance the protocol code itself uses.
        EscapeCodec codec = ProtocolUtil.ESCAPE_CODEC;
        byte[] raw = {0x7E, 0x01, 0x5E};
        byte[] escaped = codec.escape(raw);
        // Worked example: 0x7E becomes 0x5E 0x7D, 0x01 passes unchanged, and 0x5E becomes 0x5E
        // 0x5D; unescape restores the three bytes.
        assertArrayEquals(new byte[]{0x5E, 0x7D, 0x01, 0x5E, 0x5D}, escaped);
        assertArrayEquals(raw, codec.unescape(escaped));
    }

    @Test
    public void crcIsXmodemLowByteFirst() {
        // The two result bytes come low byte first.
        byte[] crc = new Crc16().computeCrc16Bytes("123456789".getBytes());
        // CRC-16/XMODEM check value 0x31C3
        assertArrayEquals(new byte[]{(byte) 0xC3, 0x31}, crc);
    }

    @Test
    public void writeFrameRoundTripsWithTwoByteOids() {
        // Command 1, control 3, with a text payload and a one-byte payload.
        ProtocolFrame frame = ProtocolFrame.create((byte) 1).setControl((byte) 3)
                .addSegment(0x197, "Hi-AB".getBytes())
                .addSegment(0x199, new byte[]{0x01});
        byte[] wire = frame.toBytes();
        // Every encoded frame starts with FRAME_START and ends with FRAME_END.
        assertEquals(ProtocolUtil.FRAME_START, wire[0]);
        assertEquals(ProtocolUtil.FRAME_END, wire[wire.length - 1]);

        ProtocolFrame back = ProtocolFrame.parseFrom(wire);
        assertNotNull(back);
        assertEquals(frame.getSequence(), back.getSequence());
        assertEquals(1, back.getCommand());
        assertEquals(3, back.getControl());
        assertEquals(2, back.getSegments().size());
        // Under command 1 the oid comes back as two bytes, little-endian, with no error bits set.
        assertEquals(0x197, ByteUtil.bytesToIntLittleEndian(back.getSegments().get(0).getValue()));
        assertArrayEquals("Hi-AB".getBytes(), back.getSegments().get(0).getPayload());
        assertArrayEquals(new byte[]{0x01}, back.getSegments().get(1).getPayload());
        assertTrue(ProtocolFrame.allSegmentsSucceeded(back));
    }

    @Test
    public void commandThreeUsesFourByteOids() {
        // The same call with command 3 keeps all four oid bytes.
        ProtocolFrame frame = ProtocolFrame.create((byte) 3).addSegment(0x00010062, new byte[]{0x02});
        ProtocolFrame back = ProtocolFrame.parseFrom(frame.toBytes());
        assertEquals(4, back.getSegments().get(0).getValue().length);
        assertEquals(0x00010062, ByteUtil.bytesToIntLittleEndian(back.getSegments().get(0).getValue()));
    }

    @Test
    public void commandThreeOidKeepsItsSecondByteWhenNoErrorIsFlagged() {
        // Little-endian, the second byte of this oid is 0x30, whose top nibble command 1 would
        // read as an error; under command 3 the full value comes back and the segment counts as
        // successful.
        ProtocolFrame frame = ProtocolFrame.create((byte) 3).addSegment(0x00013062, new byte[]{0x02});
        ProtocolFrame.FrameSegment segment = ProtocolFrame.parseFrom(frame.toBytes()).getSegments().get(0);
        assertEquals(0x00013062, ByteUtil.bytesToIntLittleEndian(segment.getValue()));
        assertTrue(segment.isSuccess());
    }

    @Test
    public void errorNibbleIsSplitOffTheOid() {
        // oid 0x0190 with error 3 in the top nibble of its second byte
        ProtocolFrame frame = ProtocolFrame.create((byte) 1).addSegment(0x3190, new byte[]{0x00});
        // Under command 1, 0x3190 goes out as 0x90 0x31; parsing takes the top nibble of 0x31 as
        // error 3 and leaves oid 0x0190.
        ProtocolFrame back = ProtocolFrame.parseFrom(frame.toBytes());
        ProtocolFrame.FrameSegment segment = back.getSegments().get(0);
        assertFalse(segment.isSuccess());
        assertFalse(ProtocolFrame.allSegmentsSucceeded(back));
        assertEquals(0x0190, ByteUtil.bytesToIntLittleEndian(segment.getValue()));
        Application app = RuntimeEnvironment.getApplication();
        // The error text is the err_code_3 string, resolved through the Context passed in.
        assertEquals(app.getString(R.string.err_code_3), segment.getErrorMessage(app));
    }

    @Test
    public void badCrcOrShortInputIsRejected() {
        // A 20-byte payload makes the frame long enough that byte 3 lies inside it; flipping its
        // lowest bit makes the CRC check fail, so parseFrom returns null.
        byte[] wire = ProtocolFrame.create((byte) 1).addSegment(0x11, new byte[20]).toBytes();
        wire[3] ^= 0x01;
        assertNull(ProtocolFrame.parseFrom(wire));
        // Three bytes are too few to hold a frame, so unwrap gives null.
        assertNull(ProtocolUtil.unwrap(new byte[]{0x7E, 0x01, 0x7E}));
    }

    @Test
    public void parserJoinsFramesSplitAcrossNotifications() {
        ProtocolFrame first = ProtocolFrame.create((byte) 1).addSegment(0x19E, new byte[]{0x05});
        ProtocolFrame second = ProtocolFrame.create((byte) 1).addSegment(0x190, new byte[]{0x14});
        byte[] stream = ByteUtil.concatBytes(first.toBytes(), second.toBytes());
        FrameParser parser = new FrameParser();
        List<ProtocolFrame> frames = new ArrayList<>();
        // Seven-byte chunks are chosen so both frames straddle chunk boundaries; the parser must
        // still give both, in order.
        for (int i = 0; i < stream.length; i += 7) {
            List<ProtocolFrame> got = parser.parse(ByteUtil.subBytes(stream, i, Math.min(7, stream.length - i)));
            if (got != null) {
                frames.addAll(got);
            }
        }
        assertEquals(2, frames.size());
        assertEquals(first.getSequence(), frames.get(0).getSequence());
        assertEquals(second.getSequence(), frames.get(1).getSequence());
    }

    @Test
    public void recordListSegmentIgnoresItsLengthByte() {
        // oid 292 (0x0124): 2-byte count then count x 41-byte records
        byte[] payload = new byte[2 + 41];
        payload[0] = 1;
        payload[2] = 'X';
        ProtocolFrame back = ProtocolFrame.parseFrom(ProtocolFrame.create((byte) 1).addSegment(292, payload).toBytes());
        // All 43 bytes come back unchanged, with the marker still at index 2.
        assertEquals(43, back.getSegments().get(0).getPayload().length);
        assertEquals('X', back.getSegments().get(0).getPayload()[2]);
    }
}
