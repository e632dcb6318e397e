/*
 * Runs the network requests behind the customer feedback list fragment through DeviceOrderModel.
 * Every observer is built from the fragment's context, and where a loading indicator is used it
 * lives on the host activity, reached by casting getActivity() to BaseActivity. Calls therefore
 * need the fragment attached to a BaseActivity, otherwise getActivity() returns null or the cast
 * throws. Transfer and pin requests block the screen and clear the indicator on both outcomes,
 * while the list load and follow-up submission run without it.
 */
package com.dorredor.boosterus.activity.common.presenter;

import com.brinolin.common.base.BaseActivity;
import com.brinolin.common.base.BasePresenter;
import com.dorredor.boosterus.activity.common.model.DeviceOrderModel;
import com.dorredor.boosterus.activity.customersevice.CustomerFeedBackListFragment;
import com.dorredor.boosterus.bean.CustomerFeedBackBean;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.bean.HttpResponse;

public class CustomerFeedBackListPresenter extends BasePresenter<CustomerFeedBackListFragment, DeviceOrderModel> {


    public void transferOrders(String jsonStr) {
        // Shows and dismisses loading on the host activity, dismissing before the data is handed
        // to onOrdersTransferred.
        model.batchTransferOrders(jsonStr, new ApiObserver<HttpResponse<String>>(view.getContext()) {
            @Override
            public void onStart() {
                        ((BaseActivity)view.getActivity()).showLoading();
            }

            @Override
            public void onFailure(int errorCode, String errorMessage) {
                        ((BaseActivity)view.getActivity()).dismissLoading();
            }

            @Override
            public void onSuccess(HttpResponse<String> result) {
                ((BaseActivity)view.getActivity()).dismissLoading();
                // The data string from the response is passed on unchanged, after the indicator is
                // already gone.
                view.onOrdersTransferred(result.getData());
            }
        });
    }

    /**
     * Passes deviceOrderId and isTop to setDeviceOrderTop. onOrderTopChanged is called only after a
     * successful response.
     */
    public void setDeviceOrderTop(String deviceOrderId, Integer isTop) {
        // isTop is passed through unchanged; onOrderTopChanged receives nothing from the response,
        // not even the new value.
        model.setDeviceOrderTop(deviceOrderId, isTop, new ApiObserver<HttpResponse<String>>(view.getContext()) {
            @Override
            public void onStart() {
                ((BaseActivity)view.getActivity()).showLoading();

            }

            @Override
            public void onFailure(int errorCode, String errorMessage) {
                ((BaseActivity)view.getActivity()).dismissLoading();
            }

            @Override
            public void onSuccess(HttpResponse<String> result) {
                ((BaseActivity)view.getActivity()).dismissLoading();
                view.onOrderTopChanged();
            }
        });
    }

    public void addFollowUpRecord(String commentImg, String deviceOrderId, Integer followType, String remark, Integer followUpStatus, String taskUser) {
        // Arguments are positional. commentImg, deviceOrderId, followType, remark, followUpStatus
        // and taskUser must line up with submitFollowUpRecord's order.
        model.submitFollowUpRecord(commentImg, deviceOrderId, followType, remark, followUpStatus, taskUser, new ApiObserver<HttpResponse<String>>(view.getContext()) {
            @Override
            public void onStart() {

            }

            // A failed submission is not reported to the fragment.
            @Override
            public void onFailure(int errorCode, String errorMessage) {
            }

            @Override
            public void onSuccess(HttpResponse<String> result) {

            }
        });
    }

    public void loadDeviceOrders(String beginTime, String endTime, Integer pageNum,
                                 String searchName, Integer pageSize, Integer sourceType,
                                 Integer status, String telArea,
                                 String taskUser) {
        // Nine positional arguments, with taskUser last, mirror loadDeviceOrderList. Swapping two
        // of the same type would compile silently.
        model.loadDeviceOrderList(beginTime, endTime, pageNum, searchName, pageSize, sourceType, status, telArea,
                taskUser, new ApiObserver<HttpResponse<CustomerFeedBackBean>>(view.getContext()) {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onFailure(int errorCode, String errorMessage) {
                        // Only the failure path ends the load-more state here; on success the page
                        // is handed to showList and finishLoadMore is not called.
                        view.finishLoadMore();
                    }

                    @Override
                    public void onSuccess(HttpResponse<CustomerFeedBackBean> result) {
                        view.showList(result.getData());
                    }
                });
    }
}
