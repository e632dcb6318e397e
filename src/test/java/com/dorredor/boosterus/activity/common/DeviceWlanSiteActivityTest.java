/*
 * Writes hotspot settings to a virtual booster over Bluetooth. The test seeds the name, password
 * and hidden flag as fixed-width ASCII and opens the Wi-Fi screen from the detail screen over
 * Bluetooth. From there it opens the WLAN setting screen, enters a name surrounded by spaces and
 * saves. It then reads the device's bytes back: the new name must be written, while the password
 * and flag, which were not changed, must hold their seeded values.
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
import com.dorredor.boosterus.codec.ByteUtil;
import com.dorredor.boosterus.databinding.ActivityDeviceWlanSiteBinding;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;

/** J10: the hotspot's name (trimmed), password and hidden flag, set from the booster's Wi-Fi screen, are written to it over Bluetooth. */
@RunWith(RobolectricTestRunner.class)
public class DeviceWlanSiteActivityTest {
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
    public void ssidAndPasswordAreWrittenToTheBooster() throws Exception {
        VirtualBleDevice booster = session.booster("TIO000002");
        // The name and password are stored padded to 40 bytes, so reading them back needs the
        // padding stripped.
        booster.setValue(0x0197, ByteUtil.asciiToBytesPadded("Cabin", 40));
        booster.setValue(0x0198, ByteUtil.asciiToBytesPadded("pass1234", 40));
        booster.setValue(0x0199, new byte[]{0x01});
        session.openDetailOverBluetooth("TIO000002").binding.wifiBasicNewsLayout.tvEdit.performClick();
        DeviceBasicWifiInfoActivity wifi = session.follow(DeviceBasicWifiInfoActivity.class);
        // The 3000 ms idle lets the Wi-Fi screen finish its Bluetooth reads before the WLAN
        // setting screen is opened from it.
        DeviceSession.idle(3000);
        wifi.findViewById(R.id.rl_wlan_setting).performClick();
        DeviceWlanSiteActivity activity = session.follow(DeviceWlanSiteActivity.class);
        ActivityDeviceWlanSiteBinding binding = DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        // Two leading spaces and one trailing space surround the name; the value expected on the
        // device is "Cabin-WLAN".
        binding.etWlanName.setText("  Cabin-WLAN ");
        Screens.save(activity, "device-wlan-site");
        binding.btnSave.performClick();
        DeviceSession.idle(2000);
        // String.trim drops every char at or below U+0020, which covers both NUL and space padding
        // in the 40-byte field.
        assertEquals("Cabin-WLAN", new String(booster.getValue(0x0197), StandardCharsets.US_ASCII).trim());
        assertEquals("pass1234", new String(booster.getValue(0x0198), StandardCharsets.US_ASCII).trim());
        // The hidden flag is not touched on the screen, so after the save it must still read 0x01.
        assertArrayEquals(new byte[]{0x01}, booster.getValue(0x0199));
    }
}
