package com.dorredor.boosterus.activity.common.model;

import android.text.TextUtils;

import com.dorredor.boosterus.bean.DeviceEventBean;
import com.dorredor.boosterus.bean.ListBean;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.HttpApi;
import com.dorredor.boosterus.http1.bean.HttpResponse;

import app.network.HttpHelper;

/**
 * 搜索.
 */
public class DeviceEventSearchModel {
    /***
     * 设备报警全局搜索.
     * @param keyword
     * @param page
     * @param size
     * @param observer
     */
    public void searchDeviceEvents(String keyword, String kind,String startOn,String endOn, int page, int size, ApiObserver<HttpResponse<ListBean<DeviceEventBean>>> observer) {
        // An empty or null keyword is sent as null, not as an empty string. The device id slot
        // is always null.
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).deviceEvents(null,
                TextUtils.isEmpty(keyword) ? null : keyword, kind,startOn,endOn, page, size), observer);
    }
}
