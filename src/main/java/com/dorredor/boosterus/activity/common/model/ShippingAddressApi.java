/*
 * Wraps the saved-address requests: deleting addresses and paging through all of them. Each call
 * builds a privateApi service and hands the request with the callback to
 * HttpHelper.subscribeIoToMain.
 */
package com.dorredor.boosterus.activity.common.model;

import com.dorredor.boosterus.bean.ShoppingAddressBean;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.HttpApi;
import com.dorredor.boosterus.http1.bean.HttpResponse;

import app.network.HttpHelper;

public class ShippingAddressApi {
    public void deleteAddress(String customerAddrIds, ApiObserver<HttpResponse<String>> callback) {
        // customerAddrIds is a single string, so any joining of several IDs must happen before
        // this call.
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).deleteAddress(customerAddrIds), callback);
    }

    /**
     * Both limit and page are sent, and the reply holds the full address bean.
     */
    public void loadAllAddresses(String limit, String page, ApiObserver<HttpResponse<ShoppingAddressBean>> callback) {
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).getAllAddress(limit, page), callback);
    }
}
