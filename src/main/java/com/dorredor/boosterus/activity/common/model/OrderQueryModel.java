/*
 * Order-list requests on HttpApi.privateApi, each made by building a service with
 * HttpHelper.createService and passing the call with the observer to HttpHelper.subscribeIoToMain.
 * No fields are kept. cancelOrder, createSale and loadClientToken repeat OrderPaymentModel's calls
 * argument for argument.
 */
package com.dorredor.boosterus.activity.common.model;

import com.dorredor.boosterus.bean.OrderListBean;
import com.dorredor.boosterus.bean.PaySuccessResultBean;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.HttpApi;
import com.dorredor.boosterus.http1.bean.HttpResponse;

import java.util.List;

import app.network.HttpHelper;

public class OrderQueryModel {

    /**
     * The second argument is named reason here and remark in OrderPaymentModel, but both reach
     * cancelOrder in the same slot.
     */
    public void cancelOrder(String orderId, String reason, ApiObserver<HttpResponse<String>> observer) {
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).cancelOrder(orderId, reason), observer);
    }

    public void createSale(String amount, String deviceData, String orderId, ApiObserver<HttpResponse<PaySuccessResultBean>> observer) {
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).createSale(
                amount, deviceData, orderId), observer);
    }

    /**
     * The whole list is sent to deleteOrder in one request, with no empty-list or null check here.
     */
    public void deleteOrders(List<String> orderIdList, ApiObserver<HttpResponse<String>> observer) {
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).deleteOrder(orderIdList), observer);
    }

    public void loadClientToken(ApiObserver<HttpResponse<String>> observer) {
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).getClientToken(), observer);
    }

    /**
     * tabIndex is a String, not an Integer, and goes through unchanged together with searchWord.
     */
    public void loadOrderList(String tabIndex, String searchWord, ApiObserver<HttpResponse<OrderListBean>> observer) {
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).getOrderList(tabIndex, searchWord), observer);
    }

    /**
     * The shipping info comes back as a plain String body, and parsing it is left to the observer.
     */
    public void loadShipInfo(String expressId, ApiObserver<HttpResponse<String>> observer) {
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).getShipInfo(expressId), observer);
    }

}
