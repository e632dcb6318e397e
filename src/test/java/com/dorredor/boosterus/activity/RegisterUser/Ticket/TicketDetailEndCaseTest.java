/*
 * Creates a ticket with contact details in setUp, then opens its detail screen with the id in the
 * TICKET_ID extra. Robolectric only records started intents, so the end-case screen is built from
 * the intent the detail screen started. The test then types a reply, confirms, waits until the
 * detail binding's expanded flag is true, and reads the ticket back from the backend.
 */
package com.dorredor.boosterus.activity.RegisterUser.Ticket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSONObject;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.RegisterUser.store.StoreBackendSession;
import com.dorredor.boosterus.databinding.ActivityTicketDetailBinding;
import com.dorredor.boosterus.databinding.ActivityTicketEndcaseBinding;

import com.dorredor.boosterus.Screens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A ticket's detail loads from the backend; closing it with a reply saves the reply there and marks the detail finished. */
@RunWith(RobolectricTestRunner.class)
public class TicketDetailEndCaseTest {
    private StoreBackendSession session;
    /**
     * Id of the ticket created in setUp, used for the intent extra and the final lookup.
     */
    private String ticketId;

    @Before
    public void setUp() throws Exception {
        session = new StoreBackendSession("closer@example.com");
        // Form-encoded, so "@" in the e-mail is sent as %40.
        ticketId = session.call("POST", "app/question/addMsg", "content=No+signal+upstairs&createrName=Ann&email=ann%40example.com&phone=1-2025550123")
                .getJSONObject("data").getString("id");
    }

    @After
    public void tearDown() {
        session.close();
    }

    /**
     * The binding type is inferred at each call site and is not checked.
     */
    private static <T extends androidx.databinding.ViewDataBinding> T binding(android.app.Activity activity) {
        return DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    @Test
    public void closingWithAReplyFinishesTheTicket() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TicketDetailActivity.class)
                .putExtra("TICKET_ID", ticketId);
        TicketDetailActivity detail = Robolectric.buildActivity(TicketDetailActivity.class, intent).setup().get();
        ActivityTicketDetailBinding detailBinding = binding(detail);
        // The detail loads from the backend, so the test waits for the ticket model to be set.
        assertTrue(StoreBackendSession.waitFor(() -> detailBinding.getTicketDetail() != null));
        Screens.save(detail, "ticket-detail");

        detail.findViewById(R.id.btn_end_case).performClick();
        // Started intents are only recorded, so the end-case activity is built from the detail
        // screen's intent.
        TicketEndCaseActivity endCase = Robolectric.buildActivity(TicketEndCaseActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        ActivityTicketEndcaseBinding endBinding = binding(endCase);
        // data1 of the end-case model holds the reply text.
        endBinding.getCommonDataModel().setData1("Replaced the antenna");
        endBinding.executePendingBindings();
        Screens.save(endCase, "ticket-end-case");
        endBinding.confirmButton.performClick();

        // Closing must end with the detail binding's expanded flag set true.
        assertTrue(StoreBackendSession.waitFor(() -> detailBinding.getExpanded().get()));
        JSONObject ticket = session.call("GET", "app/question/" + ticketId, "x=1").getJSONObject("data");
        assertEquals("Replaced the antenna", ticket.getString("reply"));
        // Status 1 is what the ticket shows after closing with a reply.
        assertEquals(1, ticket.getIntValue("status"));
    }
}
