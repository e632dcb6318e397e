/*
 * Fetches the home device dashboard from the private API with no arguments and hands the reply to
 * the caller's observer.
 */
package com.dorredor.boosterus.activity.common.model;

import com.dorredor.boosterus.bean.HomeDeviceDashboard;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.HttpApi;
import com.dorredor.boosterus.http1.bean.HttpResponse;

import app.network.HttpHelper;

/**
 * 首页设备仪表盘
 *
 */
public class HomeDeviceDashboardModel {

    public void getDashboard(ApiObserver<HttpResponse<HomeDeviceDashboard>> observer) {
        // There are no inputs, so every call issues the same request.
        HttpHelper.subscribeIoToMain(
                HttpHelper.createService(HttpApi.privateApi).dashboard(), observer);
    }
}
