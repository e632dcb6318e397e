/*
 * Checks one like made from Discovery's post list. With a single published post, it taps the row's
 * like control, waits for the bound RecordsBean to show one like and the user's own mark, checks
 * the row's label, and then asks the server whether it stored exactly one like.
 */
package com.dorredor.boosterus.activity.RegisterUser.Discovery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.SysApplication;
import com.dorredor.boosterus.bean.RecordsBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A2: a like in Discovery's post list is kept by the server, and the row shows the new like count. */
@RunWith(RobolectricTestRunner.class)
@Config(application = SysApplication.class)
public class PostListLikeTest {
    private CommunitySession session;

    @Before
    public void setUp() throws Exception {
        session = new CommunitySession("lia@example.com");
        // The only post, so row 0 is the one that gets liked.
        session.call("POST", "app/community/addDeviceDynamic", "publishContent=signal at last&dynamicType=0&fileType=IMAGE");
    }

    @After
    public void tearDown() {
        session.close();
    }

    @Test
    public void likeCountsOnceAndShows() throws Exception {
        DiscoveryFragment discovery = session.openDiscovery();
        // shownPosts yields the DynamicFragment whose list Discovery is showing.
        DynamicFragment posts = CommunitySession.shownPosts(discovery);
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) posts.binding.recyclerView.getRecyclerView().getAdapter();
        assertTrue(CommunitySession.waitFor(() -> rows.getData().size() == 1));
        CommunitySession.tapInRow(rows, 0, R.id.tv_dianzan);

        // thumbUpId serves as the like count here; after one tap it must be 1, not 2.
        assertTrue(CommunitySession.waitFor(() -> ((RecordsBean) rows.getData().get(0)).getThumbUpId() == 1));
        // isThumbUp set to 1 marks the post as liked by this user.
        assertEquals(1, (int) ((RecordsBean) rows.getData().get(0)).getIsThumbUp());
        // The label is the count followed by the likes string. findViewById on the RecyclerView
        // returns the first match, which is the only row.
        assertTrue(CommunitySession.waitFor(() -> ("1" + posts.getString(R.string.likes)).equals(
                ((TextView) posts.binding.recyclerView.getRecyclerView().findViewById(R.id.tv_dianzan)).getText().toString())));
        // The server's first record must also report 1, so the like was stored once.
        assertEquals(1, session.call("GET", "app/community/queryPostNewsInfo", "page=1&pageSize=10")
                .getJSONObject("data").getJSONArray("records").getJSONObject(0).getIntValue("thumbUpId"));
    }
}
