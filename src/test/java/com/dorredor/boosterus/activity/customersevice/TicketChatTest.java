/*
 * Exercises ticket chats on both sides against the backend. Each test signs in through
 * ChatTestSession, creates and moves tickets with HTTP calls, and plays the other side through a
 * raw socket peer whose frames are built by reply. Screens are reached through the session helpers
 * and ActivityStack and then checked by polling with waitFor. One shows overload reads a message
 * list's adapter data, and the other searches a view tree for visible text. statusOf reads a
 * ticket's status from the backend, so tests can wait for the processing or processed state.
 */
package com.dorredor.boosterus.activity.customersevice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.dorredor.boosterus.SysApplication;
import android.os.Looper;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorredor.boosterus.Enum.TicketStatusEnum;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.session.UserSessionHelper;
import com.dorredor.boosterus.Screens;
import com.dorredor.boosterus.activity.RegisterUser.MainRegisterUserActivity;
import com.dorredor.boosterus.adapter.MainRegisterUserFragmentAdapter;
import com.dorredor.boosterus.fragment.CustomerSupportFragment;
import com.brinolin.common.base.ActivityStack;
import com.dravira.im.IMChatGroup;
import com.dorredor.boosterus.databinding.ImMessageTicketRateItemBinding;
import com.dravira.im.IMBaseMessage;
import com.dravira.im.IMChatType;
import com.dravira.im.MessageType;
import com.dravira.im.ChatTestSession;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

