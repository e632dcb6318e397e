package com.dorredor.boosterus.activity.customersevice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.PullToRefreshRecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorredor.boosterus.Screens;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.SysApplication;
import com.dorredor.boosterus.session.UserSessionHelper;
import com.dravira.im.ChatTestSession;
import com.dravira.im.IMAcceptStatusType;
import com.dravira.im.IMBaseMessage;
import com.dravira.im.IMConnectState;
import com.dravira.im.IMService;
import com.dravira.im.MessageType;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * C3: an agent opens a customer's room from the service home, accepts it with the status
 * button, and the typed text reaches the customer; leaving from the customer card ends the
 * agent's place in the room and closes the chat; inviting or transferring to an agent picked from the card's support list
 * gives that agent a place in the room, and a transfer ends the sender's.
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

        // the customer's first text, which opened the room, shows in it
        assertTrue(ChatTestSession.waitFor(() -> ((BaseQuickAdapter<?, ?>) chat.binding.messageList.getAdapter()).getData().stream()
                .anyMatch(m -> "my booster is off".equals(((IMBaseMessage) m).getContext()))));
        Screens.save(chat, "room-chat-offered");
        assertFalse(chat.binding.messageInput.isShown());
        accept(chat);
        assertTrue(chat.binding.messageInput.isShown());
        assertTrue(shows(chat, R.string.cs_leave_chat).isShown());
        chat.statusModel.setData2("how can I help?");
        chat.binding.hintText.performClick();

        JSONObject delivered = customer.next(MessageType.MESSAGE_IM_TEXT.getCode());
        assertNotNull(delivered);
        assertEquals("how can I help?", delivered.getString("context"));
        assertEquals("", chat.statusModel.getData2());
        Screens.save(chat, "room-chat");
        customer.closeBlocking();
    }

    @Test
    public void leavingFromTheCustomerCardEndsTheAgentsPlaceInTheRoom() throws Exception {
        ChatTestSession.Peer customer = session.customerWithRoom(session.signUp("ivy@example.com"));
        CustomerSupportChatActivity chat = session.openRoomChat("abe@example.com");
        accept(chat);
        String room = chat.roomId;
        chat.findViewById(R.id.tv_top_right_title).performClick();
        CustomerInformationActivity card = session.follow(CustomerInformationActivity.class);

        card.findViewById(R.id.tv_leave).performClick();

        assertTrue(ChatTestSession.waitFor(() -> card.isFinishing() && chat.isFinishing()));
        assertEquals(1, session.call("GET", "app/imRoomUserShip/checkUserIfExistRoom",
                "roomId=" + room + "&userId=" + UserSessionHelper.currentUser.getId()).getJSONObject("data").getIntValue("existStatus"));

        // the next agent to accept the room is its master, so when he opens it again his card offers Transfer
        JSONObject bea = session.signUp("bea@example.com");
        accept(session.openRoomChat(bea));
        session.openRoomChat(bea).findViewById(R.id.iv_top_right).performClick();
        CustomerInformationActivity next = session.follow(CustomerInformationActivity.class);
        Screens.save(next, "customer-card-next-agent");
        assertTrue(next.findViewById(R.id.tv_transfer).isShown());
        customer.closeBlocking();
    }

    @Test
    public void invitedAgentGetsAPlaceInTheRoom() throws Exception {
        ChatTestSession.Peer customer = session.customerWithRoom(session.signUp("lia@example.com"));
        String bob = session.signUpStaff("bob@example.com").getString("id");
        CustomerInformationActivity card = openCard(session.openRoomChat("ann@example.com"));

        pickAgent(card, R.id.tv_invite);

        assertTrue(ChatTestSession.waitFor(card::isFinishing));
        assertNotNull(place(bob));
        assertEquals(1, place(UserSessionHelper.currentUser.getId()).getIntValue("acceptStatus"));
        customer.closeBlocking();
    }

    @Test
    public void transferredChatLeavesTheSendersPlace() throws Exception {
        ChatTestSession.Peer customer = session.customerWithRoom(session.signUp("mia@example.com"));
        String bob = session.signUpStaff("bob@example.com").getString("id");
        CustomerInformationActivity card = openCard(session.openRoomChat("ann@example.com"));

        pickAgent(card, R.id.tv_transfer);

        // the sender's lists may offer the room again afterwards, but the sender no longer has an accepted place in it
        assertTrue(ChatTestSession.waitFor(() -> {
            JSONObject mine = place(UserSessionHelper.currentUser.getId());
            return mine == null || mine.getIntValue("acceptStatus") != 1;
        }));
        assertNotNull(place(bob));
        customer.closeBlocking();
    }

    private String room;

    private CustomerInformationActivity openCard(CustomerSupportChatActivity chat) throws InterruptedException {
        accept(chat);
        room = chat.roomId;
        chat.findViewById(R.id.iv_top_right).performClick();
        return session.follow(CustomerInformationActivity.class);
    }

    /** Opens the support list from the card's button and picks the one agent listed there. */
    private static void pickAgent(CustomerInformationActivity card, int button) throws InterruptedException {
        card.findViewById(button).performClick();
        CustomerBottomSheetDialogFragment[] sheet = new CustomerBottomSheetDialogFragment[1];
        assertTrue(ChatTestSession.waitFor(() -> card.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof CustomerBottomSheetDialogFragment && (sheet[0] = (CustomerBottomSheetDialogFragment) f).getView() != null)));
        BaseQuickAdapter<?, ?> agents = (BaseQuickAdapter<?, ?>) ((PullToRefreshRecyclerView) sheet[0].getView().findViewById(R.id.recyclerview_topic))
                .getRecyclerView().getAdapter();
        assertTrue(ChatTestSession.waitFor(() -> !agents.getData().isEmpty()));
        agents.getOnItemClickListener().onItemClick(agents, null, 0);
    }

    /** The agent's place in the room (its member row), null when the agent has none. */
    private JSONObject place(String agentId) {
        try {
            return session.call("GET", "app/imRoomUserShip", "roomId=" + room + "&page=1&size=50").getJSONObject("data").getJSONArray("list")
                    .stream().map(JSONObject.class::cast).filter(m -> agentId.equals(m.getString("memId"))).findFirst().orElse(null);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The view of the screen that shows this text. */
    static View shows(Activity screen, int text) {
        ArrayList<View> found = new ArrayList<>();
        screen.getWindow().getDecorView().findViewsWithText(found, screen.getString(text), View.FIND_VIEWS_WITH_TEXT);
        return found.get(0);
    }

    private static void accept(CustomerSupportChatActivity chat) throws InterruptedException {
        assertTrue(ChatTestSession.accept(chat));
    }
}
