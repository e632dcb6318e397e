/*
 * Wraps product-page requests: adding to the cart, a validity and address check, the cart count, a
 * product link, product detail, recommended products, the purchase coupon, and the full list of
 * selectable products. Each method builds a privateApi service and subscribes the endpoint's
 * request to the callback via HttpHelper.subscribeIoToMain. The methods keep nothing between
 * calls.
 */
package com.dorredor.boosterus.activity.common.model;

import com.dorredor.boosterus.bean.DefaultCouponBean;
import com.dorredor.boosterus.bean.MallProductsBean;
import com.dorredor.boosterus.bean.ShoppingProductDetailBean;
import com.dorredor.boosterus.bean.ShoppingProductDetailSelectBean;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.HttpApi;
import com.dorredor.boosterus.http1.bean.HttpResponse;

import app.network.HttpHelper;

import java.util.List;

public class ProductApi {
    /**
     * price is sent as a string, and the reply holds an Integer.
     */
    public void addProductToCart(String price, String productId, ApiObserver<HttpResponse<Integer>> callback) {
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).addCart(price, productId), callback);
    }

    public void checkValidAndAddress(String customerId, String productId, ApiObserver<HttpResponse<String>> callback) {
        // Both IDs go out as strings and the reply is a String, so the caller reads the outcome of
        // the check from that text.
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).checkIsValidAndAddr(customerId, productId), callback);
    }

    public void loadCartCount(String customerId, ApiObserver<HttpResponse<Integer>> callback) {
        // Replies with an Integer count for customerId, as addProductToCart also replies with an
        // Integer.
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).getCount(customerId), callback);
    }

    public void loadLink(String productId, ApiObserver<HttpResponse<String>> callback) {
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).getLink(productId), callback);
    }

    public void loadProductDetailById(String productId, ApiObserver<HttpResponse<ShoppingProductDetailBean>> callback) {
        // Uses the same reply type as CheckoutApi.loadProductDetail, but this method calls
        // queryAssignProOrDetail instead of selectByProductId.
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).queryAssignProOrDetail(productId), callback);
    }

    public void loadRecommendedProducts(String categoryId, String productId, ApiObserver<HttpResponse<MallProductsBean>> callback) {
        // categoryId and productId are both sent, and the reply is a MallProductsBean.
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).queryGuessYouLike(categoryId, productId), callback);
    }

    public void receivePurchaseCoupon(ApiObserver<HttpResponse<DefaultCouponBean>> callback) {
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).receiveCouponByPur(), callback);
    }

    public void loadAllSelectedProducts(ApiObserver<HttpResponse<List<ShoppingProductDetailSelectBean>>> callback) {
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).selectAll(), callback);
    }
}
