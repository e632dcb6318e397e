/*
 * Drives the customer feedback detail screen: each public method forwards its arguments to one
 * ChatOrderApi request and reacts through an ApiObserver built around the screen, using the model
 * and view fields inherited from BasePresenter. Requests that block the screen (order transfer,
 * room check, detail load) show loading in onStart and dismiss it in both onFailure and onSuccess,
 * dismissing before any data is handed on. The other requests run without an indicator. No method
 * here passes a failure's code or message to the screen.
 */
package com.dorredor.boosterus.activity.common.presenter;

import android.view.View;

import com.brinolin.common.base.BasePresenter;
import com.dorredor.boosterus.activity.common.model.ChatOrderApi;
import com.dorredor.boosterus.activity.customersevice.CustomerFeedBackDetailActivity;
import com.dorredor.boosterus.bean.AmazonOrderInfoBean;
import com.dorredor.boosterus.bean.CustomerFeedBackDetailBean;
import com.dorredor.boosterus.bean.TicketInfoBean;
import com.dorredor.boosterus.bean.UserIfExistRoomBean;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.bean.HttpResponse;

import java.util.List;

public class CustomerFeedBackDetailPresenter extends BasePresenter<CustomerFeedBackDetailActivity, ChatOrderApi> {


    /**
     * Forwards operator, deviceOrderId and remark to addBrowseRecord in that order. The screen is
     * not told the outcome.
     */
    public void addBrowseRecord(String operator,String deviceOrderId,String remark){
        model.addBrowseRecord(operator,deviceOrderId,remark,new ApiObserver<HttpResponse<String>>(view) {
            @Override
            public void onStart() {

            }

            @Override
            public void onFailure(int errorCode, String errorMessage) {

            }

            @Override
            public void onSuccess(HttpResponse<String> result) {

            }
        });
    }
    /**
     * Transfers the orders in jsonStr and hands the plain string data to onOrdersTransferred.
     */
    public void transferOrders(String jsonStr){
        model.transferOrders(jsonStr,new ApiObserver<HttpResponse<String>>(view) {
            @Override
            public void onStart() {
                view.showLoading();
            }

            @Override
            public void onFailure(int errorCode, String errorMessage) {
                view.dismissLoading();
            }

            @Override
            public void onSuccess(HttpResponse<String> result) {
                // The indicator is dismissed before the data is delivered, so it is already gone
                // if onOrdersTransferred opens another screen or request.
                view.dismissLoading();
                view.onOrdersTransferred(result.getData());
            }
        });
    }
    /**
     * Loads the send count for fromAccount with no loading indicator; only the data string of a
     * successful response reaches showSendCount, and a failure leaves the screen as it was.
     */
    public void loadChatCount(String fromAccount){
        model.loadChatCount(fromAccount,new ApiObserver<HttpResponse<String>>(view) {
            @Override
            public void onStart() {

            }

            @Override
            public void onFailure(int errorCode, String errorMessage) {

            }

            @Override
            public void onSuccess(HttpResponse<String> result) {
                view.showSendCount(result.getData());
            }
        });
    }

    /**
     * roomId and userId go to checkChatRoomExists in the same order as this signature. The loading
     * indicator stays up until one of the two end callbacks clears it, and onCheckRoomResult
     * receives only the UserIfExistRoomBean data.
     */
    public void checkUserExistRoom(String roomId,String userId){
        model.checkChatRoomExists(roomId,userId, new ApiObserver<HttpResponse<UserIfExistRoomBean>>(view) {
            @Override
            public void onStart() {
                view.showLoading();
            }

            @Override
            public void onFailure(int errorCode, String errorMessage) {
                view.dismissLoading();
            }

            @Override
            public void onSuccess(HttpResponse<UserIfExistRoomBean> result) {
                view.dismissLoading();
                view.onCheckRoomResult(result.getData());
            }
        });
    }
    /**
     * The View parameter shadows the presenter's view field, so inside this method the plain name
     * means the passed widget and the screen is reached through this.view. The widget is returned
     * unchanged to showOrderInfo alongside the order data.
     */
    public void loadOrderInfo(String orderId,View view){
        model.loadExternalOrderInfo(orderId,new ApiObserver<HttpResponse<AmazonOrderInfoBean>>(this.view) {
            @Override
            public void onStart() {

            }

            @Override
            public void onFailure(int errorCode, String errorMessage) {

            }

            @Override
            public void onSuccess(HttpResponse<AmazonOrderInfoBean> result) {
                // Inside the anonymous observer, plain view would resolve to the View argument, so
                // the qualified this is needed to reach the screen.
                CustomerFeedBackDetailPresenter.this.view.showOrderInfo(result.getData(),view);
            }
        });
    }

    /**
     * Six positional arguments pass straight through to addFollowUpRecord in the same order;
     * followType and status are both Integer, so swapping them would still compile. Neither
     * outcome is reported to the screen.
     */
    public void addFollowUpRecord(String commentImg, String deviceOrderId, Integer followType, String remark, Integer status, String taskUser){
        model.addFollowUpRecord(commentImg,deviceOrderId,followType,remark,status,taskUser,new ApiObserver<HttpResponse<String>>(view) {
            @Override
            public void onStart() {

            }

            @Override
            public void onFailure(int errorCode, String errorMessage) {

            }

            @Override
            public void onSuccess(HttpResponse<String> result) {

            }
        });
    }

    /**
     * Loads the full detail for deviceOrderId behind the loading indicator and hands the
     * CustomerFeedBackDetailBean data to showDetail only after the indicator is dismissed.
     */
    public void loadFeedbackInfo(String deviceOrderId){
        model.loadDeviceOrderDetail(deviceOrderId, new ApiObserver<HttpResponse<CustomerFeedBackDetailBean>>(view) {
            @Override
            public void onStart() {
                view.showLoading();
            }

            @Override
            public void onFailure(int errorCode, String errorMessage) {
                view.dismissLoading();
            }

            @Override
            public void onSuccess(HttpResponse<CustomerFeedBackDetailBean> result) {
                view.dismissLoading();
                view.showDetail(result.getData());
            }
        });
    }


        /**
         * Fetches the tickets for userId without any loading indicator; the list from the response
         * data goes to showTicketPreview, and nothing reaches the screen on failure.
         */
        public void loadTicketList(String userId){
            model.loadTicketsByCreate(userId,new ApiObserver<HttpResponse<List<TicketInfoBean>>>(view) {
                @Override
                public void onStart() {

                }

                @Override
                public void onFailure(int errorCode, String errorMessage) {

                }

                @Override
                public void onSuccess(HttpResponse<List<TicketInfoBean>> result) {


                    view.showTicketPreview(result.getData());
                }
            });
        }
}
