package com.dorredor.boosterus.activity.common.model;

import com.dorredor.boosterus.bean.ProductsReviewBean;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.HttpApi;
import com.dorredor.boosterus.http1.bean.HttpResponse;

import app.network.HttpHelper;

public class ProductReviewModel {


    /**
     * One call toggles the click on or off. status and userId go with commentId unchanged.
     */
    public void toggleClick(String commentId, String status, String userId, ApiObserver<HttpResponse<String>> observer) {
        HttpHelper.subscribeIoToMain(
                HttpHelper.createService(HttpApi.privateApi).clickOrRemoveClick(commentId, status, userId),
                observer);
    }


    /**
     * page is a String here but an int in FileListModel.listFiles.
     */
    public void queryProductComments(String limit, String page, String productId, ApiObserver<HttpResponse<ProductsReviewBean>> observer) {
        HttpHelper.subscribeIoToMain(
                HttpHelper.createService(HttpApi.privateApi).queryCommentByProductId(limit, page, productId),
                observer);
    }
}
