/*
 * Tests device registration from the enterprise toolbox. tapBoosterInRange opens the register
 * tool, picks the Bluetooth way, waits for the scan and taps the first booster. The booster is
 * checked with the backend, linked, and then NetworkConfigureActivity is started. Later steps hand
 * the booster a Wi-Fi network, which is read back from its register 288 as ASCII, or fill in
 * ConfigureDeviceActivity and check the backend's device list. Each test creates its booster, and
 * any backend records, before the helper runs; the form controller is kept so tearDown can destroy
 * it.
 */
package com.dorredor.boosterus.activity.toolbox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;

import com.chad.library.PullToRefreshRecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.clj.fastble.device.VirtualBleDevice;
import com.alibaba.fastjson.JSONArray;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.Screens;
import com.dorredor.boosterus.activity.EnterpriseUser.DeviceSession;
import com.dorredor.boosterus.activity.RegisterUser.Discovery.CommunitySession;
import com.dorredor.boosterus.databinding.ActivityConfigureDeviceBinding;
import com.dorredor.boosterus.databinding.ActivityRegisterDeviceBinding;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;

/** Register a device from the enterprise toolbox: an unregistered booster is linked over Bluetooth and given its Wi-Fi; a registered one is refused. */
@RunWith(RobolectricTestRunner.class)
public class RegisterDeviceLinkTest {

    /**
     * One session per test, created in setUp and closed in tearDown.
     */
    private DeviceSession session;
    /**
     * Set only by the test that builds the configure form, so tearDown can destroy it.
     */
    private ActivityController<ConfigureDeviceActivity> form;

    @Before
    public void setUp() throws Exception {
        session = new DeviceSession("fitter@example.com");
    }

    @After
    public void tearDown() {
        if (form != null) form.destroy(); // releases the form's single-launch guard
        session.close();
    }

    /** Register device from the enterprise toolbox, by Bluetooth: the booster in range is tapped. */
    private void tapBoosterInRange() throws InterruptedException {
        ToolboxStart.tapTool(session.openMain(), R.string.register_device);
        RegisterDeviceActivity register = session.follow(RegisterDeviceActivity.class);
        ActivityRegisterDeviceBinding ways = DataBindingUtil.getBinding(((ViewGroup) register.findViewById(android.R.id.content)).getChildAt(0));
        Screens.save(register, "register-device-ways");
        ways.btLinkImage.performClick();
        LinkDeviceActivity link = session.follow(LinkDeviceActivity.class);
        // 11000 ms of idle time lets the scan list the booster before row 0 is tapped.
        DeviceSession.idle(11000);
        Screens.save(link, "link-device-register");
        BaseQuickAdapter<?, ?> devices = (BaseQuickAdapter<?, ?>) ((PullToRefreshRecyclerView) link.findViewById(R.id.recycler_view)).getRecyclerView().getAdapter();
        devices.getOnItemClickListener().onItemClick(devices, null, 0); // checked with the backend, then linked
        // Polls until an activity start is pending, peeking so that follow can still take it. The
        // result is not asserted, so for a refused booster the helper returns with nothing
        // started.
        DeviceSession.waitFor(() -> {
            DeviceSession.idle(100); // the Bluetooth link runs on the looper's clock
            return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null;
        });
    }

    @Test
    public void aLinkedBoosterTakesTheChosenWifi() throws Exception {
        // Created before the helper runs, so the scan finds it in range.
        VirtualBleDevice booster = session.booster("BX3000888");
        tapBoosterInRange();

        NetworkConfigureActivity network = session.follow(NetworkConfigureActivity.class);
        Screens.save(network, "configure-network");
        // The network screen carries the tapped booster's serial.
        assertEquals("BX3000888", network.serialNumber);
        // Calls the Wi-Fi picker's confirm listener directly with an SSID and a password, as if
        // they had been chosen in the picker.
        network.wifiPickListener.onConfirm("Office-AP", "secret99");
        assertTrue(DeviceSession.waitFor(() -> {
            DeviceSession.idle(100);
            // trim drops the padding around the name, since String.trim strips every char up to
            // U+0020, NUL included.
            return "Office-AP".equals(new String(booster.getValue(288), StandardCharsets.US_ASCII).trim());
        }));
    }

