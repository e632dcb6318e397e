/*
 * Covers the checkout requests: coupon checks and claims, a payment client token and sale
 * creation, the default address, the carts being bought, product detail and order submission. Each
 * method builds a privateApi service and subscribes the endpoint's request to the callback via
 * HttpHelper.subscribeIoToMain. None of the methods keeps state between calls, so any sequencing
 * between them is left to the caller.
 */
package com.dorredor.boosterus.activity.common.model;

import com.dorredor.boosterus.bean.ConfirmOrderResultBean;
import com.dorredor.boosterus.bean.CouponInfoBean;
import com.dorredor.boosterus.bean.DefaultCouponBean;
import com.dorredor.boosterus.bean.PaySuccessResultBean;
import com.dorredor.boosterus.bean.ShoppingAddressBean;
import com.dorredor.boosterus.bean.ShoppingCartBean;
import com.dorredor.boosterus.bean.ShoppingProductDetailBean;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.HttpApi;
import com.dorredor.boosterus.http1.bean.HttpResponse;

import app.network.HttpHelper;

import java.util.List;

public class CheckoutApi {
    public void checkCoupon(String shopCode, ApiObserver<HttpResponse<CouponInfoBean>> callback) {
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).checkCouponCode(shopCode), callback);
    }

    public void createSale2(String amount, String nonceFromTheClient, String deviceData,
                            ApiObserver<HttpResponse<PaySuccessResultBean>> callback) {
        // amount is a string, and it goes to createSale with nonceFromTheClient and deviceData
        // untouched. No formatting or checking happens here.
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi)
                .createSale(amount, nonceFromTheClient, deviceData), callback);
    }

    public void loadClientToken(ApiObserver<HttpResponse<String>> callback) {
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).getClientToken(), callback);
    }

    public void loadDefaultAddress(ApiObserver<HttpResponse<ShoppingAddressBean.ListBean>> callback) {
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).getIsDefaultAddrOrNewAddr(), callback);
    }

    public void loadCartByIds(List<String> cartIds, List<String> orderNos,
                              ApiObserver<HttpResponse<List<ShoppingCartBean.ListBean>>> callback) {
        // The two lists go to queryCartByCartIds in this order. This method neither checks nor
        // copies them, and it does not compare their sizes.
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi)
                .queryCartByCartIds(cartIds, orderNos), callback);
    }

    public void receivePurchaseCoupon(ApiObserver<HttpResponse<DefaultCouponBean>> callback) {
        // No argument is sent. ProductApi.receivePurchaseCoupon issues the same receiveCouponByPur
        // request.
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).receiveCouponByPur(), callback);
    }

    public void loadProductDetail(String productId, ApiObserver<HttpResponse<ShoppingProductDetailBean>> callback) {
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).selectByProductId(productId), callback);
    }

    public void submitOrder2(String userId, Integer prodId, String name, Integer projectId,
                             String addr, Integer cityCode, String addr2, String country, String floor,
                             String address, String remark, Integer payType, Integer number,
                             String cartId, String description, Integer batchCount,
                             String externalOrderNo, String externalNo,
                             ApiObserver<HttpResponse<ConfirmOrderResultBean>> callback) {
        // Eighteen values are forwarded positionally in the declared order. Several share a type,
        // for example name, addr, addr2, country, floor and address are all Strings, so swapping
        // two of them still compiles. Boxed Integers such as prodId, cityCode or payType may be
        // null and are sent as is.
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).submitOrder(userId, prodId, name, projectId, addr, cityCode,
                addr2, country, floor, address, remark, payType, number, cartId,
                description, batchCount, externalOrderNo, externalNo), callback);
    }
}
