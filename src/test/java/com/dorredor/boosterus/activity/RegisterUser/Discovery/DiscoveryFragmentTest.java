package com.dorredor.boosterus.activity.RegisterUser.Discovery;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.Screens;
import com.dorredor.boosterus.SysApplication;

import cn.jzvd.JzvdStd;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A1: the Discovery page of the main screen fills its hot groups, hot topics and post list (a video post with its player)
 * from the server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = SysApplication.class)
public class DiscoveryFragmentTest {
    private CommunitySession session;

    @Before
    public void setUp() throws Exception {
        session = new CommunitySession("ida@example.com");
        session.call("POST", "app/groupTable/add", "themeName=Range tips");
        session.call("POST", "app/community/addDeviceDynamic", "publishContent=Indoor bars doubled&dynamicType=0&fileType=IMAGE&groupsId=GR1");
        // The VIDEO file type is what should make this post's row carry the JzvdStd player checked
        // below.
        session.call("POST", "app/community/addDeviceDynamic", "publishContent=How I mounted the antenna&dynamicType=0&fileType=VIDEO");
    }

    @After
    public void tearDown() {
        session.close();
    }

    @Test
    public void hotGroupsTopicsAndPostsAreShown() throws Exception {
        DiscoveryFragment discovery = session.openDiscovery();
        BaseQuickAdapter<?, ?> groups = (BaseQuickAdapter<?, ?>) discovery.binding.firstRecyclerView.getAdapter();
        // Hot groups are only required to be non-empty, not to reach an exact count.
        assertTrue(CommunitySession.waitFor(() -> groups.getData().size() > 0));
        BaseQuickAdapter<?, ?> topics = (BaseQuickAdapter<?, ?>) discovery.binding.secondRecyclerView.getAdapter();
        // Exactly one topic is expected: the theme added in setUp.
        assertTrue(CommunitySession.waitFor(() -> topics.getData().size() == 1));
        RecyclerView posts = CommunitySession.shownPosts(discovery).binding.recyclerView.getRecyclerView();
        // Two rows means both seeded posts are listed.
        assertTrue(CommunitySession.waitFor(() -> ((BaseQuickAdapter<?, ?>) posts.getAdapter()).getData().size() == 2));
        // Row 0 must hold a JzvdStd player, so the first drawn row is expected to be the video
        // post.
        assertTrue(CommunitySession.row(posts, 0).findViewById(R.id.jz_video) instanceof JzvdStd);
        Screens.save(discovery.getActivity(), "discovery");

        discovery.binding.topTitle.findViewById(R.id.iv_top_right).performClick();
        // The popup is found as the application's latest popup window, and its content view is
        // what gets saved.
        Screens.save(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "discovery-menu");
    }
}