/**
 * A ticket chat: opened from My tickets, the customer's text goes to the ticket's agent on the ticket, and the
 * agent's reply shows in it; a handled ticket ends with a rating card whose stars are sent as the ticket's score; an
 * agent opening an unprocessed ticket from the tickets list starts processing it with the first text, which reaches
 * the customer, and the customer's replies show in the agent's ticket chat and, both sides in order, in the Inbox conversation.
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
    public void ticketTextGoesToTheTicketsAgentAndTheReplyShows() throws Exception {
        // The agent's socket is connected first, and then the customer creates a ticket. The id
        // returned by addMsg is the carrierId that the ticket's chat frames must carry.
        JSONObject agent = session.signUpStaff("max@example.com");
        ChatTestSession.Peer agentSocket = session.connect(agent);
        assertNotNull(agentSocket);
        JSONObject customer = session.signUp("liv@example.com");
        session.signIn(customer, "INDIVIDUAL");
        String id = session.call("POST", "app/question/addMsg", "content=bars drop").getJSONObject("data").getString("id");
        session.signIn(agent, "CUSTOMER_SUPPORT");
        // Starting processing as this agent makes the ticket the agent's. The reply is then sent,
        // and next waits for the MESSAGE_IM_MSG_SYN frame so that the reply is in place before the
        // customer signs back in.
        session.call("POST", "app/question/startProcessing", "id=" + id);
        agentSocket.send(reply(customer.getString("id"), id, "looking into it"));
        agentSocket.next(MessageType.MESSAGE_IM_MSG_SYN.getCode());
        session.signIn(customer, "INDIVIDUAL");

        CustomerServiceChatActivity chat = session.openTicketChat();
        // the agent's answer sent before the customer opened the ticket chat shows in it
        assertTrue(ChatTestSession.waitFor(() -> shows(chat.binding.messageList, "looking into it")));
        // The text is put in statusModel's data2 before the send click. The next frame the agent
        // gets must carry that text as context, the ticket id as carrierId and the ticket chat
        // type as convrType.
        chat.statusModel.setData2("is my ticket done?");
        chat.binding.sendText.performClick();

        JSONObject delivered = agentSocket.next(1);
        assertNotNull(delivered);
        assertEquals("is my ticket done?", delivered.getString("context"));
        assertEquals(id, delivered.getString("carrierId"));
        assertEquals(IMChatType.IM_CHAT_TICKET.getType(), delivered.getIntValue("convrType"));

        // The reply goes to the delivered frame's fromAccount, which is the customer's account on
        // this connection.
        agentSocket.send(reply(delivered.getString("fromAccount"), id, "yes, closing it"));
        assertTrue(ChatTestSession.waitFor(() -> shows(chat.binding.messageList, "yes, closing it")));
        Screens.save(chat, "customer-ticket-chat");
        agentSocket.closeBlocking();
    }

    @Test
    @Config(qualifiers = "h1200dp") // room below the screen's placeholder header views for the message list
    public void handledTicketIsRatedFromItsEndCard() throws Exception {
        session.signIn(session.signUp("uma@example.com"), "INDIVIDUAL");
        String id = session.call("POST", "app/question/addMsg", "title=no signal&content=bars drop").getJSONObject("data").getString("id");
        // The ticket is handled on the backend before the chat opens, so the chat ends with the
        // rating card.
        session.call("POST", "app/question/handle", "id=" + id + "&reply=done");
        CustomerServiceChatActivity activity = session.openTicketChat();

        // The one-slot array lets the lambda hand out the rating bar it finds. Each try advances
        // the main looper 50 ms, until the card's view is in the list.
        View[] rating = new View[1];
        assertTrue(ChatTestSession.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return (rating[0] = activity.binding.messageList.findViewById(R.id.ratingBar)) != null;
        }));
        ImMessageTicketRateItemBinding card = DataBindingUtil.findBinding(rating[0]);
        // Setting progress 4 and clicking the label sends the rating. The score must then reach
        // both the bound ticket detail and the backend's ticket record.
        card.ratingBar.setProgress(4);
        card.ratingLabel.performClick();

        assertTrue(ChatTestSession.waitFor(() -> Integer.valueOf(4).equals(activity.binding.getTicketDetail().getScore())));
        assertEquals(4, session.call("GET", "app/question/" + id, "").getJSONObject("data").getIntValue("score"));
        Screens.save(activity, "customer-ticket-rated");
    }

    @Test
    public void agentsFirstTextStartsProcessingTheTicketAndListsTheCustomer() throws Exception {
        JSONObject customer = session.signUp("ada@example.com");
        ChatTestSession.Peer customerSocket = session.connect(customer);
        session.signIn(customer, "INDIVIDUAL");
        // The ticket stays unprocessed until the agent's first text, which is the step under test.
        String id = session.call("POST", "app/question/addMsg", "content=no bars").getJSONObject("data").getString("id");
        session.signIn(session.signUpStaff("bob@example.com"), "CUSTOMER_SUPPORT");

        SupportChatActivity chat = session.openStaffTicketChat();
        MainRegisterUserActivity main = ActivityStack.getActivity(MainRegisterUserActivity.class);
        // The Inbox fragment is taken from the main screen's pager adapter, so that its chat_list
        // adapter can be watched for the new conversation.
        CustomerSupportFragment inbox = ((MainRegisterUserFragmentAdapter) ((ViewPager) main.findViewById(R.id.viewpager)).getAdapter())
                .findFragment(CustomerSupportFragment.class);
        BaseQuickAdapter<?, ?> groups = (BaseQuickAdapter<?, ?>) ((RecyclerView) inbox.getView().findViewById(R.id.chat_list)).getAdapter();
        // The Inbox's own reload once connected has come and gone (empty) before the agent writes.
        assertTrue(ChatTestSession.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return inbox.dataModel.isFlag1();
        }));
        // After flag1 is seen, a half-second sleep and a looper idle let the pending reload finish
        // before the agent writes.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        // The attach button is disabled while the text is empty. After data2 is set, the pending
        // bindings must be executed by hand before the button enables, and the send goes through
        // that button.
        assertFalse(chat.binding.attachButton.isEnabled());
        chat.statusModel.setData2("on it");
        chat.binding.executePendingBindings();
        assertTrue(chat.binding.attachButton.isEnabled());
        chat.binding.attachButton.performClick();

        JSONObject delivered = customerSocket.next(1);
        assertEquals("on it", delivered.getString("context"));
        assertEquals(id, delivered.getString("carrierId"));
        // The backend ticket must turn PROCESSED_ING once the first text has gone out.
        assertTrue(ChatTestSession.waitFor(() -> statusOf(id) == TicketStatusEnum.PROCESSED_ING.getCode()));
        // The customer is a new conversation in the agent's Inbox, without the main screen being rebuilt.
        assertTrue(ChatTestSession.waitFor(() -> groups.getData().size() == 1));
        assertEquals(customer.getString("id"), ((IMChatGroup) groups.getData().get(0)).getOid());

        // The reply goes to the agent's account, taken from the delivered frame's fromAccount.
        customerSocket.send(reply(delivered.getString("fromAccount"), id, "thanks, bars are back"));
        assertTrue(ChatTestSession.waitFor(() -> shows(chat.binding.messageList, "thanks, bars are back")));
        Screens.save(chat, "staff-ticket-chat");
        // With the ticket chat finished, the next reply can only surface in the Inbox list, where
        // it must become the conversation's last message.
        chat.finish();
        customerSocket.send(reply(delivered.getString("fromAccount"), id, "and calls work"));
        assertTrue(ChatTestSession.waitFor(() -> "and calls work".equals(((IMChatGroup) groups.getData().get(0)).getLastMsg())));
        Screens.save(inbox.getView(), "staff-inbox");

        // The Inbox conversation holds both sides, in order.
        groups.getOnItemClickListener().onItemClick(groups, null, 0);
        SupportChatActivity conversation = session.follow(SupportChatActivity.class);
        assertTrue(ChatTestSession.waitFor(() -> shows(conversation.binding.messageList, "and calls work")));
        // texts lists every message's context in adapter order, so this checks that exactly these
        // three messages from both sides are shown, in the order they were sent.
        assertEquals(java.util.Arrays.asList("on it", "thanks, bars are back", "and calls work"), texts(conversation.binding.messageList));
        Screens.save(conversation, "staff-inbox-conversation");
        customerSocket.closeBlocking();
    }

    @Test
    public void theTicketsAgentTransfersItAndTheListShowsEachReceiver() throws Exception {
        session.signIn(session.signUp("fay@example.com", "&appType=1"), "INDIVIDUAL");
        String id = session.call("POST", "app/question/addMsg", "content=no bars").getJSONObject("data").getString("id");
        // The first agent signed up is only a transfer target. The second agent signs in and
        // starts processing, and the Processing tab then lists that agent as Receiver.
        session.signUpStaff("eli@example.com");
        session.signIn(session.signUpStaff("dan@example.com"), "CUSTOMER_SUPPORT");
        session.call("POST", "app/question/startProcessing", "id=" + id); // the ticket is this agent's
        SupportChatActivity chat = session.openStaffTicketChat(1); // from the Processing tab
        MainRegisterUserActivity main = ActivityStack.getActivity(MainRegisterUserActivity.class);
        View tabs = ((MainRegisterUserFragmentAdapter) ((ViewPager) main.findViewById(R.id.viewpager)).getAdapter())
                .findFragment(com.dorredor.boosterus.activity.RegisterUser.Ticket.TicketFragment.class).getView();
        // The Processing tab is item 1 of the ticket fragment's inner pager, and its view is
        // searched for the receiver line.
        View processing = ((androidx.fragment.app.FragmentPagerAdapter) ((ViewPager) tabs.findViewById(R.id.view_pager)).getAdapter()).getItem(1).getView();
        assertTrue(ChatTestSession.waitFor(() -> shows(processing, "Receiver: dan@example.com")));
        android.widget.TextView transfer = chat.binding.topTitleBar.findViewById(R.id.tv_more_cs);
        assertTrue(ChatTestSession.waitFor(() -> transfer.getVisibility() == View.VISIBLE));
        assertEquals("Transfer", transfer.getText().toString());
        Screens.save(chat, "staff-ticket-transfer");

        transfer.performClick();
        RecyclerView agents = shadowOf(chat.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.rv_more_cs);
        BaseQuickAdapter<?, ?> picks = (BaseQuickAdapter<?, ?>) agents.getAdapter();
        // A linear search finds the picker row whose name is the transfer target, and the click
        // uses that index.
        int eli = 0;
        while (!"eli@example.com".equals(((com.dorredor.boosterus.bean.CustomerServiceInfoBean) picks.getData().get(eli)).getName())) eli++;
        picks.getOnItemClickListener().onItemClick(picks, null, eli);
        // The dialog button with the negative id is clicked to confirm the transfer, and the
        // receiver line must then change to the target agent.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_negative).performClick();
        assertTrue(ChatTestSession.waitFor(() -> shows(processing, "Receiver: eli@example.com")));
        Screens.save(main, "staff-tickets-transferred");
    }

    @Test
    public void theTitleBarsBackArrowLeavesBothSidesTicketChats() throws Exception {
        JSONObject customer = session.signUp("kim@example.com", "&appType=1");
        session.signIn(customer, "INDIVIDUAL");
        String id = session.call("POST", "app/question/addMsg", "content=no bars").getJSONObject("data").getString("id");
        // The customer's ticket chat is opened before the agent signs in, and the agent's chat is
        // opened from the Processing tab. The loop then checks the same back arrow on both.
        android.app.Activity mine = session.openTicketChat();
        session.signIn(session.signUpStaff("lou@example.com"), "CUSTOMER_SUPPORT");
        session.call("POST", "app/question/startProcessing", "id=" + id);
        for (android.app.Activity chat : new android.app.Activity[]{mine, session.openStaffTicketChat(1)}) {
            View back = chat.findViewById(R.id.iv_top_back);
            assertEquals(View.VISIBLE, back.getVisibility());
            Screens.save(chat, "back-" + chat.getClass().getSimpleName());
            back.performClick();
            assertTrue(chat.isFinishing());
        }
    }

    @Test
    public void agentEndsTheCaseOnTheConfirmButton() throws Exception {
        session.signIn(session.signUp("eve@example.com", "&appType=1"), "INDIVIDUAL"); // signed up in the app: an individual
        String id = session.call("POST", "app/question/addMsg", "content=no bars").getJSONObject("data").getString("id");
        session.signIn(session.signUpStaff("cal@example.com"), "CUSTOMER_SUPPORT");
        UserSessionHelper.userInfoCache.clear(); // as the app's start does: no user from an earlier test's backend
        SupportChatActivity first = session.openStaffTicketChat();
        // The ticket's actions show for a customer, whose role the chat knows once it has been opened before.
        assertTrue(ChatTestSession.waitFor(() -> !android.text.TextUtils.isEmpty(first.binding.getUserInfo().getRole())));
        // The first chat only gets the customer's role loaded. It is closed, and the ticket is
        // opened again from the first row of the list.
        first.finish();
        MainRegisterUserActivity main = ActivityStack.getActivity(MainRegisterUserActivity.class);
        com.dorredor.boosterus.activity.RegisterUser.Ticket.TicketFragment tabs = ((MainRegisterUserFragmentAdapter) ((ViewPager) main.findViewById(R.id.viewpager)).getAdapter())
                .findFragment(com.dorredor.boosterus.activity.RegisterUser.Ticket.TicketFragment.class);
        BaseQuickAdapter<?, ?> tickets = ChatTestSession.rows(tabs.getView().findViewById(R.id.view_pager), 0, R.id.ry_ticket_list, 1);
        tickets.getOnItemClickListener().onItemClick(tickets, null, 0);
        SupportChatActivity[] again = new SupportChatActivity[1];
        // follow is polled until it yields the reopened chat, and the one-slot array carries it
        // out of the lambda.
        assertTrue(ChatTestSession.waitFor(() -> (again[0] = session.follow(SupportChatActivity.class)) != null));
        SupportChatActivity chat = again[0];
        java.util.ArrayList<View> endCase = new java.util.ArrayList<>();
        // The end-case view is found by its text. In its dialog the button with the negative id is
        // labelled confirm, and clicking it must turn the backend status to PROCESSED.
        chat.binding.getRoot().findViewsWithText(endCase, chat.getString(R.string.ticket_end_case), View.FIND_VIEWS_WITH_TEXT);
        endCase.get(0).performClick();
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        Screens.save(dialog.getWindow().getDecorView(), "staff-end-case-dialog");
        android.widget.TextView confirm = dialog.findViewById(R.id.btn_dialog_negative);
        assertEquals(chat.getString(R.string.confirm), confirm.getText().toString());
        confirm.performClick();
        assertTrue(ChatTestSession.waitFor(() -> statusOf(id) == TicketStatusEnum.PROCESSED.getCode()));
        Screens.save(chat, "staff-ticket-ended");
    }

    @Test
    public void endingTheCaseTakesAwayTheCustomerInfoButton() throws Exception {
        session.signIn(session.signUp("gil@example.com", "&appType=1"), "INDIVIDUAL");
        String id = session.call("POST", "app/question/addMsg", "content=no bars").getJSONObject("data").getString("id");
        session.signIn(session.signUpStaff("hal@example.com"), "CUSTOMER_SUPPORT");
        SupportChatActivity chat = session.openStaffTicketChat();
        java.util.ArrayList<View> info = new java.util.ArrayList<>();
        java.util.ArrayList<View> endCase = new java.util.ArrayList<>();
        // Both views are found by text before the case ends. The info view is held in the list, so
        // that same view instance must go GONE, not a replacement.
        chat.binding.getRoot().findViewsWithText(info, chat.getString(R.string.cs_customer_info), View.FIND_VIEWS_WITH_TEXT);
        chat.binding.getRoot().findViewsWithText(endCase, chat.getString(R.string.ticket_end_case), View.FIND_VIEWS_WITH_TEXT);
        assertEquals(View.VISIBLE, info.get(0).getVisibility());
        endCase.get(0).performClick();
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_negative).performClick();
        assertTrue(ChatTestSession.waitFor(() -> statusOf(id) == TicketStatusEnum.PROCESSED.getCode()));
        assertTrue(ChatTestSession.waitFor(() -> info.get(0).getVisibility() == View.GONE));
    }

    /** A text on the ticket as the other side's ticket chat sends it (IMBaseChatActivity.sendMessage). */
    private static String reply(String to, String ticket, String text) {
        // Starts from the frame that ChatTestSession.text builds for the ticket chat type and adds
        // the ticket id as carrierId.
        JSONObject message = JSONObject.parseObject(ChatTestSession.text(to, IMChatType.IM_CHAT_TICKET, text));
        message.put("carrierId", ticket);
        return message.toJSONString();
    }

    /**
     * Idles the main looper once, then searches the view tree with findViewsWithText, which
     * matches views whose text contains the string, ignoring case.
     */
    private static boolean shows(View page, String text) {
        shadowOf(Looper.getMainLooper()).idle();
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        page.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty();
    }

    /**
     * Checks the list adapter's data rather than its views, so a message counts even when its row
     * is not laid out. Every row is cast to IMBaseMessage and compared on its context.
     */
    private static boolean shows(RecyclerView list, String text) {
        for (Object row : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            if (text.equals(((IMBaseMessage) row).getContext())) return true;
        }
        return false;
    }

    private static java.util.List<String> texts(RecyclerView list) {
        java.util.List<String> texts = new java.util.ArrayList<>();
        for (Object row : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) texts.add(((IMBaseMessage) row).getContext());
        return texts;
    }

    /**
     * Reads the ticket's status over HTTP. Checked exceptions are rethrown as AssertionError so
     * that the method can be called inside waitFor lambdas.
     */
    private int statusOf(String ticket) {
        try {
            return session.call("GET", "app/question/" + ticket, "").getJSONObject("data").getIntValue("status");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
