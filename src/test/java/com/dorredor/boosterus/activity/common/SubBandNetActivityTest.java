/*
 * Runs the Bluetooth sub-band test against the backend instead. The registers are reported to the
 * backend, an account that may edit is set, and the sub-band screen is opened from the RF
 * parameter screen. The second row group must show the reported "06". After 9 is picked in that
 * row, the first button must be visible, and clicking it must save hex "09" to the backend.
 */
package com.dorredor.boosterus.activity.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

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

/** J7 (network): the sub-band table of a band, opened from the RF parameter screen, read from and saved to the backend. */
@RunWith(RobolectricTestRunner.class)
public class SubBandNetActivityTest {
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
    public void subBandGainsAreReadAndTheEditedOneSaved() throws Exception {
        String id = session.register("BX7000001", "mode=0");
        session.report(id, "{\"0230\":\"05\",\"0231\":\"06\"}");
        session.user.setReadOnly(0); // an account that may edit, as the backend signs it up
        session.openRfParameters(id).binding.subBandButton.performClick();
        SubBandNetActivity screen = session.follow(SubBandNetActivity.class);
        ActivitySubBandBinding binding = DataBindingUtil.getBinding(((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0));
        BandTableAdapter table = (BandTableAdapter) binding.tableHeaders.getAdapter();
        CellsBean second = table.getRowGroups().get(1).get(0).getCells().get(0);
        // The backend answer arrives asynchronously, so the cell is waited on until it reads "06".
        assertTrue(DeviceSession.waitFor(() -> "06".equals(second.getValue())));
        DeviceSession.idle(100);
        Screens.save(screen, "sub-band-network");

        // getView renders group 1, row 0 into a throwaway FrameLayout, and the pick is made
        // through that view's rf_view.
        session.pick(table.getView(1, 0, null, new FrameLayout(screen)).findViewById(R.id.rf_view), 9);
        // The first button must be visible after the edit, or the click below would not save
        // anything.
        assertEquals(View.VISIBLE, binding.firstButton.getVisibility());
        binding.firstButton.performClick();
        // 9 must be saved under 0231 as the two-digit hex string "09".
        assertTrue(DeviceSession.waitFor(() -> "09".equals(session.param(id, "0231"))));
    }
}
