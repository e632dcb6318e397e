/*
 * Runs the app's BleUtil against one VirtualBleDevice registered with the fastble library. setUp
 * enables Bluetooth LE in Robolectric, registers the device and resets then initialises the
 * BleUtil singleton; tearDown destroys it again. scanAndConnect scans, checks the device key and
 * connects, and send passes a frame to the connected device and returns the reply with the same
 * sequence. Time only moves when idle advances the main looper, so every asynchronous step is
 * followed by an idle call.
 */
package com.dorredor.boosterus.codec;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.clj.fastble.data.BleDevice;
import com.clj.fastble.device.VirtualBleDevice;
import com.clj.fastble.device.VirtualBleDevices;
import com.dorredor.boosterus.codec.protocol.ProtocolFrame;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Scan, connect and exchange frames with a stand-in module through the app's BleUtil. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BleUtilTest {

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Without the LE feature and an enabled adapter, Robolectric reports no usable Bluetooth.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        // Clears devices left by other tests, then adds exactly one, so the scan below finds one
        // result.
        VirtualBleDevices.clear();
        VirtualBleDevices.add(new VirtualBleDevice("sn0001", "C0:FF:EE:00:00:01", -60));
        // the app's Bluetooth layer fresh: an earlier test's screen may have left it bound or scanning
        BleUtil.getInstance(app).destroy();
        BleUtil.getInstance(app).init(app);
    }

    @After
    public void tearDown() {
        BleUtil.getInstance(app).destroy();
    }

    /**
     * Runs the main looper's posted work up to the given virtual time; scan timeouts, connects and
     * replies only happen inside these calls.
     */
    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private BleDevice scanAndConnect() {
        List<BleDevice> found = new ArrayList<>();
        // Scans for 1000 ms; the idle of 1500 ms that follows lets the scan period end inside it.
        BleUtil.getInstance(app).startScan(new BleUtil.ScanCallback(app) {
            @Override
            public void onDeviceFound(BleDevice bleDevice) {
                found.add(bleDevice);
            }
        }, 1000);
        idle(1500);
        assertEquals(1, found.size());
        // the key drops "Hi-" and is upper case, as the server's serial number is
        assertEquals("SN0001", BleUtil.deviceKey(found.get(0)));
        // The callback's result is not used; the connection is checked through isDeviceConnected
        // after idling.
        BleUtil.getInstance(app).connect(found.get(0), new BleUtil.ConnectCallback(app) {
            @Override
            public void onResult(boolean success) {
            }
        });
        idle(500);
        assertTrue(BleUtil.getInstance(app).isDeviceConnected("SN0001"));
        return found.get(0);
    }

    private ProtocolFrame send(ProtocolFrame frame) {
        // A one-element array lets the anonymous callback store the reply.
        ProtocolFrame[] reply = new ProtocolFrame[1];
        // Sends to the device by its key, which must match deviceKey; any onError fails the test
        // at once.
        BleUtil.getInstance(app).connectDevice("SN0001", frame, new BleUtil.LinkCallback(app) {
            @Override
            public void onError(String message) {
                throw new AssertionError(message);
            }

            @Override
            public void onData(ProtocolFrame protocolFrame) {
                reply[0] = protocolFrame;
            }
        });
        idle(500);
        assertNotNull(reply[0]);
        // The matching sequence ties the reply to this request.
        assertEquals(frame.getSequence(), reply[0].getSequence());
        return reply[0];
    }

    @Test
    public void aWiFiStateWrittenOverBluetoothIsReadBack() {
        scanAndConnect();
        // Control 3 writes the segment, then control 2 reads the same oid back with a two-byte
        // zero payload as placeholder.
        send(ProtocolFrame.create((byte) 1).setControl((byte) 3).addSegment(0x196, new byte[]{0x00, 0x00}));
        ProtocolFrame read = send(ProtocolFrame.create((byte) 1).setControl((byte) 2).addSegment(0x196, new byte[2]));
        assertArrayEquals(new byte[]{0x00, 0x00}, read.getSegments().get(0).getPayload());
    }

    @Test
    public void aSendToAnUnknownDeviceFailsAtOnce() {
        String[] error = new String[1];
        // No device has this key and nothing was scanned or connected in this test.
        BleUtil.getInstance(app).connectDevice("NOPE", ProtocolFrame.create((byte) 1), new BleUtil.LinkCallback(app) {
            @Override
            public void onError(String message) {
                error[0] = message;
            }

            @Override
            public void onData(ProtocolFrame protocolFrame) {
            }
        });
        // Checked without idling, so the error has to be delivered inside connectDevice itself.
        assertNotNull(error[0]);
    }
}
