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
     * @param oldNum
     * @param newNum
     * @param observer
     */
    public void searchDeviceEvents(String keyword, String pid,String did,String pushCode, int oldNum, int newNum, ApiObserver<HttpResponse<ListBean<DeviceEventBean>>> observer) {
        // An empty or null keyword is sent as null, not as an empty string. The device name slot
        // is always null.
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).deviceEvents(null,
                TextUtils.isEmpty(keyword) ? null : keyword, pid,did,pushCode, oldNum, newNum), observer);
    }
}
