package com.dorredor.boosterus.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.util.DisplayUtil;

import com.base.updateversion.UpdateController;
import com.chad.library.PullToRefreshRecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.brinolin.common.base.BaseActivity;
import com.brinolin.common.base.BaseFragment;
import com.dravira.im.EventMessage;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.EnterpriseUser.DeviceDetailActivity;
import com.dorredor.boosterus.activity.EnterpriseUser.DeviceRegionActivity;
import com.dorredor.boosterus.activity.common.model.DeviceApiModel;
import com.dorredor.boosterus.activity.common.presenter.DeviceListPresenter2;
import com.dorredor.boosterus.adapter.DeviceAndRegionAdapter;
import com.dorredor.boosterus.bean.CommonDataModel;
import com.dorredor.boosterus.bean.DeviceInfoBean;
import com.dorredor.boosterus.bean.ListBean;
import com.dorredor.boosterus.bean.RegionListBean;
import com.dorredor.boosterus.databinding.FragmentDeviceBinding;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Device list with a search field. In region mode the rows are the region count rows first,
 * followed by the devices.
 */
public class DeviceFragment extends BaseFragment<DeviceListPresenter2, DeviceApiModel> {

    private static String TAG = "DeviceFragment";
    public FragmentDeviceBinding binding;
    private DeviceAndRegionAdapter deviceAdapter;
    private Context context;
    private int pageSize = 15;
    private CommonDataModel<String> searchModel = new CommonDataModel<>();
    /**
     * The number of region count rows at the head of the list. Paging leaves them out.
     */
    private int countSize = 0;

