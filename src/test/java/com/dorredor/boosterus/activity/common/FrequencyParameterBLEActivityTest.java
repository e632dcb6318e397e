/*
 * Checks that opening the Bluetooth RF parameter screen reads band values from a virtual booster.
 * Two registers are seeded and the screen is opened. After a fixed idle, the configuration bean
 * stored under "CONFIG" in the activity's intent must hold those values in the first device's
 * first band. The test also checks that the refresh indicator has stopped.
 */
package com.dorredor.boosterus.activity.common;

import static org.junit.Assert.assertEquals;

import com.clj.fastble.device.VirtualBleDevice;
import com.dorredor.boosterus.activity.EnterpriseUser.DeviceSession;
import com.dorredor.boosterus.bean.DeviceModelConfigBean;
import com.dorredor.boosterus.bean.DeviceModelConfigBean.BandsBean.RowsBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** J5: the RF parameters of the chosen band are read from the booster over Bluetooth when the screen opens from the device's detail. */
@RunWith(RobolectricTestRunner.class)
public class FrequencyParameterBLEActivityTest {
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
    public void bandValuesAreReadFromTheBooster() throws Exception {
        VirtualBleDevice booster = session.booster("BX7000002");
        // 0x1E and 0x14 are distinct, so a value landing in the wrong cell fails the asserts
        // below.
        booster.setValue(0x0210, new byte[]{0x1E});
        booster.setValue(0x0213, new byte[]{0x14});
        FrequencyParameterBLEActivity activity = session.openRfParametersOverBluetooth("BX7000002");
        DeviceSession.idle(2000);

        // The check reads the bean stored in the intent under "CONFIG"; the values read from the
        // device must end up in that object for the asserts to pass.
        DeviceModelConfigBean shown = (DeviceModelConfigBean) activity.getIntent().getSerializableExtra("CONFIG");
        List<RowsBean> rows = shown.getDevices().get(0).getBands().get(0).getRows();
        assertEquals("1e", rows.get(0).getCells().get(0).getValue().toLowerCase());
        // Register 0x0213 is expected in the second row's second cell, not in the first cell.
        assertEquals("14", rows.get(1).getCells().get(1).getValue().toLowerCase());
        // The refresh indicator being off shows the read has finished and is no longer in flight.
        assertEquals(false, activity.binding.paramsRefreshLayout.isRefreshing());
    }
}
