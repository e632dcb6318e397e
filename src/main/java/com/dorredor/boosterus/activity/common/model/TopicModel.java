package com.dorredor.boosterus.activity.common.model;

import com.dorredor.boosterus.bean.TopicHomeBean;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.HttpApi;
import com.dorredor.boosterus.http1.bean.HttpResponse;

import app.network.HttpHelper;

public class TopicModel {

    /**
     * Named for topics but calls queryThemeDetails; themeId is passed through as that endpoint's
     * key.
     */
    public void loadTopicDetails(String themeId, ApiObserver<HttpResponse<TopicHomeBean>> observer) {
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).queryThemeDetails(themeId), observer);
    }
}
