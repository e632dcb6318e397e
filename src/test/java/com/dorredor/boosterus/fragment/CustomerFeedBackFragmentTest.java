/*
 * Exercises the staff CRM pages under Robolectric against a ChatTestSession, which setUp creates
 * for every test and tearDown closes. Each test first builds server state through session.call
 * requests and the seeding helpers: customers with device orders, chat rooms, tags and call-back
 * tasks. It then opens the agent's CRM ViewPager with crmPages and reads or clicks rows on its
 * pages. The tests use page 0 for orders (rv_feedback), page 1 for tasks (rv_task) and page 2 for
 * tags (rv_tag). The page and rowView helpers reach into those views. Every test that holds a
 * customer Peer closes it with closeBlocking before it ends.
 */
package com.dorredor.boosterus.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.PullToRefreshRecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorredor.boosterus.Screens;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.SysApplication;
import com.dorredor.boosterus.activity.customersevice.CustomerBottomSheetDialogFragment;
import com.dorredor.boosterus.activity.customersevice.CustomerSupportChatActivity;
import com.dorredor.boosterus.activity.customersevice.CustomerTagListFilterActivity;
import com.dorredor.boosterus.bean.CustomerCRMTagsListBean;
import com.dorredor.boosterus.bean.CustomerFeedBackBean;
import com.dorredor.boosterus.bean.CustomerServiceInfoBean;
import com.dorredor.boosterus.bean.CustomerTaskBean;
import com.dorredor.boosterus.databinding.FragmentCustomerFeedbackListBinding;
import com.dorredor.boosterus.util.StringUtil;
import com.dravira.im.ChatTestSession;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * C6: the staff's CRM tab (re-visit, tasks, tags): a customer's device registration is listed for
 * re-visit and can be transferred to another agent, the tags page lists tagged customers by name and
 * filters them by tag, and the tasks page completes a task.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = SysApplication.class)
public class CustomerFeedBackFragmentTest {
    /**
     * Assigned anew in setUp; JUnit builds a fresh test instance per test method, so no test sees
     * another's session object.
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

    /** The chat room the customer's first message opened, looked up as the signed-in agent. */
    private String roomOf(JSONObject customer) throws Exception {
        // Only the first page of the room list is searched, so a room that falls on a later page
        // is not found.
        JSONArray rooms = session.call("GET", "app/imRoomInfo/queryAllPage", "page=1").getJSONObject("data").getJSONArray("list");
        for (int i = 0; i < rooms.size(); i++) {
            // The first room whose userId equals the customer's id wins; its room id, not the user
            // id, is returned.
            if (customer.getString("id").equals(rooms.getJSONObject(i).getString("userId"))) return rooms.getJSONObject(i).getString("id");
        }
        // With no matching room the callers put the literal text "null" into their roomId
        // parameter.
        return null;
    }

    /** A customer with a device order and a chat room, whom the agent tags with the given tag. */
    private ChatTestSession.Peer taggedCustomer(String email, JSONObject agent, String... tagIds) throws Exception {
        JSONObject customer = session.customerWithOrder(email);
        ChatTestSession.Peer socket = session.customerWithRoom(customer);
        // The agent signs in only after the customer and room exist, so the tag request and the
        // room lookup in roomOf both run as the agent.
        session.signIn(agent, "CUSTOMER_SUPPORT");
        // Builds a JSON array with one object per tag id: for "T1", "T2" the join gives
        // [{"tagId":"T1"},{"tagId":"T2"}], and a single "T2" gives [{"tagId":"T2"}].
        session.call("POST", "app/userTag", "csName=eve&roomId=" + roomOf(customer) + "&jsonStr=[{\"tagId\":\"" + String.join("\"},{\"tagId\":\"", tagIds) + "\"}]");
        // The customer's socket is handed back so the test can close it when it is done.
        return socket;
    }

