package com.clj.fastble.device;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * A stand-in for the booster's Bluetooth module. It advertises as "Hi-&lt;serial&gt;" and exposes one
 * service (0x00FF) whose characteristic (0xFFF6) takes writes and sends notifications.
 * <p>
 * Each frame written to it (7E | escaped(header(13) + segments + CRC16 LE) | 7E) is answered with
 * one reply frame: same header (so the same sequence, command and address), status 0, and one
 * segment per requested parameter. A write (control 3) stores each parameter's value; a read
 * (control 2) answers with the stored value, or zeros of the requested length when the parameter
 * was never set. The reply is cut into notification packets of at most 20 bytes.
 * <p>
 * It has its own small encoder and decoder and shares no code with the app.
 */
public class VirtualBleDevice {

    public static final String SERVICE_UUID = "000000ff-0000-1000-8000-00805f9b34fb";
    public static final String CHARACTERISTIC_UUID = "0000fff6-0000-1000-8000-00805f9b34fb";

    static final int DELIMITER = 0x7E;
    static final int ESCAPE = 0x5E;
    static final int HEADER_LENGTH = 13;
    static final int PACKET_SIZE = 20;
    static final int OID_RECORDS = 0x0124;

    private final String name;
    private final String mac;
    private final int rssi;
    private final Map<Integer, byte[]> values = new HashMap<>();
    private final ByteArrayOutputStream received = new ByteArrayOutputStream();
    private final List<byte[]> requests = new ArrayList<>();

    /** The model a booster is made as, by the prefix of its serial number (as the backend's models match serials). */
    private static final String[][] MODELS = {
            {"BX3", "BX-300"}, {"BX5", "BX-500"}, {"BX7", "BX-700"}, {"BX9", "BX-900"}, {"TIO", "TIO-5S"}, {"DS17", "DS17T-CW"}};

    public VirtualBleDevice(String serialNumber, String mac, int rssi) {
        this.name = "Hi-" + serialNumber;
        this.mac = mac;
        this.rssi = rssi;
        // What the module reports before anyone writes to it.
        boolean dsCw = false; // a DS/CW booster rests in auto sweep
        for (String[] model : MODELS) {
            if (serialNumber.toUpperCase(Locale.US).startsWith(model[0])) {
                setString(0x0003, model[1], 20); // model
                dsCw = model[1].contains("-CW");
            }
        }
        setString(0x0006, serialNumber.toUpperCase(Locale.US), 20); // serial number
        setString(0x0011, "V1.0.0", 20);      // firmware
        setValue(0x0211, new byte[]{0x0F});    // downlink output power (dBm)
        setValue(0x0062, new byte[]{(byte) (dsCw ? 0x02 : 0x01)}); // sweep state: auto (02) or manual (01)
        setValue(0x0190, new byte[]{0x14});    // signal level (1..31)
        setValue(0x0196, new byte[]{0x01, 0x00}); // Wi-Fi on
        setString(0x0197, name + "-WIFI", 40); // SSID
        setString(0x0198, "12345678", 40);     // Wi-Fi key
        setValue(0x019E, new byte[]{0x00});    // clients online
    }

    public String getName() {
        return name;
    }

    public String getMac() {
        return mac;
    }

    public int getRssi() {
        return rssi;
    }

    public boolean hasCharacteristic(String serviceUuid, String characteristicUuid) {
        return SERVICE_UUID.equalsIgnoreCase(serviceUuid) && CHARACTERISTIC_UUID.equalsIgnoreCase(characteristicUuid);
    }

    public synchronized void setValue(int oid, byte[] value) {
        values.put(oid, value.clone());
    }

    public synchronized void setString(int oid, String text, int length) {
        byte[] value = new byte[length];
        byte[] bytes = text.getBytes(java.nio.charset.StandardCharsets.UTF_8);
        System.arraycopy(bytes, 0, value, 0, Math.min(bytes.length, length));
        values.put(oid, value);
    }

    public synchronized byte[] getValue(int oid) {
        byte[] value = values.get(oid);
        return value == null ? null : value.clone();
    }

    /** Unwrapped request frames (header + segments) this device has answered, oldest first. */
    public synchronized List<byte[]> getRequests() {
        return new ArrayList<>(requests);
    }

