/*
 * Builds the area-code picker alone, with no backend, filters it by the search text GB, taps the
 * row whose code is GB, and checks that the picker returns RESULT_AREA_CODE with calling code 44
 * and finishes.
 */
package com.dorredor.boosterus.activity.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.dorredor.boosterus.bean.AreaCodeSortModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;

/** The area-code picker filters by search text and hands back the calling code digits. */
@RunWith(RobolectricTestRunner.class)
public class AreaCountryCodeListActivityTest {

    @Test
    public void searchAndPickReturnsTheCallingCode() {
        AreaCountryCodeListActivity activity = Robolectric.buildActivity(AreaCountryCodeListActivity.class).setup().get();
        activity.binding.searchInput.setText("GB");
        List<AreaCodeSortModel> shown = activity.adapter.getData();
        assertTrue(shown.size() >= 1);
        // Stays -1 if no row has the code GB; if several do, the loop keeps the last one.
        int position = -1;
        for (int i = 0; i < shown.size(); i++) {
            if ("GB".equals(shown.get(i).getCode())) position = i;
        }
        // Calls the adapter's listener directly with no view, as a tap on that row would.
        activity.adapter.getOnItemClickListener().onItemClick(activity.adapter, null, position);

        ShadowActivity shadow = shadowOf(activity);
        assertEquals(AreaCountryCodeListActivity.RESULT_AREA_CODE, shadow.getResultCode());
        assertEquals("44", shadow.getResultIntent().getStringExtra(AreaCountryCodeListActivity.AREA_CODE));
        assertTrue(activity.isFinishing());
    }
}
