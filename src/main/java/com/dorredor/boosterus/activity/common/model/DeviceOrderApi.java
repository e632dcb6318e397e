/*
 * Wraps requests on device orders: a filtered, paged list query, pinning an order to the top,
 * adding follow-up records and batch transfer. Each method creates a service from
 * HttpApi.privateApi and subscribes the endpoint's request with the callback through
 * HttpHelper.subscribeIoToMain. There are no fields, so calls are independent of one another.
 */
package com.dorredor.boosterus.activity.common.model;

import com.dorredor.boosterus.bean.CustomerFeedBackBean;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.HttpApi;
import com.dorredor.boosterus.http1.bean.HttpResponse;

import app.network.HttpHelper;

public class DeviceOrderApi {
    public void transferOrders(String jsonStr, ApiObserver<HttpResponse<String>> callback) {
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).batchTransferOrder(jsonStr), callback);
    }

    public void setDeviceOrderTop(String deviceOrderId, Integer isTop, ApiObserver<HttpResponse<String>> callback) {
        // isTop is a boxed Integer forwarded unchanged, and its allowed values are not checked
        // here.
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).deviceOrderisTop(deviceOrderId, isTop), callback);
    }

    public void addFollowUpRecord(String commentImg, String deviceOrderId, Integer followType,
                                  String remark, Integer status, String taskUser,
                                  ApiObserver<HttpResponse<String>> callback) {
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi)
                .followUpRecord(commentImg, deviceOrderId, followType, remark, status, taskUser), callback);
    }

    public void loadDeviceOrderList(String beginTime, String endTime, Integer page,
                                    String searchName, Integer pageSize, Integer sourceType, Integer status,
                                    String telArea, String taskUser, ApiObserver<HttpResponse<CustomerFeedBackBean>> callback) {
        // Nine filters go through positionally. All of them are Strings or boxed Integers, so any
        // may be null and is sent as is.
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).getDeviceOrderListQuery(beginTime, endTime, page, searchName,
                pageSize, sourceType, status, telArea, taskUser), callback);
    }
}
