package com.dorredor.boosterus.activity.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.brinolin.common.base.ActivityStack;
import com.clj.fastble.BleManager;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.device.VirtualBleDevice;
import com.clj.fastble.device.VirtualBleDevices;
import com.dorredor.boosterus.bean.ConfigDeviceBean;
import com.dorredor.boosterus.bean.DeviceModelConfigBean;
import com.dorredor.boosterus.bean.DeviceModelConfigBean.BandsBean;
import com.dorredor.boosterus.bean.DeviceModelConfigBean.BandsBean.RowsBean;
import com.dorredor.boosterus.bean.DeviceModelConfigBean.BandsBean.RowsBean.CellsBean;
import com.dorredor.boosterus.bean.UserBean;
import com.dorredor.boosterus.codec.BleUtil;
import com.dorredor.boosterus.session.UserSessionHelper;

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

/** J5: the RF parameters of the chosen band are read from the booster over Bluetooth when the screen opens. */
@RunWith(RobolectricTestRunner.class)
public class FrequencyParameterBLEActivityTest {

    private Application application;

    @Before
    public void setUp() {
        application = RuntimeEnvironment.getApplication();
        UserBean user = new UserBean();
        user.setId("u1");
        user.setRole("ENTERPRISE");
        UserSessionHelper.currentUser = user;
        shadowOf(application.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        if (BleManager.getInstance().getBluetoothAdapter() != null) {
            shadowOf(BleManager.getInstance().getBluetoothAdapter()).setEnabled(true);
        }
        VirtualBleDevices.clear();
        VirtualBleDevice booster = new VirtualBleDevice("sn0001", "C0:FF:EE:00:00:01", -60);
        booster.setValue(0x0210, new byte[]{0x1E});
        booster.setValue(0x0211, new byte[]{0x14});
        VirtualBleDevices.add(booster);
        BleUtil.getInstance(application).destroy2();
        BleUtil.getInstance(application).init(application);
    }

    @After
    public void tearDown() {
        BleUtil.getInstance(application).destroy2();
        ActivityStack.finishAll();
        UserSessionHelper.currentUser = null;
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static RowsBean row(String header, String oid) {
        CellsBean cell = new CellsBean();
        cell.setOid(oid);
        cell.setSyntax("UINT1");
        cell.setAllow(true);
        RowsBean row = new RowsBean();
        row.setHeader(header);
        row.setCells(Collections.singletonList(cell));
        return row;
    }

    private void connect() {
        List<BleDevice> found = new ArrayList<>();
        BleUtil.getInstance(application).startScan(new BleUtil.ScanCallback(application) {
            @Override
            public void onDeviceFound(BleDevice bleDevice) {
                found.add(bleDevice);
            }
        }, 1000);
        idle(1500);
        BleUtil.getInstance(application).connect(found.get(0), new BleUtil.ConnectCallback(application) {
            @Override
            public void onResult(boolean success) {
            }
        });
        idle(500);
        assertTrue(BleUtil.getInstance(application).isDeviceConnected("SN0001"));
    }

    @Test
    public void bandValuesAreReadFromTheBooster() {
        connect();
        BandsBean band = new BandsBean();
        band.setTitle("Band 12");
        band.setRows(new ArrayList<>(List.of(row("Gain", "0210"), row("Output Power", "0211"))));
        ConfigDeviceBean device = new ConfigDeviceBean();
        device.setBands(new ArrayList<>(Collections.singletonList(band)));
        DeviceModelConfigBean config = new DeviceModelConfigBean();
        DeviceModelConfigBean.ProtocolBean protocol = new DeviceModelConfigBean.ProtocolBean();
        protocol.setVersion("MCP:A");
        config.setProtocol(protocol);
        config.setDevices(Collections.singletonList(device));

        Intent intent = new Intent(application, FrequencyParameterBLEActivity.class)
                .putExtra("SERIAL_NUMBER", "SN0001")
                .putExtra("CONFIG", config);
        FrequencyParameterBLEActivity activity = Robolectric.buildActivity(FrequencyParameterBLEActivity.class, intent).setup().get();
        idle(2000);

        DeviceModelConfigBean shown = (DeviceModelConfigBean) activity.getIntent().getSerializableExtra("CONFIG");
        List<RowsBean> rows = shown.getDevices().get(0).getBands().get(0).getRows();
        assertEquals("1e", rows.get(0).getCells().get(0).getValue().toLowerCase());
        assertEquals("14", rows.get(1).getCells().get(0).getValue().toLowerCase());
        assertEquals(false, activity.binding.paramsRefreshLayout.isRefreshing());
    }
}
