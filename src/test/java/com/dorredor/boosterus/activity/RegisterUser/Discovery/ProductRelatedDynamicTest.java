/*
 * Tests the screens reached from a reviewed product's page. Setup posts once under another model
 * and once as a review of product P100, model BX-300. openReviewedProduct taps the product block
 * in the first row of Discovery's list and waits for the product to load. categoryText leads to
 * the model's posts and groups; summaryText leads to its videos. Each test then waits on the async
 * lists and checks joins or likes both on the bound data and on the server.
 */
package com.dorredor.boosterus.activity.RegisterUser.Discovery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.PullToRefreshRecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.Screens;
import com.dorredor.boosterus.SysApplication;
import com.dorredor.boosterus.bean.ProductRelatedBean;
import com.dorredor.boosterus.activity.toolbox.document.ProductDetailNativeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A14: a reviewed product, opened from Discovery's post list, opens the posts and groups of its model (a group joins there) and its videos. */
@RunWith(RobolectricTestRunner.class)
@Config(application = SysApplication.class)
public class ProductRelatedDynamicTest {
    private CommunitySession session;

    @Before
    public void setUp() throws Exception {
        session = new CommunitySession("pia@example.com");
        // Posted under another model, so it must not appear among BX-300's posts.
        session.call("POST", "app/community/addDeviceDynamic", "publishContent=other model&dynamicType=0&fileType=IMAGE&deviceModel=OTHER");
        // The review post, with dynamicType 1 and a productId; row 0's product block is expected
        // to open this post's product.
        session.call("POST", "app/community/addDeviceDynamic", "publishContent=great range&dynamicType=1&fileType=IMAGE&deviceModel=BX-300&productId=P100");
    }

    @After
    public void tearDown() {
        session.close();
    }

    /** The reviewed product's page, opened from its post in Discovery's post list. */
    private ProductDetailNativeActivity openReviewedProduct() throws Exception {
        DiscoveryFragment discovery = session.openDiscovery();
        DynamicFragment list = CommunitySession.shownPosts(discovery);
        // Both posts must be in the list before row 0 is read.
        assertTrue(CommunitySession.waitFor(() -> list.binding.recyclerView.getRecyclerView().getAdapter().getItemCount() >= 2));
        CommunitySession.row(list.binding.recyclerView.getRecyclerView(), 0).findViewById(R.id.con_product).performClick();
        ProductDetailNativeActivity product = CommunitySession.follow(ProductDetailNativeActivity.class);
        // The product field stays null until the details arrive, so callers use the page only
        // after this wait.
        assertTrue(CommunitySession.waitFor(() -> product.product != null));
        return product;
    }

    @Test
    public void postsAndGroupsOfTheModel() throws Exception {
        openReviewedProduct().binding.categoryText.performClick();

        ProductRelatedDynamicActivity related = CommunitySession.follow(ProductRelatedDynamicActivity.class);
        DynamicFragment posts = (DynamicFragment) related.getSupportFragmentManager().findFragmentById(R.id.container);
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) posts.binding.recyclerView.getRecyclerView().getAdapter();
        LinearLayout groups = related.findViewById(R.id.ll_container);
        // Only one post matches BX-300, and the model has one group, so both counts must be
        // exactly 1.
        assertTrue(CommunitySession.waitFor(() -> rows.getData().size() == 1 && groups.getChildCount() == 1));
        TextView join = groups.getChildAt(0).findViewById(R.id.tv_join_group);
        join.performClick();

        // getText returns a CharSequence, so contentEquals compares it with the joined string.
        assertTrue(CommunitySession.waitFor(() -> related.getString(R.string.joined).contentEquals(join.getText())));
        // The join must reach the server, where GR1 then counts one member.
        assertEquals(1, session.call("GET", "app/groupTable/groupHomepage", "groupId=GR1").getJSONObject("data").getIntValue("chatCount"));
        Screens.save(related, "product-posts");
    }

    @Test
    public void aJoinedGroupShowsAsJoined() throws Exception {
        // Joins GR1 on the server first, so the related page should load the group already marked
        // as joined.
        session.call("POST", "app/groupTable/addMyGroup", "groupId=GR1&userId=" + session.user.getId());
        openReviewedProduct().binding.categoryText.performClick();

        ProductRelatedDynamicActivity related = CommunitySession.follow(ProductRelatedDynamicActivity.class);
        LinearLayout groups = related.findViewById(R.id.ll_container);
        assertTrue(CommunitySession.waitFor(() -> groups.getChildCount() == 1));
        TextView join = groups.getChildAt(0).findViewById(R.id.tv_join_group);
        // No tap is made here; the joined label must come from the loaded data.
        assertEquals(related.getString(R.string.joined), join.getText().toString());
    }

    @Test
    public void videosOfTheProductTakeALike() throws Exception {
        openReviewedProduct().binding.summaryText.performClick();

        // summaryText leads to the product's video list.
        ProductRelatedAllVideoActivity videos = CommunitySession.follow(ProductRelatedAllVideoActivity.class);
        RecyclerView list = ((PullToRefreshRecyclerView) videos.findViewById(R.id.rv_video)).getRecyclerView();
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) list.getAdapter();
        assertTrue(CommunitySession.waitFor(() -> rows.getData().size() == 1));
        // ib_dianzan is tapped in the only video row.
        CommunitySession.row(list, 0).findViewById(R.id.ib_dianzan).performClick();

        ProductRelatedBean.OssFileDtoListBean video = (ProductRelatedBean.OssFileDtoListBean) rows.getData().get(0);
        // The bean bound to the row is polled until its thumbsUp count becomes 1.
        assertTrue(CommunitySession.waitFor(() -> video.getThumbsUp() == 1));
        // thumbsUpMe set to 1 records the current user's own like.
        assertEquals(1, (int) video.getThumbsUpMe());
        Screens.save(videos, "product-videos");
    }
}
