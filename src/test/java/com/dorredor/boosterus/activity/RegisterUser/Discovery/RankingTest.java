package com.dorredor.boosterus.activity.RegisterUser.Discovery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.chad.library.PullToRefreshRecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.SysApplication;
import com.dorredor.boosterus.bean.RankBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A10: the leaderboard, opened from Discovery, ranks the authors by the likes their posts got. */
@RunWith(RobolectricTestRunner.class)
@Config(application = SysApplication.class)
public class RankingTest {
    private CommunitySession session;

    @Before
    public void setUp() throws Exception {
        session = new CommunitySession("ron@example.com");
        String post = session.call("POST", "app/community/addDeviceDynamic", "publishContent=five bars&dynamicType=0&fileType=IMAGE")
                .getJSONObject("data").getString("id");
        session.call("POST", "app/interactive/addThumbUp", "postNewsId=" + post + "&type=1&userId=" + session.user.getId());
    }

    @After
    public void tearDown() {
        session.close();
    }

    @Test
    public void authorIsRankedWithTheLikes() throws Exception {
        DiscoveryFragment discovery = session.openDiscovery();
        discovery.binding.rightImage.performClick();

        RankingActivity ranking = CommunitySession.follow(RankingActivity.class);
        PullToRefreshRecyclerView list = ranking.findViewById(R.id.recyclerview_rank);
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) list.getRecyclerView().getAdapter();
        assertTrue(CommunitySession.waitFor(() -> rows.getData().size() == 1));
        RankBean first = (RankBean) rows.getData().get(0);
        assertEquals(session.user.getId(), first.getUserId());
        assertEquals(1, first.getCountInfo());
    }
}
