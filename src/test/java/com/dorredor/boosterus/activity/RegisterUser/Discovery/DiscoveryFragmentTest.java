package com.dorredor.boosterus.activity.RegisterUser.Discovery;

import static org.junit.Assert.assertTrue;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorredor.boosterus.SysApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A1: the Discovery page of the main screen fills its hot-group row from the server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = SysApplication.class)
public class DiscoveryFragmentTest {
    private CommunitySession session;

    @Before
    public void setUp() throws Exception {
        session = new CommunitySession("ida@example.com");
    }

    @After
    public void tearDown() {
        session.close();
    }

    @Test
    public void hotGroupsAreShown() throws Exception {
        DiscoveryFragment discovery = session.openDiscovery();
        BaseQuickAdapter<?, ?> groups = (BaseQuickAdapter<?, ?>) discovery.binding.firstRecyclerView.getAdapter();
        assertTrue(CommunitySession.waitFor(() -> groups.getData().size() > 0));
    }
}
