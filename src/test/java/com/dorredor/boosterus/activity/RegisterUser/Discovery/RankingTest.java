/*
 * Tests the leaderboard opened from Discovery's rightImage. Setup has the session user like their
 * own post, which gives them one like. postLikedByBoth adds a post by a second user, ann, that
 * both users like, which gives ann two. Tests check the order of the ranked authors, the like
 * counts, the runner-up badge, and the split between the weekly and monthly pages. The ranks
 * helper reads a pager page's list adapter so both pages can be checked.
 */
package com.dorredor.boosterus.activity.RegisterUser.Discovery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.PullToRefreshRecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.Screens;
import com.dorredor.boosterus.SysApplication;
import com.dorredor.boosterus.bean.RankBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A10: the leaderboard, opened from Discovery, ranks the authors by the likes their posts got; the monthly page also counts older posts. */
@RunWith(RobolectricTestRunner.class)
@Config(application = SysApplication.class)
public class RankingTest {
    private CommunitySession session;

    @Before
    public void setUp() throws Exception {
        session = new CommunitySession("ron@example.com");
        String post = session.call("POST", "app/community/addDeviceDynamic", "publishContent=five bars&dynamicType=0&fileType=IMAGE")
                .getJSONObject("data").getString("id");
        // A self-like gives the session user one like, enough to be ranked.
        session.call("POST", "app/interactive/addThumbUp", "postNewsId=" + post + "&type=1&userId=" + session.user.getId());
    }

    @After
    public void tearDown() {
        session.close();
    }

    /** A post of ann's that she and the signed-in user both like; its id. */
    private String postLikedByBoth(JSONObject ann, String content) throws Exception {
        String post = session.callAs(ann.getString("token"), "POST", "app/community/addDeviceDynamic", "publishContent=" + content + "&dynamicType=0&fileType=IMAGE")
                .getJSONObject("data").getString("id");
        session.callAs(ann.getString("token"), "POST", "app/interactive/addThumbUp", "postNewsId=" + post + "&type=1&userId=" + ann.getString("id"));
        session.call("POST", "app/interactive/addThumbUp", "postNewsId=" + post + "&type=1&userId=" + session.user.getId());
        return post;
    }

    @Test
    public void authorIsRankedWithTheLikes() throws Exception {
        DiscoveryFragment discovery = session.openDiscovery();
        // rightImage is Discovery's entry to the leaderboard.
        discovery.binding.rightImage.performClick();

        RankingActivity ranking = CommunitySession.follow(RankingActivity.class);
        PullToRefreshRecyclerView list = ranking.findViewById(R.id.recyclerview_rank);
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) list.getRecyclerView().getAdapter();
        // With only the session user's liked post, exactly one author is ranked.
        assertTrue(CommunitySession.waitFor(() -> rows.getData().size() == 1));
        RankBean first = (RankBean) rows.getData().get(0);
        assertEquals(session.user.getId(), first.getUserId());
        // countInfo is the author's like total, which is 1 here.
        assertEquals(1, first.getCountInfo());
        Screens.save(ranking, "ranking");
    }

    @Test
    public void monthlyPageCountsPostsOlderThanAWeek() throws Exception {
        JSONObject ann = session.signUp("ann@example.com");
        String post = postLikedByBoth(ann, "old bars");
        // ann's post is dated back by 10, which places it outside the weekly page but still inside
        // the monthly one, as the assertions below expect.
        session.server.datePostBack(post, 10);
        session.openDiscovery().binding.rightImage.performClick();

        RankingActivity ranking = CommunitySession.follow(RankingActivity.class);
        ViewPager pages = ranking.findViewById(R.id.video_viewPager);
        BaseQuickAdapter<?, ?> weekly = ranks(pages, 0);
        // The weekly page must leave out ann's older post and rank only the session user.
        assertTrue(CommunitySession.waitFor(() -> weekly.getData().size() == 1));
        ((ViewGroup) ((ViewGroup) ranking.findViewById(R.id.notification_tabLayout)).getChildAt(0)).getChildAt(1).performClick();
        // The second tab of the tab strip was clicked just above, so the pager must now show page
        // 1.
        assertEquals(1, pages.getCurrentItem());
        BaseQuickAdapter<?, ?> monthly = ranks(pages, 1);
        // The monthly page counts ann's older post as well, so it lists two authors.
        assertTrue(CommunitySession.waitFor(() -> monthly.getData().size() == 2));
        // ann's two likes put her first, ahead of the session user's one.
        assertEquals(ann.getString("id"), ((RankBean) monthly.getData().get(0)).getUserId());
        assertEquals(session.user.getId(), ((RankBean) weekly.getData().get(0)).getUserId());
    }

    @Test
    public void secondPlaceGetsTheRunnerUpBadge() throws Exception {
        JSONObject ann = session.signUp("ann@example.com");
        // ann's post gets two likes, which puts the session user's single like in second place.
        postLikedByBoth(ann, "full bars");
        session.openDiscovery().binding.rightImage.performClick();

        RankingActivity ranking = CommunitySession.follow(RankingActivity.class);
        PullToRefreshRecyclerView list = ranking.findViewById(R.id.recyclerview_rank);
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) list.getRecyclerView().getAdapter();
        assertTrue(CommunitySession.waitFor(() -> rows.getData().size() == 2));
        // The session user is at index 1, second place.
        assertEquals(session.user.getId(), ((RankBean) rows.getData().get(1)).getUserId());
        ImageView badge = CommunitySession.row(list.getRecyclerView(), 1).findViewById(R.id.iv_rank);
        // The badge must be created from the runner-up drawable resource, read through the
        // drawable's Robolectric shadow.
        assertEquals(R.drawable.icon_runner_up, shadowOf(badge.getDrawable()).getCreatedFromResId());
    }

    /**
     * Returns the rank list adapter from the view of the fragment for the given pager page; page 0
     * is weekly and page 1 is monthly.
     */
    private static BaseQuickAdapter<?, ?> ranks(ViewPager pages, int page) {
        PullToRefreshRecyclerView list = ((FragmentPagerAdapter) pages.getAdapter()).getItem(page).getView().findViewById(R.id.recyclerview_rank);
        return (BaseQuickAdapter<?, ?>) list.getRecyclerView().getAdapter();
    }
}
