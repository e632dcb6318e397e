/*
 * Shows group ranking charts as three tabbed pages (weekly, monthly and general) for the group id
 * that start passes in. initParams inflates the layout through data binding. initViews, which
 * depends on that binding, sets up the pager adapter and links the tab layout to the pager.
 */
package com.dorredor.boosterus.activity.RegisterUser.Discovery;

import android.content.Context;
import android.content.Intent;

import androidx.databinding.DataBindingUtil;

import com.brinolin.common.base.BaseActivity;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.adapter.RankingFragmentAdapter;
import com.dorredor.boosterus.databinding.ActivityRankingBinding;

import java.util.ArrayList;
import java.util.List;

public class RankingActivity extends BaseActivity {
    private ActivityRankingBinding binding;
    private String groupId;

    public static void start(Context context, String groupId) {
        Intent intent = new Intent(context, RankingActivity.class);
        intent.putExtra("groupId", groupId);
        context.startActivity(intent);
    }

    @Override
    protected void initViews() {
        this.groupId = getIntent().getStringExtra("groupId");
        // Each entry is a string resource id for one tab's title. The adapter receives this list
        // together with the group id.
        List<Integer> list = new ArrayList<>();
        list.add(Integer.valueOf(R.string.weekly_chart));
        list.add(Integer.valueOf(R.string.monthly_chart));
        list.add(Integer.valueOf(R.string.general_chart));
        // The offscreen limit equals the page count of 3, so every chart page stays alive while
        // the user switches tabs.
        this.binding.videoViewPager.setOffscreenPageLimit(list.size());
        this.binding.videoViewPager.setAdapter(new RankingFragmentAdapter(this, getSupportFragmentManager(), list, this.groupId));
        this.binding.notificationTabLayout.setViewPager(this.binding.videoViewPager);
    }

    @Override
    protected void initParams() {
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_ranking);
    }
}
