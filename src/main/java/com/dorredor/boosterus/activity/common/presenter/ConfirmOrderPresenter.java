/*
 * Drives the order confirmation screen: each public method sends one request through the
 * CheckoutApi model and turns the ApiObserver callbacks into calls on the ConfirmOrderActivity
 * view. Coupon lookup, default coupon, address, product detail and cart calls fill in the screen,
 * and submitConfirmOrder creates the order. Payment is split in two: fetchOrderToken gives the
 * view a token string to start checkout, and payOrder later sends a client token, trade number and
 * nonce to createSale2. The presenter keeps no state of its own between calls.
 */
package com.dorredor.boosterus.activity.common.presenter;

import com.brinolin.common.base.BasePresenter;
import com.dorredor.boosterus.activity.RegisterUser.store.ConfirmOrderActivity;
import com.dorredor.boosterus.activity.common.model.CheckoutApi;
import com.dorredor.boosterus.bean.ConfirmOrderResultBean;
import com.dorredor.boosterus.bean.CouponInfoBean;
import com.dorredor.boosterus.bean.DefaultCouponBean;
import com.dorredor.boosterus.bean.PaySuccessResultBean;
import com.dorredor.boosterus.bean.ShoppingAddressBean;
import com.dorredor.boosterus.bean.ShoppingCartBean;
import com.dorredor.boosterus.bean.ShoppingProductDetailBean;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.bean.HttpResponse;

import java.util.List;

public class ConfirmOrderPresenter extends BasePresenter<ConfirmOrderActivity, CheckoutApi> {
    
    /**
     * The coupon found for couponId goes to applyCoupon, and on failure the view's onCancel runs
     * instead, so the screen gets either an applied coupon or a cancel. Loading is shown at start
     * and dismissed on both outcomes.
     */
    public void loadCoupons(String couponId) {
        model.checkCoupon(couponId, new ApiObserver<HttpResponse<CouponInfoBean>>(view) {

            @Override
            public void onStart() {
                view.showLoading();
            }

            @Override
            public void onSuccess(HttpResponse<CouponInfoBean> response) {
                view.dismissLoading();
                view.applyCoupon(response.getData());
            }

            @Override
            public void onFailure(int code, String errorMsg) {
                view.dismissLoading();
                view.onCancel();
            }
        });
    }

    /**
     * The three strings go to createSale2 in the order given. Success hands the result bean to
     * onPaymentSuccess, and failure only calls onPaymentFailed, dropping the code and message.
     */
    public void payOrder(String clientToken, String tradeNo, String returnNonce) {
        model.createSale2(clientToken, tradeNo, returnNonce, new ApiObserver<HttpResponse<PaySuccessResultBean>>(view){
            @Override
            public void onStart() {
                view.showLoading();
            }

            @Override
            public void onSuccess(HttpResponse<PaySuccessResultBean> response) {
                view.dismissLoading();
                view.onPaymentSuccess(response.getData());
            }

            @Override
            public void onFailure(int code, String errorMsg) {
                view.dismissLoading();
                view.onPaymentFailed();
            }
        });
    }

    public void fetchOrderToken() {
        model.loadClientToken(new ApiObserver<HttpResponse<String>>(view) {

            @Override
            public void onStart() {
                view.showLoading();
            }

            @Override
            public void onSuccess(HttpResponse<String> response) {
                // Success does not dismiss the loading shown in onStart; only the failure branch
                // does, so after success the indicator stays up unless the view hides it.
                view.startPayPalCheckout(response.getData());
            }

            @Override
            public void onFailure(int code, String errorMsg) {
                view.dismissLoading();
            }
        });
    }

    /**
     * Requests the default address and shows it with showAddress. No loading indicator is shown,
     * and a failure calls the view's checkout-cancel callback instead of any address handling.
     */
    public void loadAddressList() {
        model.loadDefaultAddress(new ApiObserver<HttpResponse<ShoppingAddressBean.ListBean>>(view) {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(HttpResponse<ShoppingAddressBean.ListBean> response) {
                view.showAddress(response.getData());
            }

            @Override
            public void onFailure(int code, String errorMsg) {
                view.onPayPalCancel();
            }
        });
    }

    /**
     * Sends the two id lists to loadCartByIds in the given order. The returned cart rows are not
     * read: success only dismisses loading and failure does nothing.
     */
    public void removeCartItems(List<String> cartid, List<String> productid) {
        model.loadCartByIds(cartid, productid,new ApiObserver<HttpResponse<List<ShoppingCartBean.ListBean>>>(view) {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(HttpResponse<List<ShoppingCartBean.ListBean>> response) {
                view.dismissLoading();
            }

            @Override
            public void onFailure(int code, String errorMsg) {

            }
        });
    }


    /**
     * The default coupon bean goes to applyDefaultCoupon on success, and failure is silent.
     * dismissLoading is called even though this request shows no loading of its own.
     */
    public void loadDefaultCoupon() {
        model.receivePurchaseCoupon(new ApiObserver<HttpResponse<DefaultCouponBean>>(view) {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(HttpResponse<DefaultCouponBean> response) {
                view.dismissLoading();
                view.applyDefaultCoupon(response.getData());
            }

            @Override
            public void onFailure(int code, String errorMsg) {

            }
        });
    }

    public void loadProductDetail(String productId) {
        model.loadProductDetail(productId, new ApiObserver<HttpResponse<ShoppingProductDetailBean>>(view) {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(HttpResponse<ShoppingProductDetailBean> response) {
                view.addProductView(response.getData());
            }

            @Override
            public void onFailure(int code, String errorMsg) {
                view.logOrderJson();
            }
        });
    }


    /**
     * The eighteen values go to submitOrder2 purely by position, and many neighbours share a type
     * (String or Integer), so a swapped argument still compiles; keep this list in the same order
     * as the model method.
     */
    public void submitConfirmOrder(String jsonOrder, Integer paymentMode, String orderMessage, Integer cartId, String sig, Integer amount, String payMethodTokenId, String finalJsonOrder, String couponId, String accessToken, String addressId, Integer payType, Integer useGiftBalance, String currency, String receiverName, Integer pk, String receiverPhone, String remark) {
        model.submitOrder2(jsonOrder, paymentMode, orderMessage, cartId, sig, amount, payMethodTokenId, finalJsonOrder, couponId, accessToken, addressId, payType, useGiftBalance, currency, receiverName, pk, receiverPhone, remark, new ApiObserver<HttpResponse<ConfirmOrderResultBean>>(view) {
            @Override
            public void onStart() {
                view.showLoading();
            }

            @Override
            public void onSuccess(HttpResponse<ConfirmOrderResultBean> response) {
                view.dismissLoading();
                view.onOrderCreated(response.getData());
            }

            @Override
            public void onFailure(int code, String errorMsg) {
                view.dismissLoading();
                // Only the numeric code reaches the view; errorMsg is not passed on.
                view.handleErrorCode(code);
            }
        });
    }
}
