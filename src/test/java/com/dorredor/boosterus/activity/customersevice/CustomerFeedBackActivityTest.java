/*
 * Checks the agent's CRM list end to end. A customer with an order is created first, then a
 * support agent signs in, opens the CRM list from the Me page and taps the pin control on the
 * first order. The test then polls the adapter's first row until its isTop value is 1, which is
 * taken as the pin having reached the server. A fresh session is created for each test and closed
 * afterwards.
 */
package com.dorredor.boosterus.activity.customersevice;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.databinding.DataBindingUtil;

import com.chad.library.PullToRefreshRecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorredor.boosterus.Screens;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.SysApplication;
import com.dorredor.boosterus.bean.CustomerFeedBackBean;
import com.dorredor.boosterus.databinding.FragmentMeNewBinding;
import com.dorredor.boosterus.fragment.MeFragment;
import com.dravira.im.ChatTestSession;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

/**
 * C6: the CRM list an agent opens from the Me page lists the customers' device orders, and an order
 * pinned there is pinned on the server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = SysApplication.class)
public class CustomerFeedBackActivityTest {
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
    public void orderPinnedFromTheMeListIsPinned() throws Exception {
        // The customer's order exists before the agent signs in, so the CRM list has a row to
        // load.
        session.customerWithOrder("ned@example.com");
        session.signIn(session.signUpStaff("eve@example.com"), "CUSTOMER_SUPPORT");
        FragmentMeNewBinding me = DataBindingUtil.getBinding(session.openMainPage(MeFragment.class).getView());
        // Applies pending bindings, so the status text holds its bound state before it is clicked.
        me.executePendingBindings();
        me.textStatus.performClick();
        CustomerFeedBackActivity crm = session.follow(CustomerFeedBackActivity.class);
        PullToRefreshRecyclerView list = crm.findViewById(R.id.rv_feedback);
        BaseQuickAdapter<?, ?> orders = ChatTestSession.rows(list, 1);
        // Advances the main looper by 100 ms, so the rows are laid out and getViewByPosition can
        // find the pin control.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

        orders.getViewByPosition(list.getRecyclerView(), 0, R.id.tv_top).performClick();

        // Integer.valueOf(1).equals compares without unboxing, so a null isTop is tolerated while
        // the update is still pending.
        assertTrue(ChatTestSession.waitFor(() -> Integer.valueOf(1).equals(((CustomerFeedBackBean.ListBean) orders.getData().get(0)).getIsTop())));
        Screens.save(crm, "crm-orders");
    }
}
