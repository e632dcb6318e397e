package com.dorredor.boosterus.activity.common.model;

import com.dorredor.boosterus.bean.DeviceEventBean;
import com.dorredor.boosterus.bean.ShareDetailBean;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.HttpApi;
import com.dorredor.boosterus.http1.bean.HttpResponse;

import app.network.HttpHelper;

/**
 * 分享相关.
 *
 */
public class ShareModel {
    /***
     * 获取分享的详情.
     * @param deviceId
     * @param observer
     */
    public void getShareDetail(String deviceId, ApiObserver<HttpResponse<ShareDetailBean>> observer){
        // deviceId is the only argument. The reply is a ShareDetailBean.
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).share(deviceId), observer);
    }

    /**
     * 获取报警详情.
     * @param eventId
     */
    public void getDeviceEventDetail(String eventId, ApiObserver<HttpResponse<DeviceEventBean>> observer){
        // Uses the same eventId as getShareDetail, but the reply is a DeviceEventBean.
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).deviceEventDetail(eventId), observer);
    }
}
