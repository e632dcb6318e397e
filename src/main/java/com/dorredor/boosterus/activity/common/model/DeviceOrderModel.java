/*
 * Sends device-order requests on HttpApi.privateApi. Each method builds a service with
 * HttpHelper.createService, calls one endpoint with its parameters in declared order, and passes
 * that call with the observer to HttpHelper.subscribeIoToMain. Nothing is stored between calls.
 */
package com.dorredor.boosterus.activity.common.model;

import com.dorredor.boosterus.bean.CustomerFeedBackBean;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.HttpApi;
import com.dorredor.boosterus.http1.bean.HttpResponse;

import app.network.HttpHelper;

public class DeviceOrderModel {

    /**
     * jsonStr is passed as one String, so the caller must already have built it in the form
     * batchTransferOrder expects.
     */
    public void batchTransferOrders(String jsonStr, ApiObserver<HttpResponse<String>> observer) {
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).batchTransferOrder(jsonStr), observer);
    }

    /**
     * deviceOrderId is likewise a single String; isTop is passed through unchecked.
     */
    public void setDeviceOrderTop(String deviceOrderId, Integer isTop, ApiObserver<HttpResponse<String>> observer) {
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).deviceOrderisTop(deviceOrderId, isTop), observer);
    }

    /**
     * The six values are forwarded as given. followType and followUpStatus are both Integer, and
     * commentImg and remark are both String, so swapping either pair compiles.
     */
    public void submitFollowUpRecord(String commentImg, String deviceOrderId, Integer followType, String remark, Integer followUpStatus, String taskUser, ApiObserver<HttpResponse<String>> observer) {
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).followUpRecord(commentImg, deviceOrderId, followType, remark, followUpStatus, taskUser), observer);
    }

    /**
     * Nine filters are passed by position, and many neighbours share a type. Keep
     * getDeviceOrderListQuery's exact order when editing, because a mix-up between beginTime and
     * endTime, or between pageNum and size, still compiles.
     */
    public void loadDeviceOrderList(String beginTime, String endTime, Integer pageNum, String searchName, Integer size, Integer sourceType, Integer status, String telArea, String taskUser, ApiObserver<HttpResponse<CustomerFeedBackBean>> observer) {
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).getDeviceOrderListQuery(beginTime, endTime, pageNum, searchName, size, sourceType, status, telArea, taskUser), observer);
    }
}
