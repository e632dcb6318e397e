/*
 * Lists devices page by page through the presenter, and either opens a device's detail screen or,
 * in selection mode, returns the tapped device to the caller. A pull to refresh or a search resets
 * to page 1, and load more asks for the page after the last one shown. showDevices commits that
 * page number only when results arrive, so a failed load leaves it unchanged. After each page,
 * devices marked for forced upgrade are sent to the presenter. The screen registers on EventBus
 * and reloads on tag 769 or 1026, including the 1026 it posts itself after a delete.
 */
package com.dorredor.boosterus.activity.EnterpriseUser;

import android.app.Activity;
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
import com.dorredor.boosterus.activity.common.model.DeviceListModel;
import com.dorredor.boosterus.activity.common.presenter.DeviceActivityPresenter;
import com.dorredor.boosterus.adapter.DeviceAndRegionAdapter;
import com.dorredor.boosterus.bean.CommonDataModel;
import com.dorredor.boosterus.bean.DeviceInfoBean;
import com.dorredor.boosterus.bean.UserBean;
import com.dorredor.boosterus.codec.BleUtil;
import com.dorredor.boosterus.databinding.ActivityDeviceBinding;
import com.dorredor.boosterus.manager.UserManagerProvider;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 设备管理
 */

public class DeviceActivity extends BaseActivity<DeviceActivityPresenter, DeviceListModel> {

    private static String TAG = DeviceActivity.class.getSimpleName();

    public static String EXTRA_STATE = "state";
    /**
     * Request code used by startForSelect. A caller matches it in its activity result to read
     * EXTRA_DEVICE and EXTRA_NEED_ONLINE.
     */
    public static final int REQUEST_CODE_SELECT = 0x111;
    public static String EXTRA_SELECT_DEVICE = "IS_SELECT_DEVICE";
    public static String EXTRA_NEED_ONLINE = "IS_NEED_ONLINE";
    public static String EXTRA_DEVICE = "DEVICE";

    private Context context;

    private ActivityDeviceBinding binding;
    private DeviceAndRegionAdapter adapter;

    /**
     * Last page number actually shown. It only moves when showDevices runs.
     */
    private int pageNum = 1;
    private int pageSize = 15;
    /**
     * Page number of the request in flight. showDevices copies it into pageNum, so a load that
     * ends in stopRefresh does not advance paging.
     */
    private int requestedPage = 1;

    /**
     * Bound to the layout: data1 is read as the search text, and data2 holds the state extra.
     */
    private CommonDataModel<String> dataModel = new CommonDataModel<>();

    /**
     * Passed to loadDevices as the type. The value SHARE switches to the presenter's
     * loadDevicesPage query; any other value, including null, uses loadDevices with state and
     * regionId.
     */
    private String state;
    private String regionId;
    private boolean isSelectMode = false;
    private boolean needOnline = false;

    /**
     * Walks every row now in the adapter, not only the newest page. It calls bindDevice with "0"
     * for each device whose new firmware version is newer than its current one, whose state is not
     * OFFLINE and whose forced-upgrade flag is 1. A null flag is skipped.
     */
    private void upgradeForciblyUpDevices() {
        for (DeviceInfoBean infoBean : adapter.getData()) {
            if (UpdateController.isNewerVersion(infoBean.getFirmwareVersion(), infoBean.getNewFirmwareVersion())
                && !infoBean.getState().equals("OFFLINE")
                    && infoBean.getIsForciblyUp() != null && infoBean.getIsForciblyUp() == 1) {
                presenter.bindDevice(infoBean.getId(), "0");
            }
        }
    }

    private void loadDevices(String type, String lastKey, int pageNum, int pageSize) {
        if(TextUtils.equals("SHARE",type)){
            presenter.loadDevicesPage(lastKey,pageNum, pageSize);
        }else{
            presenter.loadDevices(state, regionId, lastKey, pageNum, pageSize);
        }

    }

