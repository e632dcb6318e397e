package com.dorredor.boosterus.activity.common.model;

import com.dorredor.boosterus.bean.ShoppingCartBean;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.HttpApi;
import com.dorredor.boosterus.http1.bean.HttpResponse;

import app.network.HttpHelper;

import java.util.List;

/**
 * Cart item calls. Single-item operations take one cartId string, and settlement takes a list.
 */
public class CartApi {
    /**
     * Counterpart of decreaseCartNum. Neither takes a quantity.
     */
    public void increaseCartNum(String cartId, ApiObserver<HttpResponse<String>> callback) {
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).addNumToCart(cartId), callback);
    }

    /**
     * cartIds here is a single string, whereas settleCart takes a List.
     */
    public void calculateCartMoney(String cartIds, ApiObserver<HttpResponse<String>> callback) {
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).calcMoney(cartIds), callback);
    }

    public void deleteCartItem(String cartId, ApiObserver<HttpResponse<String>> callback) {
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).deleteCart(cartId), callback);
    }

    public void loadCartList(String userId, String status, ApiObserver<HttpResponse<ShoppingCartBean>> callback) {
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi)
                .queryOrdercartList(userId, status), callback);
    }

    public void decreaseCartNum(String cartId, ApiObserver<HttpResponse<String>> callback) {
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).removeNumFromCart(cartId), callback);
    }

    public void settleCart(List<String> cartIds, ApiObserver<HttpResponse<String>> callback) {
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).squareCart(cartIds), callback);
    }
}
