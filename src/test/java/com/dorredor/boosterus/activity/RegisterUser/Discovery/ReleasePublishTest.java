/*
 * Publishes a post through the editor against a backend reached via CommunitySession. Setup on the
 * backend adds a topic, signs up a second user and makes the session user follow them, so each
 * picker has a known content. The test then opens the editor from Discovery and picks a group on a
 * separate screen whose result is handed back by hand. The topic and the user to mention come from
 * bottom sheets found in the fragment manager. Finally it sets the text, publishes, and checks
 * both the finish screen and the stored post.
 */
package com.dorredor.boosterus.activity.RegisterUser.Discovery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.PullToRefreshRecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.Screens;
import com.dorredor.boosterus.SysApplication;
import com.dorredor.boosterus.bean.HotTopicBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A5: a text post written in the editor (opened by Discovery's publish button), with a group, a topic and a followed user
 * picked with the editor's own controls, is published to the server and the finish screen follows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = SysApplication.class)
public class ReleasePublishTest {
    /**
     * Backend session for the test user; recreated before the test and closed after it.
     */
    private CommunitySession session;

    @Before
    public void setUp() throws Exception {
        session = new CommunitySession("rita@example.com");
    }

    @After
    public void tearDown() {
        session.close();
    }

    @Test
    public void textPostIsPublishedInAGroupAndTopic() throws Exception {
        // Adds the single topic the topic sheet lists.
        session.call("POST", "app/groupTable/add", "themeName=Range tips");
        JSONObject oli = session.signUp("oli@example.com");
        // The session user follows the second user, who is then the one entry in the mention
        // sheet.
        session.call("POST", "app/communityUser/addAttention", "passiveUserId=" + oli.getString("id") + "&userId=" + session.user.getId());
        // The left image in Discovery's header opens the editor.
        session.openDiscovery().binding.leftImage.performClick();
        ReleaseActivity activity = CommunitySession.follow(ReleaseActivity.class);
        Screens.save(activity, "release");

        activity.findViewById(R.id.tv_release_group).performClick();
        GroupListSelectActivity groups = CommunitySession.follow(GroupListSelectActivity.class);
        BaseQuickAdapter<?, ?> groupRows = (BaseQuickAdapter<?, ?>) ((PullToRefreshRecyclerView) groups.findViewById(R.id.recyclerview_group))
                .getRecyclerView().getAdapter();
        // Waits for the group list to load its two rows before tapping one.
        assertTrue(CommunitySession.waitFor(() -> groupRows.getData().size() == 2));
        Screens.save(groups, "release-group-select");
        // The first group row is the one whose id GR1 the post is checked for below.
        CommunitySession.tapRow(groupRows, 0);
        // Robolectric does not route results between activities, so the group screen's result code
        // and intent are handed to the editor here.
        shadowOf(activity).receiveResult(new Intent(activity, GroupListSelectActivity.class),
                shadowOf(groups).getResultCode(), shadowOf(groups).getResultIntent());

        activity.findViewById(R.id.iv_topic).performClick();
        // Runs pending main-thread work so the sheet fragment is added before it is looked up.
        CommunitySession.settle();
        // The sheet is looked up by type, since the test holds no other reference to it.
        TopicBottomSheetDialogFragment topics = sheet(activity, TopicBottomSheetDialogFragment.class);
        BaseQuickAdapter<?, ?> topicRows = (BaseQuickAdapter<?, ?>) ((PullToRefreshRecyclerView) topics.getView().findViewById(R.id.recyclerview_topic))
                .getRecyclerView().getAdapter();
        // The only topic is the one added at the start of the test.
        assertTrue(CommunitySession.waitFor(() -> topicRows.getData().size() == 1));
        // A dialog draws in its own window, so that window's decor view is saved, not the
        // activity.
        Screens.save(topics.getDialog().getWindow().getDecorView(), "release-topic-select");
        CommunitySession.tapRow(topicRows, 0);
        CommunitySession.settle();

        activity.findViewById(R.id.iv_aite).performClick();
        CommunitySession.settle();
        FocusBottomSheetDialogFragment people = sheet(activity, FocusBottomSheetDialogFragment.class);
        BaseQuickAdapter<?, ?> peopleRows = (BaseQuickAdapter<?, ?>) ((PullToRefreshRecyclerView) people.getView().findViewById(R.id.recyclerview_aite))
                .getRecyclerView().getAdapter();
        assertTrue(CommunitySession.waitFor(() -> peopleRows.getData().size() == 1));
        Screens.save(people.getDialog().getWindow().getDecorView(), "release-mention-select");
        CommunitySession.tapRow(peopleRows, 0);
        CommunitySession.settle();

        // Sets the text through the binding's data model, the value the editor publishes.
        activity.binding.getDataModel().setData1("My booster works well");
        CommunitySession.settle();
        Screens.save(activity, "release-filled");
        // The top-right title is the publish action.
        activity.findViewById(R.id.tv_top_right_title).performClick();

        // The editor closes after the backend accepts the post.
        assertTrue(CommunitySession.waitFor(activity::isFinishing));
        Intent finish = shadowOf(activity).getNextStartedActivity();
        // The editor starts the finish screen as it closes.
        assertEquals(ReleaseFinishActivity.class.getName(), finish.getComponent().getClassName());
        // The finish screen is built here only to save its picture.
        Screens.save(Robolectric.buildActivity(ReleaseFinishActivity.class, finish).setup().get(), "release-finish");
        // The newest post is the first record of the first page.
        JSONObject post = session.call("GET", "app/community/queryPostNewsInfo", "page=1&pageSize=10")
                .getJSONObject("data").getJSONArray("records").getJSONObject(0);
        assertEquals("My booster works well", post.getString("publishContent"));
        assertEquals("GR1", post.getString("groupsId"));
        // The stored topic id must be that of the topic row tapped in the sheet.
        assertEquals(((HotTopicBean.RecordsBean) topicRows.getData().get(0)).getId(), post.getString("themeId"));
        // The mentioned user's id is stored followed by a comma.
        assertEquals(oli.getString("id") + ",", post.getString("atUserId"));
    }

    /** The bottom sheet of that type the screen shows (the last one added). */
    private static <T extends Fragment> T sheet(FragmentActivity activity, Class<T> type) {
        // Stays null when no fragment of the type is present.
        T found = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // Every match overwrites the previous one, so the last added fragment of the type
            // wins.
            if (type.isInstance(f)) found = type.cast(f);
        }
        return found;
    }
}
