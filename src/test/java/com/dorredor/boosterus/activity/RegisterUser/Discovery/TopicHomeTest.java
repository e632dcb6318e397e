/*
 * Follows the path from Discovery's hot topics to a topic's home page, and from a group home to
 * the topics of its posts, against a backend reached via CommunitySession. setUp adds one topic
 * with one post in it. The second test adds a topic whose post is in group GR1. Every step waits
 * for its list or text to load before tapping, and follows the activity each tap starts.
 */
package com.dorredor.boosterus.activity.RegisterUser.Discovery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.chad.library.PullToRefreshRecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.Screens;
import com.dorredor.boosterus.SysApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A9: Discovery's hot topics lead to all topics, and a topic there opens its home page; a group home leads to the group's topics. */
@RunWith(RobolectricTestRunner.class)
@Config(application = SysApplication.class)
public class TopicHomeTest {
    /**
     * Backend session for the test user; recreated before each test and closed after it.
     */
    private CommunitySession session;

    @Before
    public void setUp() throws Exception {
        session = new CommunitySession("tom@example.com");
        // Adding the topic answers its id in data, which the post below is filed under.
        String topic = session.call("POST", "app/groupTable/add", "themeName=Range tips").getString("data");
        session.call("POST", "app/community/addDeviceDynamic", "publishContent=Two bars more upstairs&dynamicType=0&fileType=IMAGE&themeId=" + topic);
    }

    @After
    public void tearDown() {
        session.close();
    }

    @Test
    public void allTopicsOpenATopicHome() throws Exception {
        DiscoveryFragment discovery = session.openDiscovery();
        BaseQuickAdapter<?, ?> hot = (BaseQuickAdapter<?, ?>) discovery.binding.secondRecyclerView.getAdapter();
        // The entry to all topics is the hot list's footer, so the test waits until that one
        // footer exists.
        assertTrue(CommunitySession.waitFor(() -> hot.getFooterLayoutCount() == 1));
        hot.getFooterLayout().getChildAt(0).performClick();

        AllHotTopicActivity all = CommunitySession.follow(AllHotTopicActivity.class);
        PullToRefreshRecyclerView list = all.findViewById(R.id.recyclerview_topic);
        BaseQuickAdapter<?, ?> topics = (BaseQuickAdapter<?, ?>) list.getRecyclerView().getAdapter();
        assertTrue(CommunitySession.waitFor(() -> topics.getData().size() == 1));
        Screens.save(all, "all-topics");
        // Each topic row shows its view count as a number followed by " Views".
        assertTrue(((TextView) CommunitySession.row(list.getRecyclerView(), 0).findViewById(R.id.tv_number)).getText().toString().matches("\\d+ Views"));
        CommunitySession.tapRow(topics, 0);

        TopicHomePageActivity home = CommunitySession.follow(TopicHomePageActivity.class);
        TextView name = home.findViewById(R.id.tv_topic_name);
        assertTrue(CommunitySession.waitFor(() -> "Range tips".contentEquals(name.getText())));
        CommunitySession.settle();
        // the topic's one post is its count of discussions
        assertTrue(((TextView) home.findViewById(R.id.tv_join_num)).getText().toString().matches("\\(1\\D+\\)"));
        Screens.save(home, "topic-home");
        assertTrue(((TextView) home.findViewById(R.id.tv_join_num)).getText().toString().matches("\\(\\d+ Discussions\\)"));
    }

    @Test
    public void groupHomeListsTheTopicsOfItsPosts() throws Exception {
        // A second topic, whose only post is in group GR1; the first topic's post has no group.
        String topic = session.call("POST", "app/groupTable/add", "themeName=Group tips").getString("data");
        session.call("POST", "app/community/addDeviceDynamic", "publishContent=antenna up&dynamicType=0&fileType=IMAGE&groupsId=GR1&themeId=" + topic);
        DiscoveryFragment discovery = session.openDiscovery();
        BaseQuickAdapter<?, ?> hot = (BaseQuickAdapter<?, ?>) discovery.binding.firstRecyclerView.getAdapter();
        // The group list has two rows once loaded; the first is the group tapped next.
        assertTrue(CommunitySession.waitFor(() -> hot.getData().size() == 2));
        CommunitySession.tapRow(hot, 0);

        View topics = CommunitySession.follow(GroupHomePageActivity.class).findViewById(R.id.tv_topic);
        // The topics entry of the group home is only visible once the page has loaded.
        assertTrue(CommunitySession.waitFor(() -> topics.getVisibility() == View.VISIBLE));
        topics.performClick();
        AllHotTopicActivity all = CommunitySession.follow(AllHotTopicActivity.class);
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) ((PullToRefreshRecyclerView) all.findViewById(R.id.recyclerview_topic)).getRecyclerView().getAdapter();
        // Only the topic of the group's post is listed, not the topic added in setUp.
        assertTrue(CommunitySession.waitFor(() -> rows.getData().size() == 1));
        CommunitySession.tapRow(rows, 0);

        TextView name = CommunitySession.follow(TopicHomePageActivity.class).findViewById(R.id.tv_topic_name);
        // The opened home page is that of the group's topic.
        assertTrue(CommunitySession.waitFor(() -> "Group tips".contentEquals(name.getText())));
    }
}
