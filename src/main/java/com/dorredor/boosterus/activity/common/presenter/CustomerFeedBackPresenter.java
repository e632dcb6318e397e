/*
 * Backs the feedback screen: it loads the paged device order list, adds follow-up records, pins
 * orders and transfers them, each through one DeviceOrderApi call whose observer reports back to
 * CustomerFeedBackActivity. Only setDeviceOrderTop and transferOrders show a loading indicator.
 * Pinning reloads the list through refreshList on success.
 */
package com.dorredor.boosterus.activity.common.presenter;

import com.brinolin.common.base.BasePresenter;
import com.dorredor.boosterus.activity.common.model.DeviceOrderApi;
import com.dorredor.boosterus.activity.customersevice.CustomerFeedBackActivity;
import com.dorredor.boosterus.bean.CustomerFeedBackBean;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.bean.HttpResponse;

public class CustomerFeedBackPresenter extends BasePresenter<CustomerFeedBackActivity, DeviceOrderApi> {
    
    /**
     * The nine filters go to loadDeviceOrderList in the same order. Success passes the bean to
     * showFeedbacks, and only the failure branch calls finishLoading.
     */
    public void loadDeviceOrders(String beginTime, String endTime, Integer page, String searchName, Integer pageSize, Integer sourceType, Integer status, String telArea, String taskUser) {
        model.loadDeviceOrderList(beginTime, endTime, page, searchName, pageSize, sourceType, status, telArea, taskUser,
                new ApiObserver<HttpResponse<CustomerFeedBackBean>>(view) {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(HttpResponse<CustomerFeedBackBean> response) {
                        view.showFeedbacks(response.getData());
                    }

                    @Override
                    public void onFailure(int code, String errorMsg) {
                        view.finishLoading();
                    }
                });
    }

    /**
     * Every callback is empty, so the view gets no signal whether the follow-up record was saved.
     */
    public void addFollowUpRecord(String commentImg, String deviceOrderId, Integer followType, String remark, Integer status, String taskUser) {
        model.addFollowUpRecord(commentImg, deviceOrderId, followType, remark, status, taskUser, new ApiObserver<HttpResponse<String>>(view) {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(HttpResponse<String> response) {

            }

            @Override
            public void onFailure(int code, String errorMsg) {

            }
        });
    }

    /**
     * On success the list is reloaded through refreshList, so the new top state comes from the
     * server and is not patched locally.
     */
    public void setDeviceOrderTop(String deviceOrderId, Integer isTop) {
        model.setDeviceOrderTop(deviceOrderId, isTop, new ApiObserver<HttpResponse<String>>(view) {
            @Override
            public void onStart() {
                view.showLoading();
            }

            @Override
            public void onSuccess(HttpResponse<String> response) {
                view.dismissLoading();
                view.refreshList();
            }

            @Override
            public void onFailure(int code, String errorMsg) {
                view.dismissLoading();
            }
        });
    }

    /**
     * jsonStr is sent as it is, and the response string is passed to onOrdersTransferred.
     */
    public void transferOrders(String jsonStr) {
        model.transferOrders(jsonStr, new ApiObserver<HttpResponse<String>>(view) {
            @Override
            public void onStart() {
                view.showLoading();
            }

            @Override
            public void onSuccess(HttpResponse<String> response) {
                view.dismissLoading();
                view.onOrdersTransferred(response.getData());
            }

            @Override
            public void onFailure(int code, String errorMsg) {
                view.dismissLoading();
            }
        });
    }
}
