package com.dorredor.boosterus.activity.common.model;

import com.dorredor.boosterus.bean.CustomerFeedBackBean;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.HttpApi;
import com.dorredor.boosterus.http1.bean.HttpResponse;

import app.network.HttpHelper;

/**
 * Device order list and follow-up calls. transferOrders and addFollowUpRecord send the same
 * requests as in ChatOrderApi.
 */
public class DeviceOrderApi {
    public void transferOrders(String orderIds, ApiObserver<HttpResponse<String>> callback) {
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).batchTransferOrder(orderIds), callback);
    }

    /**
     * isTop is boxed and passed as given, null included.
     */
    public void setDeviceOrderTop(String id, Integer isTop, ApiObserver<HttpResponse<String>> callback) {
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).deviceOrderisTop(id, isTop), callback);
    }

    public void addFollowUpRecord(String orderNo, String content, Integer contactType,
                                  String userName, Integer projectId, String itemNo,
                                  ApiObserver<HttpResponse<String>> callback) {
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi)
                .followUpRecord(orderNo, content, contactType, userName, projectId, itemNo), callback);
    }

    /**
     * Nine positional values with several Strings in a row. The order must match
     * getDeviceOrderListQuery, and the dates are plain strings.
     */
    public void loadDeviceOrderList(String keyword, String startDate, Integer sort,
                                    String cityCode, Integer pageSize, Integer state, Integer rankType,
                                    String endDate, String searchType, ApiObserver<HttpResponse<CustomerFeedBackBean>> callback) {
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).getDeviceOrderListQuery(keyword, startDate, sort, cityCode,
                pageSize, state, rankType, endDate, searchType), callback);
    }
}
