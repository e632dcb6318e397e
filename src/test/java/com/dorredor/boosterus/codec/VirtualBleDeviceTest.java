/*
 * Checks that VirtualBleDevice answers frames in a form the app's own FrameParser and
 * ProtocolFrame accept. exchange encodes a request, writes it to the device in packets of at most
 * 20 bytes and parses every notification the device returns with one parser, expecting exactly one
 * reply frame. The tests write then read a value with command 1, and read an oid with command 3.
 */
package com.dorredor.boosterus.codec;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.clj.fastble.device.VirtualBleDevice;
import com.dorredor.boosterus.codec.protocol.FrameParser;
import com.dorredor.boosterus.codec.protocol.ProtocolFrame;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The stand-in module answers the app's frames the way the app's codec reads them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VirtualBleDeviceTest {

    /**
     * Example of the split: a 45-byte frame goes out as writes of 20, 20 and 5 bytes.
     */
    private static ProtocolFrame exchange(VirtualBleDevice device, ProtocolFrame request) {
        byte[] wire = request.toBytes();
        // One parser for the whole exchange, so a reply split over several notifications is put
        // back together.
        FrameParser parser = new FrameParser();
        List<ProtocolFrame> replies = new ArrayList<>();
        for (int i = 0; i < wire.length; i += 20) {
            byte[] packet = ByteUtil.subBytes(wire, i, Math.min(20, wire.length - i));
            // onWrite returns the notification packets the device sends back for this write,
            // possibly none.
            for (byte[] notification : device.onWrite(BleUuids.SERVICE_UUID, BleUuids.CHARACTERISTIC_UUID, packet)) {
                List<ProtocolFrame> got = parser.parse(notification);
                // The parser returns null while it holds only part of a frame.
                if (got != null) {
                    replies.addAll(got);
                }
            }
        }
        // Exactly one reply is expected per request; an extra or missing frame fails here.
        assertEquals(1, replies.size());
        return replies.get(0);
    }

    @Test
    public void aWrittenValueIsReadBack() {
        VirtualBleDevice device = new VirtualBleDevice("AB12", "C0:FF:EE:00:00:01", -50);
        ProtocolFrame write = ProtocolFrame.create((byte) 1).setControl((byte) 3)
                .addSegment(0x196, new byte[]{0x02, 0x00});
        ProtocolFrame writeReply = exchange(device, write);
        assertEquals(write.getSequence(), writeReply.getSequence());
        assertEquals(true, ProtocolFrame.allSegmentsSucceeded(writeReply));

        // Reads two oids at once: the one just written and a second one, whose reply must keep its
        // one-byte size.
        ProtocolFrame read = ProtocolFrame.create((byte) 1).setControl((byte) 2)
                .addSegment(0x196, new byte[2]).addSegment(0x19E, new byte[1]);
        ProtocolFrame readReply = exchange(device, read);
        assertEquals(read.getSequence(), readReply.getSequence());
        assertEquals(2, readReply.getSegments().size());
        assertArrayEquals(new byte[]{0x02, 0x00}, readReply.getSegments().get(0).getPayload());
        assertEquals(1, readReply.getSegments().get(1).getPayload().length);
    }

    @Test
    public void fourByteOidsFollowTheRequestCommand() {
        VirtualBleDevice device = new VirtualBleDevice("AB12", "C0:FF:EE:00:00:01", -50);
        // A command 3 request; the reply must keep command 3 and its four-byte oid, decoded here
        // as 0x0062.
        ProtocolFrame read = ProtocolFrame.create((byte) 3).setControl((byte) 2).addSegment(0x0062, new byte[1]);
        ProtocolFrame reply = exchange(device, read);
        assertEquals(3, reply.getCommand());
        assertEquals(0x0062, ByteUtil.bytesToIntLittleEndian(reply.getSegments().get(0).getValue()));
        assertArrayEquals(new byte[]{0x01}, reply.getSegments().get(0).getPayload());
    }
}
