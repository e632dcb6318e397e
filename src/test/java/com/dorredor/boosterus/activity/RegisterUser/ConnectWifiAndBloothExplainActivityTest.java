/*
 * Sets up a Bluetooth LE environment in Robolectric with one virtual booster whose value at 0x0120
 * holds a 40-byte string. It then opens the explain screen for that serial in Wi-Fi link mode and
 * triggers the clear action. After confirming the dialog and letting two seconds of looper time
 * pass, it checks the booster's values at 0x0120 and 0x0102 and that the main screen was started.
 * BleUtil is destroyed and re-initialised in setUp and destroyed again in tearDown, so each test
 * starts with a fresh link.
 */
package com.dorredor.boosterus.activity.RegisterUser;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.brinolin.common.base.ActivityStack;
import com.clj.fastble.BleManager;
import com.clj.fastble.device.VirtualBleDevice;
import com.clj.fastble.device.VirtualBleDevices;
import com.dorredor.boosterus.bean.DeviceNetModeType;
import com.dorredor.boosterus.bean.UserBean;
import com.dorredor.boosterus.codec.BleUtil;
import com.dorredor.boosterus.session.UserSessionHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** A Wi-Fi device's network settings are cleared over Bluetooth, then the app returns to its main screen. */
@RunWith(RobolectricTestRunner.class)
public class ConnectWifiAndBloothExplainActivityTest {

    private Application application;
    /**
     * Kept so the test can read back what the screen wrote to this booster.
     */
    private VirtualBleDevice booster;

    @Before
    public void setUp() {
        application = RuntimeEnvironment.getApplication();
        // A blank user is enough for the screen to open; nobody signs in.
        UserSessionHelper.currentUser = new UserBean();
        // The LE feature flag and an enabled adapter are both in place before the Bluetooth
        // library is initialised below.
        shadowOf(application.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        // the Bluetooth library may still hold the adapter of an earlier test's application
        if (BleManager.getInstance().getBluetoothAdapter() != null) {
            shadowOf(BleManager.getInstance().getBluetoothAdapter()).setEnabled(true);
        }
        // Location permissions are granted up front so no permission prompt stands in the way of
        // the scan.
        shadowOf(application).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        // The virtual device list is static, so it is emptied before this test's booster is added.
        VirtualBleDevices.clear();
        // Named "sn0001" in lower case while the intent asks for "SN0001"; the test expects the
        // screen to find it anyway.
        booster = new VirtualBleDevice("sn0001", "C0:FF:EE:00:00:01", -60);
        // Filled with "HomeNet" in 40 bytes so the clear is seen to overwrite a real value.
        booster.setString(0x0120, "HomeNet", 40);
        VirtualBleDevices.add(booster);
        // an earlier screen may have left Bluetooth set up for another application instance
        BleUtil.getInstance(application).destroy();
        BleUtil.getInstance(application).init(application);
    }

    @After
    public void tearDown() {
        BleUtil.getInstance(application).destroy();
        ActivityStack.finishAll();
        UserSessionHelper.currentUser = null;
    }

    @Test
    public void clearWritesEmptyWifiSettings() {
        Intent intent = new Intent().putExtra("serialNumber", "SN0001")
                .putExtra("LINK_DEVICE_TYPE", DeviceNetModeType.DEVICE_NET_MODE_TYPE_WIFI.getCode());
        ConnectWifiAndBloothExplainActivity activity =
                Robolectric.buildActivity(ConnectWifiAndBloothExplainActivity.class, intent).setup().get();
        // The clear handler is called directly rather than by a click, with a null view.
        activity.onClickClearConfigureWif(null);
        ShadowDialog.getLatestDialog().findViewById(app.R.id.btn_dialog_negative).performClick();
        // Two seconds of looper time let the Bluetooth writes and the move to the main screen run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        // After the clear, all 40 bytes at 0x0120 are zero, replacing "HomeNet".
        assertArrayEquals(new byte[40], booster.getValue(0x0120));
        // Beside the cleared value, 0x0102 must hold the single byte 0x01.
        assertArrayEquals(new byte[]{0x01}, booster.getValue(0x0102));
        assertEquals(MainRegisterUserActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
