/*
 * Lists saved speed-test records in tabs, one tab per network name. initViews queries every record
 * and groups the records into a map keyed by net name. It gives that map to a fragment adapter
 * behind a ViewPager, which the sliding tab layout then follows.
 */
package com.dorredor.boosterus.activity.toolbox.speedtest;

import android.content.Context;
import android.content.Intent;
import android.util.ArrayMap;

import androidx.viewpager.widget.ViewPager;

import app.database.DatabaseManager;

import com.flyco.tablayout.SlidingTabLayout;
import com.brinolin.common.base.BaseActivity;
import com.litesuits.orm.db.assit.QueryBuilder;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.adapter.SpeedTestHistoryFragmentAdapter;
import com.dorredor.boosterus.bean.SpeedTestBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SpeedTestHistoryActivity extends BaseActivity {
    private ViewPager viewPager;

    public static void start(Context context) {
        context.startActivity(new Intent(context, SpeedTestHistoryActivity.class));
    }
    @Override
    protected void initViews() {
        //给viewpager加载adapter
        viewPager = findViewById(R.id.speed_test_viewpager);
        SlidingTabLayout tabLayout = findViewById(R.id.speed_test_tabLayout);
//查询所有测速记录，根据wifi名称/移动网络类型分组
        List<SpeedTestBean> speedTestBeans = DatabaseManager.getDatabase(this).query(QueryBuilder.create(SpeedTestBean.class).orderBy("netName DESC,testTime DESC"));
        Map<String, ArrayList<SpeedTestBean>> historyMap = new ArrayMap<>();
        for (SpeedTestBean speedTestBean : speedTestBeans) {
            // A record whose name was already seen is appended to that group's list; the first
            // record of a name starts a new list.
            if (historyMap.containsKey(speedTestBean.getNetName())) {
                historyMap.get(speedTestBean.getNetName()).add(speedTestBean);
                continue;
            }

            ArrayList<SpeedTestBean> speedTestlist = new ArrayList<>();
            speedTestlist.add(speedTestBean);
            historyMap.put(speedTestBean.getNetName(), speedTestlist);
        }


        viewPager.setAdapter(new SpeedTestHistoryFragmentAdapter(this, getSupportFragmentManager(), historyMap));
        // setViewPager is called after setAdapter, so the tabs are built from an adapter that
        // already holds the grouped map.
        tabLayout.setViewPager(viewPager);
    }

    @Override
    protected void initParams() {
        setContentView(R.layout.activity_speed_test_history);
    }
}
