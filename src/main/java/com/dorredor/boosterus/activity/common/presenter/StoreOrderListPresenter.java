/*
 * Handles an order list through the order query model: cancelling, paying, sending a batch of
 * order ids, loading the list, fetching a client token and fetching shipping data for one payment
 * order. Each action shows loading in onStart and dismisses it in onFailure, and also in onSuccess
 * for every action except the token request. The list load shows no indicator and only calls
 * finishRefresh on failure.
 */
package com.dorredor.boosterus.activity.common.presenter;

import com.brinolin.common.base.BasePresenter;
import com.dorredor.boosterus.activity.RegisterUser.store.StoreOrderListActivity;
import com.dorredor.boosterus.activity.common.model.OrderQueryModel;
import com.dorredor.boosterus.bean.OrderListBean;
import com.dorredor.boosterus.bean.PaySuccessResultBean;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.bean.HttpResponse;

import java.util.List;

public class StoreOrderListPresenter extends BasePresenter<StoreOrderListActivity, OrderQueryModel> {

    /**
     * Unlike the detail screen, success calls onCancelOrderSuccess instead of closing the screen.
     */
    public void cancelOrder(String orderId, String reason){
        ((OrderQueryModel)this.model).cancelOrder(orderId, reason, new ApiObserver<HttpResponse<String>>(this.view) {

            @Override
            public void onSuccess(HttpResponse<String> response) {
                view.dismissLoading();
                view.onCancelOrderSuccess();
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
     * Same flow as the detail screen: nonce and deviceData pass to createSale unchanged, success
     * opens the success page with the returned data, and any failure opens the payment failed
     * page.
     */
    public void payOrder(String orderId, String nonce, String deviceData){
        ((OrderQueryModel)this.model).createSale(orderId, nonce, deviceData,  new ApiObserver<HttpResponse<PaySuccessResultBean>>(this.view) {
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
     * The whole id list goes to the model's deleteOrders in one request, an empty list included,
     * and the returned string is passed to onDeleteOrderSuccess.
     */
    public void confirmOrders(List<String> orderId){
        ((OrderQueryModel)this.model).deleteOrders(orderId, new ApiObserver<HttpResponse<String>>(this.view) {

            @Override
            public void onSuccess(HttpResponse<String> response) {
                view.dismissLoading();
                view.onDeleteOrderSuccess(response.getData());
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
     * On success the client token goes straight to the view's checkout method without
     * dismissLoading; on failure only the indicator is dismissed.
     */
    public void loadOrderStatus(){
        ((OrderQueryModel)this.model).loadClientToken(new ApiObserver<HttpResponse<String>>(this.view) {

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
     * type and keyWorld pass to the model unchanged, and onSuccess hands the response data to
     * showOrders even when it is null.
     */
    public void loadOrderList(String type, String keyWorld){
        ((OrderQueryModel)this.model).loadOrderList(type, keyWorld, new ApiObserver<HttpResponse<OrderListBean>>(this.view) {

            @Override
            public void onSuccess(HttpResponse<OrderListBean> response) {
                view.showOrders(response.getData());
            }

            @Override
            public void onFailure(int code, String message) {
                view.finishRefresh();
            }

            @Override
            public void onStart() {
            }
        });
    }

    /**
     * Requests shipping data for payOrderId through loadShipInfo. Success opens the logistics view
     * with the returned string, and any failure shows the no-logistics state instead.
     */
    public void deleteOrder(String payOrderId){
        ((OrderQueryModel)this.model).loadShipInfo(payOrderId, new ApiObserver<HttpResponse<String>>(this.view) {

            @Override
            public void onSuccess(HttpResponse<String> response) {
                view.dismissLoading();
                view.openLogisticsInfo(response.getData());
            }

            @Override
            public void onFailure(int code, String message) {
                view.dismissLoading();
                view.showNoLogisticsInfo();
            }

            @Override
            public void onStart() {
                view.showLoading();
            }
        });
    }
}
