/*
 * Lists, deletes and updates devices for DeviceActivity through DeviceListModel. Both list calls
 * handle results the same way: a null data payload becomes an empty list, and a failure only stops
 * the refresh indicator. Delete brackets its request with showLoading and dismissLoading. It
 * removes the row at the given position only after the server reports success.
 */
package com.dorredor.boosterus.activity.common.presenter;

import app.util.ToastUtil;

import com.brinolin.common.base.BasePresenter;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.EnterpriseUser.DeviceActivity;
import com.dorredor.boosterus.activity.common.model.DeviceListModel;
import com.dorredor.boosterus.bean.DeviceInfoBean;
import com.dorredor.boosterus.bean.ListBean;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.bean.HttpResponse;

import java.util.ArrayList;

public class DeviceActivityPresenter extends BasePresenter<DeviceActivity, DeviceListModel> {

    /**
     * The type is widened before it is sent. For example, "NORMAL" becomes "NORMAL,ALERT", while
     * "OFFLINE" or null is sent unchanged, since equals on the literal returns false for null.
     */
    public void loadDevices(String type, String regionId, String search, int pageNum, int pageSize) {
        // "NORMAL" also covers devices in alert state
        String roleString = "NORMAL".equals(type) ? type + "," + "ALERT" : type;
        model.listDevicesWithFilter(roleString, regionId, search, pageNum, pageSize, new ApiObserver<HttpResponse<ListBean<DeviceInfoBean>>>(view) {
            @Override
            public void onSuccess(HttpResponse<ListBean<DeviceInfoBean>> value) {
                // Only the data payload is null-checked. If data exists but its list is null, that
                // null still reaches showDevices.
                if (value.getData() != null) {
                    view.showDevices(value.getData().getList());
                } else {
                    view.showDevices(new ArrayList<DeviceInfoBean>());
                }
            }

            @Override
            public void onFailure(int code, String message) {
                // On failure the list already on screen stays as it was, and only the refresh is
                // stopped.
                view.stopRefresh();
            }

            @Override
            public void onStart() {

            }
        });
    }

    /**
     * Same result handling as loadDevices, but status is sent as given, with no ALERT added.
     */
    public void loadDevicesPage(String status, int pageNum, int pageSize) {
        model.listSharedToMeDevices(status, pageNum, pageSize, new ApiObserver<HttpResponse<ListBean<DeviceInfoBean>>>(view) {
            @Override
            public void onSuccess(HttpResponse<ListBean<DeviceInfoBean>> value) {
                if (value.getData() != null) {
                    view.showDevices(value.getData().getList());
                } else {
                    view.showDevices(new ArrayList<DeviceInfoBean>());
                }
            }

            @Override
            public void onFailure(int code, String message) {
                view.stopRefresh();
            }

            @Override
            public void onStart() {

            }
        });
    }
    /**
     * The observer is built from context rather than view. Every callback is empty, so no outcome
     * of updateDeviceRom changes the screen from here.
     */
    public void bindDevice(String deviceId, String status) {
        model.updateDeviceRom(deviceId, status, new ApiObserver<HttpResponse<String>>(context) {
            @Override
            public void onSuccess(HttpResponse<String> value) {
            }
            @Override
            public void onFailure(int code, String message) {
            }

            @Override
            public void onStart() {

            }
        });
    }

    /**
     * The callbacks capture position and use it only after the request finishes. It must therefore
     * still name the same row then. Success shows the delete_success toast and then removes that
     * row.
     */
    public void deleteDevice(String deviceId,int position){
        model.deleteDevice(deviceId, new ApiObserver<HttpResponse<String>>(view) {
            @Override
            public void onSuccess(HttpResponse<String> value) {
                view.dismissLoading();
                ToastUtil.showShortResource(context,R.string.delete_success);
                view.removeDevice(position);

            }

            @Override
            public void onFailure(int code, String message) {
                view.dismissLoading();
            }

            @Override
            public void onStart() {
                view.showLoading();
            }
        });
    }

}
