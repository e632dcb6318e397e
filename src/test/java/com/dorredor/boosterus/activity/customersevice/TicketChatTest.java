package com.dorredor.boosterus.activity.customersevice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dorredor.boosterus.bean.TicketDetailBean;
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

/**
 * A ticket chat: the customer's text carries the ticket and goes to the ticket's agent.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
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
}
