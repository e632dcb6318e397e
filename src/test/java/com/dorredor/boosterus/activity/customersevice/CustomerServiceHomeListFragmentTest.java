/*
 * Tests the staff side of the customer-service home under Robolectric. Given a staff address,
 * serviceHomeRooms returns the adapter of the room list, and the tests drive its data and its item
 * click directly. The first test walks up from the list's RecyclerView to view_pager to capture
 * the home screen. It checks the first tab's badge against its title and then opens the room chat.
 * The second test walks up to the view holding iv_filter, reads the filter rows, selects status
 * index 2, submits, and expects the same list to empty.
 */
package com.dorredor.boosterus.activity.customersevice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.tablayout.SlidingTabLayout;
import com.dorredor.boosterus.Screens;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.SysApplication;
import com.dorredor.boosterus.bean.CustomerServiceHomeListBean;
import com.dravira.im.ChatTestSession;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;

/**
 * C4: a customer's new support chat opens a room; the staff's main screen starts on the
 * customer-service home, whose "all" tab lists the room, and a tap opens the room chat; the
 * filter screen, opened from that tab, labels each row with what it lists and narrows the list to
 * the chosen chat status.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = SysApplication.class)
public class CustomerServiceHomeListFragmentTest {
    /**
     * Created anew in setUp and closed in tearDown, so rooms from one test do not reach the next.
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
    public void customersRoomIsListedAndOpens() throws Exception {
        ChatTestSession.Peer customer = session.customerWithRoom(session.signUp("joe@example.com"));
        BaseQuickAdapter<?, ?> rooms = session.serviceHomeRooms("ada@example.com");

        // One customer room exists, so exactly one row is expected, named with the customer's
        // sign-up address.
        assertEquals(1, rooms.getData().size());
        assertEquals("joe@example.com", ((CustomerServiceHomeListBean.ListBean) rooms.getData().get(0)).getUserInfo().getName());
        // The walk climbs parents from the RecyclerView to the view_pager. That view's parent
        // holds the whole home screen, including tab_layout.
        View home = rooms.getRecyclerView();
        while (home.getId() != R.id.view_pager) home = (View) home.getParent();
        Screens.save((View) home.getParent(), "service-home");
        // the Inbox tab's badge sits beside its word, not over it
        SlidingTabLayout tabs = ((View) home.getParent()).findViewById(R.id.tab_layout);
        // The badge must start at or after the title's right edge. For example, a title ending at
        // 120 px needs a badge whose left is 120 or more.
        assertTrue(tabs.getMsgView(0).getLeft() >= tabs.getTitleView(0).getRight());
        // The item listener is called directly with a null view and position 0, opening the only
        // room.
        rooms.getOnItemClickListener().onItemClick(rooms, null, 0);
        // follow returning non-null shows that the room chat screen was started.
        assertTrue(ChatTestSession.waitFor(() -> session.follow(CustomerSupportChatActivity.class) != null));
        customer.closeBlocking();
    }

    @Test
    public void filterOnAnotherChatStatusLeavesTheRoomOut() throws Exception {
        ChatTestSession.Peer customer = session.customerWithRoom(session.signUp("lea@example.com"));
        BaseQuickAdapter<?, ?> rooms = session.serviceHomeRooms("bea@example.com");
        assertEquals(1, rooms.getData().size());

        // The climb stops at the first ancestor that contains iv_filter, which is the tab page
        // holding the filter button.
        View tab = rooms.getRecyclerView();
        while (tab.findViewById(R.id.iv_filter) == null) tab = (View) tab.getParent();
        tab.findViewById(R.id.iv_filter).performClick();
        CustomerServiceHomeFilterActivity filter = session.follow(CustomerServiceHomeFilterActivity.class);
        // The rows are filled asynchronously, so both tags and device model are waited on
        // together.
        assertTrue(ChatTestSession.waitFor(() -> "VIP".equals(listed(filter, R.string.tags)) && "BX-300".equals(listed(filter, R.string.device_model))));
        // The source row's first real choice must equal the first entry of the device_source
        // string array.
        assertEquals(filter.getResources().getStringArray(R.array.device_source)[0], listed(filter, R.string.device_info_source));
        Spinner status = filter.findViewById(R.id.spinner_status);
        // Index 2 is a status that the listed room does not have, so the narrowed list must come
        // back empty.
        status.setSelection(2);
        Screens.save(filter, "service-home-filter");
        // Idling the main looper for 100 ms lets the spinner deliver its selection before the
        // submit reads it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        filter.findViewById(R.id.tv_filter).performClick();

        // Emptiness is read from the adapter that opened the filter, so the filter's result must
        // be applied back to that list.
        assertTrue(ChatTestSession.waitFor(() -> rooms.getData().isEmpty()));
        customer.closeBlocking();
    }

    /** The first choice after "all" in the filter's row of this label. */
    private static Object listed(CustomerServiceHomeFilterActivity filter, int label) {
        // listed relies on each row's label and its spinner sharing one parent, with the spinner
        // as child 1.
        ArrayList<View> found = new ArrayList<>();
        // The search finds views whose text equals the label string, and the first match is taken
        // as the row's label.
        filter.getWindow().getDecorView().findViewsWithText(found, filter.getString(label), View.FIND_VIEWS_WITH_TEXT);
        SpinnerAdapter choices = ((Spinner) ((ViewGroup) found.get(0).getParent()).getChildAt(1)).getAdapter();
        // Entry 0 is "all", so an adapter with one entry or none yields null.
        return choices.getCount() > 1 ? choices.getItem(1) : null;
    }
}
