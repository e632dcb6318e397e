package com.dorredor.boosterus.activity.common.model;

import com.dorredor.boosterus.bean.DeviceEventBean;
import com.dorredor.boosterus.bean.ListBean;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.HttpApi;
import com.dorredor.boosterus.http1.bean.HttpResponse;

import app.network.HttpHelper;

/**
 * 设备报警信息.
 */
public class DeviceEventListModel {
    /***
     * 设备报警信息列表.
     */
    public void getDeviceEvents(String deviceId,String kind,String startOn,String endOn, int page, int size, ApiObserver<HttpResponse<ListBean<DeviceEventBean>>> observer) {
        // deviceId fills the first slot and the keyword slot is null. DeviceEventSearchModel
        // does the reverse on the same endpoint.
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).deviceEvents(deviceId,null,kind,startOn,endOn, page, size), observer);
    }
}
