package com.dorredor.boosterus.activity.common.model;

import com.dorredor.boosterus.bean.ProductsReviewBean;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.HttpApi;
import com.dorredor.boosterus.http1.bean.HttpResponse;

import app.network.HttpHelper;

public class ProductReviewModel {


    /**
     * One call toggles the click on or off. whichType and currentIssueId go with boosterId
     * unchanged.
     */
    public void toggleClick(String boosterId, String whichType, String currentIssueId, ApiObserver<HttpResponse<String>> observer) {
        HttpHelper.subscribeIoToMain(
                HttpHelper.createService(HttpApi.privateApi).clickOrRemoveClick(boosterId, whichType, currentIssueId),
                observer);
    }


    /**
     * previousProductId is a String here but an int in FileListModel.listFiles.
     */
    public void queryProductComments(String previousProductId, String currentIssueId, String models, ApiObserver<HttpResponse<ProductsReviewBean>> observer) {
        HttpHelper.subscribeIoToMain(
                HttpHelper.createService(HttpApi.privateApi).queryCommentByProductId(previousProductId, currentIssueId, models),
                observer);
    }
}
