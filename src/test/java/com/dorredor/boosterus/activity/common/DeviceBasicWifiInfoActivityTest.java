package com.dorredor.boosterus.activity.common;

import static org.junit.Assert.assertArrayEquals;

import com.clj.fastble.device.VirtualBleDevice;
import com.dorredor.boosterus.Screens;
import com.dorredor.boosterus.R;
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
        VirtualBleDevice booster = session.booster("BX7000002");
        booster.setValue(0x0196, new byte[]{0x00, 0x00});
        session.openDetailOverBluetooth("BX7000002").binding.wifiBasicNewsLayout.tvEdit.performClick();
        DeviceBasicWifiInfoActivity activity = session.follow(DeviceBasicWifiInfoActivity.class);
        DeviceSession.idle(2000);
        Screens.save(activity, "device-wifi-info-off");
        activity.findViewById(R.id.bt_open_wifi).performClick();
        DeviceSession.idle(2000);
        Screens.save(activity, "device-wifi-info-on");
        assertArrayEquals(new byte[]{0x01, 0x00}, booster.getValue(0x0196));
    }
}
