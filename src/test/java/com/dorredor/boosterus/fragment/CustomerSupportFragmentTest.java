package com.dorredor.boosterus.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.SysApplication;
import com.dorredor.boosterus.activity.RegisterUser.Discovery.CommunitySession;
import com.dorredor.boosterus.activity.RegisterUser.Discovery.DiscoveryFragmentTest;
import com.dorredor.boosterus.http1.HttpApi;
import com.dorredor.boosterus.manager.UserManagerProvider;
import com.dravira.im.IMChatGroup;
import com.dravira.im.IMService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * C1: the support staff's conversation list shows the customers the server keeps for the agent.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = SysApplication.class)
public class CustomerSupportFragmentTest {
    private CommunitySession session;

    @Before
    public void setUp() throws Exception {
        session = new CommunitySession("sue@example.com");
        session.user.setTier(1);
        UserManagerProvider.getInstance().persistCurrentUser(RuntimeEnvironment.getApplication());
        IMService.setSocketUrl(HttpApi.privateApi.getBaseUrl().replace("http", "ws"));
        IMService.setSocketPort("");
    }

    @After
    public void tearDown() {
        IMService.disconnect();
        session.close();
    }

    @Test
    public void conversationsAreListed() throws Exception {
        session.call("PUT", "app/im/me/addUser", "oid=customer1&userId=" + session.user.getId());
        DiscoveryFragmentTest.Host host = Robolectric.buildActivity(DiscoveryFragmentTest.Host.class).setup().get();
        CustomerSupportFragment fragment = new CustomerSupportFragment();
        host.getSupportFragmentManager().beginTransaction().add(R.id.container, fragment).commitNow();

        RecyclerView list = fragment.getView().findViewById(R.id.chat_list);
        BaseQuickAdapter<?, ?> groups = (BaseQuickAdapter<?, ?>) list.getAdapter();
        assertTrue(CommunitySession.waitFor(() -> groups.getData().size() == 1));
        assertEquals("customer1", ((IMChatGroup) groups.getData().get(0)).getOid());
    }
}
