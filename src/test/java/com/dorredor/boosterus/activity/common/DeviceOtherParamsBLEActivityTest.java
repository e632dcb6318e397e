/*
 * Runs the same flow over Bluetooth, with a virtual booster holding the raw bytes. The Bluetooth
 * RF parameter screen's title-bar action opens the other-parameters screen. The test checks that
 * the stored byte is shown in the first row and that a picked value is written back to the device.
 * No backend parameter is involved: the final check reads the virtual device's bytes directly.
 */
package com.dorredor.boosterus.activity.common;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.clj.fastble.device.VirtualBleDevice;
import com.dorredor.boosterus.Screens;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.EnterpriseUser.DeviceSession;
import com.dorredor.boosterus.databinding.ActivityDeviceOtherParamsBinding;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J8 (Bluetooth): the other parameters, opened from the Bluetooth RF parameter screen's title bar, read from and written to the booster. */
@RunWith(RobolectricTestRunner.class)
public class DeviceOtherParamsBLEActivityTest {
    private DeviceSession session;

    @Before
    public void setUp() throws Exception {
        session = new DeviceSession("ent@example.com");
    }

    @After
    public void tearDown() {
        session.close();
    }

    @Test
    public void alarmThresholdIsReadAndWritten() throws Exception {
        VirtualBleDevice booster = session.booster("BX7000002");
        // Seeds register 0x0220 with the single byte 0x0a, which the screen must show as the hex
        // text "0a".
        booster.setValue(0x0220, new byte[]{0x0a});
        session.openRfParametersOverBluetooth("BX7000002").findViewById(R.id.tv_top_right_title).performClick();
        DeviceOtherParamsBLEActivity screen = session.follow(DeviceOtherParamsBLEActivity.class);
        // The Bluetooth read is not polled for; a fixed 2000 ms idle lets it finish before the
        // binding is read.
        DeviceSession.idle(2000);
        ActivityDeviceOtherParamsBinding binding = DataBindingUtil.getBinding(((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0));
        // The value is lower-cased before comparing, so the check passes whichever hex case the
        // screen uses.
        assertEquals("0a", binding.getRows().get(0).getCells().get(0).getValue().toLowerCase());
        Screens.save(screen, "device-other-params-ble");

        // Picking 12 must reach the device as the single byte 0x0c after the click and the idle
        // below.
        session.pick(DeviceSession.row(binding.recyclerView, 0).findViewById(R.id.rf_cellsview), 12);
        binding.btnPrimary.performClick();
        DeviceSession.idle(2000);
        assertArrayEquals(new byte[]{0x0c}, booster.getValue(0x0220));
    }
}
