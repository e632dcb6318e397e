/*
 * Tests Discovery's messages screen. In setup, a second user, oli, follows the session user and
 * likes the session user's new post. The test opens messages from the top-right popup menu and
 * waits for the interactions list to show exactly those two rows, each timed today. It also checks
 * that the notices fragment shows its text. Finally it taps the follow row and checks the intent,
 * which Robolectric records instead of launching.
 */
package com.dorredor.boosterus.activity.RegisterUser.Discovery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.PullToRefreshRecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.Screens;
import com.dorredor.boosterus.SysApplication;
import com.dorredor.boosterus.bean.InteractiveBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A15: Discovery's messages show who followed the user and liked their post (dated today) and the notices as text; a follow opens the follower's home page. */
@RunWith(RobolectricTestRunner.class)
@Config(application = SysApplication.class)
public class NotificationTest {
    private CommunitySession session;
    /**
     * oli's JSON is kept as a field because the test compares his id against the extra in the
     * started intent.
     */
    private JSONObject oli;

    @Before
    public void setUp() throws Exception {
        session = new CommunitySession("nia@example.com");
        oli = session.signUp("oli@example.com");
        // The id of the new post is needed for oli's like below.
        String post = session.call("POST", "app/community/addDeviceDynamic", "publishContent=new booster&dynamicType=0&fileType=IMAGE")
                .getJSONObject("data").getString("id");
        // Done with oli's token: oli, as userId, follows the session user, the passive side.
        session.callAs(oli.getString("token"), "POST", "app/communityUser/addAttention", "passiveUserId=" + session.user.getId() + "&userId=" + oli.getString("id"));
        // oli likes the session user's post, which gives the second interaction.
        session.callAs(oli.getString("token"), "POST", "app/interactive/addThumbUp", "postNewsId=" + post + "&type=1&userId=" + oli.getString("id"));
    }

    @After
    public void tearDown() {
        session.close();
    }

    @Test
    public void interactionsListFollowAndLike() throws Exception {
        DiscoveryFragment discovery = session.openDiscovery();
        discovery.binding.topTitle.findViewById(R.id.iv_top_right).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_message).performClick();

        DiscoveryNotificationActivity messages = CommunitySession.follow(DiscoveryNotificationActivity.class);
        // Both tabs use the same recycler id, so the lookup is scoped first to the interactive
        // fragment's view.
        PullToRefreshRecyclerView list = messages.findViewById(R.id.fragment_interactive).findViewById(R.id.pulltorefresh_recyclerview);
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) list.getRecyclerView().getAdapter();
        // The list should hold exactly the follow and the like, two rows.
        assertTrue(CommunitySession.waitFor(() -> rows.getData().size() == 2));
        InteractiveBean.RecordsBean follow = (InteractiveBean.RecordsBean) rows.getData().get(0);
        // Row 0 has status 3 and row 1 has status 2; row 0 is the one tapped at the end to reach
        // the follower.
        assertEquals(3, follow.getStatus());
        assertEquals(2, ((InteractiveBean.RecordsBean) rows.getData().get(1)).getStatus());
        // Today's date in yyyy-MM-dd, using the default time zone; each row's time text must begin
        // with it.
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
        assertTrue(((TextView) CommunitySession.row(list.getRecyclerView(), 0).findViewById(R.id.tv_time)).getText().toString().startsWith(today));
        assertTrue(((TextView) CommunitySession.row(list.getRecyclerView(), 1).findViewById(R.id.tv_time)).getText().toString().startsWith(today));

        // The notices use a second fragment that has the same inner id, so this lookup is scoped
        // to fragment_notice.
        PullToRefreshRecyclerView notices = messages.findViewById(R.id.fragment_notice).findViewById(R.id.pulltorefresh_recyclerview);
        assertTrue(CommunitySession.waitFor(() -> ((BaseQuickAdapter<?, ?>) notices.getRecyclerView().getAdapter()).getData().size() > 0));
        // The text is compared after trim, so whitespace around it in the view does not matter.
        assertEquals("The service is down for maintenance on Sunday night.",
                ((TextView) CommunitySession.row(notices.getRecyclerView(), 0).findViewById(R.id.tv_content)).getText().toString().trim());
        Screens.save(messages, "discovery-messages");

        // Tapping the follow row should start the follower's home page.
        CommunitySession.tapRow(rows, 0);
        Intent next = shadowOf(messages).getNextStartedActivity();
        assertEquals(DiscoveryHomepageActivity.class.getName(), next.getComponent().getClassName());
        // The follower's id is passed in the heUserId extra.
        assertEquals(oli.getString("id"), next.getStringExtra("heUserId"));
    }
}