    /**
     * Returning true consumes the search key. autoRefresh then fires onRefresh, so the query
     * restarts at page 1 with the current input.
     */
    private boolean onSearchAction(TextView v, int actionId, KeyEvent event)
    {
        if (actionId == EditorInfo.IME_ACTION_SEARCH)
        {
            hideKeyboard(binding.inputEdit);
            binding.pullRefreshRecycler.autoRefresh();
            return true;
        }
        return false;
    }

    /**
     * In selection mode, an OFFLINE device is still accepted when it is connected over Bluetooth
     * by serial number, and the online check applies only when needOnline was requested. Outside
     * selection mode the row opens the detail screen.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (isSelectMode) {
            DeviceInfoBean infoBean = this.adapter.getItem(position);
            if (needOnline && TextUtils.equals(infoBean.getState(), "OFFLINE")
                    && !BleUtil.getInstance(this).isDeviceConnected(infoBean.getSerialNumber())) {
                ToastUtil.showShortResource(this, R.string.please_select_online_device);
            } else {
                Intent data = new Intent();
                data.putExtra(EXTRA_DEVICE, infoBean);
                data.putExtra(EXTRA_NEED_ONLINE, needOnline);
                setResult(RESULT_OK, data);
                finish();
            }
        } else {
            DeviceDetailActivity.launch(context, this.adapter.getItem(position));
        }
    }

    /**
     * The positive button is labelled cancel and the negative button delete, so only
     * onNegativeClick deletes. The row position is handed to the presenter together with the id.
     */
    private void onDeleteRequested(BaseQuickAdapter adapter, View view, int position) {
        DialogBuilder.create(this).setTitle(getString(R.string.delete_notice)).setPositiveButton(R.string.cancel)
                .setNegativeButton(R.string.delete).setClickListener(new DialogClickListener() {
            @Override
            public void onNegativeClick(View v) {
                presenter.deleteDevice(DeviceActivity.this.adapter.getItem(position).getId(), position);
            }
        }).show();
    }

