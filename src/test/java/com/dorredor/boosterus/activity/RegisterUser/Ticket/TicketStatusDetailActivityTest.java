/*
 * Tests status notes: setUp creates a ticket and adds one note, so a second saved note brings the
 * count to two. The status screen is built from the intent the detail screen starts, and its save
 * button must finish it.
 */
package com.dorredor.boosterus.activity.RegisterUser.Ticket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.dorredor.boosterus.activity.RegisterUser.store.StoreBackendSession;
import com.dorredor.boosterus.databinding.ActivityTicketDetailBinding;
import com.dorredor.boosterus.databinding.ActivityTicketStatusDetailBinding;

import com.dorredor.boosterus.Screens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Ticket status notes: a note saved from the ticket's status screen is stored with the ticket on the backend. */
@RunWith(RobolectricTestRunner.class)
public class TicketStatusDetailActivityTest {
    private StoreBackendSession session;
    /**
     * Id of the ticket created in setUp, used in the intent and the notes lookup.
     */
    private String ticketId;

    @Before
    public void setUp() throws Exception {
        session = new StoreBackendSession("notes@example.com");
        ticketId = session.call("POST", "app/question/addMsg", "content=No+signal+upstairs&createrName=Ann")
                .getJSONObject("data").getString("id");
        // The first note; the final assertion counts it together with the one saved by the test.
        session.call("PUT", "app/question/" + ticketId + "/note", "content=Booster+checked");
    }

    @After
    public void tearDown() {
        session.close();
    }

    @Test
    public void savedNoteIsStoredWithTheTicket() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TicketDetailActivity.class).putExtra("TICKET_ID", ticketId);
        TicketDetailActivity detail = Robolectric.buildActivity(TicketDetailActivity.class, intent).setup().get();
        ActivityTicketDetailBinding detailBinding = DataBindingUtil.getBinding(
                ((ViewGroup) detail.findViewById(android.R.id.content)).getChildAt(0));
        assertTrue(StoreBackendSession.waitFor(() -> detailBinding.getTicketDetail() != null));
        // Written onto the loaded detail model before the status screen is opened from it.
        detailBinding.getTicketDetail().setReply("Antenna moved upstairs");

        // Starts the status screen; it is built from the recorded intent below.
        detailBinding.textView11.performClick();
        TicketStatusDetailActivity status = Robolectric.buildActivity(TicketStatusDetailActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        // The condition is true at once and its result is not checked.
        StoreBackendSession.waitFor(() -> true);
        Screens.save(status, "ticket-status");
        StoreBackendSession.<ActivityTicketStatusDetailBinding>bindingOf(status).button.performClick();

        assertTrue(StoreBackendSession.waitFor(status::isFinishing));
        // Two notes: the one from setUp and the one saved through the screen.
        assertEquals(2, session.call("GET", "app/question/" + ticketId + "/note", "x=1").getJSONArray("data").size());
    }
}
