/*
 * Lists a device's event history in a pull-to-refresh list, ten events per page, and opens a
 * detail screen when a row is tapped. The device id comes from the launching intent. Each refresh
 * or load-more asks the presenter for one page, passing the current filter and the two date values
 * held in dateRange. The presenter answers through showEvents on success or stopRefresh on
 * failure. setDateValue lets the date filter drawer change the range used by the next request.
 */
package com.dorredor.boosterus.activity.common;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.PullToRefreshRecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brinolin.common.base.BaseActivity;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.common.model.DeviceEventListModel;
import com.dorredor.boosterus.activity.common.presenter.DateFilterPresenter;
import com.dorredor.boosterus.activity.common.presenter.DeviceEventHistoryPresenter;
import com.dorredor.boosterus.adapter.DeviceEventHistoryAdapter;
import com.dorredor.boosterus.bean.CommonDataModel;
import com.dorredor.boosterus.bean.DeviceEventBean;
import com.dorredor.boosterus.databinding.ActivityDeviceEventsBinding;

import java.util.List;

public class DeviceEventHistoryActivity extends BaseActivity<DeviceEventHistoryPresenter, DeviceEventListModel> {
    private static String TAG = DeviceEventHistoryActivity.class.getSimpleName();
    public ActivityDeviceEventsBinding binding;
    private Context context;

    public final static String EXTRA_EVENT_ID = "EVENT_ID";
    public String filter = "";
    /**
     * Shared with the layout through data binding. data2 and data3 are the two date bounds sent
     * with every page request.
     */
    public CommonDataModel dateRange = new CommonDataModel();
    private String deviceId;

    private DeviceEventHistoryAdapter adapter;
    /**
     * 1-based page index. onRefresh resets it to 1, onLoadMore advances it before the request, and
     * stopRefresh winds it back on failure.
     */
    private int page = 1;
    private int pageSize = 10;

    private void openFilterDrawer(View view) {
        binding.drawerLayout.openDrawer(GravityCompat.END);
    }

    private void onEventItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        Intent intent = new Intent(context, DeviceEventDetailActivity.class);
        // Looks up the bean by adapter position, so position must index the adapter's current data
        // list.
        DeviceEventBean bean = adapter.getData().get(position);
        intent.putExtra(EXTRA_EVENT_ID, bean.getId());
        startActivity(intent);
    }

    @Override
    protected void initViews() {
        // Uses the binding created in initParams, so initParams has to run before this method.
        binding.topTitle.setRightImage(R.drawable.icon_screencopy, this::openFilterDrawer);
        binding.topTitle.setRightTitle(getString(R.string.filter), this::openFilterDrawer);
        deviceId = getIntent().getStringExtra("DEVICE_ID");
        adapter = new DeviceEventHistoryAdapter();
        adapter.setOnItemClickListener(this::onEventItemClick);
        binding.recyclerView.setOnPullToRefreshListener(new PullToRefreshRecyclerView.OnPullToRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                presenter.loadDeviceEvents(deviceId, filter, dateRange.getData2(), dateRange.getData3(), page, pageSize);
            }

            @Override
            public void onLoadMore() {
                page+=1;
                presenter.loadDeviceEvents(deviceId, filter, dateRange.getData2(), dateRange.getData3(), page, pageSize);
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setupAdapter(adapter, true);
        // Starts the first load through onRefresh, so the list always begins at page 1.
        binding.recyclerView.autoRefresh();

        binding.setCommonDataModel(dateRange);
        binding.setPresenter((DateFilterPresenter) presenter);
    }

    @Override
    protected void initParams() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_device_events);
        context = this;
    }

    public void stopRefresh() {
        // Undoes the increment from onLoadMore so the failed page is requested again. If page 3
        // fails, page goes back to 2 and the next load-more asks for 3 again. Page 1 is never
        // lowered.
        if (page > 1) {
            page -= 1;
        }
        binding.recyclerView.loadFailed();
    }

    public void showEvents(List<DeviceEventBean> events) {
        binding.recyclerView.setPageData(events,pageSize);
    }

    public void setDateValue(String value,int type) {
        // Type 1 sets the first bound (data2); any other type sets the second (data3).
        if(type == 1)
            dateRange.setData2(value);
        else dateRange.setData3(value);
    }
}
