/*
 * Sends actions for one order to the payment model and maps each outcome onto the view. Cancelling
 * closes the screen, paying opens a success or failure page, a token request starts checkout and
 * loading shows the details. Requests that show loading in onStart dismiss it in onFailure and,
 * except for the token request, also in onSuccess.
 */
package com.dorredor.boosterus.activity.common.presenter;

import com.brinolin.common.base.BasePresenter;
import com.dorredor.boosterus.activity.RegisterUser.store.StoreOrderDetailActivity;
import com.dorredor.boosterus.activity.common.model.OrderPaymentModel;
import com.dorredor.boosterus.bean.OrderDetailBean;
import com.dorredor.boosterus.bean.PaySuccessResultBean;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.bean.HttpResponse;

public class StoreOrderDetailPresenter extends BasePresenter<StoreOrderDetailActivity, OrderPaymentModel> {

    /**
     * Loading is dismissed on either outcome, and the activity closes only after the server
     * accepts the cancellation.
     */
    public void cancelOrder(String orderId, String reason){
        ((OrderPaymentModel)this.model).cancelOrder(orderId, reason,  new ApiObserver<HttpResponse<String>>(this.view) {
            @Override
            public void onSuccess(HttpResponse<String> response) {
                view.dismissLoading();
                view.closeActivity();
            }

            @Override
            public void onFailure(int code, String message) {
                view.dismissLoading();
            }

            @Override
            public void onStart() {
                view.showLoading();
            }
        });
    }

    /**
     * nonce and deviceData go to createSale unchanged; any failure, whatever its code, opens the
     * payment failed page.
     */
    public void payOrder(String orderId, String nonce, String deviceData){
        ((OrderPaymentModel)this.model).createSale(orderId, nonce, deviceData,  new ApiObserver<HttpResponse<PaySuccessResultBean>>(this.view) {
            @Override
            public void onSuccess(HttpResponse<PaySuccessResultBean> response) {
                view.dismissLoading();
                view.goToPaySuccess(response.getData());
            }

            @Override
            public void onFailure(int code, String message) {
                view.dismissLoading();
                view.goToPaymentFailed();
            }

            @Override
            public void onStart() {
                view.showLoading();
            }
        });
    }

    /**
     * On success the client token goes straight to the view's checkout method and dismissLoading
     * is not called here; on failure only the indicator is dismissed.
     */
    public void loadPayStatus(){
        ((OrderPaymentModel)this.model).loadClientToken(new ApiObserver<HttpResponse<String>>(this.view) {

            @Override
            public void onSuccess(HttpResponse<String> response) {
                view.startPayPalCheckout(response.getData());
            }

            @Override
            public void onFailure(int code, String message) {
                view.dismissLoading();
            }

            @Override
            public void onStart() {
                view.showLoading();
            }
        });
    }

    /**
     * Runs without a loading indicator and ignores failures, so a failed load leaves the screen as
     * it was.
     */
    public void loadOrderDetail(String orderId){
        ((OrderPaymentModel)this.model).loadOrderById(orderId, new ApiObserver<HttpResponse<OrderDetailBean>>(this.view) {

            @Override
            public void onSuccess(HttpResponse<OrderDetailBean> response) {
                view.showOrderDetail(response.getData());
            }

            @Override
            public void onFailure(int code, String message) {
            }

            @Override
            public void onStart() {
            }
        });
    }

}
