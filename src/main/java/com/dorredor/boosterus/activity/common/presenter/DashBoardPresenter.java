/*
 * Refreshes dashboard cell values from the server or over Bluetooth, chosen by refreshType. Both
 * paths first set view.guideShown. When dashboard data is missing, they return without calling
 * refreshState. Otherwise every outcome ends with refreshState(true): Bluetooth not connected,
 * error, data, server failure and server success. The server path reads the data from
 * SysApplication, and the Bluetooth path reads it from view.dashBoardData.
 */
package com.dorredor.boosterus.activity.common.presenter;

import android.text.TextUtils;

import com.brinolin.common.base.BasePresenter;
import com.dorredor.boosterus.SysApplication;
import com.dorredor.boosterus.activity.RegisterUser.DashBoardActivity;
import com.dorredor.boosterus.activity.common.model.DeviceParamsHelper;
import com.dorredor.boosterus.bean.DashBoardDatasBean;
import com.dorredor.boosterus.codec.BleUtil;
import com.dorredor.boosterus.codec.protocol.ProtocolFrame;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.bean.HttpResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/*********监控***********/
public class DashBoardPresenter extends BasePresenter<DashBoardActivity, DeviceParamsHelper> {

    //通过蓝牙刷新数据
    private void syncDashboardData() {
        view.guideShown = true;
        if (view.dashBoardData == null) {
            return;
        }
        // When the device for this serial number is not connected, the tips are shown and no query
        // frame is built.
        if (!BleUtil.getInstance(context).isDeviceConnected(view.dashBoardData.getDeviceSerialNumber())) { // 设备未连接
            view.showWifiOrBluetoothTips();
            view.refreshState(true);
            return;
        }
        // A query frame is built for the data's protocol version. Only cells with a non-empty oid
        // and isAllow set are added to it.
        ProtocolFrame frame = ProtocolFrame.createForVersion(view.dashBoardData.getProtocolBean()).setControl(ProtocolFrame.CONTROL_QUERY);
        for (DashBoardDatasBean.DashBordData items : view.dashBoardData.getDashBordDatas()) {
            // 判空
            if (!TextUtils.isEmpty(items.getCellsBean().getOid()) && items.getCellsBean().isAllow()) {
                frame.addCell(items.getCellsBean());
            }
        }

        // Received frames reach onBleDataReceived before the refresh state is reset. Errors only
        // reset the refresh state.
        model.loadDevice(context, view.dashBoardData.getDeviceSerialNumber(), 0, frame, new BleUtil.LinkCallback(view, false) {
            @Override
            public void onError(String errorMsg) {
                view.refreshState(true);
            }

            @Override
            public void onData(ProtocolFrame frame) {
                view.onBleDataReceived(frame);
                view.refreshState(true);
            }
        });
    }

    //通过接口获取数据
    private void fetchDashboardStatus() {
        view.guideShown = true;
        DashBoardDatasBean dashBoardDatasBean = ((SysApplication) view.getApplication()).getDashBoardDatas();
        if (dashBoardDatasBean == null) {
            return;
        }
        // Every cell's oid is sent, with no filtering. For example, three cells with one empty oid
        // give three oids here but only two cells in the Bluetooth frame.
        List<String> oids = new ArrayList<String>();
        for (DashBoardDatasBean.DashBordData items : dashBoardDatasBean.getDashBordDatas()) {
            oids.add(items.getCellsBean().getOid());
        }
        model.getDeviceParams(dashBoardDatasBean.getDeviceId(), oids, "0", new ApiObserver<HttpResponse<Map<String,String>>>(context) {
            @Override
            public void onStart() {
                showToastEnabled = false;
            }

            @Override
            public void onFailure(int errorCode, String message) {
                view.refreshState(true);
            }

            @Override
            public void onSuccess(HttpResponse<Map<String,String>> httpResponse) {
                // The returned map goes to updateCellValues before the refresh state is reset.
                view.updateCellValues(httpResponse.getData());
                view.refreshState(true);
            }
        });
    }

    //刷新Dashboard
    public void refreshDashboard(int refreshType) {
        // Only 0 asks the server; every other value, negatives included, queries over Bluetooth.
        if (refreshType == 0) { //问接口
            fetchDashboardStatus();
        } else { //问蓝牙
            syncDashboardData();
        }
    }
}
