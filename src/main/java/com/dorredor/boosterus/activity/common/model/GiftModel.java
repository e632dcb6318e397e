package com.dorredor.boosterus.activity.common.model;

import com.dorredor.boosterus.bean.GiftsBean;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.HttpApi;
import com.dorredor.boosterus.http1.bean.HttpResponse;

import java.util.List;

import app.network.HttpHelper;

public class GiftModel {

    /**
     * shelfArea is a primitive int, so unlike the Integer parameters elsewhere it can never be sent as
     * null.
     */
    public void loadFirstGifts(int shelfArea, ApiObserver<HttpResponse<List<GiftsBean>>> giftListObserver) {
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).first(shelfArea), giftListObserver);
    }

    public void loadInviteRational(ApiObserver<HttpResponse<String>> observer) {
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).inviteRational(), observer);
    }
}
