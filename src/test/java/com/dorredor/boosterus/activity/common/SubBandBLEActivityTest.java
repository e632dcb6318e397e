/*
 * Checks the sub-band table over Bluetooth. Two sub-band registers are seeded on a virtual
 * booster, and the sub-band screen is opened from the Bluetooth RF parameter screen. The table
 * adapter's second row group must show the second register. A value picked in that row's view is
 * written back to the device when the first button is clicked.
 */
package com.dorredor.boosterus.activity.common;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.clj.fastble.device.VirtualBleDevice;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.Screens;
import com.dorredor.boosterus.activity.EnterpriseUser.DeviceSession;
import com.dorredor.boosterus.adapter.BandTableAdapter;
import com.dorredor.boosterus.bean.DeviceModelConfigBean.BandsBean.RowsBean.CellsBean;
import com.dorredor.boosterus.databinding.ActivitySubBandBinding;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J7 (Bluetooth): the sub-band table of a band, opened from the Bluetooth RF parameter screen, read from and written to the booster. */
@RunWith(RobolectricTestRunner.class)
public class SubBandBLEActivityTest {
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
    public void subBandGainsAreReadAndTheEditedOneWritten() throws Exception {
        VirtualBleDevice booster = session.booster("BX7000002");
        // 0x05 and 0x06 differ, so the second row group can be told apart from the first.
        booster.setValue(0x0230, new byte[]{0x05});
        booster.setValue(0x0231, new byte[]{0x06});
        session.openRfParametersOverBluetooth("BX7000002").binding.subBandButton.performClick();
        SubBandBLEActivity screen = session.follow(SubBandBLEActivity.class);
        DeviceSession.idle(2000);
        ActivitySubBandBinding binding = DataBindingUtil.getBinding(((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0));
        BandTableAdapter table = (BandTableAdapter) binding.tableHeaders.getAdapter();
        // The first cell of row group 1's first row holds the value read from register 0x0231.
        CellsBean second = table.getRowGroups().get(1).get(0).getCells().get(0);
        assertTrue("06".equalsIgnoreCase(second.getValue()));
        DeviceSession.idle(100);
        Screens.save(screen, "sub-band-bluetooth");

        // getView builds the view for group 1, row 0 inside a throwaway FrameLayout parent; the 9
        // picked through its rf_view must reach the adapter's data, as the write below shows.
        session.pick(table.getView(1, 0, null, new FrameLayout(screen)).findViewById(R.id.rf_view), 9);
        binding.firstButton.performClick();
        // A fixed idle covers the Bluetooth write, after which 9 must be stored as the single byte
        // 0x09.
        DeviceSession.idle(2000);
        assertArrayEquals(new byte[]{0x09}, booster.getValue(0x0231));
    }
}
