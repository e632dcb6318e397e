/*
 * Groups requests used around device orders and chat: browse and follow-up records, order
 * transfer, chat counts, room membership checks, order detail and ticket lists. Every method is a
 * one-line pass-through that builds a service from HttpApi.privateApi. It invokes one endpoint
 * with its arguments in the same order as the method's parameters. It then subscribes the caller's
 * callback through HttpHelper.subscribeIoToMain. The class holds no fields, so instances are
 * interchangeable and calls do not depend on each other.
 */
package com.dorredor.boosterus.activity.common.model;

import com.dorredor.boosterus.bean.AmazonOrderInfoBean;
import com.dorredor.boosterus.bean.CustomerFeedBackDetailBean;
import com.dorredor.boosterus.bean.TicketInfoBean;
import com.dorredor.boosterus.bean.UserIfExistRoomBean;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.HttpApi;
import com.dorredor.boosterus.http1.bean.HttpResponse;

import app.network.HttpHelper;

import java.util.List;

public class ChatOrderApi {
    public void addBrowseRecord(String operator, String deviceOrderId, String remark,
                                ApiObserver<HttpResponse<String>> callback) {
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi)
                .addBrowseRecord(operator, deviceOrderId, remark), callback);
    }

    /**
     * Same request as DeviceOrderApi.transferOrders; jsonStr is one string.
     */
    public void transferOrders(String jsonStr, ApiObserver<HttpResponse<String>> callback) {
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).batchTransferOrder(jsonStr), callback);
    }

    public void loadChatCount(String fromAccount, ApiObserver<HttpResponse<String>> callback) {
        // fromAccount is the only input. The count comes back as a String rather than a number, so
        // any numeric use needs parsing by the caller.
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).chatCount(fromAccount), callback);
    }

    public void checkChatRoomExists(String roomId, String userId, ApiObserver<HttpResponse<UserIfExistRoomBean>> callback) {
        // The answer arrives as a UserIfExistRoomBean rather than as a plain boolean.
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).checkUserIfExistRoom(roomId, userId), callback);
    }

    /**
     * Fetches external order info for one orderId.
     */
    public void loadExternalOrderInfo(String orderId, ApiObserver<HttpResponse<AmazonOrderInfoBean>> callback) {
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).externalOrderInfo(orderId), callback);
    }

    public void addFollowUpRecord(String commentImg, String deviceOrderId, Integer followType,
                                  String remark, Integer status, String taskUser,
                                  ApiObserver<HttpResponse<String>> callback) {
        // followType and status are boxed Integers, so either may be null and is passed on as is.
        // The argument order matches DeviceOrderApi.addFollowUpRecord.
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi)
                .followUpRecord(commentImg, deviceOrderId, followType, remark, status, taskUser), callback);
    }

    public void loadDeviceOrderDetail(String deviceOrderId, ApiObserver<HttpResponse<CustomerFeedBackDetailBean>> callback) {
        // Returns the detail bean for a single deviceOrderId, while
        // DeviceOrderApi.loadDeviceOrderList gives the paged list.
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).getDeviceOrderDetail(deviceOrderId), callback);
    }

    /**
     * Returns the ticket list for userId.
     */
    public void loadTicketsByCreate(String userId, ApiObserver<HttpResponse<List<TicketInfoBean>>> callback) {
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).queryTicketByCreate(userId), callback);
    }
}