    private void initRecyclerView() {
        deviceAdapter = new DeviceAndRegionAdapter();
        deviceAdapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
        deviceAdapter.setOnItemChildClickListener((adapter, view, position) -> onItemChildClick(adapter, view, position));
        binding.deviceList.setLayoutManager(new LinearLayoutManager(context));
        binding.deviceList.setupAdapter(deviceAdapter, true);
        binding.deviceList.setOnPullToRefreshListener(new PullToRefreshRecyclerView.OnPullToRefreshListener() {
            @Override
            public void onRefresh() {
                // Page 1 of regions loads only when flag1 is false and the search text is empty;
                // every other case reloads page 1 of devices. getData1() must not be null because
                // of trim().
                if (!searchModel.isFlag1() && TextUtils.isEmpty(searchModel.getData1())) {
                    presenter.loadRegions(searchModel.getData1().trim(), 1, pageSize);
                } else {
                    countSize = 0;
                    presenter.loadDeviceList(searchModel.getData1().trim(), true, 1, pageSize);
                }
            }

            @Override
            public void onLoadMore() {
                int pageOn;
                // Integer division picks the next page. For example, with 3 count rows and 33 rows
                // in all, (33 - 3) / 15 = 2, so page 3 is requested. A partial last page, such as
                // 20 devices, gives 20 / 15 = 1, so page 2 is requested again.
                int loadpageSize = deviceAdapter.getData().size() / pageSize;
                if (!searchModel.isFlag1()) {
                    loadpageSize = (deviceAdapter.getData().size() - countSize) / pageSize;
                    pageOn = loadpageSize + 1;
                } else {
                    pageOn = loadpageSize + 1;
                }
                String search = searchModel.getData1().trim();
                // The second argument is true when flag1 is set or the search text is not blank.
                presenter.loadDeviceList(search, searchModel.isFlag1() || !TextUtils.isEmpty(search), pageOn, pageSize);
            }
        });
        binding.deviceList.setOnItemHeightBeyondListListenter(flag -> onListHeightBeyond(flag));
    }

    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            ((BaseActivity) context).hideKeyboard(binding.dataEditText);
            binding.deviceList.autoRefresh();
            return true;
        }
        return false;
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Region rows open DeviceRegionActivity, passing the row's id as REGION_ID.
        if(deviceAdapter.getItemViewType(position)!=16777489){//非区域条目
            DeviceDetailActivity.launch(context, deviceAdapter.getItem(position));

        }else{
            Intent intent = new Intent(context, DeviceRegionActivity.class);
            intent.putExtra("REGION_ID",((DeviceInfoBean)deviceAdapter.getData().get(position)).getId());
            startActivity(intent);
        }

    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        presenter.confirmDelete(((DeviceInfoBean) (deviceAdapter.getData().get(position))).getId(), position);
    }

    private void onListHeightBeyond(boolean isScroll) {
        AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) binding.appBarLayout.getChildAt(0).getLayoutParams();
        // Scroll flags of 0 pin the top bar. Otherwise it scrolls away with the list, comes back
        // on any downward scroll and snaps fully open or closed.
        if (deviceAdapter.getData().isEmpty() || !binding.deviceList.isItemHeightBeyondList()) {
            params.setScrollFlags(0);
        } else {
            params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS | AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP);
        }
        binding.appBarLayout.getChildAt(0).setLayoutParams(params);
    }

    private void checkForcedUpgrade() {
        List<DeviceInfoBean> files = deviceAdapter.getData();
        //查看是否具有需要强制升级的设备
        for (DeviceInfoBean item : files) {
            // getState() must not be null. Only devices that are not "OFFLINE", have a newer
            // firmware version and have isForciblyUp equal to 1 are sent "0"; a null isForciblyUp
            // is skipped.
            if (UpdateController.isNewerVersion(item.getFirmwareVersion(), item.getNewFirmwareVersion()) && !item.getState().equals("OFFLINE")) {
                if (item.getIsForciblyUp() != null && item.getIsForciblyUp().intValue() == 1) {
                    presenter.updateDeviceSetting(item.getId(), "0");
                }
            }
        }
    }

    public void setBadgeCount(int badgeCount) {
        if (badgeCount > 0) {
            binding.tvRedPoint.setVisibility(View.VISIBLE);
            binding.tvRedPoint.setText(String.valueOf(badgeCount));
        } else {
            binding.tvRedPoint.setVisibility(View.GONE);
        }
    }

    public void stopRefresh() {
        binding.deviceList.loadFailed();
    }

    public void showRegions(RegionListBean listBean) {
        // The result counts as empty only when both the device list and the counts are null; a
        // result with either one still builds rows.
        if (listBean == null || listBean.getDevices() == null || (listBean.getDevices().getList() == null && listBean.getCounts() == null)) {
            binding.deviceList.setPageData(new ArrayList<DeviceInfoBean>(), pageSize);
            checkForcedUpgrade();
            return;
        }
        countSize = 0;
        List<DeviceInfoBean> deviceInfoBeans = new ArrayList<>();
        if (listBean.getCounts() != null) {
            countSize = listBean.getCounts().size();
            deviceInfoBeans.addAll(listBean.getCounts());
        }
        if (listBean.getDevices().getList() != null) {
            deviceInfoBeans.addAll(listBean.getDevices().getList());
        }
        deviceAdapter.setRegionCount(countSize);
        // Count rows come before devices. The size argument includes them, for example 3 + 15 =
        // 18.
        binding.deviceList.setPageData(deviceInfoBeans, countSize + pageSize);
        checkForcedUpgrade();
    }

    public void resetSearch() {
        searchModel.setData1("");
        binding.deviceList.autoRefresh();
    }

    @Override
    protected View createContentView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_device, null, false);
        context = getContext();
        EventBus.getDefault().register(this);
        return binding.getRoot();
    }

    @Override
    protected void initViews() {
        ((BaseActivity) getActivity()).addIgnoreView(binding.contentLayout);
        binding.setListener(presenter);
        binding.setDataModel(searchModel);
        binding.topBar.setPadding(0, DisplayUtil.getStatusBarHeight(getContext()), 0, 0);
        binding.dataEditText.setOnEditorActionListener((v, actionId, event) -> onEditorAction(v, actionId, event));
        initRecyclerView();
        // flag1 starts true, so pull refreshes take the device list path until it is cleared.
        searchModel.setFlag1(true);
        presenter.loadDeviceCount();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This matches the registration in createContentView, so a recreated view registers again
        // without a duplicate.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMessage em) {
        if (em.getTag() == 769 || em.getTag() == 1026) {//刷新数据
            binding.deviceList.autoRefresh();//重新下拉刷新
        }
    }

    public void removeItem(int position) {
        deviceAdapter.getData().remove(position);
        deviceAdapter.notifyDataSetChanged();
        // This fragment subscribes to this event type too, so every removal is followed by a full
        // pull refresh.
        EventBus.getDefault().post(new EventMessage(1026));
    }

    public void showDevices(ListBean<DeviceInfoBean> listdata) {
        if (listdata == null || (listdata != null && listdata.getList() == null)) {
            binding.deviceList.setPageData(new ArrayList<DeviceInfoBean>(), pageSize);
            checkForcedUpgrade();
            return;
        }
        binding.deviceList.setPageData(listdata.getList(), pageSize);
        checkForcedUpgrade();
    }

}
