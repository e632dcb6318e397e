/*
 * Tests OperatorBleSettingActivity against virtual boosters from the fastble device package
 * instead of real hardware. setUp logs in an INDIVIDUAL user and switches Bluetooth LE on in the
 * shadow package manager and adapters. It then registers one booster, sn0001, with starting values
 * for 0x0060, 0x0061 and 0x0062, and restarts BleUtil on this test's application; tearDown
 * destroys it again. Results are read straight off a virtual device's values after idle has moved
 * the main looper's clock, since the screen's reads and writes only complete as looper time
 * passes.
 */
package com.dorredor.boosterus.activity.RegisterUser;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import com.brinolin.common.base.ActivityStack;
import com.clj.fastble.BleManager;
import com.clj.fastble.device.VirtualBleDevice;
import com.clj.fastble.device.VirtualBleDevices;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.EnterpriseUser.DeviceDetailActivity;
import com.dorredor.boosterus.activity.EnterpriseUser.DeviceSession;
import com.dorredor.boosterus.bean.DeviceModelConfigBean;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Operator settings over Bluetooth: a consumer's save switches the booster to automatic sweep and polls until it reads back. */
@RunWith(RobolectricTestRunner.class)
public class OperatorBleSettingActivityTest {

    private Application application;
    /**
     * The single booster registered in setUp; consumerSaveSwitchesToAutoSweep reads its values
     * back after saving.
     */
    private VirtualBleDevice booster;

