/*
 * Forwards gift-confirmation actions from ConfirmInformationActivity to the GiftApi model and
 * sends each response back to the activity. Each method builds an ApiObserver tied to the view and
 * passes its arguments to the model in the order they arrive, with the observer last. The three
 * requests handle the screen differently: one fills the gift collection, one brackets the call
 * with a loading indicator, and one only moves on after success.
 */
package com.dorredor.boosterus.activity.common.presenter;

import com.brinolin.common.base.BasePresenter;
import com.dorredor.boosterus.activity.RegisterUser.Discovery.ConfirmInformationActivity;
import com.dorredor.boosterus.activity.common.model.GiftApi;
import com.dorredor.boosterus.bean.ExtraGiftBean;
import com.dorredor.boosterus.bean.GiftCollectionBean;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.bean.HttpResponse;

public class ConfirmInformationPresenter extends BasePresenter<ConfirmInformationActivity, GiftApi> {


    /**
     * The device id goes straight to the model. On success the response data reaches
     * fillGiftCollection with no null check, so a null payload is passed through as null. On
     * failure only the message goes to view.onFailure and the numeric code is dropped.
     */
    public void loadGiftCollection(String devicesId) {
        model.loadGiftCollection(devicesId, new ApiObserver<HttpResponse<GiftCollectionBean>>(view) {
            @Override
            public void onSuccess(HttpResponse<GiftCollectionBean> value) {
                view.fillGiftCollection(value.getData());
            }

            @Override
            public void onFailure(int code, String message) {
                view.onFailure(message);
            }

            // This request shows no loading indicator, because onStart is empty.
            @Override
            public void onStart() {

            }


        });
    }


    /**
     * All sixteen values are sent to addReceiveInfo in parameter order. Loading is shown in
     * onStart and dismissed on both success and failure. showExtraGift receives the whole
     * HttpResponse, not just its data.
     */
    public void submitConfirmInfo(
            String address,
            String deviceId,
            String city,
            String country,
            String email,
            String giftDetailsId,
            int giftType,
            String name,
            String orderId,
            int overallEvaluation,
            String phone,
            String postNewsId,
            String postalcode,
            String province,
            int purchaseRoute,
            int shelfArea
    ) {
        model.addReceiveInfo(address,deviceId,city,country,email,giftDetailsId,giftType,
                name,orderId,overallEvaluation,phone,postNewsId,postalcode,province,purchaseRoute,shelfArea,new ApiObserver<HttpResponse<ExtraGiftBean>>(view) {
            @Override
            public void onSuccess(HttpResponse<ExtraGiftBean> value) {
                view.dismissLoading();
                view.showExtraGift(value);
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

    /**
     * The ten address and gift fields go to updateTwoGiftReceive in the same order. Only success
     * has an effect, calling navigateToFinish. onStart and onFailure are empty, so no loading
     * indicator appears and a failed request leaves the screen unchanged.
     */
    public void submitGiftRequest(
            String address,
            String city,
            String country,
            String email,
            String giftDetailsId,
            int giftType,
            String name,
            String phone,
            String postalcode,String province
    ){
        model.updateTwoGiftReceive(address,city,country,email,giftDetailsId,giftType,name,phone,postalcode,province, new ApiObserver<HttpResponse<String>>(view) {
            @Override
            public void onSuccess(HttpResponse<String> value) {
                view.navigateToFinish();
            }

            @Override
            public void onFailure(int code, String message) {

            }

            @Override
            public void onStart() {

            }
        });
    }
}
