package com.dorredor.boosterus.activity.common.model;

import com.dorredor.boosterus.bean.ShoppingAddressBean;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.HttpApi;
import com.dorredor.boosterus.http1.bean.HttpResponse;

import app.network.HttpHelper;

public class ShippingAddressApi {
    /**
     * Removes one address by id; the reply is a plain string.
     */
    public void deleteAddress2(String addressId, ApiObserver<HttpResponse<String>> callback) {
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).deleteAddress(addressId), callback);
    }

    /**
     * Both addressId and userId are sent, and the reply holds the full address bean.
     */
    public void loadAllAddresses(String addressId, String userId, ApiObserver<HttpResponse<ShoppingAddressBean>> callback) {
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).getAllAddress(addressId, userId), callback);
    }
}
