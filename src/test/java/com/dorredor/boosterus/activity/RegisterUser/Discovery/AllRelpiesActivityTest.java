package com.dorredor.boosterus.activity.RegisterUser.Discovery;

import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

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

/**
 * A4: the replies screen of a comment (its "all replies" entry under a post opened from Discovery) sends a reply to the server and lists it under the comment.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = SysApplication.class)
public class AllRelpiesActivityTest {
    private CommunitySession session;

    @Before
    public void setUp() throws Exception {
        session = new CommunitySession("rosa@example.com");
    }

    @After
    public void tearDown() {
        session.close();
    }

    @Test
    public void replyIsSentAndListed() throws Exception {
        // The post id from the response's data is reused as postNewsId for the comment and for
        // every reply.
        String postId = session.call("POST", "app/community/addDeviceDynamic", "publishContent=hello&dynamicType=0&fileType=IMAGE")
                .getJSONObject("data").getString("id");
        session.call("POST", "app/interactive/addComment", "comments=first&postNewsId=" + postId);
        // The comment's id is read back from the comment query, because the addComment response is
        // not kept; record 0 is the only comment on this post.
        String commentId = session.call("GET", "app/interactive/queryComment", "postNewsId=" + postId)
                .getJSONObject("data").getJSONArray("records").getJSONObject(0).getString("commentsId");
        // more than four replies: the comment shows an "all replies" entry
        for (int i = 0; i < 5; i++) {
            session.call("POST", "app/interactive/addCommentReply", "comments=re" + i + "&commentsId=" + commentId + "&pid=1&postNewsId=" + postId);
        }
        // openDiscovery waits until the page's start-up loads have settled, and shownPosts picks
        // the post list of the tab that is open.
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) CommunitySession.shownPosts(session.openDiscovery()).binding.recyclerView
                .getRecyclerView().getAdapter();
        // waitFor gives up after 150 tries 30 ms apart (about 4.5 s) and returns false, so a list
        // that never fills fails the test instead of hanging it.
        assertTrue(CommunitySession.waitFor(() -> rows.getData().size() == 1));
        // The adapter's item click listener is called directly with a null view, as if row 0 were
        // tapped.
        CommunitySession.tapRow(rows, 0);
        DynamicDetailActivity detail = CommunitySession.follow(DynamicDetailActivity.class);
        RecyclerView comments = ((PullToRefreshRecyclerView) detail.findViewById(R.id.recyclerview_comment)).getRecyclerView();
        assertTrue(CommunitySession.waitFor(() -> comments.getAdapter().getItemCount() > 0));
        // row lays the list out at 720 by 1280 first, so comment 0 has a view holder whose inline
        // reply group can be read.
        ViewGroup inline = CommunitySession.row(comments, 0).findViewById(R.id.ll_reply);
        Screens.save(detail, "post-detail");
        // The last child of the inline reply group is clicked, which should be the "all replies"
        // entry.
        inline.getChildAt(inline.getChildCount() - 1).performClick();

        AllRelpiesActivity activity = CommunitySession.follow(AllRelpiesActivity.class);
        PullToRefreshRecyclerView list = activity.findViewById(R.id.recyclerview_comment);
        BaseQuickAdapter<?, ?> replies = (BaseQuickAdapter<?, ?>) list.getRecyclerView().getAdapter();
        // All five replies seeded above must be listed before anything is sent.
        assertTrue(CommunitySession.waitFor(() -> replies.getData().size() == 5));

        ((EditText) activity.findViewById(R.id.edit_comment)).setText("thanks");
        // sendComment is called on the activity directly and reads the text just put in the edit
        // field.
        activity.sendComment();

        // Six rows means the five seeded replies plus the one just sent.
        assertTrue(CommunitySession.waitFor(() -> replies.getData().size() == 6));
        Screens.save(activity, "replies");
    }
}
