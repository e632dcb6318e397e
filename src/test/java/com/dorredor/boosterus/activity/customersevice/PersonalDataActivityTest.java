package com.dorredor.boosterus.activity.customersevice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.dorredor.boosterus.SysApplication;
import com.dorredor.boosterus.activity.RegisterUser.Discovery.CommunitySession;
import com.dorredor.boosterus.databinding.ActivityPersonalDataBinding;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * C7: the staff statistics screen asks the server for its ticket census on open and shows the counts.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = SysApplication.class)
public class PersonalDataActivityTest {
    private CommunitySession session;

    @Before
    public void setUp() throws Exception {
        session = new CommunitySession("stan@example.com");
    }

    @After
    public void tearDown() {
        session.close();
    }

    @Test
    public void ticketCensusIsShown() throws Exception {
        PersonalDataActivity activity = Robolectric.buildActivity(PersonalDataActivity.class).setup().get();
        ActivityPersonalDataBinding binding = DataBindingUtil.getBinding(
                ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        assertTrue(CommunitySession.waitFor(() -> binding.getTicketData() != null));
        assertEquals(Integer.valueOf(0), binding.getTicketData().getPendCount());
        assertFalse(binding.swipeRefresh.isRefreshing());
    }
}
