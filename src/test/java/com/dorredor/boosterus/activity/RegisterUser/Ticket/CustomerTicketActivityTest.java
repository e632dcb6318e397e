/*
 * Tests the customer's ticket list against a StoreBackendSession, which creates one ticket in
 * setUp. The activity is launched from a plain host, next() gets the started screen, and waitFor
 * polls until the list has loaded. The second test backdates that ticket by a year, keeping this
 * week's number, and checks the row shows the year.
 */
package com.dorredor.boosterus.activity.RegisterUser.Ticket;

import static com.dorredor.boosterus.activity.RegisterUser.store.StoreBackendSession.bindingOf;
import static com.dorredor.boosterus.activity.RegisterUser.store.StoreBackendSession.next;
import static com.dorredor.boosterus.activity.RegisterUser.store.StoreBackendSession.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dorredor.boosterus.activity.RegisterUser.store.StoreBackendSession;
import com.dorredor.boosterus.activity.customersevice.CustomerServiceChatActivity;
import com.dorredor.boosterus.databinding.ActivityCustomerTicketBinding;
import com.dorredor.boosterus.databinding.ItemTicketListBinding;

import com.dorredor.boosterus.Screens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

/** My tickets: the customer's open ticket is listed, and tapping it opens its chat. */
@RunWith(RobolectricTestRunner.class)
public class CustomerTicketActivityTest {
    /**
     * Built for one e-mail per test and closed in tearDown.
     */
    private StoreBackendSession session;

    @Before
    public void setUp() throws Exception {
        session = new StoreBackendSession("tickets@example.com");
        // Seeds exactly one ticket, so both tests wait for an item count of 1.
        session.call("POST", "app/question/addMsg", "content=No+signal+upstairs&createrName=Ann");
    }

    @After
    public void tearDown() {
        session.close();
    }

    @Test
    public void openTicketIsListedAndOpensItsChat() throws Exception {
        // A bare Activity only serves to start the ticket screen, so the test goes through the
        // static start method.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        CustomerTicketActivity.start(host);
        CustomerTicketActivity tickets = next(host);
        RecyclerView list = ((ActivityCustomerTicketBinding) bindingOf(tickets)).ticketList.getRecyclerView();
        assertTrue(StoreBackendSession.waitFor(() -> list.getAdapter().getItemCount() == 1));
        Screens.save(tickets, "my-tickets");

        row(list, 0).performClick();
        // The chat is started in answer to the tap, so the test waits for an intent before reading
        // it.
        assertTrue(StoreBackendSession.waitFor(() -> shadowOf(tickets).peekNextStartedActivity() != null));
        assertEquals(CustomerServiceChatActivity.class.getName(), shadowOf(tickets).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aTicketUpdatedAYearAgoInThisWeeksNumberShowsItsDate() throws Exception {
        // Same week number, one year back: if today is in week 20 of year Y, then becomes week 20
        // of Y-1.
        Calendar then = Calendar.getInstance();
        int week = then.get(Calendar.WEEK_OF_YEAR);
        then.add(Calendar.YEAR, -1);
        then.set(Calendar.WEEK_OF_YEAR, week);
        // The literal 'Z' marks UTC, so the formatter's zone is set to UTC to match it.
        SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        iso.setTimeZone(TimeZone.getTimeZone("UTC"));
        // Reads the seeded ticket's id from the account's own list.
        String id = session.call("GET", "app/question/myList", "").getJSONArray("data").getJSONObject(0).getString("id");
        // The test relies on this call storing updateTime as the ticket's update time.
        session.call("PUT", "app/question/isTop", "id=" + id + "&updateTime=" + iso.format(then.getTime()));

        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        CustomerTicketActivity.start(host);
        RecyclerView list = ((ActivityCustomerTicketBinding) bindingOf(next(host))).ticketList.getRecyclerView();
        assertTrue(StoreBackendSession.waitFor(() -> list.getAdapter().getItemCount() == 1));
        ItemTicketListBinding item = DataBindingUtil.getBinding(row(list, 0));
        // a year-old time is shown with its date, not as a weekday of this week
        assertTrue(item.timeText.getText().toString(), item.timeText.getText().toString().contains(String.valueOf(then.get(Calendar.YEAR))));
    }
}
