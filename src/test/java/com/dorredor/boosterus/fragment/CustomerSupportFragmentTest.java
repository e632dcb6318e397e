package com.dorredor.boosterus.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorredor.boosterus.Screens;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.SysApplication;
import com.dorredor.boosterus.activity.customersevice.SupportChatActivity;
import com.dravira.im.ChatTestSession;
import com.dravira.im.IMChatGroup;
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
 * C1: the support staff's conversation tab lists the customers the server keeps for the agent (an agent who is no
 * supervisor gets no way to the other agents' lists);
 * C2: a tap opens the staff chat with that customer, and the typed text reaches the customer.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = SysApplication.class)
public class CustomerSupportFragmentTest {
    private ChatTestSession session;
    private JSONObject customer;
    private BaseQuickAdapter<?, ?> groups;

    @Before
    public void setUp() throws Exception {
        session = new ChatTestSession();
        customer = session.signUp("cal@example.com");
        session.signIn(session.signUp("sue@example.com"), "CUSTOMER_SUPPORT");
        session.call("PUT", "app/im/me/addUser", "oid=" + customer.getString("id"));
        RecyclerView list = session.openMainPage(CustomerSupportFragment.class).getView().findViewById(R.id.chat_list);
        groups = (BaseQuickAdapter<?, ?>) list.getAdapter();
        ChatTestSession.waitFor(() -> groups.getData().size() == 1);
    }

    @After
    public void tearDown() {
        session.close();
    }

    @Test
    public void conversationsAreListed() {
        assertEquals(1, groups.getData().size());
        assertEquals(customer.getString("id"), ((IMChatGroup) groups.getData().get(0)).getOid());
        assertEquals(0, groups.getHeaderLayoutCount());
        Screens.save((View) groups.getRecyclerView().getParent(), "agent-inbox");
    }

    @Test
    public void staffTextReachesTheCustomer() throws Exception {
        ChatTestSession.Peer customerSocket = session.connect(customer);
        groups.getOnItemClickListener().onItemClick(groups, null, 0);
        SupportChatActivity chat = session.follow(SupportChatActivity.class);
        assertNotNull(chat);
        assertTrue(ChatTestSession.waitFor(() -> IMService.connectState == IMConnectState.IM_CONNECTED));

        chat.statusModel.setData2("your booster is fine");
        chat.binding.attachButton.performClick();

        JSONObject delivered = customerSocket.next(MessageType.MESSAGE_IM_TEXT.getCode());
        assertNotNull(delivered);
        assertEquals("your booster is fine", delivered.getString("context"));
        customerSocket.closeBlocking();
    }
}
