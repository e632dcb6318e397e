/*
 * Handles gift-claim requests: submitting receiver details for a gift, updating receiver details
 * through updateReceiveTwoGift, and loading the gift collection for a device string. Each method
 * builds a privateApi service and hands the request with the callback to
 * HttpHelper.subscribeIoToMain. No state is shared between calls.
 */
package com.dorredor.boosterus.activity.common.model;

import com.dorredor.boosterus.bean.ExtraGiftBean;
import com.dorredor.boosterus.bean.GiftCollectionBean;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.HttpApi;
import com.dorredor.boosterus.http1.bean.HttpResponse;

import app.network.HttpHelper;

public class GiftApi {
    public void addReceiveInfo(String address, String deviceId, String city, String country,
                               String email, String giftDetailsId, int giftType, String name, String orderId,
                               int overallEvaluation, String phone, String postNewsId, String postalcode, String province,
                               int purchaseRoute, int shelfArea, ApiObserver<HttpResponse<ExtraGiftBean>> callback) {
        // Sixteen values pass positionally. giftType, overallEvaluation, purchaseRoute and
        // shelfArea are primitive ints, so they cannot be null, while every String field can be.
        // The reply is an ExtraGiftBean rather than a plain String.
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).addReceiveInfo(address, deviceId, city, country, email,
                giftDetailsId, giftType, name, orderId, overallEvaluation, phone, postNewsId, postalcode, province,
                purchaseRoute, shelfArea), callback);
    }

    /**
     * Fewer fields than addReceiveInfo, in the order updateReceiveTwoGift takes them.
     */
    public void updateTwoGiftReceive(String address, String city, String country, String email,
                                     String giftDetailsId, int giftType, String name, String phone,
                                     String postalcode, String province,
                                     ApiObserver<HttpResponse<String>> callback) {
        // giftType is the only primitive among these ten values, and the reply is a String.
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).updateReceiveTwoGift(address, city, country, email, giftDetailsId,
                giftType, name, phone, postalcode, province), callback);
    }

    /**
     * devicesId is one string, not a list.
     */
    public void loadGiftCollection(String devicesId, ApiObserver<HttpResponse<GiftCollectionBean>> callback) {
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).getGiftCollection(devicesId), callback);
    }
}
