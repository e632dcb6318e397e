/*
 * Checks the Wi-Fi client screens against values reported to the backend: a connection limit, a
 * client list and a blocked list. The test goes from the detail screen's Wi-Fi card, through the
 * basic Wi-Fi screen, to the client list. The first test checks the row count in each container
 * and how the blocked address is formatted. The second opens one client, sets a remark through a
 * dialog and checks that the remark is shown. Both depend on the reported JSON, so a change to how
 * these values are parsed shows up here.
 */
package com.dorredor.boosterus.activity.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.dorredor.boosterus.Screens;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.EnterpriseUser.DeviceSession;
import com.dorredor.boosterus.databinding.ActivityDeviceWifiAccessEquipmentBinding;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** J11: the booster's Wi-Fi clients (limit, allowed and connected devices), opened from its Wi-Fi card, as the backend holds them. */
@RunWith(RobolectricTestRunner.class)
public class DeviceWifiAccessEquipmentActivityTest {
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
    public void clientsOfTheHotspotAreListed() throws Exception {
        String id = session.register("TIO000001", "mode=0"); // a five-series model, with the Wi-Fi card
        // "0A" under 019A is 10 in hex, which is why the limit field is expected to read "10"; the
        // other two entries give the one online row, one offline row and one blocked row asserted
        // below.
        session.report(id, "{\"019A\":\"0A\",\"019D\":\"01AABBCCDDEEFF00112233445566\",\"019C\":\"AABBCCDDEEFF\"}");
        session.openDetail(id).binding.wifiBasicNewsLayout.tvEdit.performClick();
        session.follow(DeviceBasicWifiInfoActivity.class).findViewById(R.id.rl_access_device_setting).performClick();
        DeviceWifiAccessEquipmentActivity screen = session.follow(DeviceWifiAccessEquipmentActivity.class);
        ActivityDeviceWifiAccessEquipmentBinding binding = DataBindingUtil.getBinding(((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0));
        // contentEquals compares against the view's CharSequence text without converting it to a
        // String first.
        assertTrue(DeviceSession.waitFor(() -> "10".contentEquals(binding.maxConnectSetting.getText())));

        assertEquals(1, binding.onlineContainer.getChildCount());
        assertEquals(1, binding.offlineContainer.getChildCount());
        // The six bytes reported under 019C appear in the first blocked row as colon-separated
        // pairs, "AABBCCDDEEFF" becoming "AA:BB:CC:DD:EE:FF".
        assertEquals("AA:BB:CC:DD:EE:FF", ((TextView) binding.blackContainer.getChildAt(0).findViewById(R.id.tv_device_title)).getText().toString());
        // A short idle lets pending layout settle before the screenshot is taken.
        DeviceSession.idle(100);
        Screens.save(screen, "device-wifi-clients");
    }

    @Test
    public void aClientsSavedRemarkIsShown() throws Exception {
        String id = session.register("TIO000001", "mode=0");
        // This report carries a single client entry, so the list waits for exactly one online row
        // before tapping it.
        session.report(id, "{\"019A\":\"0A\",\"019D\":\"01AABBCCDDEEFF\",\"019C\":\"AABBCCDDEEFF\"}");
        session.openDetail(id).binding.wifiBasicNewsLayout.tvEdit.performClick();
        session.follow(DeviceBasicWifiInfoActivity.class).findViewById(R.id.rl_access_device_setting).performClick();
        DeviceWifiAccessEquipmentActivity list = session.follow(DeviceWifiAccessEquipmentActivity.class);
        ActivityDeviceWifiAccessEquipmentBinding binding = DataBindingUtil.getBinding(((ViewGroup) list.findViewById(android.R.id.content)).getChildAt(0));
        assertTrue(DeviceSession.waitFor(() -> binding.onlineContainer.getChildCount() == 1));
        binding.onlineContainer.getChildAt(0).performClick();
        DeviceWifiAccessEquipmentDetailActivity client = session.follow(DeviceWifiAccessEquipmentDetailActivity.class);

        client.findViewById(R.id.rl_remark).performClick();
        // The remark dialog is the most recently shown dialog, so ShadowDialog.getLatestDialog
        // finds it without searching the view tree.
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.et_dialog_input)).setText("Kitchen tablet");
        // On this dialog the negative button accepts the input, as the remark check that follows
        // shows.
        dialog.findViewById(R.id.btn_dialog_negative).performClick();
        TextView remark = client.findViewById(R.id.tv_remark_setting);
        assertTrue(DeviceSession.waitFor(() -> "Kitchen tablet".contentEquals(remark.getText())));
        DeviceSession.idle(100);
        Screens.save(client, "device-wifi-client-remark");
    }
}