    private void updateAppBarScroll(boolean beyond) {
        AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) binding.appBarLayout.getChildAt(0)
            .getLayoutParams();
        // The header scrolls away only when the list has data and isItemHeightBeyondList() holds.
        // Otherwise flags 0 keep it fixed.
        if (!adapter.getData().isEmpty() && binding.pullRefreshRecycler.isItemHeightBeyondList()) {
            params.setScrollFlags(
                AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL |
                    AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS |
                    AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP);
        } else {
            params.setScrollFlags(0);
        }
        binding.appBarLayout.getChildAt(0).setLayoutParams(params);
    }

    public static void start(Context context, String state) {
        Intent i = new Intent(context, DeviceActivity.class);
        i.putExtra(EXTRA_STATE, state);
        context.startActivity(i);
    }

    /**
     * Opens the screen for a result under REQUEST_CODE_SELECT. needOnline makes onItemClick refuse
     * offline devices that are not connected over Bluetooth.
     */
    public static void startForSelect(Activity activity, boolean needOnline) {
        Intent i = new Intent(activity, DeviceActivity.class);
        i.putExtra(EXTRA_SELECT_DEVICE, true);
        i.putExtra(EXTRA_NEED_ONLINE, needOnline);
        activity.startActivityForResult(i, REQUEST_CODE_SELECT);
    }

    /**
     * binding and context are assigned in initParams, so initParams must run before this method.
     */
    @Override
    protected void initViews() {
        addIgnoreView(binding.rlContainer);
        binding.setDataModel(dataModel);

        isSelectMode = getIntent().getBooleanExtra(EXTRA_SELECT_DEVICE, false);
        needOnline = getIntent().getBooleanExtra(EXTRA_NEED_ONLINE, false);
        state = getIntent().getStringExtra(EXTRA_STATE);
        dataModel.setData2(state);
        // Without a logged-in user, regionId stays null and is passed as null to loadDevices.
        UserBean userBean = UserManagerProvider.getInstance().getCurrentUser(context);
        if(userBean != null) {
            regionId = userBean.getRegionId();
        }

        binding.inputEdit.setOnEditorActionListener((v, actionId, event) -> onSearchAction(v, actionId, event));

        adapter = new DeviceAndRegionAdapter();
        adapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
        adapter.setOnItemChildClickListener((adapter, view, position)  -> onDeleteRequested(adapter, view, position));

        binding.pullRefreshRecycler.setLayoutManager(new LinearLayoutManager(this));
        binding.pullRefreshRecycler.setupAdapter(adapter, true);

        /*
         * 下拉刷新/上拉加载更多
         */
        binding.pullRefreshRecycler.setOnPullToRefreshListener(new PullToRefreshRecyclerView.OnPullToRefreshListener() {

            @Override
            public void onRefresh() {
                // A refresh always restarts from page 1 and records it as the requested page, so
                // showDevices keeps pageNum at 1.
                pageNum = 1;
                requestedPage = pageNum;
                loadDevices(state,dataModel.getData1().trim(), pageNum, pageSize);

            }

            @Override
            public void onLoadMore() {
                // The next page follows the last page that was loaded. For example, after page 2
                // page 3 is requested.
                requestedPage = pageNum + 1;
                loadDevices(state,dataModel.getData1().trim(), requestedPage, pageSize);

            }
        });

        binding.pullRefreshRecycler.setOnItemHeightBeyondListListenter(beyond -> updateAppBarScroll(beyond));
        // Triggers onRefresh for the first load once the listeners are in place.
        binding.pullRefreshRecycler.autoRefresh();
    }

    @Override
    protected void initParams() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_device);
        context = this;

        EventBus.getDefault().register(this);
    }

    /*
     * 删除成功
     */
    public void removeDevice(int position) {
        // position must still index the same row. The whole list is redrawn afterwards.
        adapter.getData().remove(position);
        adapter.notifyDataSetChanged();
        // This screen is itself subscribed to 1026, so posting it also runs onEvent here, not only
        // on other screens.
        EventBus.getDefault().post(new EventMessage(1026));
    }

    /**
     * Ends the refresh or load more as failed. requestedPage is not committed, so the next load
     * more asks for the same page again.
     */
    public void stopRefresh() {
        binding.pullRefreshRecycler.loadFailed();
    }

    /**
     * 搜索成功
     */
    public void showDevices(List<DeviceInfoBean> devices) {
        // pageRealSize is the count handed to setPageData along with the rows. Outside selection
        // mode it stays at pageSize.
        int pageRealSize = pageSize;
        if (isSelectMode) {
            // In selection mode, items of this type are removed and the page size is reduced accordingly
            List<DeviceInfoBean> itemsToRemove = new ArrayList<>();
            for (DeviceInfoBean item : devices) {
                int itemType = DeviceAndRegionAdapter.getItemType(item);
                if (itemType == DeviceAndRegionAdapter.ITEM_TYPE_DEVICE) {
                    itemsToRemove.add(item);
                }
            }
            if (!itemsToRemove.isEmpty()) {
                devices.removeAll(itemsToRemove);
            }
            // The expected size shrinks by the number removed. For example, with 3 rows dropped
            // from a page of 15, setPageData receives 12.
            pageRealSize = pageRealSize - itemsToRemove.size();
        }

        // Only here does the page requested by onRefresh or onLoadMore become the current page.
        pageNum = requestedPage;
        binding.pullRefreshRecycler.setPageData(devices,pageRealSize);
        // Runs after the rows are added, so the forced-upgrade check sees the new page as well as
        // earlier ones.
        upgradeForciblyUpDevices();
    }

    @Override
    public void onBackPressed() {
        // Reports RESULT_OK with no data on back, so a selection caller must check for a missing
        // EXTRA_DEVICE rather than rely on the result code.
        setResult(RESULT_OK, null);
        super.onBackPressed();
    }

    /*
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

        // Tag 769 is posted by DeviceNetworkParameterActivity after saving, and 1026 is posted by
        // removeDevice here and in DeviceRegionActivity. Both tags reload the list from page 1.
        if(type == 769 || type == 1026) {
            binding.pullRefreshRecycler.autoRefresh();
        }
    }
}
