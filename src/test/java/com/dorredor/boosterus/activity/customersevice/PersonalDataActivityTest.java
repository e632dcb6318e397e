/*
 * Drives the staff statistics screen under Robolectric. A customer with an order is seeded first,
 * then a customer-support account signs in, and a click on the me page's settings icon opens
 * PersonalDataActivity. The bound ticket and feedback data arrive from the server asynchronously,
 * so the test waits for each one before it checks the counts and saves a screenshot.
 */
package com.dorredor.boosterus.activity.customersevice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.dorredor.boosterus.Screens;
import com.dorredor.boosterus.SysApplication;
import com.dorredor.boosterus.databinding.ActivityPersonalDataBinding;
import com.dorredor.boosterus.databinding.FragmentMeNewBinding;
import com.dorredor.boosterus.fragment.MeFragment;
import com.dravira.im.ChatTestSession;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * C7: the staff statistics screen, opened from the "me" page of the main screen, asks the server
 * for its ticket and device-order census and shows the counts.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = SysApplication.class)
public class PersonalDataActivityTest {
    /**
     * One session per test: setUp creates it and tearDown closes it, so no test reuses another's
     * session.
     */
    private ChatTestSession session;

    @Before
    public void setUp() throws Exception {
        session = new ChatTestSession();
    }

    @After
    public void tearDown() {
        session.close();
    }

    @Test
    public void ticketAndDeviceOrderCensusAreShown() throws Exception {
        // The customer is created before the support account signs in, so the order already exists
        // when the screen asks for its census.
        session.customerWithOrder("olga@example.com");
        session.signIn(session.signUp("stan@example.com"), "CUSTOMER_SUPPORT");
        FragmentMeNewBinding me = DataBindingUtil.getBinding(session.openMainPage(MeFragment.class).getView());
        me.iconSettings.performClick();
        PersonalDataActivity activity = session.follow(PersonalDataActivity.class);
        assertNotNull(activity);

        ActivityPersonalDataBinding binding = DataBindingUtil.getBinding(
                ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        // Both bindings stay null until the server answers, so each is polled with waitFor before
        // a count is read. The refresh spinner must already be stopped once the ticket data is
        // set.
        assertTrue(ChatTestSession.waitFor(() -> binding.getTicketData() != null));
        assertEquals(Integer.valueOf(0), binding.getTicketData().getPendCount());
        assertFalse(binding.swipeRefresh.isRefreshing());
        assertTrue(ChatTestSession.waitFor(() -> binding.getFeedbackData() != null));
        assertEquals(Integer.valueOf(0), binding.getFeedbackData().getFinishCount());
        Screens.save(activity, "staff-statistics");
    }
}
