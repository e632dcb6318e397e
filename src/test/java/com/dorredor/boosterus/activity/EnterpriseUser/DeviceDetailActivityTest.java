/*
 * Opens DeviceDetailActivity through DeviceSession, either for a registered device as a list row
 * would or for a booster reached over Bluetooth. It checks what the screen shows from the device
 * record, its model's bands and the user's role. Some tests place boosters in range through the
 * session: one answers over Bluetooth, others are only nearby, and a DS device takes a rescan
 * write. Loading runs on background work and posted messages. So tests advance the main looper
 * with DeviceSession.idle, or poll with waitFor, before asserting, and save screenshots through
 * Screens along the way.
 */
package com.dorredor.boosterus.activity.EnterpriseUser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.Screens;
import com.dorredor.boosterus.activity.common.FrequencyParameterBLEActivity;
import com.dorredor.boosterus.bean.DeviceNetModeType;
import com.dorredor.boosterus.codec.BleUtil;
import com.dorredor.boosterus.databinding.LayoutBandsDashboardListBinding;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

/** J4: the device detail screen, opened as a list row opens it, shows the backend's live record of that device and its model's bands. */
@RunWith(RobolectricTestRunner.class)
public class DeviceDetailActivityTest {
    /**
     * Replaced in the individual-user test, which closes the enterprise session first.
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
    public void listRowOpensTheDevicesLiveRecord() throws Exception {
        String id = session.register("BX7000123", "mode=0");
        // %20 is a URL-encoded space, so the stored name is Roof east.
        session.call("PUT", "app/me/devices/" + id, "name=Roof%20east");

        DeviceDetailActivity activity = session.openDetail(id);
        Screens.save(activity, "device-detail-network");
        assertEquals("Roof east", activity.binding.getDeviceDetail().getName());
        assertEquals("BX7000123", activity.binding.getDeviceDetail().getSerialNumber());
        assertEquals("Band 12", activity.bandAdapter.getData().get(0).getTitle());
        assertEquals(View.VISIBLE, activity.binding.bandsDashboardLayout.bandsHeaderLayout.getVisibility());
        assertTrue(activity.binding.bandsDashboardLayout.radioFrequencyList.isShown()); // the band gauges show
        // the more-info card (manuals, videos) is for individual users only
        assertEquals(View.GONE, activity.binding.moreInfoLayout.getRoot().getVisibility());
        // the warranty runs the model's three years from the day of registration
        LocalDate today = LocalDate.now();
        // The text is start~end in LocalDate's ISO form: registration today gives today's date, a
        // tilde and the same day three years later.
        assertEquals(today + "~" + today.plusYears(3), activity.binding.basicNewsLayout.textEighteen.getText().toString());
    }

    @Test
    public void anIndividualUserRevealsTheMoreInfoCardWithTheArrow() throws Exception {
        // Closes the enterprise session from setUp before a second session signs in as an
        // individual user.
        session.close();
        session = new DeviceSession("me@example.com", "INDIVIDUAL");
        DeviceDetailActivity activity = session.openDetail(session.register("BX7000124", "mode=0"));
        assertEquals(View.GONE, activity.binding.moreInfoLayout.getRoot().getVisibility());
        // imageView is the arrow; clicking it shows the more-info card for this user.
        activity.binding.imageView.performClick();
        assertEquals(View.VISIBLE, activity.binding.moreInfoLayout.getRoot().getVisibility());
        DeviceSession.idle(100);
        Screens.save(activity, "device-detail-individual");
    }

    @Test
    public void anOfflineBoosterInRangeIsLinkedOverBluetooth() throws Exception {
        // The booster in range reports V2.1.0 in its 0x0011 cell, which the screen must show as
        // the firmware version.
        session.booster("BX7000002").setString(0x0011, "V2.1.0", 20);
        session.anotherBooster("BX7000003"); // a neighbour's booster, also in range

        DeviceDetailActivity detail = session.openDetailOverBluetooth("BX7000002");
        Screens.save(detail, "device-detail-bluetooth");
        // Only the requested serial number gets connected, not the neighbour's booster.
        assertFalse(BleUtil.getInstance(RuntimeEnvironment.getApplication()).isDeviceConnected("BX7000003"));
        assertEquals("NORMAL", detail.binding.getDeviceDetail().getState());
        // Linked over Bluetooth, the device shows as NORMAL, with its net mode set to the
        // Bluetooth code rather than offline.
        assertEquals(DeviceNetModeType.DEVICE_NET_MODE_TYPE_BLUETOOTH.getCode(), detail.binding.getDeviceDetail().getNetParam().getMode());
        assertEquals(detail.getString(R.string.ble_connect_ble_hint), detail.binding.summaryText.getText().toString());
        assertEquals("V2.1.0", detail.binding.getDeviceDetail().getFirmwareVersion());

        // leftText opens the RF parameter screen; here the BLE variant is the one that starts.
        detail.binding.bandsDashboardLayout.leftText.performClick();
        Screens.save(session.follow(FrequencyParameterBLEActivity.class), "rf-parameters-bluetooth");
    }

    @Test
    public void aBoosterWithNoBandRowsShowsNoBandsCard() throws Exception {
        DeviceDetailActivity detail = session.openDetail(session.register("BX9000001", "mode=0")); // it has reported no operator yet
        // the model's bands show until the status reply (no operator) leaves none
        assertTrue(DeviceSession.waitFor(() -> detail.bandAdapter.getData().isEmpty()));
        DeviceSession.idle(1000);
        Screens.save(detail, "device-detail-no-bands");
        LayoutBandsDashboardListBinding bands = detail.binding.bandsDashboardLayout;
        // Header, content and footer must all be hidden once no bands remain.
        for (View part : new View[] {bands.bandsHeaderLayout, bands.bandsContentLayout, bands.bandsFooterLayout}) {
            assertEquals(View.GONE, part.getVisibility());
        }
    }

    @Test
    public void rescanOnADsCwBoosterSweepsItsBandsForAboutAMinute() throws Exception {
        String id = session.register("DS17000001", "mode=0");
        DeviceDetailActivity detail = session.openDetail(id);
        DeviceSession.idle(1000);
        View rescan = detail.binding.bandsDashboardLayout.rescanLayout;
        // This DS device's screen shows the rescan layout after one second of looper time.
        assertTrue(rescan.isShown());
        Screens.save(detail, "device-detail-ds-cw");
        rescan.performClick();
        // Waits until the session reads 02 back from the device's sweep cell.
        assertTrue(DeviceSession.waitFor(() -> "02".equals(session.param(id, "0062")))); // the sweep cell is written
        Dialog loading = ShadowDialog.getLatestDialog();
        assertEquals(detail.getString(R.string.fresh_band_one_minute), ((TextView) loading.findViewById(app.R.id.tv_message)).getText().toString());
        Screens.save(loading.getWindow().getDecorView(), "device-detail-rescan");
        // At most 60 rounds of one looper second plus 100 ms of real time, about a minute, ending
        // as soon as the loading dialog closes.
        for (int i = 0; i < 60 && detail.isLoadingShowing(); i++) { // the sweep state is polled every 10 s
            DeviceSession.idle(1000);
            Thread.sleep(100);
        }
        assertFalse(detail.isLoadingShowing());
        // No toast at all means no failure message was shown.
        assertNull(ShadowToast.getTextOfLatestToast()); // no "failed"
    }

    @Test
    public void anOfflineBoosterOutOfRangeIsReported() throws Exception {
        session.booster("BX7000003"); // only another booster in range
        DeviceDetailActivity detail = session.openDetail(session.register("BX7000002", "mode=-2"));
        // Eleven seconds of looper time let the full Bluetooth scan run out, so its failure dialog
        // appears.
        DeviceSession.idle(11000); // the whole scan
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(detail.getString(R.string.link_bluetooth_fail_hint), ((TextView) dialog.findViewById(app.R.id.tv_dialog_title)).getText().toString());
        // Out of range, the booster stays OFFLINE, unlike the in-range case above.
        assertEquals("OFFLINE", detail.binding.getDeviceDetail().getState());
        Screens.save(detail, "device-detail-out-of-range");
    }
}
