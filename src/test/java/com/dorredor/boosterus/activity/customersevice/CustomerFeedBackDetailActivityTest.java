/*
 * Drives the CRM order detail screen end to end against the test services held by ChatTestSession.
 * Each test creates a customer with an order and signs up an agent. It then opens the order
 * through openOrder, which clicks the first row of the agent's CRM list and follows the detail
 * activity it starts. The tests wait on views or adapters and cross-check the server through
 * session.call. Further helpers open the chat started from the detail's chat button, and count
 * server records while wrapping checked failures so the counts can sit inside wait conditions.
 */
package com.dorredor.boosterus.activity.customersevice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.PullToRefreshRecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorredor.boosterus.Screens;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.SysApplication;
import com.dorredor.boosterus.adapter.IMMessageAdapter;
import com.dorredor.boosterus.bean.CustomerBrowseBean;
import com.dorredor.boosterus.bean.CustomerFollowBean;
import com.dorredor.boosterus.databinding.ActivityCustomerFeedBackDetailBinding;
import com.dorredor.boosterus.fragment.RegisterUserToolsOrSupportFragment;
import com.dorredor.boosterus.http1.HttpApi;
import com.dravira.im.ChatTestSession;
import com.dravira.im.IMConnectState;
import com.dravira.im.IMService;
import com.dravira.im.JoinType;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

