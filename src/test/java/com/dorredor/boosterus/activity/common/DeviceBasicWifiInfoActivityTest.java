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
import com.dorredor.boosterus.bean.DeviceDetailBean;
import com.dorredor.boosterus.bean.DeviceNetBean;
import com.dorredor.boosterus.activity.EnterpriseUser.DeviceDetailActivity;
import static org.junit.Assert.assertArrayEquals;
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

/** J9: turning the booster's Wi-Fi hotspot on over Bluetooth writes state 0100 to it. */
@RunWith(RobolectricTestRunner.class)
public class DeviceBasicWifiInfoActivityTest {

    private Application application;
    private VirtualBleDevice booster;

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
        booster = new VirtualBleDevice("sn0001", "C0:FF:EE:00:00:01", -60);
        booster.setValue(0x0196, new byte[]{0x00, 0x00});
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
    public void openWifiWritesTheStateToTheBooster() {
        connect();
        DeviceModelConfigBean config = new DeviceModelConfigBean();
        DeviceModelConfigBean.ProtocolBean protocol = new DeviceModelConfigBean.ProtocolBean();
        protocol.setVersion("MCP:A");
        config.setProtocol(protocol);
        DeviceNetBean net = new DeviceNetBean();
        net.setMode(-1);
        DeviceDetailBean device = new DeviceDetailBean();
        device.setSerialNumber("SN0001");
        device.setState("OFFLINE");
        device.setNetParam(net);
        device.setModelConfig(config);
        DeviceDetailActivity.currentDevice = device;

        DeviceBasicWifiInfoActivity activity = Robolectric.buildActivity(DeviceBasicWifiInfoActivity.class).setup().get();
        idle(2000);
        activity.onOpenWifiClick(null);
        idle(2000);
        assertArrayEquals(new byte[]{0x01, 0x00}, booster.getValue(0x0196));
    }
}
