package com.dorredor.boosterus.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.PullToRefreshRecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.SysApplication;
import com.dorredor.boosterus.bean.CustomerCRMTagsListBean;
import com.dravira.im.ChatTestSession;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * C6: the staff's CRM tab (re-visit, tasks, tags): a customer's device registration is listed for
 * re-visit, and the tags page lists the tagged customer by name.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = SysApplication.class)
public class CustomerFeedBackFragmentTest {
    private ChatTestSession session;

    @Before
    public void setUp() throws Exception {
        session = new ChatTestSession();
    }

    @After
    public void tearDown() {
        session.close();
    }

    @Test
    public void taggedCustomerIsListed() throws Exception {
        JSONObject ned = session.signUp("ned@example.com");
        ChatTestSession.Peer customer = session.customerWithRoom(ned);
        session.signIn(ned, "INDIVIDUAL");
        session.call("POST", "app/me/devices", "serialNumber=BX3000123&name=Roof&model=BX-300&mode=0");
        session.signIn(session.signUp("eve@example.com"), "CUSTOMER_SUPPORT");
        String room = session.call("GET", "app/imRoomInfo/queryAllPage", "page=1")
                .getJSONObject("data").getJSONArray("list").getJSONObject(0).getString("id");
        session.call("POST", "app/userTag", "csName=eve&roomId=" + room + "&jsonStr=[{\"tagId\":\"T2\"}]");

        ViewPager pages = session.openMainPage(CustomerFeedBackFragment.class).getView().findViewById(R.id.view_pager);
        PullToRefreshRecyclerView orders = ((FragmentPagerAdapter) pages.getAdapter()).getItem(0).getView().findViewById(R.id.rv_feedback);
        BaseQuickAdapter<?, ?> revisits = (BaseQuickAdapter<?, ?>) orders.getRecyclerView().getAdapter();
        assertTrue(ChatTestSession.waitFor(() -> revisits.getData().size() == 1));
        pages.setCurrentItem(2);
        PullToRefreshRecyclerView list = ((FragmentPagerAdapter) pages.getAdapter()).getItem(2).getView().findViewById(R.id.rv_tag);
        BaseQuickAdapter<?, ?> tagged = (BaseQuickAdapter<?, ?>) list.getRecyclerView().getAdapter();
        assertTrue(ChatTestSession.waitFor(() -> tagged.getData().size() == 1));
        assertEquals("ned@example.com", ((CustomerCRMTagsListBean) tagged.getData().get(0)).getUserInfo().getName());
        customer.closeBlocking();
    }
}