    /**
     * Takes one written packet and returns the notification packets to send back (none while a
     * frame is still incomplete or when a frame fails its CRC).
     */
    public synchronized List<byte[]> onWrite(String serviceUuid, String characteristicUuid, byte[] packet) {
        List<byte[]> out = new ArrayList<>();
        if (!hasCharacteristic(serviceUuid, characteristicUuid) || packet == null) {
            return out;
        }
        received.write(packet, 0, packet.length);
        byte[] data = received.toByteArray();
        int start = indexOf(data, 0);
        while (start >= 0) {
            int end = indexOf(data, start + 1);
            if (end < 0) {
                break;
            }
            if (end == start + 1) {
                // two delimiters in a row: the second one opens the frame
                start = end;
                continue;
            }
            byte[] frame = unwrap(copy(data, start + 1, end - start - 1));
            if (frame != null && frame.length >= HEADER_LENGTH) {
                requests.add(frame);
                out.addAll(split(wrap(answer(frame))));
                start = indexOf(data, end + 1);
            } else {
                // not a frame: its closing delimiter may open the next one
                start = end;
            }
            if (start < 0) {
                data = new byte[0];
            } else {
                data = copy(data, start, data.length - start);
                start = 0;
            }
        }
        received.reset();
        if (start >= 0) {
            received.write(data, start, data.length - start);
        }
        return out;
    }

    /** Builds the reply (header + segments, unwrapped) to one request frame. */
    byte[] answer(byte[] request) {
        int command = request[10] & 0xFF;
        int control = request[11] & 0xFF;
        int oidLength = command == 3 ? 4 : 2;
        ByteArrayOutputStream reply = new ByteArrayOutputStream();
        reply.write(request, 0, HEADER_LENGTH);
        byte[] header = reply.toByteArray();
        header[9] = 0x00; // status
        reply.reset();
        reply.write(header, 0, header.length);

        int offset = HEADER_LENGTH;
        while (offset + 1 + oidLength <= request.length) {
            int length = request[offset] & 0xFF;
            if (length < 1 + oidLength || offset + length > request.length) {
                break;
            }
            int oid = 0;
            for (int i = 0; i < oidLength; i++) {
                oid |= (request[offset + 1 + i] & 0xFF) << (8 * i);
            }
            byte[] payload = copy(request, offset + 1 + oidLength, length - 1 - oidLength);
            byte[] value;
            if (control == 3) {
                values.put(oid, payload);
                value = payload;
            } else if (values.containsKey(oid)) {
                value = values.get(oid);
            } else if (oid == OID_RECORDS) {
                value = new byte[2]; // no records
            } else {
                value = new byte[payload.length];
            }
            reply.write(1 + oidLength + value.length);
            for (int i = 0; i < oidLength; i++) {
                reply.write((oid >> (8 * i)) & 0xFF);
            }
            reply.write(value, 0, value.length);
            offset += length;
        }
        return reply.toByteArray();
    }

    static byte[] wrap(byte[] body) {
        int crc = crc16(body);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(DELIMITER);
        byte[] withCrc = new byte[body.length + 2];
        System.arraycopy(body, 0, withCrc, 0, body.length);
        withCrc[body.length] = (byte) crc;
        withCrc[body.length + 1] = (byte) (crc >> 8);
        for (byte b : withCrc) {
            int v = b & 0xFF;
            if (v == DELIMITER || v == ESCAPE) {
                out.write(ESCAPE);
                out.write(v - 1);
            } else {
                out.write(v);
            }
        }
        out.write(DELIMITER);
        return out.toByteArray();
    }

    /** Inner bytes of a frame (without delimiters) to header + segments, or null on a CRC error. */
    static byte[] unwrap(byte[] inner) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int i = 0; i < inner.length; i++) {
            int v = inner[i] & 0xFF;
            if (v == ESCAPE && i + 1 < inner.length) {
                out.write((inner[++i] + 1) & 0xFF);
            } else {
                out.write(v);
            }
        }
        byte[] raw = out.toByteArray();
        if (raw.length < 2) {
            return null;
        }
        byte[] body = copy(raw, 0, raw.length - 2);
        int crc = (raw[raw.length - 2] & 0xFF) | (raw[raw.length - 1] & 0xFF) << 8;
        return crc == crc16(body) ? body : null;
    }

    /** CRC-16, polynomial 0x1021, initial value 0, no reflection. */
    static int crc16(byte[] data) {
        int crc = 0;
        for (byte b : data) {
            crc ^= (b & 0xFF) << 8;
            for (int i = 0; i < 8; i++) {
                crc = (crc & 0x8000) != 0 ? (crc << 1) ^ 0x1021 : crc << 1;
            }
            crc &= 0xFFFF;
        }
        return crc;
    }

    static List<byte[]> split(byte[] frame) {
        List<byte[]> packets = new ArrayList<>();
        for (int i = 0; i < frame.length; i += PACKET_SIZE) {
            packets.add(copy(frame, i, Math.min(PACKET_SIZE, frame.length - i)));
        }
        return packets;
    }

    private static int indexOf(byte[] data, int from) {
        for (int i = from; i < data.length; i++) {
            if ((data[i] & 0xFF) == DELIMITER) {
                return i;
            }
        }
        return -1;
    }

    private static byte[] copy(byte[] data, int from, int length) {
        byte[] out = new byte[length];
        System.arraycopy(data, from, out, 0, length);
        return out;
    }

    @Override
    public String toString() {
        return String.format(Locale.US, "%s (%s)", name, mac);
    }
}
