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

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.bean.TicketDetailBean;
import com.dorredor.boosterus.databinding.ImMessageTicketRateItemBinding;
import com.dravira.im.IMBaseMessage;
import com.dravira.im.IMChatType;
import com.dravira.im.IMConnectState;
import com.dravira.im.ChatTestSession;
import com.dravira.im.IMService;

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
 * A ticket chat: the customer's text carries the ticket and goes to the ticket's agent; a handled
 * ticket ends with a rating card whose stars are sent as the ticket's score.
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
    public void ticketTextGoesToTheTicketAgent() throws Exception {
        JSONObject customer = session.signUp("liv@example.com");
        JSONObject agent = session.signUp("max@example.com");
        ChatTestSession.Peer agentSocket = session.connect(agent);
        assertNotNull(agentSocket);
        session.signIn(customer, "INDIVIDUAL");

        TicketDetailBean ticket = new TicketDetailBean();
        ticket.setId("ticket7");
        ticket.setTaskUser(agent.getString("id"));
        IMBaseMessage start = new IMBaseMessage();
        start.setExtend(JSON.toJSONString(ticket));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CustomerServiceChatActivity.class);
        intent.putExtra("IM_CHAT_TYPE", IMChatType.IM_CHAT_TICKET);
        intent.putExtra("START_MESSAGE", start);
        CustomerServiceChatActivity activity = Robolectric.buildActivity(CustomerServiceChatActivity.class, intent).setup().get();
        assertTrue(ChatTestSession.waitFor(() -> IMService.connectState == IMConnectState.IM_CONNECTED));

        activity.statusModel.setData2("is my ticket done?");
        activity.onSendTextMessageClick(null);

        JSONObject delivered = agentSocket.next(1);
        assertNotNull(delivered);
        assertEquals("is my ticket done?", delivered.getString("context"));
        assertEquals("ticket7", delivered.getString("carrierId"));
        assertEquals(IMChatType.IM_CHAT_TICKET.getType(), delivered.getIntValue("convrType"));
        agentSocket.closeBlocking();
    }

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
}
