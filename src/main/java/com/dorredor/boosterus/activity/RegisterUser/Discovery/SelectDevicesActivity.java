/*
 * Lists the user's devices so that one can be chosen for a new post in a given group. start passes
 * the group id and name, initParams inflates the binding, and initViews reads the extras and sets
 * up the pull-to-refresh list, whose autoRefresh call triggers loadDevices. Choosing a row, by
 * tapping either the row or its checkbox, opens ReleaseActivity with that device and group and
 * then closes this screen.
 */
package com.dorredor.boosterus.activity.RegisterUser.Discovery;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.network.HttpHelper;
import app.util.Logger;

import com.chad.library.PullToRefreshRecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brinolin.common.base.BaseActivity;
import com.brinolin.common.imageloader.ImageLoader;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.bean.DeviceInfoBean;
import com.dorredor.boosterus.databinding.ActivitySelectDevicesBinding;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.HttpApi;
import com.dorredor.boosterus.http1.bean.HttpResponse;

import java.util.ArrayList;
import java.util.List;

public class SelectDevicesActivity extends BaseActivity {
    private ActivitySelectDevicesBinding binding;
    /**
     * These empty defaults are overwritten in initViews by the intent extras, which are null if
     * the screen was not opened through start.
     */
    private String groupsId = "";
    private String groupsName = "";
    private DeviceAdapter adapter;

    @Override
    protected void initViews() {
        groupsId = getIntent().getStringExtra("groupsId");
        groupsName = getIntent().getStringExtra("groupsName");
        setupList();
    }

    private void setupList() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        binding.recyclerviewDevice.setLayoutManager(linearLayoutManager);
        adapter = new DeviceAdapter();
        binding.recyclerviewDevice.setupAdapter(adapter, false);
        binding.recyclerviewDevice.setOnPullToRefreshListener(new PullToRefreshRecyclerView.OnPullToRefreshListener() {
            @Override
            public void onRefresh() {
                // Every pull reloads the whole list from myDevices.
                loadDevices();
            }

            @Override
            public void onLoadMore() {
            }
        });
        // Triggers the first load when the screen opens.
        binding.recyclerviewDevice.autoRefresh();
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                AppCompatCheckBox cb = view.findViewById(R.id.checkbox);
                // An unchecked box is checked instead; its change listener then opens
                // ReleaseActivity and finishes, and the return prevents a second launch.
                if (!cb.isChecked()) {
                    // Checking the box fires its listener, which opens ReleaseActivity.
                    cb.setChecked(true);
                    return;
                }
                // Reached only when the row's box was already checked.
                DeviceInfoBean item = SelectDevicesActivity.this.adapter.getItem(position);
                Logger.debug("ReleaseActivity", item.toString());
                ReleaseActivity.startWithGroupAndTheme(SelectDevicesActivity.this, item, groupsId, groupsName, "", "");
                SelectDevicesActivity.this.finish();
            }
        });
    }

    public static void start(Context context, String groupsId, String groupsName) {
        Intent starter = new Intent(context, SelectDevicesActivity.class);
        starter.putExtra("groupsId", groupsId);
        starter.putExtra("groupsName", groupsName);
        context.startActivity(starter);
    }

    @Override
    protected void initParams() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_devices);
    }

    public void loadDevices() {
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi)
                .myDevices(), new ApiObserver<HttpResponse<List<DeviceInfoBean>>>(this) {
            @Override
            public void onStart() {
            }

            @Override
            public void onFailure(int status, String errorString) {
                // On failure the list shows its failed state and the adapter data stays unchanged.
                binding.recyclerviewDevice.loadFailed();
            }

            @Override
            public void onSuccess(HttpResponse<List<DeviceInfoBean>> data) {
                // The full response list is passed as page 0.
                binding.recyclerviewDevice.setPageData(data.getData(), 0);
            }
        });
    }

    class DeviceAdapter extends BaseQuickAdapter<DeviceInfoBean, BaseViewHolder> {
        public DeviceAdapter() {
            super(R.layout.layout_recyclerview_select_device_item, new ArrayList<>());
        }

        @Override
        protected void convert(BaseViewHolder helper, DeviceInfoBean item) {
            ImageView imageView = helper.getView(R.id.iv_product);
            // The cover URL is HttpApi.getFileDownloadUrl() followed by the cover id.
            ImageLoader.loadImageToViewSize(mContext, HttpApi.getFileDownloadUrl() + item.getCoverId(), imageView);

            String model = item.getModel();
            // For example, product "A1" with model "B2" shows "A1(B2)"; an empty product shows the
            // model alone.
            if (!TextUtils.isEmpty(item.getProduct())) {
                model = item.getProduct() + "(" + item.getModel() + ")";
            }
            helper.setText(R.id.tv_device_model, model);
            AppCompatCheckBox checkBox = helper.getView(R.id.checkbox);
            // The listener is set again on each bind and runs on any change of checked state,
            // opening ReleaseActivity with this row's item and then finishing.
            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    ReleaseActivity.startWithGroupAndTheme(SelectDevicesActivity.this, item, groupsId, groupsName, "", "");
                    SelectDevicesActivity.this.finish();
                }
            });
        }
    }
}
