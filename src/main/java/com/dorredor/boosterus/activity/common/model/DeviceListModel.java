/*
 * Device list requests on the privateApi service: deleting a device, filtered and shared listings,
 * and rom status updates. Each method builds a service, makes one request and passes it with the
 * observer to HttpHelper.subscribeIoToMain. No fields are kept, so calls are independent of one
 * another.
 */
package com.dorredor.boosterus.activity.common.model;

import android.text.TextUtils;

import com.dorredor.boosterus.bean.DeviceInfoBean;
import com.dorredor.boosterus.bean.ListBean;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.HttpApi;
import com.dorredor.boosterus.http1.bean.HttpResponse;

import app.network.HttpHelper;

public class DeviceListModel {

    /**
     * Same deleteDevice call as DeviceApiModel.deleteDevice.
     */
    public void deleteDevice(String deviceId, ApiObserver<HttpResponse<String>> observer) {
        HttpHelper.subscribeIoToMain(
                HttpHelper.createService(HttpApi.privateApi).deleteDevice(deviceId),
                observer);
    }


    /**
     * Always passes true as the first listDevice argument. search fills the same slot as in
     * DeviceApiModel.listDevices, and state goes last, not first.
     */
    public void listDevicesWithFilter(String state, String regionId, String search, int page, int size, ApiObserver<HttpResponse<ListBean<DeviceInfoBean>>> observer) {
        HttpHelper.subscribeIoToMain(
                HttpHelper.createService(HttpApi.privateApi).listDevice(true, regionId, search, page, size, state),
                observer);
    }


    /**
     * TextUtils.isEmpty is true for both null and "", so either of them is sent as null, while a
     * value such as "1" passes as is. page and pageSize are primitives and are always sent.
     */
    public void listSharedToMeDevices(String status, int page, int pageSize, ApiObserver<HttpResponse<ListBean<DeviceInfoBean>>> observer) {
        HttpHelper.subscribeIoToMain(
                HttpHelper.createService(HttpApi.privateApi).shareToMeDevices(TextUtils.isEmpty(status) ? null : status, page, pageSize),
                observer);
    }


    /**
     * This mirrors DeviceApiModel.updateDeviceRom, and both methods send deviceId and status
     * unchanged.
     */
    public void updateDeviceRom(String deviceId, String status, ApiObserver<HttpResponse<String>> observer) {
        HttpHelper.subscribeIoToMain(
                HttpHelper.createService(HttpApi.privateApi).updateDeviceRom(deviceId, status),
                observer);
    }

}
