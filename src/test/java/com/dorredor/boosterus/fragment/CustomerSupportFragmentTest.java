/*
 * Exercises the agent's conversation tab (CustomerSupportFragment) and the SupportChatActivity it
 * opens, under Robolectric against a ChatTestSession. setUp signs up a customer and signs in a
 * staff member as CUSTOMER_SUPPORT. It adds the customer to that agent with PUT addUser, opens the
 * page and waits for the chat list to hold one group, so every test starts from one listed
 * conversation. Messages travel over Peer sockets from session.connect, and the send helper waits
 * for a sync frame after each one. Other tests post EventBus connection events or detach and
 * remove the fragment to check how the page behaves across its lifecycle.
 */
package com.dorredor.boosterus.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorredor.boosterus.Screens;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.SysApplication;
import com.dorredor.boosterus.activity.customersevice.SupportChatActivity;
import com.dravira.im.ChatEventConstants;
import com.dravira.im.ChatTestSession;
import com.dravira.im.EventMessage;
import com.dravira.im.IMBaseMessage;
import com.dravira.im.IMChatGroup;
import com.dravira.im.IMChatType;
import com.dravira.im.IMConnectState;
import com.dravira.im.IMService;
import com.dravira.im.MessageType;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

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
    private JSONObject agent;
    /**
     * Adapter of the chat_list RecyclerView, captured once in setUp; tests read its data and fire
     * its item click listener.
     */
    private BaseQuickAdapter<?, ?> groups;
    private CustomerSupportFragment page;

    @Before
    public void setUp() throws Exception {
        session = new ChatTestSession();
        customer = session.signUp("cal@example.com");
        // The agent is signed in before addUser, so that request runs as the agent; the agent's
        // JSON is kept for sockets and message targets.
        session.signIn(agent = session.signUpStaff("sue@example.com"), "CUSTOMER_SUPPORT");
        session.call("PUT", "app/im/me/addUser", "oid=" + customer.getString("id"));
        page = session.openMainPage(CustomerSupportFragment.class);
        RecyclerView list = page.getView().findViewById(R.id.chat_list);
        groups = (BaseQuickAdapter<?, ?>) list.getAdapter();
        // The wait's result is not asserted here; conversationsAreListed checks the count itself.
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
        // A zero header count is the sign that this agent's list offers no entry to other agents'
        // lists.
        assertEquals(0, groups.getHeaderLayoutCount());
        Screens.save((View) groups.getRecyclerView().getParent(), "agent-inbox");
    }

    @Test
    public void pageShownAgainAfterItsViewWasDestroyedFollowsTheConnection() {
        // Detaching and re-attaching with commitNow destroys and rebuilds the page's view
        // synchronously before the event is posted.
        page.getParentFragmentManager().beginTransaction().detach(page).commitNow();
        page.getParentFragmentManager().beginTransaction().attach(page).commitNow();

        EventBus.getDefault().post(new EventMessage(ChatEventConstants.EVENT_IM_CONNECTING));
        // The rebuilt page must still receive EventBus events: dataModel's data1 must read the
        // string of the connecting state.
        assertEquals(page.getString(IMConnectState.IM_CONNECTING.getVauleResID()), page.dataModel.getData1());
    }

    @Test
    public void leavingRightAfterAReconnectDoesNotCrash() throws Exception {
        List<Throwable> crashes = new ArrayList<>();
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        // Replaces the default uncaught exception handler so a crash on a background thread is
        // collected rather than ending the run.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        try {
            EventBus.getDefault().post(new EventMessage(ChatEventConstants.EVENT_IM_CONNECTED));
            page.getParentFragmentManager().beginTransaction().remove(page).commitNow();
            // Waits two seconds of real time and then idles the main looper two more, so delayed
            // work on other threads and on the main thread runs after the page is gone.
            Thread.sleep(2000);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            // An empty list prints as "[]", so this compares against no crash at all.
            assertEquals("[]", crashes.toString());
        } finally {
            // Restores the previous handler even when the assertion fails, so later tests are
            // unaffected.
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
    }

    @Test
    public void staffTextReachesTheCustomer() throws Exception {
        ChatTestSession.Peer customerSocket = session.connect(customer);
        groups.getOnItemClickListener().onItemClick(groups, null, 0);
        SupportChatActivity chat = session.follow(SupportChatActivity.class);
        assertNotNull(chat);
        // The send is only tried once IMService reports the connected state.
        assertTrue(ChatTestSession.waitFor(() -> IMService.connectState == IMConnectState.IM_CONNECTED));

        // statusModel's data2 holds the typed text, and clicking attachButton is the step the test
        // uses to send it.
        chat.statusModel.setData2("your booster is fine");
        chat.binding.attachButton.performClick();

        // Reads the customer's next text-type frame; the message body is in its "context" field.
        JSONObject delivered = customerSocket.next(MessageType.MESSAGE_IM_TEXT.getCode());
        assertNotNull(delivered);
        assertEquals("your booster is fine", delivered.getString("context"));
        customerSocket.closeBlocking();
    }

    @Test
    public void conversationListsBothSidesOldestFirst() throws Exception {
        ChatTestSession.Peer customerSocket = session.connect(customer);
        ChatTestSession.Peer agentElsewhere = session.connect(agent);
        // The customer addresses ALL_ACCOUNT, while the agent's second connection addresses the
        // customer by id, so both sides appear in one conversation.
        send(customerSocket, ChatTestSession.text(ChatEventConstants.ALL_ACCOUNT, IMChatType.IM_CHAT_1_TO_MORE, "my booster blinks"));
        send(agentElsewhere, ChatTestSession.text(customer.getString("id"), IMChatType.IM_CHAT_1_TO_MORE, "which light?"));
        send(customerSocket, ChatTestSession.text(ChatEventConstants.ALL_ACCOUNT, IMChatType.IM_CHAT_1_TO_MORE, "the red one"));
        // the customer's app ends a device share: a remote-control frame, not a chat message
        JSONObject quit = JSON.parseObject(ChatTestSession.text(agent.getString("id"), IMChatType.IM_CHAT_1_TO_MORE, null));
        quit.put("businessType", 2);
        quit.put("msgType", MessageType.MESSAGE_REMOTE_QUITE_SHARE.getCode());
        send(customerSocket, quit.toJSONString());
        List<String> conversation = Arrays.asList("my booster blinks", "which light?", "the red one");

        SupportChatActivity chat = openConversation();
        assertTrue(ChatTestSession.waitFor(() -> texts(chat).equals(conversation)));
        Screens.save(chat, "staff-conversation");
        // Finishing and reopening checks that a second opening lists the same three lines in the
        // same order.
        chat.finish();
        SupportChatActivity again = openConversation();
        assertTrue(ChatTestSession.waitFor(() -> texts(again).equals(conversation)));
        customerSocket.closeBlocking();
        agentElsewhere.closeBlocking();
    }

    private static void send(ChatTestSession.Peer from, String frame) throws InterruptedException {
        from.send(frame);
        // Waits for the sync acknowledgement before returning, so the next frame is only sent
        // after this one has been answered.
        assertNotNull(from.next(MessageType.MESSAGE_IM_MSG_SYN.getCode()));
        Thread.sleep(2); // each message its own millisecond
    }

    private SupportChatActivity openConversation() throws InterruptedException {
        groups.getOnItemClickListener().onItemClick(groups, null, 0);
        SupportChatActivity chat = session.follow(SupportChatActivity.class);
        assertTrue(ChatTestSession.waitFor(() -> IMService.connectState == IMConnectState.IM_CONNECTED));
        return chat;
    }

    private static List<String> texts(SupportChatActivity chat) {
        List<String> texts = new ArrayList<>();
        // Collects each row's context text from the message list adapter, in adapter order.
        for (Object row : ((BaseQuickAdapter<?, ?>) chat.binding.messageList.getAdapter()).getData()) texts.add(((IMBaseMessage) row).getContext());
        return texts;
    }
}
