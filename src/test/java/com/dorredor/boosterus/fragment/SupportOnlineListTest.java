/*
 * Checks, against a chat backend run by ChatTestSession, that a supervisor can drill down from the
 * support inbox into one agent's conversations. The data is built through the session before any
 * UI opens: a customer, an agent who adds that customer to its chats, then a supervisor, so each
 * screen reads what the earlier calls created. Each step clicks a row, follows the activity it
 * starts, and waits for the asynchronous list to reach the expected size.
 */
package com.dorredor.boosterus.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorredor.boosterus.Screens;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.SysApplication;
import com.dorredor.boosterus.activity.customersevice.SupportChatOnlineListActivity;
import com.dorredor.boosterus.activity.customersevice.SupportListActivity;
import com.dorredor.boosterus.bean.BaseUserInfoBean;
import com.dravira.im.ChatTestSession;
import com.dravira.im.IMChatGroup;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** C1's online list: a supervisor's conversation tab lists the support staff, and a staff member's row lists that agent's conversations. */
@RunWith(RobolectricTestRunner.class)
@Config(application = SysApplication.class)
public class SupportOnlineListTest {
    /**
     * A fresh session is created before and closed after each test, so accounts and connections do
     * not carry over between tests.
     */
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
    public void supervisorSeesAnAgentsConversations() throws Exception {
        JSONObject customer = session.signUp("cal@example.com");
        JSONObject agent = session.signUpStaff("amy@example.com");
        // Signed in as the agent, the PUT below adds the customer to that agent's conversations,
        // with the oid parameter carrying the customer's id.
        session.signIn(agent, "CUSTOMER_SUPPORT");
        session.call("PUT", "app/im/me/addUser", "oid=" + customer.getString("id"));
        // The supervisor signs in only after the agent's setup, so the inbox opens on an account
        // that already has a conversation.
        session.signIn(session.signUpSupervisor("sam@example.com"), "CUSTOMER_SUPPORT");
        RecyclerView chats = session.openMainPage(CustomerSupportFragment.class).getView().findViewById(R.id.chat_list);
        Screens.save((View) chats.getParent(), "supervisor-inbox");
        ((BaseQuickAdapter<?, ?>) chats.getAdapter()).getHeaderLayout().getChildAt(0).performClick();

        // Clicking the chat list's first header view opened the staff list, and two rows are
        // expected there for the two staff accounts signed up above.
        SupportListActivity staff = session.follow(SupportListActivity.class);
        BaseQuickAdapter<?, ?> supports = (BaseQuickAdapter<?, ?>) ((RecyclerView) staff.findViewById(R.id.ry_supports)).getAdapter();
        assertTrue(ChatTestSession.waitFor(() -> supports.getData().size() == 2));
        Screens.save(staff, "support-agents");
        // The staff order is not fixed, so the agent's row is found by id: row 0 is used if it
        // holds the agent, otherwise row 1.
        int row = agent.getString("id").equals(((BaseUserInfoBean) supports.getData().get(0)).getId()) ? 0 : 1;
        // This calls the adapter's item listener directly with a null view, as a tap on that row
        // would.
        supports.getOnItemClickListener().onItemClick(supports, null, row);

        SupportChatOnlineListActivity online = session.follow(SupportChatOnlineListActivity.class);
        BaseQuickAdapter<?, ?> groups = (BaseQuickAdapter<?, ?>) ((RecyclerView) online.findViewById(R.id.rv_users)).getAdapter();
        // The agent has exactly one conversation, the one added for the customer above.
        assertTrue(ChatTestSession.waitFor(() -> groups.getData().size() == 1));
        assertEquals(customer.getString("id"), ((IMChatGroup) groups.getData().get(0)).getOid());
        Screens.save(online, "agent-chats");
    }
}
