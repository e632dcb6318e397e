/*
 * Follows one notice from list to detail. A registered account signs in and the notifications
 * screen opens, then its pager moves to the notices page. The test waits for the notice list to
 * hold one entry, clicks it, and waits for the detail screen to show its title. The AccountSession
 * created in setUp and closed in tearDown supplies registration, sign-in, following newly started
 * screens and the polling waits.
 */
package com.dorredor.boosterus.activity.user;

import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.chad.library.PullToRefreshRecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.RegisterUser.Discovery.NoticeFragemnt;
import com.dorredor.boosterus.databinding.ActivityNotificationBinding;
import com.dorredor.boosterus.util.AppUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Notifications: the notices tab lists what the service announced, and a notice opens in full. */
@RunWith(RobolectricTestRunner.class)
public class NotificationActivityTest {

    private AccountSession session;

    @Before
    public void setUp() throws Exception {
        session = new AccountSession();
        session.register("ann@example.com", "Secret123", "Ann");
    }

    @After
    public void tearDown() {
        session.close();
    }

    @Test
    public void announcedNoticeIsListedAndOpens() throws Exception {
        AppUtils.openActivity(session.signIn("ann@example.com", "Secret123"), NotificationActivity.class);
        NotificationActivity notifications = session.follow(NotificationActivity.class);
        // Index 1 selects the notices page; the fragment search below runs only after
        // AccountSession.idle() has been called.
        AccountSession.<ActivityNotificationBinding>binding(notifications).viewPager.setCurrentItem(1);
        AccountSession.idle();
        Fragment notices = null;
        // The last NoticeFragemnt among the attached fragments is kept; if none is attached,
        // notices stays null and the getView() call below fails the test with an exception.
        for (Fragment page : notifications.getSupportFragmentManager().getFragments()) {
            if (page instanceof NoticeFragemnt) notices = page;
        }
        BaseQuickAdapter<?, ?> list = (BaseQuickAdapter<?, ?>) ((PullToRefreshRecyclerView) notices.getView()
                .findViewById(R.id.pulltorefresh_recyclerview)).getRecyclerView().getAdapter();
        // The list fills later, so the test polls until exactly one notice is present instead of
        // asserting at once.
        assertTrue(AccountSession.waitFor(() -> list.getData().size() == 1));
        // Calling the item click listener directly for position 0 opens the notice without needing
        // a laid-out row view.
        list.getOnItemClickListener().onItemClick(list, null, 0);

        MyNewsDetailActivity notice = session.follow(MyNewsDetailActivity.class);
        TextView title = notice.findViewById(R.id.tv_news_title);
        // The title is polled because it is filled after the detail screen opens; it must equal
        // the title of the single listed notice.
        assertTrue(AccountSession.waitFor(() -> "Service window".equals(title.getText().toString())));
    }
}
