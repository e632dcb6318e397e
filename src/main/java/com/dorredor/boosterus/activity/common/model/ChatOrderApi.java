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

/**
 * Chat, browse history and order detail calls.
 */
public class ChatOrderApi {
    public void addBrowseRecord2(String productId, String projectId, String userId,
                                ApiObserver<HttpResponse<String>> callback) {
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi)
                .addBrowseRecord(productId, projectId, userId), callback);
    }

    /**
     * Same request as DeviceOrderApi.transferOrders; orderIds is one string.
     */
    public void transferOrders(String orderIds, ApiObserver<HttpResponse<String>> callback) {
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).batchTransferOrder(orderIds), callback);
    }

    public void loadChatCount(String userId, ApiObserver<HttpResponse<String>> callback) {
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).chatCount(userId), callback);
    }

    /**
     * Both ids are sent as strings, and the reply says whether a room exists.
     */
    public void checkChatRoomExists(String userId, String contractId, ApiObserver<HttpResponse<UserIfExistRoomBean>> callback) {
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).checkUserIfExistRoom(userId, contractId), callback);
    }

    /**
     * Fetches external order info for one orderNo.
     */
    public void loadExternalOrderInfo(String orderNo, ApiObserver<HttpResponse<AmazonOrderInfoBean>> callback) {
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).externalOrderInfo(orderNo), callback);
    }

    /**
     * Same request as DeviceOrderApi.addFollowUpRecord, with arguments in parameter order.
     */
    public void addFollowUpRecord(String orderNo, String content, Integer contactType,
                                  String userName, Integer projectId, String itemNo,
                                  ApiObserver<HttpResponse<String>> callback) {
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi)
                .followUpRecord(orderNo, content, contactType, userName, projectId, itemNo), callback);
    }

    public void loadDeviceOrderDetail(String orderNo, ApiObserver<HttpResponse<CustomerFeedBackDetailBean>> callback) {
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).getDeviceOrderDetail(orderNo), callback);
    }

    /**
     * Returns the ticket list for productId.
     */
    public void loadTicketsByCreate(String productId, ApiObserver<HttpResponse<List<TicketInfoBean>>> callback) {
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).queryTicketByCreate(productId), callback);
    }
}
