package com.dorredor.boosterus.activity.common.model;

import com.dorredor.boosterus.bean.ListBean;
import com.dorredor.boosterus.bean.ProductRecomendVideoBean;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.HttpApi;
import com.dorredor.boosterus.http1.bean.HttpResponse;

import app.network.HttpHelper;

public class FileListModel {

    /**
     * Arguments pass straight through in getFileLists order. The ints, such as cursor and the
     * product ids, are primitives, so they are always sent and can never be omitted.
     */
    public void listFiles(String boosterId, int cursor, String currentIssueId, int previousProductId, String status, int page, int size, int nextProductId, String searchKey, ApiObserver<HttpResponse<ListBean<ProductRecomendVideoBean>>> observer) {
        HttpHelper.subscribeIoToMain(
                HttpHelper.createService(HttpApi.privateApi).getFileLists(boosterId, cursor, currentIssueId, previousProductId, status, page, size, nextProductId, searchKey),
                observer);
    }


    /**
     * One endpoint both adds and cancels a thumbs-up, and this method takes no flag saying which.
     */
    public void toggleThumbsUp(String boosterId, ApiObserver<HttpResponse<String>> observer) {
        HttpHelper.subscribeIoToMain(
                HttpHelper.createService(HttpApi.privateApi).thumbsUpOrCancel(boosterId),
                observer);
    }
}
