package com.dorredor.boosterus.activity.RegisterUser.Ticket;

import static com.dorredor.boosterus.activity.RegisterUser.store.StoreBackendSession.bindingOf;
import static com.dorredor.boosterus.activity.RegisterUser.store.StoreBackendSession.next;
import static com.dorredor.boosterus.activity.RegisterUser.store.StoreBackendSession.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.dorredor.boosterus.activity.RegisterUser.store.StoreBackendSession;
import com.dorredor.boosterus.activity.customersevice.CustomerServiceChatActivity;
import com.dorredor.boosterus.databinding.ActivityCustomerTicketBinding;

import com.dorredor.boosterus.Screens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** My tickets: the customer's open ticket is listed, and tapping it opens its chat. */
@RunWith(RobolectricTestRunner.class)
public class CustomerTicketActivityTest {
    private StoreBackendSession session;

    @Before
    public void setUp() throws Exception {
        session = new StoreBackendSession("tickets@example.com");
        session.call("POST", "app/question/addMsg", "content=No+signal+upstairs&createrName=Ann");
    }

    @After
    public void tearDown() {
        session.close();
    }

    @Test
    public void openTicketIsListedAndOpensItsChat() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        CustomerTicketActivity.start(host);
        CustomerTicketActivity tickets = next(host);
        RecyclerView list = ((ActivityCustomerTicketBinding) bindingOf(tickets)).ticketList.getRecyclerView();
        assertTrue(StoreBackendSession.waitFor(() -> list.getAdapter().getItemCount() == 1));
        Screens.save(tickets, "my-tickets");

        row(list, 0).performClick();
        assertTrue(StoreBackendSession.waitFor(() -> shadowOf(tickets).peekNextStartedActivity() != null));
        assertEquals(CustomerServiceChatActivity.class.getName(), shadowOf(tickets).getNextStartedActivity().getComponent().getClassName());
    }
}