    @Before
    public void setUp() {
        application = RuntimeEnvironment.getApplication();
        UserBean user = new UserBean();
        user.setId("u1");
        user.setRole("INDIVIDUAL");
        UserSessionHelper.currentUser = user;
        // Set before BleUtil is initialised at the end of setUp, so initialisation sees Bluetooth
        // LE present and enabled.
        shadowOf(application.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        // the Bluetooth library may still hold the adapter of an earlier test's application
        if (BleManager.getInstance().getBluetoothAdapter() != null) {
            shadowOf(BleManager.getInstance().getBluetoothAdapter()).setEnabled(true);
        }
        // Empties devices left by earlier tests, so the booster added below is the only one a scan
        // can find.
        VirtualBleDevices.clear();
        booster = new VirtualBleDevice("sn0001", "C0:FF:EE:00:00:01", -60);
        // Starting values of the three parameters, as the bytes the device stores; saves are
        // checked against what these become.
        booster.setValue(0x0060, new byte[]{0x01, 0x00, 0x00, 0x00});
        booster.setValue(0x0061, new byte[]{0x01});
        booster.setValue(0x0062, new byte[]{0x01});
        VirtualBleDevices.add(booster);
        // destroy before init drops any instance an earlier test left, so init starts fresh on
        // this application.
        BleUtil.getInstance(application).destroy();
        BleUtil.getInstance(application).init(application);
    }

    @After
    public void tearDown() {
        BleUtil.getInstance(application).destroy();
        ActivityStack.finishAll();
        UserSessionHelper.currentUser = null;
    }

    /**
     * Depth-first search that returns the text of the first TextView found, or null when there is
     * none; used to read the toast's view.
     */
    private static String text(View view) {
        if (view instanceof TextView) return ((TextView) view).getText().toString();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String found = text(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Advances the main looper's clock by ms and runs everything that falls due in that span, so
     * delayed reads, writes and polls get their turn.
     */
    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * items are name/value pairs, so an odd count throws ArrayIndexOutOfBoundsException on the
     * last name. For example, row("Sweep Configuration", "0062", "UINT1", "MANUAL", "01", "AUTO",
     * "02") gives a row with one cell offering two choices.
     */
    private static RowsBean row(String header, String oid, String syntax, String... items) {
        CellsBean cell = new CellsBean();
        cell.setOid(oid);
        cell.setSyntax(syntax);
        List<CellsBean.Valitem> valitems = new ArrayList<>();
        for (int i = 0; i < items.length; i += 2) {
            CellsBean.Valitem item = new CellsBean.Valitem();
            item.setName(items[i]);
            item.setValue(items[i + 1]);
            valitems.add(item);
        }
        cell.setValitem(valitems);
        RowsBean row = new RowsBean();
        row.setHeader(header);
        row.setCells(Collections.singletonList(cell));
        return row;
    }

    /**
     * Called before the activity is built in consumerSaveSwitchesToAutoSweep.
     */
    private void connect() {
        DeviceSession.scanAndConnect(application);
    }

    @Test
    public void anOperatorIsWrittenToTheLinkedBoosterFromItsDetail() throws Exception {
        // Cleared so that a device left by another test's setUp does not reach the detail screen.
        DeviceDetailActivity.currentDevice = null;
        DeviceSession session = new DeviceSession("ent@example.com");
        try {
            VirtualBleDevice linked = session.booster("BX9000002");
            // A second booster is present, so the values asserted below are read from the linked
            // one specifically.
            session.anotherBooster("BX9000003");
            DeviceDetailActivity detail = session.openDetailOverBluetooth("BX9000002");
            detail.binding.boosterSettingLayout.tvModel.performClick();
            OperatorBleSettingActivity operator = session.follow(OperatorBleSettingActivity.class);
            idle(1000); // the booster's operator, bands and sweep are read

            OperatorSettingActivityTest.saveManualBand(operator, 3, 0, "operator-setting-bluetooth"); // Verizon (after the prompt, "None" and AT&T), Band 13
            idle(2000);

            // After the save, 0x0060 and 0x0061 differ from their starting values while 0x0062
            // stays 01, manual, unlike the consumer save below.
            assertArrayEquals(new byte[]{0x02, 0x00, 0x00, 0x00}, linked.getValue(0x0060));
            assertArrayEquals(new byte[]{0x02}, linked.getValue(0x0061));
            assertArrayEquals(new byte[]{0x01}, linked.getValue(0x0062));
        } finally {
            session.close();
        }
    }

    @Test
    public void consumerSaveSwitchesToAutoSweep() {
        connect();
        ArrayList<RowsBean> rows = new ArrayList<>();
        // The sweep row lists MANUAL as 01 and AUTO as 02, which is where the 02 asserted at the
        // end comes from.
        rows.add(row("Operator Selection", "0060", "UINT4", "Carrier A", "01000000"));
        rows.add(row("Subband Selection", "0061", "UINT1", "Band 12", "01"));
        rows.add(row("Sweep Configuration", "0062", "UINT1", "MANUAL", "01", "AUTO", "02"));
        DeviceModelConfigBean.ProtocolBean protocol = new DeviceModelConfigBean.ProtocolBean();
        protocol.setVersion("MCP:A");
        // The activity receives these three rows, an empty cRfparams list, the protocol version
        // and the serial number.
        Intent intent = new Intent()
                .putExtra("operator", rows)
                .putExtra("cRfparams", new ArrayList<>())
                .putExtra("CONFIG", protocol)
                .putExtra("SERIAL_NUMBER", "SN0001");
        OperatorBleSettingActivity activity = Robolectric.buildActivity(OperatorBleSettingActivity.class, intent).setup().get();
        idle(1000);

        // the user keeps manual sweep; a consumer's save is still written as automatic
        CellsBean manual = new CellsBean();
        manual.setOid("0062");
        manual.setSyntax("UINT1");
        manual.setValue("01");
        activity.onValueChanged(manual);
        // doneClick is given null for its View argument.
        activity.doneClick(null);
        // The latest dialog is the confirmation, and its negative button confirms, as in
        // OperatorSettingActivityTest.confirm.
        ShadowDialog.getLatestDialog().findViewById(app.R.id.btn_dialog_negative).performClick();
        // Twelve seconds of looper time leaves room for the write and for the polling until the
        // value reads back.
        idle(12000);

        // 02 is AUTO in the sweep row above, written even though onValueChanged was given 01.
        assertArrayEquals(new byte[]{0x02}, booster.getValue(0x0062));
        assertTrue(activity.isFinishing());
        assertEquals(activity.getString(R.string.save_succefully), text(ShadowToast.getLatestToast().getView()));
    }
}
