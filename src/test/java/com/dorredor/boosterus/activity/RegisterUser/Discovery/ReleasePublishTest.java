package com.dorredor.boosterus.activity.RegisterUser.Discovery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.SysApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A5: a text post written in the editor (opened by Discovery's publish button) is published to the server and the finish screen follows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = SysApplication.class)
public class ReleasePublishTest {
    private CommunitySession session;

    @Before
    public void setUp() throws Exception {
        session = new CommunitySession("rita@example.com");
    }

    @After
    public void tearDown() {
        session.close();
    }

    @Test
    public void textPostIsPublished() throws Exception {
        session.openDiscovery().binding.leftImage.performClick();
        ReleaseActivity activity = CommunitySession.follow(ReleaseActivity.class);
        activity.binding.getDataModel().setData1("My booster works well");
        View send = new View(activity);
        send.setId(R.id.tv_top_right_title);
        activity.onClick(send);

        assertTrue(CommunitySession.waitFor(activity::isFinishing));
        assertEquals(ReleaseFinishActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals("My booster works well", session.call("GET", "app/community/queryPostNewsInfo", "page=1&pageSize=10")
                .getJSONObject("data").getJSONArray("records").getJSONObject(0).getString("publishContent"));
    }
}
