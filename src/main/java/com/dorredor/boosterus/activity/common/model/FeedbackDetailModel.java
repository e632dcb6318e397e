package com.dorredor.boosterus.activity.common.model;

import com.dorredor.boosterus.bean.FeedBackDetailBean;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.HttpApi;
import com.dorredor.boosterus.http1.bean.HttpResponse;

import app.network.HttpHelper;

public class FeedbackDetailModel {

    /**
     * Fetches one feedback entry by id over HttpApi.publicApi; the method returns nothing, so the
     * outcome reaches only the observer.
     */
    public void loadFeedbackDetail(String feedbackId, ApiObserver<HttpResponse<FeedBackDetailBean>> observer) {
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.publicApi).feedbackDetail(feedbackId), observer);
    }
}