    @Test
    public void aBoosterRegisteredBeforeIsNotLinked() throws Exception {
        // The backend already holds this serial, so the check made after the tap must refuse it.
        session.register("BX3000888", "model=BX-300&mode=0");
        session.booster("BX3000888");
        tapBoosterInRange();

        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        // Nothing was started, and the toast shows the backend's 1003 message.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.response_1003), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aRegisteredBoosterIsTheOneNewDeviceInMyDevices() throws Exception {
        // Creates a region first, so the region popup has a row 0 to tap.
        session.call("POST", "app/regions", "region=Plant east");
        VirtualBleDevice booster = session.booster("BX3000888");
        tapBoosterInRange();
        NetworkConfigureActivity network = session.follow(NetworkConfigureActivity.class);
        network.wifiPickListener.onConfirm("Office-AP", "secret99");
        assertTrue(DeviceSession.waitFor(() -> {
            DeviceSession.idle(100);
            // The null check guards the first polls, before the app has written the register.
            return booster.getValue(288) != null && "Office-AP".equals(new String(booster.getValue(288), StandardCharsets.US_ASCII).trim());
        }));
        booster.setValue(514, new byte[]{19}); // the booster has reached the server
        assertTrue(DeviceSession.waitFor(() -> {
            DeviceSession.idle(200);
            return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null;
        }));
        // The configure form is built from the pending intent and kept in form, so tearDown
        // destroys it.
        form = Robolectric.buildActivity(ConfigureDeviceActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        ConfigureDeviceActivity configure = form.get();
        ActivityConfigureDeviceBinding fields = DataBindingUtil.getBinding(((ViewGroup) configure.findViewById(android.R.id.content)).getChildAt(0));
        // etSsid on this form holds the device's name, as the backend's list shows later.
        fields.etSsid.setText("Plant booster");
        fields.llAdvanced.performClick(); // the region
        // Tapping the advanced row opens the region popup; its list is read from the latest popup
        // window.
        assertTrue(DeviceSession.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null));
        androidx.recyclerview.widget.RecyclerView regions = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.rl_dialog_address);
        CommunitySession.tapRow((BaseQuickAdapter<?, ?>) regions.getAdapter(), 0);
        DeviceSession.idle(100);
        Screens.save(configure, "enterprise-device-form");
        fields.btnConfirm.performClick();
        // registered, its place written to the booster, then its activation checked (the booster does not confirm it over Bluetooth)
        assertTrue(DeviceSession.waitFor(() -> {
            DeviceSession.idle(100);
            return shadowOf(configure).peekNextStartedActivity() != null;
        }));
        // The success screen is reached only after registration, the write to the booster and the
        // activation check.
        assertEquals(RegisterSuccessActivity.class.getName(), shadowOf(configure).getNextStartedActivity().getComponent().getClassName());

        // Page 1 with 20 per page. Exactly one device must be listed, with this serial, the typed
        // name and activated true.
        JSONArray mine = session.call("GET", "app/me/devices", "page=1&size=20").getJSONObject("data").getJSONArray("list");
        assertEquals(mine.toJSONString(), 1, mine.size());
        assertEquals("BX3000888", mine.getJSONObject(0).getString("serialNumber"));
        assertEquals("Plant booster", mine.getJSONObject(0).getString("name"));
        assertEquals(true, mine.getJSONObject(0).getBoolean("activated"));
    }

    @Test
    public void anOpenWifiWithAShortNameTypedUnderOtherIsTaken() throws Exception {
        VirtualBleDevice booster = session.booster("BX3000888");
        tapBoosterInRange();
        NetworkConfigureActivity network = session.follow(NetworkConfigureActivity.class);
        BaseQuickAdapter<?, ?> wifis = (BaseQuickAdapter<?, ?>) ((PullToRefreshRecyclerView) network.findViewById(R.id.rl_configure_network)).getRecyclerView().getAdapter();
        // The last row of the Wi-Fi list is "Other", where the name is typed by hand.
        CommunitySession.tapRow(wifis, wifis.getData().size() - 1); // "Other": the name is typed in
        Dialog wifi = ShadowDialog.getLatestDialog();
        ((EditText) wifi.findViewById(R.id.et_ssid)).setText("Lab"); // an open network: no password
        Screens.save(wifi.getWindow().getDecorView(), "configure-network-other");
        // With a three-letter name and an empty password, the confirm button is still enabled, so
        // the open network is accepted.
        assertTrue(wifi.findViewById(R.id.btn_configure_right).isEnabled());
        wifi.findViewById(R.id.btn_configure_right).performClick();
        assertTrue(DeviceSession.waitFor(() -> {
            DeviceSession.idle(100);
            return booster.getValue(288) != null && "Lab".equals(new String(booster.getValue(288), StandardCharsets.US_ASCII).trim());
        }));
    }
}
