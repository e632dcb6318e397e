package com.dorredor.boosterus.activity.common.model;

import com.dorredor.boosterus.bean.ListBean;
import com.dorredor.boosterus.bean.ProductRecomendVideoBean;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.HttpApi;
import com.dorredor.boosterus.http1.bean.HttpResponse;

import app.network.HttpHelper;

public class FileListModel {

    /**
     * Arguments pass straight through in getFileLists order. The ints, such as businessType, page
     * and sort, are primitives, so they are always sent and can never be omitted.
     */
    public void listFiles(String brand, int businessType, String categoryId, int page, String search, int size, int sort, int useType, String continent, ApiObserver<HttpResponse<ListBean<ProductRecomendVideoBean>>> observer) {
        HttpHelper.subscribeIoToMain(
                HttpHelper.createService(HttpApi.privateApi).getFileLists(brand, businessType, categoryId, page, search, size, sort, useType, continent),
                observer);
    }


    /**
     * One endpoint both adds and cancels a thumbs-up, and this method takes no flag saying which.
     */
    public void toggleThumbsUp(String videoId, ApiObserver<HttpResponse<String>> observer) {
        HttpHelper.subscribeIoToMain(
                HttpHelper.createService(HttpApi.privateApi).thumbsUpOrCancel(videoId),
                observer);
    }
}
