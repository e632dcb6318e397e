/*
 * Draws the topology of the shared DeviceDetailActivity.currentDevice and lets the user refresh it
 * or open a port's details. A pull-to-refresh calls loadDeviceDetail, which fetches the detail,
 * calls updateCellsValue, replaces currentDevice and redraws through bindTopology. The swipe
 * layout's pre-intercept delegate returns true unless topologyView reports it is at its bottom.
 * Clicking a device opens FrequencyParameterDetailActivity with the port index, online flag, slave
 * number and device type.
 */
package com.dorredor.boosterus.activity.common;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.MotionEvent;

import app.network.HttpHelper;
import app.util.Logger;

import com.brinolin.common.base.BaseActivity;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.EnterpriseUser.DeviceDetailActivity;
import com.dorredor.boosterus.bean.DeviceDetailBean;
import com.dorredor.boosterus.bean.Topology;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.bean.HttpResponse;
import com.dorredor.boosterus.http1.HttpApi;
import com.dorredor.boosterus.util.SwipeRefreshHelper;
import com.dorredor.boosterus.widget.AdvanceSwipeRefreshLayout;
import com.dorredor.boosterus.widget.TopologyView;

public class TopologyActivity extends BaseActivity {

    private static String TAG = "TopologyActivity";
    private TopologyView topologyView;
    private AdvanceSwipeRefreshLayout swipeRefreshLayout;
    private Context context;


    private void loadDeviceDetail() {
        // Requests the detail of the current device's id with HttpApi.apiVersion.
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).deviceDetail(DeviceDetailActivity.currentDevice.getId(), HttpApi.apiVersion), new ApiObserver<HttpResponse<DeviceDetailBean>>(this) {
            @Override
            public void onStart() {
            }
            @Override
            public void onFailure(int code, String msg) {
                 // The spinner is stopped on failure as well, and the old topology stays on
                 // screen.
                 swipeRefreshLayout.setRefreshing(false);
            }
            @Override
            public void onSuccess(HttpResponse<DeviceDetailBean> result) {
                swipeRefreshLayout.setRefreshing(false);

                // Null data keeps the old device. Otherwise the shared currentDevice is replaced,
                // so screens that read it later, such as SubBandNetActivity, see the refreshed
                // detail.
                if(result.getData() != null) {
                    result.getData().updateCellsValue();
                    DeviceDetailActivity.currentDevice = result.getData();
                    bindTopology();
                }
            }
        });
    }

    private void refresh() {
        loadDeviceDetail();
    }

    /**
     * Returns true whenever topologyView is not at its bottom.
     */
    private boolean shouldInterceptTouch(MotionEvent event) {
        return !topologyView.isAtBottom();
    }

    private void openFrequencyDetail(Topology item, int portIndex, boolean onLine) {
        Logger.error(TAG,"no："+item.getNo()+"  Type："+item.getType());
        Logger.error(TAG,"index："+portIndex);

        // The slave id is sent as the string form of the item's number under "extra_slave_id", and
        // the online flag under "extra_device_isonlint".
        Intent intent =new Intent(context, FrequencyParameterDetailActivity.class);
        intent.putExtra("extra_port_index",portIndex);
        intent.putExtra("extra_device_isonlint",onLine);
        intent.putExtra("extra_slave_id",String.valueOf(item.getNo()));
        intent.putExtra("extra_device_type",item.getType());
        startActivity(intent);

    }

    private void bindTopology() {
        // Anything but state "OFFLINE" counts as online; a null state gives online as well,
        // because TextUtils.equals returns false.
        topologyView.setOnLine(!TextUtils.equals("OFFLINE", DeviceDetailActivity.currentDevice.getState()));
        topologyView.applyTopology(DeviceDetailActivity.currentDevice.getTopology(), 0);
    }


    @Override
    protected void initParams() {
        setContentView(R.layout.activity_topology);
        context = this;
    }

    @Override
    protected void initViews() {
        
        swipeRefreshLayout = findViewById(R.id.sr_layout);
        topologyView = findViewById(R.id.topology_view);
        
        SwipeRefreshHelper.styleSwipeRefresh(swipeRefreshLayout);

        swipeRefreshLayout.setOnRefreshListener(() -> refresh());
        swipeRefreshLayout.setOnPreInterceptTouchEventDelegate(event -> shouldInterceptTouch(event));
        topologyView.setOnClickDeviceListener((item, portIndex, onLine) -> openFrequencyDetail(item, portIndex, onLine));

        // The first draw uses the device already held in currentDevice; no request is made until
        // the user pulls to refresh.
        bindTopology();
    }

}
