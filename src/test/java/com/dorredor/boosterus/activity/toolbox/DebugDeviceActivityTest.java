/*
 * Runs the debug-device flow under Robolectric against a fresh DeviceSession for each test. Each
 * test first creates a virtual booster by serial, then linkBooster walks from the enterprise main
 * screen's toolbox, through the link list, to DebugDeviceActivity. The tests then check what that
 * screen shows, where its buttons lead, and which register values the app wrote to the booster.
 * setUp must run before any helper, because every helper reads the session field, and tearDown
 * closes that session after each test.
 */
package com.dorredor.boosterus.activity.toolbox;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.PullToRefreshRecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.clj.fastble.device.VirtualBleDevice;
import com.clj.fastble.device.VirtualBleDevices;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.Screens;
import com.dorredor.boosterus.activity.EnterpriseUser.DeviceSession;
import com.dorredor.boosterus.activity.RegisterUser.OperatorBleSettingActivity;
import com.dorredor.boosterus.activity.RegisterUser.OperatorSettingActivityTest;
import com.dorredor.boosterus.activity.common.FrequencyParameterBLEActivity;
import com.dorredor.boosterus.databinding.ActivityOperatorSettingBinding;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Debug a device: from the enterprise toolbox, a booster in range is linked, its model's bands come from the backend; its band parameters lead to the frequency chart. */
@RunWith(RobolectricTestRunner.class)
public class DebugDeviceActivityTest {

    /**
     * Holds the one session each test runs in; the helpers and tests all reach the main screen,
     * the virtual boosters and screen changes through it.
     */
    private DeviceSession session;

    /**
     * A new session per test, so no booster or screen from an earlier test is left in it.
     */
    @Before
    public void setUp() throws Exception {
        session = new DeviceSession("tech@example.com");
    }

    /**
     * Closes the session even when a test fails, so the next test's setUp starts without it.
     */
    @After
    public void tearDown() {
        session.close();
    }

    /** Debug device from the enterprise toolbox: the booster in range is linked and its screen opened. */
    private DebugDeviceActivity linkBooster() throws InterruptedException {
        return linkBooster(session.booster("BX3000777")); // a BX-300, the model the module reports
    }

    /**
     * Opens the debug tool, waits out the scan, requires exactly one listed device, taps it and
     * returns the debug screen that follows. Callers create the booster through the session before
     * calling, since the argument is evaluated before the scan starts.
     */
    private DebugDeviceActivity linkBooster(VirtualBleDevice booster) throws InterruptedException {
        ToolboxStart.tapTool(session.openMain(), R.string.debug_device);
        LinkDeviceActivity link = session.follow(LinkDeviceActivity.class);
        // 11000 ms of idle time lets the scan fill the list before its size is checked.
        DeviceSession.idle(11000);
        Screens.save(link, "link-device-debug");
        PullToRefreshRecyclerView list = link.findViewById(R.id.recycler_view);
        BaseQuickAdapter<?, ?> devices = (BaseQuickAdapter<?, ?>) list.getRecyclerView().getAdapter();
        // Exactly one row guarantees that position 0, tapped next, is the booster this test
        // created.
        assertEquals(1, devices.getData().size());
        // Calls the adapter's item listener directly at position 0 with no row view, the same path
        // a tap on the first row would take.
        devices.getOnItemClickListener().onItemClick(devices, null, 0);
        DeviceSession.idle(1000);
        return session.follow(DebugDeviceActivity.class);
    }

    @Test
    public void aDsCwBoosterEndsTheLoadingAtRestAndItsRescanSweepsUntilItReportsTheSweepSet() throws Exception {
        // A DS-series serial, so the debug screen takes the rescan path instead of the band list
        // the BX-300 tests use.
        VirtualBleDevice booster = session.booster("DS17000777");
        DebugDeviceActivity debug = linkBooster(booster);
        View rescan = debug.findViewById(R.id.rl_rescan);
        // The rescan row appears only once the model's config has loaded, so it is the signal to
        // start the timed checks.
        assertTrue(DeviceSession.waitFor(rescan::isShown));
        DeviceSession.idle(11000); // the sweep state is polled 10 s on: at rest the booster sweeps by itself (02)
        // After the 11 s wait the loading indicator has ended and no toast was shown, while the
        // booster was left at rest.
        assertFalse(debug.isLoadingShowing());
        assertNull(ShadowToast.getTextOfLatestToast()); // no "failed"
        Screens.save(debug, "debug-device-ds-cw");
        booster.setValue(0x0062, new byte[] {0x01}); // switched to a manual sweep
        rescan.performClick();
        // Tapping rescan shows the loading indicator again, because the booster now reports the
        // manual value 0x01.
        assertTrue(debug.isLoadingShowing());
        DeviceSession.idle(11000); // the sweep state is polled 10 s on
        // After another 11 s the register reads 0x02 again, so the rescan wrote the sweep value
        // back, and the loading indicator has ended.
        assertArrayEquals(new byte[] {0x02}, booster.getValue(0x0062));
        assertFalse(debug.isLoadingShowing());
    }

