/*
 * Wraps shopping-cart requests: raising or lowering an item's quantity, deleting an item, listing
 * a page of the cart, calculating money and settling. Each method creates a privateApi service per
 * call and passes the endpoint's request plus the callback to HttpHelper.subscribeIoToMain. No
 * state is shared between calls, and the class imposes no order on them.
 */
package com.dorredor.boosterus.activity.common.model;

import com.dorredor.boosterus.bean.ShoppingCartBean;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.HttpApi;
import com.dorredor.boosterus.http1.bean.HttpResponse;

import app.network.HttpHelper;

import java.util.List;

public class CartApi {
    public void increaseCartNum(String cartId, ApiObserver<HttpResponse<String>> callback) {
        // The row is identified by cartId, as in decreaseCartNum, while deleteCartItem takes a
        // productId instead.
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).addNumToCart(cartId), callback);
    }

    /**
     * jsonStr here is a single string, whereas settleCart takes a List.
     */
    public void calculateCartMoney(String jsonStr, ApiObserver<HttpResponse<String>> callback) {
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).calcMoney(jsonStr), callback);
    }

    public void deleteCartItem(String productId, ApiObserver<HttpResponse<String>> callback) {
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).deleteCart(productId), callback);
    }

    public void loadCartList(String limit, String page, ApiObserver<HttpResponse<ShoppingCartBean>> callback) {
        // limit and page are strings and are passed through unchanged, so any paging arithmetic is
        // up to the caller.
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi)
                .queryOrdercartList(limit, page), callback);
    }

    public void decreaseCartNum(String cartId, ApiObserver<HttpResponse<String>> callback) {
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).removeNumFromCart(cartId), callback);
    }

    public void settleCart(List<String> productIds, ApiObserver<HttpResponse<String>> callback) {
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).squareCart(productIds), callback);
    }
}
