package com.dorredor.boosterus.activity.customersevice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.dorredor.boosterus.SysApplication;

import com.dorredor.boosterus.adapter.IMMessageAdapter;
import com.dorredor.boosterus.bean.CustomerServiceHomeListBean;
import com.dravira.im.IMAcceptStatusType;
import com.dravira.im.IMBaseMessage;
import com.dravira.im.IMChatType;
import com.dravira.im.IMConnectState;
import com.dravira.im.IMGroupStatusType;
import com.dravira.im.ChatTestSession;
import com.dravira.im.IMService;
import com.dravira.im.JoinType;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * An agent in a customer's room: the accepted room opens with the input, and a typed text is
 * sent and listed.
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
    public void agentTextIsSentAndListed() throws Exception {
        session.signIn(session.signUp("kim@example.com"), null);

        CustomerServiceHomeListBean.ListBean room = new CustomerServiceHomeListBean.ListBean();
        room.setId("room1");
        CustomerServiceHomeListBean.ListBean.UserInfoBean customer = new CustomerServiceHomeListBean.ListBean.UserInfoBean();
        customer.setId("customer1");
        customer.setName("Customer");
        room.setUserInfo(customer);
        CustomerServiceHomeListBean.ListBean.ImRoomUserShipBean ship = new CustomerServiceHomeListBean.ListBean.ImRoomUserShipBean();
        ship.setId("ship1");
        room.setImRoomUserShip(ship);
        android.app.Activity list = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        CustomerSupportChatActivity.startChat(list, room, "room1", "ship1",
                IMAcceptStatusType.ACCEPT, IMGroupStatusType.CHAT_OPEN, JoinType.CAN_CHAT, IMChatType.IM_CHAT_GROUP_NEW);
        CustomerSupportChatActivity activity = Robolectric.buildActivity(CustomerSupportChatActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        assertTrue(ChatTestSession.waitFor(() -> IMService.connectState == IMConnectState.IM_CONNECTED));

        activity.statusModel.setData2("how can I help?");
        activity.onSendTextMessageClick(null);

        IMMessageAdapter adapter = (IMMessageAdapter) activity.binding.messageList.getAdapter();
        IMBaseMessage listed = adapter.getData().get(adapter.getData().size() - 1);
        assertEquals("how can I help?", listed.getContext());
        assertEquals("room1", listed.getToAccount());
        assertEquals("", activity.statusModel.getData2());
    }
}
