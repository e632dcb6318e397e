package com.dorredor.boosterus.activity.customersevice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.alibaba.fastjson.JSONObject;
import com.dorredor.boosterus.SysApplication;
import com.dravira.im.ChatTestSession;
import com.dravira.im.IMAcceptStatusType;
import com.dravira.im.IMConnectState;
import com.dravira.im.IMService;
import com.dravira.im.MessageType;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * C3: an agent opens a customer's room from the service home, accepts it with the status
 * button, and the typed text reaches the customer.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = SysApplication.class)
public class CustomerSupportChatActivityTest {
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
    public void acceptedRoomTextReachesTheCustomer() throws Exception {
        ChatTestSession.Peer customer = session.customerWithRoom(session.signUp("kim@example.com"));
        CustomerSupportChatActivity chat = session.openRoomChat("amy@example.com");
        assertTrue(ChatTestSession.waitFor(() -> IMService.connectState == IMConnectState.IM_CONNECTED));

        ViewGroup screen = (ViewGroup) chat.binding.getRoot();
        for (int i = 0; i < screen.getChildCount(); i++) {
            if (screen.getChildAt(i) instanceof Button) screen.getChildAt(i).performClick();
        }
        assertTrue(ChatTestSession.waitFor(() -> chat.acceptStatusType == IMAcceptStatusType.ACCEPT));
        assertEquals(View.VISIBLE, chat.binding.bottomBar.getVisibility());
        chat.statusModel.setData2("how can I help?");
        chat.onSendTextMessageClick(null);

        JSONObject delivered = customer.next(MessageType.MESSAGE_IM_TEXT.getCode());
        assertNotNull(delivered);
        assertEquals("how can I help?", delivered.getString("context"));
        assertEquals("", chat.statusModel.getData2());
        customer.closeBlocking();
    }
}
