/*
 * Shows the sub-regions and devices of one region, taken from the REGION_ID extra or else from the
 * current user. A refresh with search text loads matching devices only. A refresh without text
 * loads region stats, and appendDevices stores their region count on the adapter. Load more always
 * fetches devices and derives the page number from the device rows already shown. Tapping a
 * sub-region opens another instance of this screen for that region, and tags 769 and 1026 from
 * EventBus reload the list.
 */
package com.dorredor.boosterus.activity.EnterpriseUser;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.dialog.DialogBuilder;
import app.dialog.DialogClickListener;
import app.util.ToastUtil;

import com.base.updateversion.UpdateController;
import com.chad.library.PullToRefreshRecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.brinolin.common.base.BaseActivity;
import com.dravira.im.EventMessage;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.common.model.DeviceManageRepository;
import com.dorredor.boosterus.activity.common.presenter.DeviceRegionPresenter;
import com.dorredor.boosterus.adapter.DeviceAndRegionAdapter;
import com.dorredor.boosterus.bean.CommonDataModel;
import com.dorredor.boosterus.bean.DeviceInfoBean;
import com.dorredor.boosterus.bean.UserBean;
import com.dorredor.boosterus.databinding.ActivityDeviceRegionBinding;
import com.dorredor.boosterus.manager.UserManagerProvider;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 区域设备
 */

public class DeviceRegionActivity extends BaseActivity<DeviceRegionPresenter, DeviceManageRepository> {

    private static String TAG = DeviceActivity.class.getSimpleName();

    private Context context;

    private ActivityDeviceRegionBinding binding;
    private DeviceAndRegionAdapter adapter;

    /**
     * Devices per page. The expected page size in appendDevices adds the region rows on top of
     * this value.
     */
    private int pageSize = 15;
    private String regionId; // 当前区域id

    private CommonDataModel<String> dataModel = new CommonDataModel<>();

    /**
     * Checks every row in the adapter and calls bindRegion with "0" for each device that has newer
     * firmware available, a state other than OFFLINE and a forced-upgrade flag of 1.
     */
    private void upgradeForciblyUpDevices() {
        for (DeviceInfoBean infoBean : adapter.getData()) {
            if (UpdateController.isNewerVersion(infoBean.getFirmwareVersion(), infoBean.getNewFirmwareVersion())
                && !infoBean.getState().equals("OFFLINE")
                    && infoBean.getIsForciblyUp() != null && infoBean.getIsForciblyUp() == 1) {
                presenter.bindRegion(infoBean.getId(), "0");
            }
        }
    }

    private void setupList() {
        adapter = new DeviceAndRegionAdapter();
        adapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
        adapter.setOnItemChildClickListener((adapter, view, position) -> onItemChildClick(adapter, view, position));

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setupAdapter(adapter, true);

        /*
         * 下拉刷新/上拉加载更多
         */
        binding.recyclerView.setOnPullToRefreshListener(new PullToRefreshRecyclerView.OnPullToRefreshListener() {

            @Override
            public void onRefresh() {
                // Both branches start from page 1. No page counter is kept, because load more
                // recomputes the page from the list.
                if (!TextUtils.isEmpty(dataModel.getData1())) {
                    // 下拉刷新查询的是所有设备
                    presenter.loadRegionDevices(regionId, dataModel.getData1(), false, 1, pageSize);
                } else {
                    // 下拉刷新查询的是设备和子区域
                    presenter.loadRegionStats(dataModel.getData1(), regionId, 1, pageSize);
                }
            }

            @Override
            public void onLoadMore() {
                // 上拉加载只加载所有设备
                int pageNext = (adapter.getData().size() - adapter.getRegionCount()) / pageSize + 1;
                presenter.loadRegionDevices(regionId, dataModel.getData1(), false, pageNext, pageSize);
            }
        });

        binding.recyclerView.setOnItemHeightBeyondListListenter(beyond -> updateAppBarScroll(beyond));
    }

