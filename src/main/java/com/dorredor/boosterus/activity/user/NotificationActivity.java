/*
 * Hosts a two-tab pager for the activity messages and the notice messages. It also listens on the
 * default EventBus for a message that switches the pager to the notice tab. Registration happens
 * in initParams and is undone in onDestroy, so the subscriber lives exactly as long as the
 * activity.
 */
package com.dorredor.boosterus.activity.user;

import androidx.databinding.DataBindingUtil;

import com.brinolin.common.base.BaseActivity;
import com.dravira.im.EventMessage;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.adapter.NotificationFragmentAdapter;
import com.dorredor.boosterus.databinding.ActivityNotificationBinding;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @describe 消息页面：活动消息/通知消息
 */

public class NotificationActivity extends BaseActivity {

    private ActivityNotificationBinding binding;

    @Override
    protected void initViews() {
        // Tabs are given as string resource ids; their order sets the page index, so the notice
        // tab is index 1.
        List<Integer> tabs = new ArrayList<>();
        tabs.add(R.string.activity);
        tabs.add(R.string.notice_message);
        // The limit equals the tab count (2), so neither page is destroyed when the user swipes
        // away from it.
        binding.viewPager.setOffscreenPageLimit(tabs.size());
        NotificationFragmentAdapter adapter = new NotificationFragmentAdapter(this, getSupportFragmentManager(), tabs);
        binding.viewPager.setAdapter(adapter);
        binding.tabLayout.setViewPager(binding.viewPager);
    }

    @Override
    protected void initParams() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_notification);
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMessage message) {
        // Messages with any other tag are ignored.
        if (message.getTag() == 1795) {
            binding.viewPager.setCurrentItem(1);///通知公告页面
        }
    }

    @Override
    public void onDestroy() {
        // Unregistering here pairs with the register call in initParams; without it, the bus would
        // keep this destroyed activity as a subscriber.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
