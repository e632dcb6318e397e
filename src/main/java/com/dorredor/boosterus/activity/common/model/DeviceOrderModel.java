package com.dorredor.boosterus.activity.common.model;

import com.dorredor.boosterus.bean.CustomerFeedBackBean;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.HttpApi;
import com.dorredor.boosterus.http1.bean.HttpResponse;

import app.network.HttpHelper;

public class DeviceOrderModel {

    /**
     * userIds is passed as one String, so several ids must already be joined by the caller in the
     * form batchTransferOrder expects.
     */
    public void batchTransferOrders(String userIds, ApiObserver<HttpResponse<String>> observer) {
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).batchTransferOrder(userIds), observer);
    }

    /**
     * orderIds is likewise a single String; isTop is passed through unchecked.
     */
    public void setDeviceOrderTop(String orderIds, Integer isTop, ApiObserver<HttpResponse<String>> observer) {
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).deviceOrderisTop(orderIds, isTop), observer);
    }

    public void submitFollowUpRecord(String id, String carrier, Integer serviceType, String attend, Integer followUpStatus, String followUpRecord, ApiObserver<HttpResponse<String>> observer) {
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).followUpRecord(id, carrier, serviceType, attend, followUpStatus, followUpRecord), observer);
    }

    /**
     * Filters go to getDeviceOrderListQuery in exactly this order; many share a type, so swapping
     * two of them still compiles.
     */
    public void loadDeviceOrderList(String name, String number, Integer pageNum, String carrier, Integer serviceType, Integer followUpStatus, Integer btnType, String startTime, String endTime, ApiObserver<HttpResponse<CustomerFeedBackBean>> observer) {
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).getDeviceOrderListQuery(name, number, pageNum, carrier, serviceType, followUpStatus, btnType, startTime, endTime), observer);
    }
}
