/*
 * These tests drive the Discovery group screens under Robolectric against a backend reached
 * through a per-test session, checking both what the views show and what the server reports
 * afterwards. Each test opens Discovery, taps into the next screen, and waits for adapter data
 * that loads asynchronously. It then asserts on view state, on the bean bound to a row, or on the
 * intent started next. The members helper reads a group's chatCount back from the server, so a
 * join is confirmed at the backend and not only on screen.
 */
package com.dorredor.boosterus.activity.RegisterUser.Discovery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.chad.library.PullToRefreshRecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.Screens;
import com.dorredor.boosterus.SysApplication;
import com.dorredor.boosterus.bean.DiscoveryGroupMemberBean;
import com.dorredor.boosterus.bean.HotGroupBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A7, A8, A12: groups from Discovery: a hot group or the group list joins a group; a hot group's home page joins it and leads members to its chat, or to its member list when it has no chat. */
@RunWith(RobolectricTestRunner.class)
@Config(application = SysApplication.class)
public class GroupTest {
    /**
     * Signed-in session used by the helper and by every test; setUp replaces it before each test,
     * so a join made in one test does not carry into the next.
     */
    private CommunitySession session;

    @Before
    public void setUp() throws Exception {
        session = new CommunitySession("gus@example.com");
    }

    @After
    public void tearDown() {
        // Each test closes its own session here, so the next setUp starts from a new one.
        session.close();
    }

    /**
     * Reads chatCount from the group home page endpoint; with a single user who has just joined,
     * the tests expect 1.
     */
    private int members(String group) throws Exception {
        return session.call("GET", "app/groupTable/groupHomepage", "groupId=" + group).getJSONObject("data").getIntValue("chatCount");
    }

    @Test
    public void groupListJoinsAGroup() throws Exception {
        DiscoveryFragment discovery = session.openDiscovery();
        // thirdText is the Discovery entry that leads to the full group list.
        discovery.binding.thirdText.performClick();

        DiscoveryGroupListActivity list = CommunitySession.follow(DiscoveryGroupListActivity.class);
        // The rows live on the RecyclerView inside the pull-to-refresh wrapper, so the adapter is
        // taken from that inner view.
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) ((PullToRefreshRecyclerView) list.findViewById(R.id.recyclerview_group))
                .getRecyclerView().getAdapter();
        // Rows arrive asynchronously, so the test waits until both groups are present before
        // reading the first one.
        assertTrue(CommunitySession.waitFor(() -> rows.getData().size() == 2));
        HotGroupBean group = (HotGroupBean) rows.getData().get(0);
        // myGroup starts at 1, and the test later waits for it to become 0, so on this bean 0 is
        // the joined value.
        assertEquals(1, (int) group.getMyGroup());
        Screens.save(list, "group-list");
        // The label is the bean's member count followed by " Joined"; for example, a count of 3
        // gives "3 Joined".
        assertEquals(group.getMenberNum() + " Joined", ((TextView) CommunitySession.row(rows.getRecyclerView(), 0).findViewById(R.id.tv_join_num)).getText().toString());
        CommunitySession.tapInRow(rows, 0, R.id.tv_join_group);

