/*
 * Tests factory reset from a device's detail screen. Each test gets a fresh DeviceSession,
 * confirms the dialog the reset opens, and checks the value written for parameter 184. Over the
 * network, the backend is read with oid 00B8 through the session's param lookup. Over Bluetooth,
 * the value is read back from the virtual booster's stored attribute 0x00B8. Dialog text and
 * buttons are read from ShadowDialog's latest dialog, so each test looks it up right after the
 * click that opens it.
 */
package com.dorredor.boosterus.activity.EnterpriseUser;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.clj.fastble.device.VirtualBleDevice;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.Screens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** J17: resetting a booster from its detail screen writes the reset parameter (184), on the backend or over Bluetooth. */
@RunWith(RobolectricTestRunner.class)
public class DeviceResetTest {
    /**
     * Created in setUp and closed in tearDown, which also destroys the screens and the Bluetooth
     * layer a test used.
     */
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
    public void confirmedResetWritesParameter184() throws Exception {
        String id = session.register("BX7000001", "mode=0");
        // The dashboard's right-hand text is the reset entry; the click opens a confirm dialog
        // rather than resetting at once.
        session.openDetail(id).binding.bandsDashboardLayout.rightText.performClick();
        // the dialog warns of what the action does: a factory reset, and a device with operator settings leaves the list
        Dialog dialog = ShadowDialog.getLatestDialog();
        String warning = ((TextView) dialog.findViewById(R.id.tv_dialog_title)).getText().toString();
        assertTrue(warning, warning.contains("factory settings") && warning.contains("a device with operator settings is also removed from your list"));
        Screens.save(dialog.getWindow().getDecorView(), "reset-operator-dialog");
        // the dialog's action button (the "negative" one in this app's dialogs)
        dialog.findViewById(R.id.btn_dialog_negative).performClick();
        // The write reaches the backend asynchronously, so waitFor polls the parameter until it
        // reads 01.
        assertTrue(DeviceSession.waitFor(() -> "01".equals(session.param(id, "00B8"))));
    }

    @Test
    public void factoryResetAsksOnlyWhatItDoesForEveryModel() throws Exception {
        String id = session.register("BX7000001", "mode=0");
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        // Finds the entry by its visible label rather than by view id, as a user would.
        session.openDetail(id).binding.bandsDashboardLayout.getRoot().findViewsWithText(found, "Factory reset", View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The whole message is compared, so any extra or model-specific wording added to the
        // dialog fails this test.
        assertEquals("Restore the device to factory settings? A device with operator settings is also removed from your list.", ((TextView) dialog.findViewById(R.id.tv_dialog_title)).getText().toString());
        Screens.save(dialog.getWindow().getDecorView(), "factory-reset-dialog");
        dialog.findViewById(R.id.btn_dialog_negative).performClick();
        assertTrue(DeviceSession.waitFor(() -> "01".equals(session.param(id, "00B8"))));
        // Gives any follow-up work half a second of looper time, then checks again that the
        // parameter is still readable as 01 for this device.
        DeviceSession.idle(500);
        assertEquals("01", session.param(id, "00B8")); // a model without an operator stays the user's
    }

    @Test
    public void confirmedResetOverBluetoothWritesParameter184ToTheBooster() throws Exception {
        // Must come before opening the detail screen: it enables Bluetooth, places the booster in
        // range and restarts the app's Bluetooth layer.
        VirtualBleDevice booster = session.booster("BX7000002");
        // Registers the device offline (mode=-2) and returns only once the screen has linked the
        // booster and finished its first reads.
        session.openDetailOverBluetooth("BX7000002").binding.bandsDashboardLayout.rightText.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_negative).performClick();
        // The Bluetooth write and its reply are timed on the main looper, so its clock is advanced
        // two seconds before the booster's stored value is read.
        DeviceSession.idle(2000);
        assertArrayEquals(new byte[]{0x01}, booster.getValue(0x00B8));
    }
}
