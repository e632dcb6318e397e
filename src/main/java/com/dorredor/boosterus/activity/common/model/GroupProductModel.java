/*
 * Two independent requests on privateApi: adding a user to a group and fetching the detail of one
 * product. Each method builds a service and hands its request and observer to
 * HttpHelper.subscribeIoToMain.
 */
package com.dorredor.boosterus.activity.common.model;

import com.dorredor.boosterus.bean.ProductDetailNativeBean;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.HttpApi;
import com.dorredor.boosterus.http1.bean.HttpResponse;

import app.network.HttpHelper;

public class GroupProductModel {

    /**
     * Adds userId to the group named by groupId. The result arrives as a string response.
     */
    public void addToMyGroup(String groupId, String userId, ApiObserver<HttpResponse<String>> observer) {
        HttpHelper.subscribeIoToMain(
                HttpHelper.createService(HttpApi.privateApi).addMyGroup(groupId, userId),
                observer);
    }


    /**
     * productId goes to queryById unchanged, and the observer receives a ProductDetailNativeBean.
     */
    public void queryProductById(String productId, ApiObserver<HttpResponse<ProductDetailNativeBean>> observer) {
        HttpHelper.subscribeIoToMain(
                HttpHelper.createService(HttpApi.privateApi).queryById(productId),
                observer);
    }
}