    /** A call-back task the agent sets, for himself, in the customer's room. */
    private void taskFor(JSONObject customer, JSONObject agent) throws Exception {
        // Signs the agent in again, because the callers may have left a different user signed in
        // after creating the customer and room.
        session.signIn(agent, "CUSTOMER_SUPPORT");
        // taskUser is the agent's own id, so the task lands on the same agent's task list; the
        // remark is URL-encoded, with %20 for the space.
        session.call("POST", "app/userTask", "remTime=2030-01-02T10:00:00.000Z&remark=call%20back&taskUser=" + agent.getString("id")
                + "&taskUserName=eve&csName=eve&roomId=" + roomOf(customer));
    }

    /** A child view of a list row, once the list has laid its rows out. */
    private static View rowView(Fragment page, int list, int position, int id) {
        // Advances the main looper by 100 ms so the adapter binds its rows; getViewByPosition can
        // only return a child of a row that has been laid out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        PullToRefreshRecyclerView rows = page.getView().findViewById(list);
        // The pull-to-refresh widget wraps the real RecyclerView, and the cast assumes its adapter
        // is a BaseQuickAdapter.
        return ((BaseQuickAdapter<?, ?>) rows.getRecyclerView().getAdapter()).getViewByPosition(rows.getRecyclerView(), position, id);
    }

    private static Fragment page(ViewPager pages, int index) {
        // Reads the fragment at the given pager index straight from the adapter rather than from
        // the pager's current page.
        return ((FragmentPagerAdapter) pages.getAdapter()).getItem(index);
    }

    @Test
    public void taggedCustomerIsListed() throws Exception {
        JSONObject eve = session.signUpStaff("eve@example.com");
        ChatTestSession.Peer customer = taggedCustomer("ned@example.com", eve, "T2");

        ViewPager pages = session.crmPages(eve);
        // rows gets the pager, the page index, the list id and the row count the test then
        // expects; one order belongs to the single customer.
        assertEquals(1, ChatTestSession.rows(pages, 0, R.id.rv_feedback, 1).getData().size());
        Screens.save((View) pages.getParent(), "crm-tab-orders");
        BaseQuickAdapter<?, ?> tagged = ChatTestSession.rows(pages, 2, R.id.rv_tag, 1);
        // The tag row's user name is expected to equal the customer's sign-up email.
        assertEquals("ned@example.com", ((CustomerCRMTagsListBean) tagged.getData().get(0)).getUserInfo().getName());
        Screens.save(page(pages, 2).getView(), "crm-tab-tags");
        customer.closeBlocking();
    }

    @Test
    public void aCustomerWithTwoTagsIsListedOnceWithHisEmailAndBothTags() throws Exception {
        JSONObject eve = session.signUpStaff("eve@example.com");
        ChatTestSession.Peer customer = taggedCustomer("ned@example.com", eve, "T1", "T2");

        ViewPager pages = session.crmPages(eve);
        BaseQuickAdapter<?, ?> tagged = ChatTestSession.rows(pages, 2, R.id.rv_tag, 1);

        assertEquals(1, tagged.getData().size());
        // The email column is prefixed with "E-mail:" and masked through StringUtil.maskEmail, so
        // the expected text is built the same way.
        assertEquals("E-mail:" + StringUtil.maskEmail("ned@example.com"), ((TextView) rowView(page(pages, 2), R.id.rv_tag, 0, R.id.tv_email)).getText().toString());
        // The flow layout is expected to hold one child per tag; two children in a single row show
        // both tags on one customer.
        assertEquals(2, ((ViewGroup) rowView(page(pages, 2), R.id.rv_tag, 0, R.id.flowlayout)).getChildCount());
        Screens.save(page(pages, 2).getView(), "crm-tab-tags-two");
        customer.closeBlocking();
    }

