/*
 * Reaches the booster's Wi-Fi settings from its detail screen over Bluetooth. It checks that
 * turning the hotspot on changes the value the booster holds at 0x0196 from 00 00 to 01 00. The
 * detail screen must show the hotspot name read from the booster before the edit tap, so the test
 * idles until the name appears. Screens are saved before and after the switch.
 */
package com.dorredor.boosterus.activity.common;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.view.View;

import com.clj.fastble.device.VirtualBleDevice;
import com.dorredor.boosterus.Screens;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.Screens;
import com.dorredor.boosterus.activity.EnterpriseUser.DeviceDetailActivity;
import com.dorredor.boosterus.activity.EnterpriseUser.DeviceSession;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J9: turning the booster's Wi-Fi hotspot on over Bluetooth, from the Wi-Fi card of its detail screen, writes state 0100 to it. */
@RunWith(RobolectricTestRunner.class)
public class DeviceBasicWifiInfoActivityTest {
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
    public void openWifiWritesTheStateToTheBooster() throws Exception {
        VirtualBleDevice booster = session.booster("TIO000002"); // a five-series model, with the Wi-Fi card
        // Starts the value at 00 00, so the final check shows that the tap wrote the new value.
        booster.setValue(0x0196, new byte[]{0x00, 0x00});
        // A second booster is set up as well; only the first one is opened.
        session.anotherBooster("TIO000003");
        DeviceDetailActivity detail = session.openDetailOverBluetooth("TIO000002");
        assertEquals(View.VISIBLE, detail.binding.wifiBasicNewsLayout.getRoot().getVisibility());
        DeviceSession.waitFor(() -> {
            DeviceSession.idle(100); // the booster's Wi-Fi is read once linked (a read waits for one in flight)
            return detail.binding.wifiBasicNewsLayout.tvWifiName.getText().length() > 0;
        });
        assertEquals("Hi-TIO000002-WIFI", detail.binding.wifiBasicNewsLayout.tvWifiName.getText().toString());
        Screens.save(detail, "device-detail-wifi");
        detail.binding.wifiBasicNewsLayout.tvEdit.performClick();
        DeviceBasicWifiInfoActivity activity = session.follow(DeviceBasicWifiInfoActivity.class);
        DeviceSession.idle(2000);
        Screens.save(activity, "device-wifi-info-off");
        activity.findViewById(R.id.bt_open_wifi).performClick();
        // Two seconds of looper time after the tap let the write finish before the booster's value
        // is read.
        DeviceSession.idle(2000);
        Screens.save(activity, "device-wifi-info-on");
        assertArrayEquals(new byte[]{0x01, 0x00}, booster.getValue(0x0196));
    }
}
