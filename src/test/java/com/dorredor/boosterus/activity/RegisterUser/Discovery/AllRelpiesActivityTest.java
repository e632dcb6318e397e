package com.dorredor.boosterus.activity.RegisterUser.Discovery;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.PullToRefreshRecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.SysApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A4: the replies screen of a comment sends a reply to the server and lists it under the comment.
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
        String postId = session.call("POST", "app/community/addDeviceDynamic", "publishContent=hello&dynamicType=0&fileType=IMAGE")
                .getJSONObject("data").getString("id");
        session.call("POST", "app/interactive/addComment", "comments=first&postNewsId=" + postId);
        String commentId = session.call("GET", "app/interactive/queryComment", "postNewsId=" + postId)
                .getJSONObject("data").getJSONArray("records").getJSONObject(0).getString("commentsId");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AllRelpiesActivity.class);
        intent.putExtra("commentId", commentId);
        intent.putExtra("postNewsId", postId);
        AllRelpiesActivity activity = Robolectric.buildActivity(AllRelpiesActivity.class, intent).setup().get();
        PullToRefreshRecyclerView list = activity.findViewById(R.id.recyclerview_comment);
        BaseQuickAdapter<?, ?> replies = (BaseQuickAdapter<?, ?>) list.getRecyclerView().getAdapter();
        TextView time = activity.findViewById(R.id.tv_time);
        assertTrue(CommunitySession.waitFor(() -> time.getText().length() > 0));

        ((EditText) activity.findViewById(R.id.edit_comment)).setText("thanks");
        activity.sendComment();

        assertTrue(CommunitySession.waitFor(() -> replies.getData().size() == 1));
    }
}