    @Test
    public void anAgentWhoAcceptedARoomReopensItFromTheTaskListAndCanType() throws Exception {
        JSONObject ned = session.signUp("ned@example.com");
        ChatTestSession.Peer customer = session.customerWithRoom(ned);
        JSONObject eve = session.signUpStaff("eve@example.com");
        // The agent must accept the customer's room before the task is set; accept is expected to
        // report success.
        assertTrue(ChatTestSession.accept(session.openRoomChat(eve)));
        taskFor(ned, eve);

        BaseQuickAdapter<?, ?> tasks = ChatTestSession.rows(session.crmPages(eve), 1, R.id.rv_task, 1);
        // Fires the row listener directly with a null view; the listener must use only the adapter
        // and the position.
        tasks.getOnItemClickListener().onItemClick(tasks, null, 0);
        // Uses a one-element array so the lambda below can store the activity it finds.
        CustomerSupportChatActivity[] chat = new CustomerSupportChatActivity[1];
        assertTrue(ChatTestSession.waitFor(() -> (chat[0] = session.follow(CustomerSupportChatActivity.class)) != null));

        // The chat counts as ready to type once its message input is shown.
        assertTrue(ChatTestSession.waitFor(chat[0].binding.messageInput::isShown));
        Screens.save(chat[0], "crm-task-chat");
        customer.closeBlocking();
    }

    @Test
    public void tagFilterKeepsTheCustomersOfTheChosenTag() throws Exception {
        JSONObject eve = session.signUpStaff("eve@example.com");
        ChatTestSession.Peer vip = taggedCustomer("vic@example.com", eve, "T1");
        ChatTestSession.Peer installer = taggedCustomer("ned@example.com", eve, "T2");
        ViewPager pages = session.crmPages(eve);
        // Two tagged customers means the tag list is expected to show two rows before filtering.
        BaseQuickAdapter<?, ?> tagged = ChatTestSession.rows(pages, 2, R.id.rv_tag, 2);

        // The filter button lives in the parent fragment's view, not in the tag page's own view.
        page(pages, 2).getParentFragment().getView().findViewById(R.id.iv_top_right).performClick();
        CustomerTagListFilterActivity filter = session.follow(CustomerTagListFilterActivity.class);
        ViewGroup tags = filter.findViewById(R.id.flowlayout);
        // Waits for four tag chips from the server; the checkbox step below needs the chips to
        // exist.
        assertTrue(ChatTestSession.waitFor(() -> tags.getChildCount() == 4));
        ((CheckBox) tags.getChildAt(0).findViewById(R.id.checkbox)).setChecked(true);
        Screens.save(filter, "crm-tag-filter");
        filter.findViewById(R.id.tv_filter).performClick();

        // After Filter, the same adapter instance is expected to shrink to one row; the assertion
        // below expects the first chip to be vic's tag.
        assertTrue(ChatTestSession.waitFor(() -> tagged.getData().size() == 1));
        assertEquals("vic@example.com", ((CustomerCRMTagsListBean) tagged.getData().get(0)).getUserInfo().getName());
        vip.closeBlocking();
        installer.closeBlocking();
    }

    @Test
    public void orderTransferredToAnotherAgentIsTheirs() throws Exception {
        session.customerWithOrder("ned@example.com");
        session.signUpStaff("max@example.com");
        ViewPager pages = session.crmPages(session.signUpStaff("eve@example.com"));
        BaseQuickAdapter<?, ?> orders = ChatTestSession.rows(pages, 0, R.id.rv_feedback, 1);
        // The forward button on order row 0 opens the transfer sheet as a child fragment of the
        // orders page.
        rowView(page(pages, 0), R.id.rv_feedback, 0, R.id.tv_forward).performClick();
        // The wait's result is not asserted; if no sheet appears, the cast below fails on an empty
        // fragment list.
        ChatTestSession.waitFor(() -> !page(pages, 0).getChildFragmentManager().getFragments().isEmpty());
        CustomerBottomSheetDialogFragment sheet = (CustomerBottomSheetDialogFragment) page(pages, 0).getChildFragmentManager().getFragments().get(0);
        // Two agents exist, max and eve, so the sheet's agent list is expected to show two rows.
        BaseQuickAdapter<?, ?> agents = ChatTestSession.rows(sheet.getView().findViewById(R.id.recyclerview_topic), 2);
        Screens.save(sheet.getDialog().getWindow().getDecorView(), "crm-transfer-sheet");
        // The order of the two agents is not fixed, so the index is chosen by name: 0 if row 0 is
        // max, otherwise 1.
        int max = ((CustomerServiceInfoBean) agents.getData().get(0)).getName().equals("max@example.com") ? 0 : 1;

        agents.getOnItemClickListener().onItemClick(agents, null, max);

        // The transfer is checked on the order list: its first row's taskUserName must become max.
        assertTrue(ChatTestSession.waitFor(() -> "max@example.com".equals(((CustomerFeedBackBean.ListBean) orders.getData().get(0)).getTaskUserName())));
    }