        // The bean captured above is polled, so the join has to update that same bound object for
        // this wait to pass.
        assertTrue(CommunitySession.waitFor(() -> group.getMyGroup() == 0));
        // A single join must appear on the server as one member of the group.
        assertEquals(1, members(group.getId()));
    }

    @Test
    public void groupHomeJoinsFromItsHeader() throws Exception {
        // Gives GR1 a post before Discovery opens, so its home page has content when it loads.
        session.call("POST", "app/community/addDeviceDynamic", "publishContent=Antenna on the roof&dynamicType=0&fileType=IMAGE&groupsId=GR1");
        DiscoveryFragment discovery = session.openDiscovery();
        BaseQuickAdapter<?, ?> hot = (BaseQuickAdapter<?, ?>) discovery.binding.firstRecyclerView.getAdapter();
        assertTrue(CommunitySession.waitFor(() -> hot.getData().size() == 2));
        CommunitySession.tapRow(hot, 0);

        GroupHomePageActivity home = CommunitySession.follow(GroupHomePageActivity.class);
        View join = home.findViewById(R.id.tv_join_group);
        // The join header becomes visible only once the home page data has loaded, so the click
        // waits for VISIBLE.
        assertTrue(CommunitySession.waitFor(() -> join.getVisibility() == View.VISIBLE));
        join.performClick();

        // After a successful join, the header hides itself.
        assertTrue(CommunitySession.waitFor(() -> join.getVisibility() == View.GONE));
        assertEquals(1, members("GR1"));
        CommunitySession.settle();
        // The screenshot is taken after settle, once the join button is already gone.
        Screens.save(home, "group-home-joined");
    }

    @Test
    public void aMemberEntersTheGroupChatFromTheGroupHome() throws Exception {
        // Makes the user a member of GR1 on the server before Discovery opens, so the home page
        // loads in its member state.
        session.call("POST", "app/groupTable/addMyGroup", "groupId=GR1&userId=" + session.user.getId());
        DiscoveryFragment discovery = session.openDiscovery();
        BaseQuickAdapter<?, ?> hot = (BaseQuickAdapter<?, ?>) discovery.binding.firstRecyclerView.getAdapter();
        assertTrue(CommunitySession.waitFor(() -> hot.getData().size() == 2));
        CommunitySession.tapRow(hot, 0);

        GroupHomePageActivity home = CommunitySession.follow(GroupHomePageActivity.class);
        View chat = home.findViewById(R.id.con_group_chat);
        assertTrue(CommunitySession.waitFor(() -> chat.getVisibility() == View.VISIBLE));
        Screens.save(home, "group-home-member");
        // The regex accepts any count followed by " Members chatting", for example "4 Members
        // chatting", because the number is not fixed here.
        assertTrue(((TextView) home.findViewById(R.id.tv_chat_num)).getText().toString().matches("\\d+ Members chatting"));
        chat.performClick();

        // Robolectric records the started intent without launching it, so the test checks the
        // target class and the extra instead.
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(DiscoveryGroupChatActivity.class.getName(), next.getComponent().getClassName());
        // The group id travels in the CUSTOMER_ID extra.
        assertEquals("GR1", next.getStringExtra("CUSTOMER_ID"));
    }

    @Test
    public void aGroupWithoutChatListsItsMembers() throws Exception {
        // Joins GR2, the second hot row, which is the group without a chat.
        session.call("POST", "app/groupTable/addMyGroup", "groupId=GR2&userId=" + session.user.getId());
        DiscoveryFragment discovery = session.openDiscovery();
        BaseQuickAdapter<?, ?> hot = (BaseQuickAdapter<?, ?>) discovery.binding.firstRecyclerView.getAdapter();
        assertTrue(CommunitySession.waitFor(() -> hot.getData().size() == 2));
        CommunitySession.tapRow(hot, 1);

        GroupHomePageActivity home = CommunitySession.follow(GroupHomePageActivity.class);
        // The same con_group_chat view is used; for this group its click opens the member list
        // instead of a chat.
        View members = home.findViewById(R.id.con_group_chat);
        assertTrue(CommunitySession.waitFor(() -> members.getVisibility() == View.VISIBLE));
        members.performClick();

        DiscoveryGroupMemberListActivity list = CommunitySession.follow(DiscoveryGroupMemberListActivity.class);
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) ((PullToRefreshRecyclerView) list.findViewById(R.id.recyclerview_group))
                .getRecyclerView().getAdapter();
        // The only member is the user who joined in setup, so the list must hold exactly one row.
        assertTrue(CommunitySession.waitFor(() -> rows.getData().size() == 1));
        assertEquals(session.user.getId(), ((DiscoveryGroupMemberBean) rows.getData().get(0)).getUserId());
        Screens.save(list, "group-members");
    }

    @Test
    public void aHotGroupJoinsFromDiscovery() throws Exception {
        DiscoveryFragment discovery = session.openDiscovery();
        BaseQuickAdapter<?, ?> hot = (BaseQuickAdapter<?, ?>) discovery.binding.firstRecyclerView.getAdapter();
        assertTrue(CommunitySession.waitFor(() -> hot.getData().size() == 2));
        // Joins through the hot row's own tv_join button, without opening the group's home page.
        CommunitySession.tapInRow(hot, 0, R.id.tv_join);

        // Row 0 is re-read from the adapter on each poll until its myGroup reaches 0.
        assertTrue(CommunitySession.waitFor(() -> ((HotGroupBean) hot.getData().get(0)).getMyGroup() == 0));
        TextView join = CommunitySession.row(discovery.binding.firstRecyclerView, 0).findViewById(R.id.tv_join);
        // The row's label must switch to the joined string resource.
        assertEquals(discovery.getString(R.string.joined), join.getText().toString());
        assertEquals(1, members("GR1"));
    }
}
