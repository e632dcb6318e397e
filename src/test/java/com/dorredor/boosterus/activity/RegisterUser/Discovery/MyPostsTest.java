/*
 * Tests that Discovery's menu opens two separate post lists: the user's own posts and the posts
 * they saved. Setup signs up a second user, oli, who publishes "theirs"; the session user
 * publishes "mine" and saves oli's post. onlyPostOf opens Discovery's top-right popup menu, taps
 * an item, follows to the list screen, asserts that it holds exactly one row, and returns that
 * row's content. Each test then checks which of the two posts it got.
 */
package com.dorredor.boosterus.activity.RegisterUser.Discovery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.Screens;
import com.dorredor.boosterus.SysApplication;
import com.dorredor.boosterus.bean.RecordsBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A1: Discovery's menu opens the user's own posts and the posts they saved, each without the others. */
@RunWith(RobolectricTestRunner.class)
@Config(application = SysApplication.class)
public class MyPostsTest {
    private CommunitySession session;

    @Before
    public void setUp() throws Exception {
        session = new CommunitySession("mia@example.com");
        // signUp returns the new user's JSON; its token lets callAs act as oli.
        JSONObject oli = session.signUp("oli@example.com");
        // The id of oli's post is kept because the favorites call below needs it.
        String theirs = session.callAs(oli.getString("token"), "POST", "app/community/addDeviceDynamic", "publishContent=theirs&dynamicType=0&fileType=IMAGE")
                .getJSONObject("data").getString("id");
        session.call("POST", "app/community/addDeviceDynamic", "publishContent=mine&dynamicType=0&fileType=IMAGE");
        // Saving oli's post gives the collection a row that is not the user's own.
        session.call("POST", "app/community/addOrDeleteFavorites", "postNewsId=" + theirs);
    }

    @After
    public void tearDown() {
        session.close();
    }

    /**
     * Opens the menu item's list screen and returns the content of its single post; it fails if
     * the list holds any other number of rows.
     */
    private String onlyPostOf(int menuItem, Class<? extends FragmentActivity> screen) throws Exception {
        DiscoveryFragment discovery = session.openDiscovery();
        discovery.binding.topTitle.findViewById(R.id.iv_top_right).performClick();
        // The menu is a popup outside the activity's view tree, so it is reached through the
        // latest popup window recorded on the application's Robolectric shadow.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(menuItem).performClick();
        FragmentActivity list = CommunitySession.follow(screen);
        // Both list screens show their posts through a DynamicFragment in R.id.container.
        DynamicFragment posts = (DynamicFragment) list.getSupportFragmentManager().findFragmentById(R.id.container);
        // The binding is null until the fragment's view exists, so the wait checks it before
        // reading the adapter.
        assertTrue(CommunitySession.waitFor(() -> posts.binding != null && posts.binding.recyclerView.getRecyclerView().getAdapter().getItemCount() > 0));
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) posts.binding.recyclerView.getRecyclerView().getAdapter();
        // One row means the own-posts list left out oli's post, and the saved list left out the
        // user's own post.
        assertEquals(1, rows.getData().size());
        Screens.save(list, screen.getSimpleName());
        return ((RecordsBean) rows.getData().get(0)).getPublishContent();
    }

    @Test
    public void myPostsHoldOnlyMine() throws Exception {
        assertEquals("mine", onlyPostOf(R.id.tv_posts, MyReleaseActivity.class));
    }

    @Test
    public void savedPostsHoldOnlyTheSavedOne() throws Exception {
        assertEquals("theirs", onlyPostOf(R.id.tv_collection, MyCollectionActivity.class));
    }
}
