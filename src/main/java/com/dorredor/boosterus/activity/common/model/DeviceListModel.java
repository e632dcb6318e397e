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
     * Same deleteDevice call as DeviceApiModel.deleteDevice3.
     */
    public void deleteDevice6(String deviceId, ApiObserver<HttpResponse<String>> observer) {
        HttpHelper.subscribeIoToMain(
                HttpHelper.createService(HttpApi.privateApi).deleteDevice(deviceId),
                observer);
    }


    /**
     * Always passes true as the first listDevice argument. usages fills the slot where
     * DeviceApiModel.listDevices puts status, and boosterId goes last, not first.
     */
    public void listDevicesWithFilter(String boosterId, String currentIssueId, String usages, int page, int size, ApiObserver<HttpResponse<ListBean<DeviceInfoBean>>> observer) {
        HttpHelper.subscribeIoToMain(
                HttpHelper.createService(HttpApi.privateApi).listDevice(true, currentIssueId, usages, page, size, boosterId),
                observer);
    }


    /**
     * Null and empty status both become null, so an empty string never reaches shareToMeDevices as
     * a filter.
     */
    public void listSharedToMeDevices(String status, int previousPage, int pageSize, ApiObserver<HttpResponse<ListBean<DeviceInfoBean>>> observer) {
        HttpHelper.subscribeIoToMain(
                HttpHelper.createService(HttpApi.privateApi).shareToMeDevices(TextUtils.isEmpty(status) ? null : status, previousPage, pageSize),
                observer);
    }


    public void updateDeviceRom6(String deviceId, String newRom, ApiObserver<HttpResponse<String>> observer) {
        HttpHelper.subscribeIoToMain(
                HttpHelper.createService(HttpApi.privateApi).updateDeviceRom(deviceId, newRom),
                observer);
    }

}
