package com.dorredor.boosterus.activity.RegisterUser.Discovery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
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
import org.robolectric.annotation.GraphicsMode;

/**
 * A3: a post opened from Discovery's post list takes a comment in its detail screen; the server keeps it and the comment list shows it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = SysApplication.class)
public class DynamicDetailCommentTest {
    private CommunitySession session;

    @Before
    public void setUp() throws Exception {
        session = new CommunitySession("cora@example.com");
    }

    @After
    public void tearDown() {
        session.close();
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi") // a phone's width, the picture's size
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the words' real widths
    public void commentIsSentAndListed() throws Exception {
        String topic = session.call("POST", "app/groupTable/add", "themeName=Range tips").getString("data");
        session.call("POST", "app/community/addDeviceDynamic", "publishContent=hello&dynamicType=1&fileType=IMAGE&groupsId=GR1&themeId=" + topic
                + "&publishAddress=Harbour Road&deviceId=D1&deviceModel=BX-300");
        DiscoveryFragment discovery = session.openDiscovery();
        DynamicFragment posts = CommunitySession.shownPosts(discovery);
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) posts.binding.recyclerView.getRecyclerView().getAdapter();
        assertTrue(CommunitySession.waitFor(() -> rows.getData().size() == 1));
        CommunitySession.tapRow(rows, 0);
        DynamicDetailActivity activity = CommunitySession.follow(DynamicDetailActivity.class);
        CommunitySession.settle();
        // beside the icons and their words, the comment field still shows its whole hint
        EditText field = activity.findViewById(R.id.edit_comment);
        assertTrue(field.getWidth() - field.getTotalPaddingLeft() - field.getTotalPaddingRight() >= field.getPaint().measureText(field.getHint().toString()));

        field.setText("nice post");
        activity.findViewById(R.id.btn_send_msg).performClick();

        PullToRefreshRecyclerView list = activity.findViewById(R.id.recyclerview_comment);
        BaseQuickAdapter<?, ?> comments = (BaseQuickAdapter<?, ?>) list.getRecyclerView().getAdapter();
        assertTrue(CommunitySession.waitFor(() -> comments.getData().size() == 1));
        // a like on the comment is still there once the list reloads
        CommunitySession.row(list.getRecyclerView(), 0).findViewById(R.id.tv_dianzan).performClick();
        CommunitySession.settle();
        activity.refreshData();
        CommunitySession.settle();
        assertEquals("1" + activity.getString(R.string.likes),
                ((TextView) CommunitySession.row(list.getRecyclerView(), 0).findViewById(R.id.tv_dianzan)).getText().toString());
        Screens.save(activity, "post-detail-commented");

        // the like button says what it does, and a tap on its word likes the post
        assertEquals(activity.getString(R.string.likes), ((TextView) activity.findViewById(R.id.tv_like_word)).getText().toString());
        activity.findViewById(R.id.tv_like_word).performClick();
        CommunitySession.settle();
        assertEquals(1, session.call("GET", "app/community/queryPostNewsInfo", "page=1&pageSize=10")
                .getJSONObject("data").getJSONArray("records").getJSONObject(0).getIntValue("isThumbUp"));
        // so does the favourite's word, which saves it
        activity.findViewById(R.id.tv_favorite_word).performClick();
        CommunitySession.settle();
        assertEquals(1, session.call("GET", "app/community/queryPostNewsInfo", "page=1&pageSize=10")
                .getJSONObject("data").getJSONArray("records").getJSONObject(0).getIntValue("isFavorites"));
    }
}
