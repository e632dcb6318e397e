/*
 * Tests reassigning a ticket. setUp signs up two support accounts and creates a ticket as the
 * lead. The detail screen is started with the ticket id; its suggest button opens a screen whose
 * spinner lists the support staff. The test picks the second, confirms, and checks the ticket's
 * taskUser is that account's id.
 */
package com.dorredor.boosterus.activity.RegisterUser.Ticket;

import static com.dorredor.boosterus.activity.RegisterUser.store.StoreBackendSession.bindingOf;
import static com.dorredor.boosterus.activity.RegisterUser.store.StoreBackendSession.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.RegisterUser.store.StoreBackendSession;
import com.dorredor.boosterus.databinding.ActivityTicketDetailBinding;
import com.dorredor.boosterus.databinding.ActivityTicketSuggestBinding;

import com.dorredor.boosterus.Screens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Reassigning a ticket: the support staff are offered, and the one chosen becomes the ticket's task user. */
@RunWith(RobolectricTestRunner.class)
public class TicketSuggestActivityTest {
    private StoreBackendSession session;
    private String ticketId;
    /**
     * Kept so the final assertion can compare the ticket's taskUser with it.
     */
    private String tomId;

    @Before
    public void setUp() throws Exception {
        session = new StoreBackendSession("lead@example.com");
        // Both accounts get the CUSTOMER_SUPPORT role, so the spinner must offer exactly these
        // two.
        session.signUp("sue@example.com", "CUSTOMER_SUPPORT");
        tomId = session.signUp("tom@example.com", "CUSTOMER_SUPPORT").getString("id");
        ticketId = session.call("POST", "app/question/addMsg", "content=No+signal&createrName=Ann").getJSONObject("data").getString("id");
    }

    @After
    public void tearDown() {
        session.close();
    }

    @Test
    public void chosenSupportTakesTheTicket() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        TicketDetailActivity.start(host, ticketId);
        TicketDetailActivity detail = next(host);
        // Waits for the ticket to load before pressing the suggest button.
        assertTrue(StoreBackendSession.waitFor(() -> ((ActivityTicketDetailBinding) bindingOf(detail)).getTicketDetail() != null));

        detail.findViewById(R.id.btn_suggest).performClick();
        TicketSuggestActivity suggest = next(detail);
        ActivityTicketSuggestBinding binding = bindingOf(suggest);
        // The spinner fills from the backend, so the test waits until it has its two entries.
        assertTrue(StoreBackendSession.waitFor(() -> binding.spinner.getAdapter() != null && binding.spinner.getAdapter().getCount() == 2));
        binding.spinner.setSelection(1);
        // Index 1 shows "tom"; selecting it is the choice the backend must store.
        assertEquals("tom", binding.spinner.getSelectedItem());
        Screens.save(suggest, "ticket-suggest");
        // This button confirms the choice here; the screen must then finish.
        binding.btnAddPhoto.performClick();
        assertTrue(StoreBackendSession.waitFor(suggest::isFinishing));
        assertEquals(tomId, session.call("GET", "app/question/" + ticketId, "x=1").getJSONObject("data").getString("taskUser"));
    }
}
