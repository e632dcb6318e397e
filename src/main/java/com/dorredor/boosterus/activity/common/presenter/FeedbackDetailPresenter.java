/*
 * Loads one feedback entry for the detail screen. The activity's loading dialog is shown when the
 * request starts and dismissed on success and failure alike. Only success reaches the screen,
 * passing the response data, which may be null, to onDetailLoaded unchanged.
 */
package com.dorredor.boosterus.activity.common.presenter;

import com.brinolin.common.base.BasePresenter;
import com.dorredor.boosterus.activity.common.model.FeedbackDetailModel;
import com.dorredor.boosterus.activity.user.FeedbackDetailActivity;
import com.dorredor.boosterus.bean.FeedBackDetailBean;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.bean.HttpResponse;

public class FeedbackDetailPresenter extends BasePresenter<FeedbackDetailActivity, FeedbackDetailModel> {

    public void loadFeedbackDetail(String feedbackId) {
        model.loadFeedbackDetail(feedbackId, new ApiObserver<HttpResponse<FeedBackDetailBean>>(view) {
            @Override
            public void onSuccess(HttpResponse<FeedBackDetailBean> httpResponse) {
                view.dismissLoading();
                view.onDetailLoaded(httpResponse.getData());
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
}
