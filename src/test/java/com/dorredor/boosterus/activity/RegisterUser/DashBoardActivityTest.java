/*
 * Checks that the install-guide dashboard fills each band's cell value from a virtual booster over
 * Bluetooth. setUp enables a Bluetooth LE environment, adds one booster named "sn0001" with
 * one-byte values at 0x0210 and 0x0211, and re-initialises BleUtil. The first test runs the whole
 * path as a user: it registers a booster by Bluetooth and steps through the guide to the
 * dashboard. The second builds a model config by hand, stores it in the application with
 * buildDashBoardDatas, and opens the dashboard directly. tearDown clears the stored dashboard data
 * with nulls so it cannot leak into later tests.
 */
package com.dorredor.boosterus.activity.RegisterUser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.brinolin.common.base.ActivityStack;
import com.clj.fastble.BleManager;
import com.clj.fastble.device.VirtualBleDevice;
import com.clj.fastble.device.VirtualBleDevices;
import com.dorredor.boosterus.Constants;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.Screens;
import com.dorredor.boosterus.activity.RegisterUser.InstallGuideCommon.InstallGuideCommon1Activity;
import com.dorredor.boosterus.activity.toolbox.RegisterSuccessActivity;
import com.dorredor.boosterus.SysApplication;
import com.dorredor.boosterus.activity.EnterpriseUser.DeviceSession;
import com.dorredor.boosterus.bean.ConfigDeviceBean;
import com.dorredor.boosterus.bean.DeviceModelConfigBean;
import com.dorredor.boosterus.bean.DeviceModelConfigBean.BandsBean;
import com.dorredor.boosterus.codec.BleUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Install-guide dashboard: each band's output power is read from the booster over Bluetooth. */
@RunWith(RobolectricTestRunner.class)
public class DashBoardActivityTest {

    private Application application;

