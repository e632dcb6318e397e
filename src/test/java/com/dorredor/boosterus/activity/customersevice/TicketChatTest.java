package com.dorredor.boosterus.activity.customersevice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.dorredor.boosterus.SysApplication;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSONObject;
import com.dorredor.boosterus.Enum.TicketStatusEnum;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.databinding.ImMessageTicketRateItemBinding;
import com.dravira.im.IMBaseMessage;
import com.dravira.im.IMChatType;
import com.dravira.im.ChatTestSession;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;

/**
 * A ticket chat: opened from My tickets, the customer's text goes to support in the ticket's room; a handled
 * ticket ends with a rating card whose stars are sent as the ticket's score; an agent opening an unprocessed
 * ticket from the tickets list starts processing it with the first text, which reaches the customer.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = SysApplication.class)
public class TicketChatTest {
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
    public void ticketTextGoesToSupportInTheTicketsRoom() throws Exception {
        ChatTestSession.Peer agentSocket = session.connect(session.signUpStaff("max@example.com"));
        assertNotNull(agentSocket);
        session.signIn(session.signUp("liv@example.com"), "INDIVIDUAL");
        String room = session.call("POST", "app/question/addMsg", "content=bars drop").getJSONObject("data").getString("roomId");

        CustomerServiceChatActivity chat = session.openTicketChat();
        chat.statusModel.setData2("is my ticket done?");
        chat.binding.sendText.performClick();

        JSONObject delivered = agentSocket.next(1);
        assertNotNull(delivered);
        assertEquals("is my ticket done?", delivered.getString("context"));
        assertEquals(room, delivered.getString("carrierId"));
        assertEquals(IMChatType.IM_CHAT_GROUP_NEW.getType(), delivered.getIntValue("convrType"));
        agentSocket.closeBlocking();
    }

    // No screen of the app opens a customer's chat as IM_CHAT_TICKET (My tickets, the ticket form and the device
    // page open IM_CHAT_GROUP_NEW), so this card is reached with the ticket chat's own intent.
    @Test
    @Config(qualifiers = "h1200dp") // room below the screen's placeholder header views for the message list
    public void handledTicketIsRatedFromItsEndCard() throws Exception {
        session.signIn(session.signUp("uma@example.com"), "INDIVIDUAL");
        String id = session.call("POST", "app/question/addMsg", "title=no signal&content=bars drop").getJSONObject("data").getString("id");
        session.call("POST", "app/question/handle", "id=" + id + "&reply=done");
        IMBaseMessage start = new IMBaseMessage();
        start.setExtend(session.call("GET", "app/question/" + id, "").getString("data"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CustomerServiceChatActivity.class);
        intent.putExtra("IM_CHAT_TYPE", IMChatType.IM_CHAT_TICKET);
        intent.putExtra("START_MESSAGE", start);
        CustomerServiceChatActivity activity = Robolectric.buildActivity(CustomerServiceChatActivity.class, intent).setup().get();

        View[] rating = new View[1];
        assertTrue(ChatTestSession.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return (rating[0] = activity.binding.messageList.findViewById(R.id.ratingBar)) != null;
        }));
        ImMessageTicketRateItemBinding card = DataBindingUtil.findBinding(rating[0]);
        card.ratingBar.setProgress(4);
        card.ratingLabel.performClick();

        assertTrue(ChatTestSession.waitFor(() -> Integer.valueOf(4).equals(activity.binding.getTicketDetail().getScore())));
        assertEquals(4, session.call("GET", "app/question/" + id, "").getJSONObject("data").getIntValue("score"));
    }

    @Test
    public void agentsFirstTextStartsProcessingTheTicket() throws Exception {
        JSONObject customer = session.signUp("ada@example.com");
        ChatTestSession.Peer customerSocket = session.connect(customer);
        session.signIn(customer, "INDIVIDUAL");
        String id = session.call("POST", "app/question/addMsg", "content=no bars").getJSONObject("data").getString("id");
        session.signIn(session.signUpStaff("bob@example.com"), "CUSTOMER_SUPPORT");

        SupportChatActivity chat = session.openStaffTicketChat();
        chat.statusModel.setData2("on it");
        chat.binding.attachButton.performClick();

        JSONObject delivered = customerSocket.next(1);
        assertEquals("on it", delivered.getString("context"));
        assertEquals(id, delivered.getString("carrierId"));
        assertTrue(ChatTestSession.waitFor(() -> statusOf(id) == TicketStatusEnum.PROCESSED_ING.getCode()));
        customerSocket.closeBlocking();
    }

    private int statusOf(String ticket) {
        try {
            return session.call("GET", "app/question/" + ticket, "").getJSONObject("data").getIntValue("status");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
