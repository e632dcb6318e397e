/*
 * Submits a filled ticket form for the session's account and waits for the ticket's chat screen to
 * be started. It then asks the backend for the account's ticket list to confirm the ticket was
 * stored.
 */
package com.dorredor.boosterus.activity.RegisterUser.Ticket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSONArray;
import com.dorredor.boosterus.activity.RegisterUser.store.StoreBackendSession;
import com.dorredor.boosterus.activity.customersevice.CustomerServiceChatActivity;
import com.dorredor.boosterus.databinding.ActivityTicketBinding;

import com.dorredor.boosterus.Screens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A filled-in ticket form is saved on the backend and opens the ticket's chat. */
@RunWith(RobolectricTestRunner.class)
public class TicketCreateSubmitTest {
    private StoreBackendSession session;

    @Before
    public void setUp() throws Exception {
        // Built for this test's e-mail and closed in tearDown.
        session = new StoreBackendSession("ticket@example.com");
    }

    @After
    public void tearDown() {
        session.close();
    }

    @Test
    public void validTicketIsCreatedAndItsChatOpens() throws Exception {
        TicketCreateActivity activity = Robolectric.buildActivity(TicketCreateActivity.class).setup().get();
        ActivityTicketBinding binding = DataBindingUtil.getBinding(
                ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        // data1 is the description and data2 the name, the two fields the check test shows are
        // required.
        binding.getData().setData1("No signal indoors");
        binding.getData().setData2("Ann Lee");
        // Flushes the model changes into the views before the screenshot and submit.
        binding.executePendingBindings();
        Screens.save(activity, "ticket-create");
        activity.onClickSubmit(null);

        // The chat starts after the backend answers, so the test polls for an intent first.
        assertTrue(StoreBackendSession.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null));
        assertEquals(CustomerServiceChatActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // One ticket expected, the one just submitted; page 1 with limit 10 would hold it.
        JSONArray tickets = session.call("GET", "app/question/list", "limit=10&page=1").getJSONObject("data").getJSONArray("list");
        assertEquals(1, tickets.size());
    }
}
