/*
 * Presents the gift center by forwarding requests to the model and routing each result to the
 * view. Neither request shows a loading state.
 */
package com.dorredor.boosterus.activity.common.presenter;

import com.brinolin.common.base.BasePresenter;
import com.dorredor.boosterus.activity.RegisterUser.Discovery.GiftCenterActivity;
import com.dorredor.boosterus.activity.common.model.GiftModel;
import com.dorredor.boosterus.bean.GiftsBean;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.bean.HttpResponse;

import java.util.List;

/**
 * MVP presenter for the gift center.
 */
public class GiftCenterPresenter extends BasePresenter<GiftCenterActivity, GiftModel> {

    /**
     * shelfArea goes to the model unchanged. Failure hands the error message to the view, and no
     * loading state is shown.
     */
    public void loadGifts(int shelfArea) {
        model.loadFirstGifts(shelfArea, new ApiObserver<HttpResponse<List<GiftsBean>>>(view) {
            @Override
            public void onFailure(int status, String errorMsg) {
               view.onLoadFailed(errorMsg);
            }

            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(HttpResponse<List<GiftsBean>> response) {
                // The response's data list is passed to showGifts as is, so a null or empty list
                // reaches the view.
                view.showGifts(response.getData());
            }
        });
    }


    public void loadPoints() {
        // Failure hands the error message to onEmptyResult, and success hands the response's
        // string data to showCode.
        model.loadInviteRational(new ApiObserver<HttpResponse<String>>(view) {
            @Override
            public void onFailure(int status, String errorMsg) {
                view.onEmptyResult(errorMsg);
            }

            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(HttpResponse<String> response) {
                view.showCode(response.getData());
            }
        });
    }



}
