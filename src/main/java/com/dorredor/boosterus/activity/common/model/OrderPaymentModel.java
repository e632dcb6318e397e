/*
 * Carries order-payment requests on HttpApi.privateApi. Each method builds a service with
 * HttpHelper.createService and hands the call and observer to HttpHelper.subscribeIoToMain.
 * Nothing is kept between calls, so any sequencing across them is up to the caller.
 */
package com.dorredor.boosterus.activity.common.model;

import com.dorredor.boosterus.bean.OrderDetailBean;
import com.dorredor.boosterus.bean.PaySuccessResultBean;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.HttpApi;
import com.dorredor.boosterus.http1.bean.HttpResponse;

import app.network.HttpHelper;

public class OrderPaymentModel {

    public void cancelOrder(String orderId, String remark, ApiObserver<HttpResponse<String>> observer) {
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).cancelOrder(orderId, remark), observer);
    }

    /**
     * amount travels as a String, so its formatting is left to the caller. amount, deviceData and
     * orderId are all Strings and can be swapped without a compile error.
     * OrderQueryModel.createSale makes the same call.
     */
    public void createSale(String amount, String deviceData, String orderId, ApiObserver<HttpResponse<PaySuccessResultBean>> observer) {
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).createSale(
                amount, deviceData, orderId), observer);
    }

    public void loadClientToken(ApiObserver<HttpResponse<String>> observer) {
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).getClientToken(), observer);
    }

    public void loadOrderById(String orderId, ApiObserver<HttpResponse<OrderDetailBean>> observer) {
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).queryOrderById(orderId), observer);
    }
}