    private boolean onSearchAction(TextView v, int actionId, KeyEvent event)
    {
        if (actionId == EditorInfo.IME_ACTION_SEARCH)
        {
            hideKeyboard(binding.editText);
            binding.recyclerView.autoRefresh();
            return true;
        }
        return false;
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Any row that is not a region row is treated as a device.
        if (this.adapter.getItemViewType(position) != DeviceAndRegionAdapter.ITEM_TYPE_REGION) {
            // 点击设备区域跳转到设备详情
            DeviceDetailActivity.launch(context, this.adapter.getItem(position));
        } else {
            // 点击子区域跳转到区域设备页面
            Intent i = new Intent(context, DeviceRegionActivity.class);
            // The new screen reads this id in initViews in place of the user's region.
            i.putExtra("REGION_ID", this.adapter.getData().get(position).getId());
            startActivity(i);
        }
    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The id is read before the dialog opens and is passed on to presenter.removeDevice
        // together with the position.
        String id = this.adapter.getData().get(position).getId();
        confirmDelete(id, position);
    }

    private void updateAppBarScroll(boolean beyond) {
        AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) binding.appBarLayout.getChildAt(0)
            .getLayoutParams();
        if (!adapter.getData().isEmpty() && binding.recyclerView.isItemHeightBeyondList()) {
            params.setScrollFlags(
                AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL |
                    AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS |
                    AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP);
        } else {
            params.setScrollFlags(0);
        }
        binding.appBarLayout.getChildAt(0).setLayoutParams(params);
    }

    /**
     * As in the device list, cancel is the positive button and delete the negative one, so
     * deletion runs only from onNegativeClick.
     */
    private void confirmDelete(final String id, final int position) {
        DialogBuilder
                .create(this)
                .setTitle(getString(R.string.delete_notice))
                .setPositiveButton(R.string.cancel)
                .setNegativeButton(R.string.delete)
                .setClickListener(new DialogClickListener() {
                    @Override
                    public void onNegativeClick(View v) {
                        presenter.removeDevice(id, position);
                    }
                }).show();
    }

    @Override
    protected void initViews() {
        // binding and context come from initParams, which must run first.
        addIgnoreView(binding.rlRoot);

        binding.setCommonData(dataModel);
        regionId = getIntent().getStringExtra("REGION_ID");
        if (TextUtils.isEmpty(regionId)) {
            // 未带REGION_ID参数时进入当前用户的区域
            UserBean userBean = UserManagerProvider.getInstance().getCurrentUser(context);
            if(userBean != null){
                regionId = userBean.getRegionId();
            }
        }

        binding.editText.setOnEditorActionListener((v, actionId, event) -> onSearchAction(v, actionId, event));

        setupList();

        // Starts the first load through onRefresh.
        binding.recyclerView.autoRefresh();
    }

    @Override
    protected void initParams() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_device_region);
        context = this;

        EventBus.getDefault().register(this);
    }

    /*
     * 删除成功
     */
    public void removeDevice(int position) {
        // position must still match the adapter row that was confirmed for deletion.
        ToastUtil.showShortResource(context, R.string.delete_success);
        adapter.getData().remove(position);
        adapter.notifyDataSetChanged();
        // This screen also subscribes to 1026, so the post makes it run onEvent on itself as well.
        EventBus.getDefault().post(new EventMessage(1026));
    }

    /**
     * Marks the refresh or load more as failed; nothing else changes.
     */
    public void stopRefresh() {
        binding.recyclerView.loadFailed();
    }

    /**
     * 显示列表数据
     */
    public void showFirstPage(List<DeviceInfoBean> data) {
        // Passes pageSize as the expected count for this page.
        binding.recyclerView.setPageData(data, pageSize);

        upgradeForciblyUpDevices();
    }

    /**
     * 记录区域数量并显示列表数据
     */
    public void appendDevices(int rsize, List<DeviceInfoBean> data) {
        // The region count is stored before setPageData, so a later getRegionCount() call
        // subtracts the right number of region rows.
        adapter.setRegionCount(rsize);
        // The expected count includes the region rows: with 2 regions and a page size of 15,
        // setPageData is told 17.
        binding.recyclerView.setPageData(data, rsize + pageSize);

        upgradeForciblyUpDevices();
    }

    /**
     * 界面销毁
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in initParams.
        EventBus.getDefault().unregister(this);
    }

    /*
     * 接收通知
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMessage message) {
        int type = message.getTag();

        // Both tags trigger a full reload starting at page 1.
        if(type == 769 || type == 1026) {
            binding.recyclerView.autoRefresh();
        }
    }
}
