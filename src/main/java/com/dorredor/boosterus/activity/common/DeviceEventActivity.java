/*
 * Paged list of device events with keyword search and a filter drawer on the right.
 * Pull-to-refresh goes back to page 1 and load-more advances the page. Both ask the presenter
 * using the filter values, keyword and a page size of 10. The presenter answers through showEvents
 * or stopRefreshing. filterData holds the filter values, is written by setFilterValue and is bound
 * to the layout, and the same presenter object also serves as the layout's date filter presenter.
 */
package com.dorredor.boosterus.activity.common;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.PullToRefreshRecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.brinolin.common.base.BaseActivity;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.common.model.DeviceEventSearchModel;
import com.dorredor.boosterus.activity.common.presenter.DateFilterPresenter;
import com.dorredor.boosterus.activity.common.presenter.DeviceEventPresenter;
import com.dorredor.boosterus.adapter.DeviceEventAdapter;
import com.dorredor.boosterus.bean.CommonDataModel;
import com.dorredor.boosterus.bean.DeviceEventBean;
import com.dorredor.boosterus.databinding.ActivityDeviceEventBinding;

import java.util.List;

public class DeviceEventActivity extends BaseActivity<DeviceEventPresenter, DeviceEventSearchModel> {
    private final static String TAG = "DeviceEventActivity";
    public ActivityDeviceEventBinding binding;
    private DeviceEventAdapter adapter;
    private Context context;
    public String keyword = "";
    public CommonDataModel filterData = new CommonDataModel();
    /**
     * 1-based page of the latest request; stopRefreshing rolls it back when a later page fails.
     */
    private int pageNumber = 1;
    private int pageSize = 10;


    private void openFilterDrawer(View view) {
        binding.drawerLayout.openDrawer(GravityCompat.END);
    }

    /**
     * 点击搜索键时隐藏键盘并刷新列表
     */
    private boolean onSearchEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the keyboard's search action starts a refresh; returning false hands every other
        // action back to default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            ((BaseActivity) context).hideKeyboard(binding.searchInput);
            binding.eventList.autoRefresh();
            return true;
        }
        return false;
    }

    /**
     * 跳转到 事件详情
     */
    private void openEventDetail(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(context, DeviceEventDetailActivity.class);
        // The row id is read from the adapter field, with position indexing its data list.
        intent.putExtra(DeviceEventDetailActivity.EXTRA_EVENT_ID, this.adapter.getData().get(position).getId());
        startActivity(intent);
    }

    /**
     * 根据列表数据设置顶部栏的滚动标志
     */
    private void updateScrollFlags(boolean isBeyond) {
        AppBarLayout.LayoutParams toolLp = (AppBarLayout.LayoutParams) binding.appBarLayout.getChildAt(0).getLayoutParams();
        // With an empty list, or content that doesn't overflow the list, scroll flags are cleared
        // so the toolbar stays fixed. Otherwise it scrolls away, comes back on any upward scroll
        // and snaps fully open or closed.
        if (adapter.getData().isEmpty() || !binding.eventList.isItemHeightBeyondList()) {
            toolLp.setScrollFlags(0);
        } else {
            toolLp.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS | AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP);
        }
        binding.appBarLayout.getChildAt(0).setLayoutParams(toolLp);
    }

    @Override
    protected void initViews() {
        addIgnoreView(binding.searchContainer);

        // The icon and the text on the right both open the same filter drawer.
        binding.titleView.setRightImage(R.drawable.icon_screencopy, view -> {
            openFilterDrawer(view);
        });
        binding.titleView.setRightTitle(getString(R.string.filter), this::openFilterDrawer);

        binding.searchInput.setOnEditorActionListener((v, actionId, event) -> onSearchEditorAction(v, actionId, event));

        adapter = new DeviceEventAdapter();
        binding.eventList.setLayoutManager(new LinearLayoutManager(context));
        adapter.setOnItemClickListener((adapter, view, position) -> {

            openEventDetail(adapter, view, position);

        });
        binding.eventList.setLayoutManager(new LinearLayoutManager(context));
        binding.eventList.setupAdapter(adapter, true);
        binding.eventList.setOnPullToRefreshListener(new PullToRefreshRecyclerView.OnPullToRefreshListener() {

            @Override
            public void onRefresh() {
                // A refresh always restarts at page 1, whatever page was loaded before.
                pageNumber = 1;
                presenter.loadDeviceEvents(filterData.getData1(), keyword, filterData.getData2(), filterData.getData3(), pageNumber, pageSize);

            }

            @Override
            public void onLoadMore() {
                // The page is advanced before the request. If that load fails, stopRefreshing
                // steps it back: page 3 failing returns it to 2, so the next load-more asks for 3
                // again.
                pageNumber++;
                presenter.loadDeviceEvents(filterData.getData1(), keyword, filterData.getData2(), filterData.getData3(), pageNumber, pageSize);

            }
        });

        binding.eventList.setOnItemHeightBeyondListListenter(isBeyond -> this.updateScrollFlags(isBeyond));
        // The first load starts as soon as the screen is built.
        binding.eventList.autoRefresh();

        binding.setModel(filterData);
        // The presenter must also be a DateFilterPresenter, or this cast throws
        // ClassCastException.
        binding.setPresenter((DateFilterPresenter) presenter);
    }

    @Override
    protected void initParams() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_device_event);
        context = this;

    }

    /**
     * 停止 数据刷新
     */
    public void stopRefreshing() {
        // Never drops below 1, so a failed first page leaves pageNumber at 1.
        if (pageNumber > 1) {
            pageNumber--;
        }
        binding.eventList.loadFailed();
    }

    /**
     * 显示数据
     */
    public void showEvents(List<DeviceEventBean> items) {

        binding.eventList.setPageData(items, pageSize);
    }

    /**
     * 设置筛选值，filterType 为 1 时设置 data2，否则设置 data3
     */
    public void setFilterValue(String value, int filterType) {
        // filterType 1 writes data2 and any other value writes data3. These reach loadDeviceEvents
        // as its third and fourth arguments, with data1 as the first.
        if (filterType == 1) {
            filterData.setData2(value);
        } else {
            filterData.setData3(value);

        }

    }
}