    @Before
    public void setUp() {
        application = RuntimeEnvironment.getApplication();
        shadowOf(application.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        // the Bluetooth library may still hold the adapter of an earlier test's application
        if (BleManager.getInstance().getBluetoothAdapter() != null) {
            shadowOf(BleManager.getInstance().getBluetoothAdapter()).setEnabled(true);
        }
        // The virtual device list is static, so it is emptied before this test's booster is added.
        VirtualBleDevices.clear();
        VirtualBleDevice booster = new VirtualBleDevice("sn0001", "C0:FF:EE:00:00:01", -60);
        booster.setValue(0x0210, new byte[]{0x1E});
        booster.setValue(0x0211, new byte[]{0x14});
        VirtualBleDevices.add(booster);
        BleUtil.getInstance(application).destroy();
        // BleUtil is torn down before init so no link from an earlier test remains.
        BleUtil.getInstance(application).init(application);
    }

    @After
    public void tearDown() {
        BleUtil.getInstance(application).destroy();
        ((SysApplication) application).buildDashBoardDatas(null, null, null);
        ActivityStack.finishAll();
    }

    /**
     * Advances the main looper's clock by the given milliseconds, running every task due in that
     * time.
     */
    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * Builds a band holding one row headed "Output Power" with one allowed cell, the given oid and
     * syntax SINT1; the oid is what the dashboard asks the booster for.
     */
    private static BandsBean band(String title, String oid) {
        DeviceModelConfigBean.BandsBean.RowsBean.CellsBean cell = new DeviceModelConfigBean.BandsBean.RowsBean.CellsBean();
        cell.setOid(oid);
        cell.setSyntax("SINT1");
        cell.setAllow(true);
        DeviceModelConfigBean.BandsBean.RowsBean row = new DeviceModelConfigBean.BandsBean.RowsBean();
        row.setHeader("Output Power");
        row.setCells(Collections.singletonList(cell));
        BandsBean band = new BandsBean();
        band.setTitle(title);
        band.setRows(Collections.singletonList(row));
        return band;
    }

    /**
     * Fails early if "SN0001" is not connected, so a missing value later cannot be blamed on the
     * dashboard.
     */
    private void connect() {
        DeviceSession.scanAndConnect(application);
        assertTrue(BleUtil.getInstance(application).isDeviceConnected("SN0001"));
    }

    @Test
    public void theInstallGuideDashboardShowsTheRegisteredBoostersPower() throws Exception {
        // The session sets up its own boosters, so the link made in setUp is dropped first.
        BleUtil.getInstance(application).destroy();
        DeviceSession session = new DeviceSession("ann@example.com", "INDIVIDUAL");
        try {
            VirtualBleDevice booster = session.booster("BX3000001");
            // 0x11 is 17 in decimal; the dashboard later shows it as "11", the byte in hex.
            booster.setValue(0x0211, new byte[]{0x11}); // downlink output power 17 dBm
            // A second booster in range means the scan must pick the right serial out of two.
            session.anotherBooster("BX3000002");
            RegisterSuccessActivity success = BluetoothRegistration.register(session, "BX3000001", "Living room");
            BluetoothRegistration.withText(success.findViewById(android.R.id.content), success.getString(R.string.install_guide_title)).performClick();
            session.follow(InstallGuideActivity.class).findViewById(R.id.bt_built_in).performClick();
            Activity step = session.follow(InstallGuideCommon1Activity.class);
            // Clicks next through however many guide steps there are; followNext returns the
            // activity each click started, and the loop stops at the dashboard.
            while (!(step instanceof DashBoardActivity)) {
                step.findViewById(R.id.btn_next).performClick();
                step = session.followNext();
            }
            DashBoardActivity dashboard = (DashBoardActivity) step;
            idle(2000); // the booster is asked for the band's output power
            Screens.save(dashboard, "install-dashboard");
            // the BX-300 dashboard asks for one cell, the band's downlink output power
            assertEquals(1, dashboard.dashBoardData.getDashBordDatas().size());
            // The read value is kept as hex text: 0x11 becomes "11".
            assertEquals("11", dashboard.dashBoardData.getDashBordDatas().get(0).getCellsBean().getValue());
        } finally {
            // Runs even when an assertion fails, so the session never outlives the test.
            session.close();
        }
    }

    @Test
    public void bandPowersAreReadOverBluetooth() {
        connect();
        ConfigDeviceBean device = new ConfigDeviceBean();
        List<BandsBean> bands = new ArrayList<>();
        // Oids "0210" and "0211" match the booster's 0x0210 and 0x0211, set in setUp to 0x1E and
        // 0x14.
        bands.add(band("Band 12", "0210"));
        bands.add(band("Band 13", "0211"));
        device.setBands(bands);
        DeviceModelConfigBean config = new DeviceModelConfigBean();
        config.setModel("M1");
        DeviceModelConfigBean.ProtocolBean protocol = new DeviceModelConfigBean.ProtocolBean();
        protocol.setVersion("MCP:A");
        config.setProtocol(protocol);
        config.setDevices(Collections.singletonList(device));
        ((SysApplication) application).buildDashBoardDatas("d1", "SN0001", config);

        // The extras give a connect type of 1 and the built-in antenna choice.
        Intent intent = new Intent().putExtra("INSTALL_GUIDE_CONNECT_TYPE", 1)
                .putExtra("INSTALL_GUIDE_ANTENNA_TYPE", Constants.DeviceAntennaType.INSTALL_GUIDE_ANTENNA_TYPE_BUILTIN);
        DashBoardActivity activity = Robolectric.buildActivity(DashBoardActivity.class, intent).setup().get();
        // 800 ms of looper time for both reads to come back.
        idle(800);

        // Cells keep the order of the bands: 0x1E reads as "1E" in the first and 0x14 as "14" in
        // the second.
        assertEquals("1E", activity.dashBoardData.getDashBordDatas().get(0).getCellsBean().getValue());
        assertEquals("14", activity.dashBoardData.getDashBordDatas().get(1).getCellsBean().getValue());
    }
}