    @Test
    public void transferWithNoOrderChosenIsRefused() throws Exception {
        session.customerWithOrder("ned@example.com");
        ViewPager pages = session.crmPages(session.signUpStaff("eve@example.com"));
        // Waits for the single order row so the list is loaded before its binding is used.
        ChatTestSession.rows(pages, 0, R.id.rv_feedback, 1);
        FragmentCustomerFeedbackListBinding list = DataBindingUtil.getBinding(page(pages, 0).getView());
        // ivForward is clicked first, and then tvForward with no row checked; that second click
        // must be refused.
        list.ivForward.performClick();

        list.tvForward.performClick();

        // The refusal shows a toast and, as the next check shows, no transfer sheet is added.
        assertEquals("Please select at least one", ShadowToast.getTextOfLatestToast());
        assertTrue(page(pages, 0).getChildFragmentManager().getFragments().isEmpty());
    }

    @Test
    public void filterOnAllListsEveryOrderAgain() throws Exception {
        session.customerWithOrder("ned@example.com");
        ViewPager pages = session.crmPages(session.signUpStaff("eve@example.com"));
        BaseQuickAdapter<?, ?> orders = ChatTestSession.rows(pages, 0, R.id.rv_feedback, 1);
        FragmentCustomerFeedbackListBinding list = DataBindingUtil.getBinding(page(pages, 0).getView());

        // Choosing status_tab3 is expected to leave this lone order out, emptying the list.
        filterOnStatus(list, R.id.status_tab3);
        assertTrue(ChatTestSession.waitFor(() -> orders.getData().isEmpty()));
        filterOnStatus(list, R.id.status_tab1);

        // Choosing status_tab1 afterwards must bring the order back into the same adapter.
        assertTrue(ChatTestSession.waitFor(() -> orders.getData().size() == 1));
    }

    /** Filter, a status, then the popup's Filter button. */
    private static void filterOnStatus(FragmentCustomerFeedbackListBinding list, int status) {
        // The filter icon opens a popup; ShadowApplication's latest popup window is that popup, so
        // its content view is searched for the status and Filter buttons.
        list.ivFilter.performClick();
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        popup.findViewById(status).performClick();
        Screens.save(popup, "crm-orders-filter");
        popup.findViewById(R.id.tv_filter).performClick();
    }

    @Test
    public void taskIsCompletedFromTheTaskList() throws Exception {
        JSONObject ned = session.signUp("ned@example.com");
        ChatTestSession.Peer customer = session.customerWithRoom(ned);
        JSONObject eve = session.signUpStaff("eve@example.com");
        taskFor(ned, eve);
        ViewPager pages = session.crmPages(eve);
        BaseQuickAdapter<?, ?> tasks = ChatTestSession.rows(pages, 1, R.id.rv_task, 1);
        Screens.save(page(pages, 1).getView(), "crm-tab-tasks");

        // Clicks the complete button of task row 0.
        rowView(page(pages, 1), R.id.rv_task, 0, R.id.tv_complete).performClick();

        // Completion is read from the task bean's status, which must turn to 1 in the same
        // adapter.
        assertTrue(ChatTestSession.waitFor(() -> ((CustomerTaskBean) tasks.getData().get(0)).getStatus() == 1));
        customer.closeBlocking();
    }
}