/**
 * C6: a customer's device order opened from the CRM tab's re-visit list: its devices, chat count and
 * browse records, a note added to its follow-up records, and a chat with the customer.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = SysApplication.class)
public class CustomerFeedBackDetailActivityTest {
    /**
     * A session per test, created in setUp and closed in tearDown.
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

    /**
     * Signs up a new agent with the given email and opens the order as that agent.
     */
    private CustomerFeedBackDetailActivity openOrder(String agentEmail) throws Exception {
        return openOrder(session.signUpStaff(agentEmail));
    }

    private CustomerFeedBackDetailActivity openOrder(JSONObject agent) throws Exception {
        // Takes page 0 of the agent's CRM pages and its feedback list with one expected row. The
        // first row is clicked through the adapter's own listener, with no row view.
        BaseQuickAdapter<?, ?> orders = ChatTestSession.rows(session.crmPages(agent), 0, R.id.rv_feedback, 1);
        orders.getOnItemClickListener().onItemClick(orders, null, 0);
        return session.follow(CustomerFeedBackDetailActivity.class);
    }

    /**
     * Returns the adapter of the list with the given id on the given page of the detail's view
     * pager, with count rows expected.
     */
    private static BaseQuickAdapter<?, ?> records(CustomerFeedBackDetailActivity detail, int page, int list, int count) throws Exception {
        return ChatTestSession.rows((ViewPager) detail.findViewById(R.id.viewpage), page, list, count);
    }

    /**
     * Counts the room's chat history entries on the server. Failures are rethrown as
     * AssertionError so the call can run inside a wait lambda, which cannot throw checked
     * exceptions.
     */
    private int historyOf(String roomId) {
        try {
            return session.call("GET", "app/imRoomInfo/selectGroupList", "roomId=" + roomId).getJSONArray("data").size();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Uses the same pattern to count the browse records on the server's first page.
     */
    private int visitsOnServer() {
        try {
            return session.call("GET", "app/browseRecord/queryPage", "page=1").getJSONObject("data").getJSONArray("list").size();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void detailShowsDeviceChatAndTheAgentsVisit() throws Exception {
        // This customer has both an order and a support room, and stays connected as a peer until
        // the end of the test.
        ChatTestSession.Peer customer = session.customerWithRoom(session.customerWithOrder("ned@example.com"));
        CustomerFeedBackDetailActivity detail = openOrder("eve@example.com");

        ViewGroup devices = detail.findViewById(R.id.ll_container_device);
        // The device list fills in asynchronously, so the test waits for its single row. The
        // serial is shown with an "S/N:" prefix.
        assertTrue(ChatTestSession.waitFor(() -> devices.getChildCount() == 1));
        assertEquals("S/N:BX3000123", ((TextView) devices.getChildAt(0).findViewById(R.id.tv_sn)).getText().toString());
        TextView chats = detail.findViewById(R.id.tv_chat_count);
        assertTrue(ChatTestSession.waitFor(() -> "1 messages".equals(chats.getText().toString())));
        Screens.save(detail, "crm-order-detail");
        // The visit is recorded while the browse page first loads, so the agent pulls the page once the server has it.
        assertTrue(ChatTestSession.waitFor(() -> visitsOnServer() == 1));
        ((ViewPager) detail.findViewById(R.id.viewpage)).setCurrentItem(1);
        ((PullToRefreshRecyclerView) detail.findViewById(R.id.record_list)).autoRefresh();
        // Page 1 of the pager holds the browse records. The single entry must name the viewing
        // agent as its operator.
        BaseQuickAdapter<?, ?> visits = records(detail, 1, R.id.record_list, 1);
        assertEquals("eve@example.com", ((CustomerBrowseBean.ListBean) visits.getData().get(0)).getOperator());
        Screens.save(detail, "crm-order-visits");
        // The peer is a local variable, not a field, so it is closed here rather than by tearDown.
        customer.closeBlocking();
    }

    @Test
    public void anOrderWhoseDeviceWasRemovedStillOpens() throws Exception {
        session.customerWithOrder("ned@example.com");
        // Deletes the customer's first device through the API before the agent opens the order.
        String device = session.call("GET", "app/me/devices", "page=1").getJSONObject("data").getJSONArray("list").getJSONObject(0).getString("id");
        session.call("DELETE", "app/me/devices/" + device, "");
        CustomerFeedBackDetailActivity detail = openOrder("eve@example.com");

        ActivityCustomerFeedBackDetailBinding binding = DataBindingUtil.findBinding(detail.findViewById(R.id.ll_container_device));
        // Waits until the detail data has arrived and the binding has no pending changes. The
        // empty device container is therefore checked after binding, not before loading.
        assertTrue(ChatTestSession.waitFor(() -> binding.getFeedBackDetail() != null && !binding.hasPendingBindings()));
        assertEquals(0, ((ViewGroup) detail.findViewById(R.id.ll_container_device)).getChildCount());
    }

    @Test
    public void noteWithAPictureIsAFollowUpRecord() throws Exception {
        session.customerWithOrder("ned@example.com");
        CustomerFeedBackDetailActivity detail = openOrder("eve@example.com");
        ChatTestSession.waitFor(() -> ((ViewGroup) detail.findViewById(R.id.ll_container_device)).getChildCount() == 1);
        // This button opens the add-note screen, which the next line follows.
        detail.findViewById(R.id.tv_btn).performClick();
        CustomerFeedBackAddNoteActivity note = session.follow(CustomerFeedBackAddNoteActivity.class);
        ((EditText) note.findViewById(R.id.note_edit)).setText("fitted indoors");
        ((Spinner) note.findViewById(R.id.type_spinner)).setSelection(3);
        // Waits for the attachment list to become visible before its footer is used.
        assertTrue(ChatTestSession.waitFor(() -> note.findViewById(R.id.attachment_list).getVisibility() == View.VISIBLE));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        RecyclerView pictures = note.findViewById(R.id.attachment_list);
        ((BaseQuickAdapter<?, ?>) pictures.getAdapter()).getFooterLayout().getChildAt(0).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(note).getNextStartedActivityForResult();
        File photo = ChatTestSession.pickedFile(note, "meter.png");
        // Answers the picker with a 64 by 48 picture. The permissions above were granted before
        // the tap that opened it.
        shadowOf(note).receiveResult(picker.intent, Activity.RESULT_OK, ChatTestSession.pickerResult(photo, 64, 48));
        Screens.save(note, "crm-add-note");

        note.findViewById(R.id.send_button).performClick();

        // The note screen finishing marks the save as done. The follow-up list on page 0 of the
        // detail must then hold the new record.
        assertTrue(ChatTestSession.waitFor(note::isFinishing));
        CustomerFollowBean.ListBean added = (CustomerFollowBean.ListBean) records(detail, 0, R.id.rv_follow_up, 1).getData().get(0);
        assertEquals(3, added.getFollowType());
        assertEquals("fitted indoors", added.getRemark());
        Screens.save(detail, "crm-order-follow-ups");
        // The record's image field is a file id, which must be served under the temporary-file
        // URL.
        HttpResponse<byte[]> served = HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(HttpApi.getTmpFileUrl()
                + added.getCommentImg())).build(), HttpResponse.BodyHandlers.ofByteArray());
        assertEquals(200, served.statusCode());
    }

    @Test
    public void chatFromTheDetailJoinsTheCustomersRoom() throws Exception {
        ChatTestSession.Peer customer = session.customerWithRoom(session.customerWithOrder("ned@example.com"));
        CustomerSupportChatActivity chat = chatFromOrder(session.signUpStaff("eve@example.com"));

        // For a customer who already has a room, the agent is asked to join it. The room id passed
        // to the chat must be the first room listed on the server.
        assertEquals(JoinType.JOIN_CHAT, chat.joinType);
        assertEquals(session.call("GET", "app/imRoomInfo/queryAllPage", "page=1").getJSONObject("data").getJSONArray("list")
                .getJSONObject(0).getString("id"), chat.getIntent().getStringExtra(CustomerSupportChatActivity.ROOM_ID_KEY));
        customer.closeBlocking();
    }

    /** A customer who signed up in the app (an individual) and registered a booster, with no support room yet. */
    private JSONObject customerWithNoRoom() throws Exception {
        // Differs from the other order setups only in the extra parameter string passed on.
        return session.customerWithOrder("ned@example.com", "&appType=1");
    }

    /** The agent opens the customer's order from the CRM and taps its chat: the chat screen the app opens. */
    private CustomerSupportChatActivity chatFromOrder(JSONObject agent) throws Exception {
        CustomerFeedBackDetailActivity detail = openOrder(agent);
        ChatTestSession.waitFor(() -> ((ViewGroup) detail.findViewById(R.id.ll_container_device)).getChildCount() == 1);
        detail.findViewById(R.id.tv_chat).performClick();
        // A one-element array lets the wait lambda store the followed activity, because a lambda
        // cannot assign a local variable.
        CustomerSupportChatActivity[] chat = new CustomerSupportChatActivity[1];
        // follow is retried until the chat activity has been started, so a start that happens
        // later is still caught.
        assertTrue(ChatTestSession.waitFor(() -> (chat[0] = session.follow(CustomerSupportChatActivity.class)) != null));
        return chat[0];
    }

    @Test
    public void chatWithACustomerWithNoRoomReachesTheCustomersSupportChat() throws Exception {
        JSONObject customer = customerWithNoRoom();
        CustomerSupportChatActivity chat = chatFromOrder(session.signUpStaff("eve@example.com"));
        assertTrue(ChatTestSession.accept(chat));
        assertTrue(ChatTestSession.waitFor(() -> IMService.connectState == IMConnectState.IM_CONNECTED));
        // Sets the chat's text through its status model, then taps the hint text. The model being
        // cleared shows the tap consumed the text.
        chat.statusModel.setData2("your booster is registered");
        chat.binding.hintText.performClick();
        assertEquals("", chat.statusModel.getData2());
        Screens.save(chat, "crm-start-chat-no-room");
        assertTrue(ChatTestSession.waitFor(() -> historyOf(chat.chatId) == 1)); // the text has reached the server

        // The same app then signs in as the customer and opens the support chat from the main
        // page. The agent's text must be the first message listed there.
        session.signIn(customer, "INDIVIDUAL");
        session.openMainPage(RegisterUserToolsOrSupportFragment.class).onGroupChatClick(null);
        CustomerServiceChatActivity support = session.follow(CustomerServiceChatActivity.class);
        IMMessageAdapter messages = (IMMessageAdapter) support.binding.messageList.getAdapter();
        // (one app plays both sides here: its socket may hand the agent's text on once more as the user changes)
        assertTrue(ChatTestSession.waitFor(() -> !messages.getData().isEmpty()));
        assertEquals("your booster is registered", messages.getData().get(0).getContext());
        Screens.save(support, "customer-support-chat-agent-text");
    }

    @Test
    public void aTaskAddedFromAChatStartedWithNoRoomIsSavedForTheCustomersRoom() throws Exception {
        JSONObject customer = customerWithNoRoom();
        CustomerSupportChatActivity chat = chatFromOrder(session.signUpStaff("eve@example.com"));
        assertTrue(ChatTestSession.accept(chat));

        // The top-right icon opens the customer's information card, whose task list is expected to
        // show one entry.
        chat.findViewById(R.id.iv_top_right).performClick();
        CustomerInformationActivity card = session.follow(CustomerInformationActivity.class);
        ViewGroup tasks = card.findViewById(R.id.ll_tasks);
        assertTrue(ChatTestSession.waitFor(() -> tasks.getChildCount() == 1));
        tasks.getChildAt(0).performClick();
        // Saves the task through the task details test's helper. The entry then gains a content
        // view, which the next wait checks for.
        CustomerTaskDetailsActivityTest.save(session.follow(AddOrEditTaskActivity.class), "Call back on Monday");

        assertTrue(ChatTestSession.waitFor(() -> tasks.getChildAt(0).findViewById(R.id.tv_content) != null));
        Screens.save(card, "crm-no-room-chat-task");
        JSONObject task = session.call("GET", "app/userTask/queryPage", "page=1").getJSONObject("data").getJSONArray("list").getJSONObject(0);
        assertEquals("Call back on Monday", task.getString("remark"));
        // The task is stored against the chat's room id and the customer's id, even though the
        // chat began with no room.
        assertEquals(chat.chatId, task.getString("roomId"));
        assertEquals(customer.getString("id"), task.getString("userId"));
    }

    @Test
    public void theAgentWhoStartedAChatReopensItAsAMemberAndAnotherAgentIsAskedToJoin() throws Exception {
        customerWithNoRoom();
        JSONObject eve = session.signUpStaff("eve@example.com");
        assertTrue(ChatTestSession.accept(chatFromOrder(eve)));

        // The same agent reopening the chat gets CAN_CHAT with the message input shown. A second
        // agent still gets JOIN_CHAT.
        CustomerSupportChatActivity again = chatFromOrder(eve);
        assertEquals(JoinType.CAN_CHAT, again.joinType);
        assertTrue(ChatTestSession.waitFor(again.binding.messageInput::isShown));
        Screens.save(again, "crm-start-chat-again");

        assertEquals(JoinType.JOIN_CHAT, chatFromOrder(session.signUpStaff("amy@example.com")).joinType);
    }
}