    @Test
    public void aDsCwBoostersOperatorScreenSavesASubBand() throws Exception {
        VirtualBleDevice booster = session.booster("DS17000778");
        DebugDeviceActivity debug = linkBooster(booster);
        assertTrue(DeviceSession.waitFor(debug.findViewById(R.id.rl_rescan)::isShown)); // the model's config is in
        DeviceSession.idle(11000); // the operator rows are read and the sweep state polled
        ((View) debug.findViewById(R.id.tv_name_tip).getParent()).performClick(); // the Operator row
        // The tap on the Operator row's container, the parent of its name label, opens the
        // operator settings screen.
        OperatorBleSettingActivity operator = session.follow(OperatorBleSettingActivity.class);
        DeviceSession.idle(1000); // the booster's first reply

        OperatorSettingActivityTest.saveManualBand(operator, 2, 1, "operator-setting-ds-cw"); // AT&T (after the prompt and "None"), its second band
        DeviceSession.idle(2000);
        // The operator screen is data-bound, so its binding is taken from the first child of the
        // content frame.
        ActivityOperatorSettingBinding binding = DataBindingUtil.getBinding(((ViewGroup) operator.findViewById(android.R.id.content)).getChildAt(0));
        // Row 1 of the operator list now reads "Band 17", the band that saveManualBand picked.
        assertEquals("Band 17", ((TextView) DeviceSession.row(binding.recyclerView, 1).findViewById(R.id.tv_band_name)).getText().toString());

        // The save writes 0x04 to register 0x0061 and leaves 0x0062 at 0x01, the manual-sweep
        // value named above.
        assertArrayEquals(new byte[]{0x04}, booster.getValue(0x0061));
        assertArrayEquals(new byte[]{0x01}, booster.getValue(0x0062));
    }

    @Test
    public void aLinkedBoosterShowsItsModelsBandsAndOpensTheirParameters() throws Exception {
        // The default booster, whose model is a BX-300, is linked here.
        DebugDeviceActivity debug = linkBooster();
        RecyclerView bands = debug.findViewById(R.id.rv_radio_frequency_parameter);
        // The bands come from the backend after linking, so the test waits until the list is
        // non-empty before counting it.
        DeviceSession.waitFor(() -> bands.getAdapter().getItemCount() > 0);
        // This model has exactly one band row.
        assertEquals(1, bands.getAdapter().getItemCount());
        Screens.save(debug, "debug-device");

        debug.findViewById(R.id.btn_debug_device).performClick();
        // getNextStartedActivity consumes the pending intent, which must target
        // FrequencyParameterBLEActivity and carry the booster's serial under "SERIAL_NUMBER".
        Intent next = shadowOf(debug).getNextStartedActivity();
        assertEquals(FrequencyParameterBLEActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("BX3000777", next.getStringExtra("SERIAL_NUMBER"));
    }

    @Test
    public void restoreFactorySettingsSaysSoAndResetsTheBooster() throws Exception {
        DebugDeviceActivity debug = linkBooster();
        DeviceSession.waitFor(() -> ((RecyclerView) debug.findViewById(R.id.rv_radio_frequency_parameter)).getAdapter().getItemCount() > 0);
        // The band list is loaded first so that the reset row acts on a fully linked screen.
        debug.findViewById(R.id.rl_reset).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        String message = ((TextView) dialog.findViewById(R.id.tv_dialog_title)).getText().toString();
        assertTrue(message, message.contains("factory settings"));
        Screens.save(dialog.getWindow().getDecorView(), "debug-device-restore-dialog");
        // the button that resets says so; the other one cancels
        assertEquals(debug.getString(R.string.confirm), ((TextView) dialog.findViewById(R.id.btn_dialog_negative)).getText().toString());
        assertEquals(debug.getString(R.string.cancel), ((TextView) dialog.findViewById(R.id.btn_dialog_positive)).getText().toString());
        dialog.findViewById(R.id.btn_dialog_negative).performClick();
        DeviceSession.idle(2000);
        // The session holds only the booster this test created, so index 0 is that booster, and
        // register 0x00B8 reads 0x01 once the reset has gone through.
        assertArrayEquals(new byte[]{0x01}, VirtualBleDevices.all().get(0).getValue(0x00B8));
    }

    @Test
    public void theBandParametersOpenTheFrequencyChart() throws Exception {
        DebugDeviceActivity debug = linkBooster();
        DeviceSession.waitFor(() -> ((RecyclerView) debug.findViewById(R.id.rv_radio_frequency_parameter)).getAdapter().getItemCount() > 0);
        debug.findViewById(R.id.btn_debug_device).performClick();
        // follow takes the screen the parameters button started; that screen's frequency button
        // then leads to the chart.
        FrequencyParameterBLEActivity parameters = session.follow(FrequencyParameterBLEActivity.class);
        parameters.findViewById(R.id.btn_frequency).performClick();

        DeviceLineChartActivity chart = session.follow(DeviceLineChartActivity.class);
        Screens.save(chart, "debug-device-chart");
        // The chart screen is recognised by its top title, which is the frequency string.
        assertEquals(chart.getString(R.string.frequency), ((TextView) chart.findViewById(R.id.tv_top_title)).getText().toString());
    }
}
