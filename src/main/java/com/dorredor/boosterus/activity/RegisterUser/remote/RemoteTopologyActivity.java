/*
 * Shows the topology of the device held in the static DeviceDetailActivity.currentDevice and lets
 * the user open a port's details. bindTopology reads that shared device to set the online flag and
 * draw the topology, first from initViews and again after each successful refresh. A
 * pull-to-refresh fetches fresh device detail, replaces the shared device and redraws. Tapping a
 * device in the view opens FrequencyParameterDetailActivity for that port.
 */
package com.dorredor.boosterus.activity.RegisterUser.remote;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.MotionEvent;

import app.network.HttpHelper;
import app.util.Logger;

import com.brinolin.common.base.BaseActivity;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.EnterpriseUser.DeviceDetailActivity;
import com.dorredor.boosterus.activity.common.FrequencyParameterDetailActivity;
import com.dorredor.boosterus.bean.DeviceDetailBean;
import com.dorredor.boosterus.bean.Topology;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.bean.HttpResponse;
import com.dorredor.boosterus.http1.HttpApi;
import com.dorredor.boosterus.util.SwipeRefreshHelper;
import com.dorredor.boosterus.widget.AdvanceSwipeRefreshLayout;
import com.dorredor.boosterus.widget.TopologyView;

public class RemoteTopologyActivity extends BaseActivity {
    private static String TAG = "RemoteTopologyActivity";
    private Context context;
    private AdvanceSwipeRefreshLayout refreshLayout;
    private TopologyView topologyView;

    @Override
    protected void initParams() {
        setContentView(R.layout.activity_topology);
        context = RemoteTopologyActivity.this;

    }

    @Override
    protected void initViews() {
        refreshLayout = findViewById(R.id.sr_layout);
        topologyView = findViewById(R.id.topology_view);
        SwipeRefreshHelper.styleSwipeRefresh(refreshLayout);
        refreshLayout.setOnRefreshListener(this::refresh);

        refreshLayout.setOnPreInterceptTouchEventDelegate(this::shouldInterceptTouch);
        topologyView.setOnClickDeviceListener(this::onDeviceClicked);

        // Draws the device already held in currentDevice straight away, without waiting for a
        // network request.
        bindTopology();
    }

    private void loadDeviceDetail() {
        // The request uses the id of the shared device, so currentDevice must be set before this
        // screen opens or refreshes.
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).deviceDetail(DeviceDetailActivity.currentDevice.getId(), HttpApi.apiVersion), new ApiObserver<HttpResponse<DeviceDetailBean>>(this) {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(HttpResponse<DeviceDetailBean> data) {
                // The spinner is stopped on both success and failure so the refresh indicator does
                // not stay visible.
                refreshLayout.setRefreshing(false);
                // A response without data keeps the previous device and its drawing unchanged.
                if (null != data.getData()) {
                    data.getData().updateCellsValue();
                    // Writing the static field shares the new detail with DeviceDetailActivity and
                    // any other screen that reads it.
                    DeviceDetailActivity.currentDevice = data.getData();
                    bindTopology();
                }
            }

            @Override
            public void onFailure(int code, String errorMsg) {
                refreshLayout.setRefreshing(false);
            }
        });
    }

    private void refresh() {
        loadDeviceDetail();
    }

    private boolean shouldInterceptTouch(MotionEvent event) {
        // Returns true whenever the topology view is not at its bottom; the refresh layout
        // consults this before it intercepts a touch.
        return !topologyView.isAtBottom();
    }

    /**
     * 点击设备
     *
     * @param devicePort 节点
     * @param index      端口
     * @param isOnline   在线吗
     */
    private void onDeviceClicked(Topology devicePort, int index, boolean isOnline) {
        Logger.error(TAG, "no：" + devicePort.getNo() + "  Type：" + devicePort.getType());
        Logger.error(TAG, "index：" + index);
        Intent intent = new Intent(context, FrequencyParameterDetailActivity.class);
        intent.putExtra("extra_port_index", index);
        intent.putExtra("extra_device_isonlint", isOnline);
        // The port number is passed as text, so number 3 becomes "3".
        intent.putExtra("extra_slave_id", String.valueOf(devicePort.getNo()));
        intent.putExtra("extra_device_type", devicePort.getType());
        startActivity(intent);
    }

    private void bindTopology() {
        // Any state other than exactly "OFFLINE", including null, is drawn as online.
        topologyView.setOnLine(!TextUtils.equals("OFFLINE", DeviceDetailActivity.currentDevice.getState()));
        topologyView.applyTopology(DeviceDetailActivity.currentDevice.getTopology(), 0);
    }
}
