/*
 * Fetches two kinds of detail for the detail screen through the model and hands each result to the
 * view. Both loaders follow the same shape: show the loading indicator when the request starts,
 * dismiss it on success or failure, and on success pass the unwrapped response data to a binding
 * method on the view. A failure only removes the indicator and shows nothing else.
 */
package com.dorredor.boosterus.activity.common.presenter;

import com.brinolin.common.base.BasePresenter;
import com.dorredor.boosterus.activity.common.DeviceEventDetailActivity;
import com.dorredor.boosterus.activity.common.model.ShareModel;
import com.dorredor.boosterus.bean.DeviceEventBean;
import com.dorredor.boosterus.bean.ShareDetailBean;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.bean.HttpResponse;

public class DeviceEventDetailPresenter extends BasePresenter<DeviceEventDetailActivity, ShareModel> {
    /**
     * The share id goes to the model unchanged, and whatever getData returns, null included,
     * reaches bindShareDetail as is.
     */
    public void loadShareDetail(String shareId) {
        model.getShareDetail(shareId, new ApiObserver<HttpResponse<ShareDetailBean>>(view) {
            @Override
            public void onStart() {
                view.showLoading();
            }

            @Override
            public void onSuccess(HttpResponse<ShareDetailBean> data) {
                view.dismissLoading();
                view.bindShareDetail(data.getData());
            }

            @Override
            public void onFailure(int code, String msg) {
                view.dismissLoading();
            }
        });
    }

    public void loadDeviceEvent(String eventId) {
        model.getDeviceEventDetail(eventId, new ApiObserver<HttpResponse<DeviceEventBean>>(view) {
            @Override
            public void onStart() {
                view.showLoading();
            }

            @Override
            public void onSuccess(HttpResponse<DeviceEventBean> data) {
                view.dismissLoading();
                view.bindEvent(data.getData());
            }

            @Override
            public void onFailure(int code, String msg) {
                view.dismissLoading();
            }
        });


    }
}
