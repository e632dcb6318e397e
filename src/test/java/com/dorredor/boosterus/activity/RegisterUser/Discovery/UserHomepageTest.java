/*
 * Checks another user's home page and Discovery's follow lists against a backend reached via
 * CommunitySession. setUp signs up a second user, who publishes one post, so Discovery shows that
 * author. One test follows them from their home page, reached through the post's avatar, and
 * checks the backend's follow list. The other sets up a mutual follow and opens both lists through
 * Discovery's top-right popup menu.
 */
package com.dorredor.boosterus.activity.RegisterUser.Discovery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.PullToRefreshRecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.Screens;
import com.dorredor.boosterus.SysApplication;
import com.dorredor.boosterus.bean.MyFocusBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

/** A11: another user's home page, opened from a post, follows them; Discovery's menu lists follows and followers. */
@RunWith(RobolectricTestRunner.class)
@Config(application = SysApplication.class)
public class UserHomepageTest {
    /**
     * Backend session for the test user; recreated before each test and closed after it.
     */
    private CommunitySession session;
    /**
     * The second user's sign-up data, with the id and token the tests use.
     */
    private JSONObject oli;

    @Before
    public void setUp() throws Exception {
        session = new CommunitySession("una@example.com");
        oli = session.signUp("oli@example.com");
        // The post is published with the second user's token, so its author is them.
        session.callAs(oli.getString("token"), "POST", "app/community/addDeviceDynamic", "publishContent=hi&dynamicType=0&fileType=IMAGE");
    }

    @After
    public void tearDown() {
        session.close();
    }

    @Test
    public void homepageFollowsTheAuthor() throws Exception {
        DiscoveryFragment discovery = session.openDiscovery();
        DynamicFragment posts = CommunitySession.shownPosts(discovery);
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) posts.binding.recyclerView.getRecyclerView().getAdapter();
        assertTrue(CommunitySession.waitFor(() -> rows.getData().size() == 1));
        // The avatar in the post row opens the author's home page.
        CommunitySession.tapInRow(rows, 0, R.id.iv_head);

        DiscoveryHomepageActivity home = CommunitySession.follow(DiscoveryHomepageActivity.class);
        TextView follow = home.findViewById(R.id.tv_join);
        assertTrue(CommunitySession.waitFor(() -> "oli".contentEquals(((TextView) home.findViewById(R.id.tv_name)).getText())));
        // The button reads follow before the tap, since the session user does not follow the
        // author yet.
        assertEquals(home.getString(R.string.follow), follow.getText().toString());
        follow.performClick();

        // The label changes to following once the backend has taken the follow.
        assertTrue(CommunitySession.waitFor(() -> home.getString(R.string.following).contentEquals(follow.getText())));
        CommunitySession.settle();
        Screens.save(home, "user-home");
        // The author's one post has no likes.
        assertEquals("0 Likes", ((TextView) home.findViewById(R.id.tv_thumbUpCount)).getText().toString());
        // The first record of the backend's follow list is the author just followed.
        assertEquals(oli.getString("id"), session.call("GET", "app/communityUser/queryMyAttention", "page=1&pageSize=10")
                .getJSONObject("data").getJSONArray("records").getJSONObject(0).getString("userId"));
    }

    @Test
    public void menuListsFollowsAndFollowers() throws Exception {
        // Each user follows the other, one call with each user's own token, so both lists hold the
        // other one.
        session.call("POST", "app/communityUser/addAttention", "passiveUserId=" + oli.getString("id") + "&userId=" + session.user.getId());
        session.callAs(oli.getString("token"), "POST", "app/communityUser/addAttention", "passiveUserId=" + session.user.getId() + "&userId=" + oli.getString("id"));
        DiscoveryFragment discovery = session.openDiscovery();

        for (int item : new int[]{R.id.tv_following, R.id.tv_followers}) {
            // The menu is opened anew for each item.
            discovery.binding.topTitle.findViewById(R.id.iv_top_right).performClick();
            shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(item).performClick();
            // The following entry leads to MyFocusActivity, the followers entry to MyFansActivity.
            Class<? extends Activity> screen = item == R.id.tv_following ? MyFocusActivity.class : MyFansActivity.class;
            Activity list = CommunitySession.follow(screen);
            BaseQuickAdapter<?, ?> people = (BaseQuickAdapter<?, ?>) ((PullToRefreshRecyclerView) list.findViewById(R.id.recyclerview_dynamic))
                    .getRecyclerView().getAdapter();
            // Each list holds only the other user.
            assertTrue(CommunitySession.waitFor(() -> people.getData().size() == 1));
            MyFocusBean.RecordsBean other = (MyFocusBean.RecordsBean) people.getData().get(0);
            assertEquals("oli", other.getUserName());
            // they follow each other: "friend"
            assertEquals(3, (int) other.getIsAttention());
            // The saved picture is named after the screen's class.
            Screens.save(list, screen.getSimpleName());
        }
    }
}
