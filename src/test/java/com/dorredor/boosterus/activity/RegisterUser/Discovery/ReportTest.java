/*
 * Reports another user's post through the screens against a backend reached via CommunitySession.
 * setUp signs up a second user, who publishes the one post. The test opens that post from
 * Discovery's post list and reaches the report screen from the detail's top-right menu popup. It
 * then picks the first type, submits, and waits for the screen to close with the success toast.
 */
package com.dorredor.boosterus.activity.RegisterUser.Discovery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.Screens;
import com.dorredor.boosterus.SysApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** A6: another user's post, opened from Discovery, is reported with a type; the server takes it and the screen closes. */
@RunWith(RobolectricTestRunner.class)
@Config(application = SysApplication.class)
public class ReportTest {
    /**
     * Backend session for the reporting user; recreated before each test and closed after it.
     */
    private CommunitySession session;

    @Before
    public void setUp() throws Exception {
        session = new CommunitySession("ria@example.com");
        JSONObject oli = session.signUp("oli@example.com");
        // The post is published with the second user's token, so it belongs to someone else.
        session.callAs(oli.getString("token"), "POST", "app/community/addDeviceDynamic", "publishContent=buy now&dynamicType=0&fileType=IMAGE");
    }

    @After
    public void tearDown() {
        session.close();
    }

    @Test
    public void aTypedReportIsSent() throws Exception {
        // The list of posts Discovery currently shows, read from the adapter of its recycler view.
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) CommunitySession.shownPosts(session.openDiscovery()).binding.recyclerView
                .getRecyclerView().getAdapter();
        assertTrue(CommunitySession.waitFor(() -> rows.getData().size() == 1));
        CommunitySession.tapRow(rows, 0);
        DynamicDetailActivity detail = CommunitySession.follow(DynamicDetailActivity.class);
        // Lets the detail screen finish loading before its menu is opened.
        CommunitySession.settle();
        detail.findViewById(R.id.iv_top_right).performClick();
        // The top-right tap opens a popup window; its btn_camera entry leads to the report screen.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.btn_camera).performClick();

        ReportActivity report = CommunitySession.follow(ReportActivity.class);
        ((ViewGroup) report.findViewById(R.id.layout_report_type)).getChildAt(0).performClick();
        Screens.save(report, "report");
        report.findViewById(R.id.tv_top_right_title).performClick();

        // The screen only closes once the server has taken the report.
        assertTrue(CommunitySession.waitFor(report::isFinishing));
        assertEquals("report success", ShadowToast.getTextOfLatestToast());
    }
}
