package com.dorredor.boosterus.activity.common.model;

import com.dorredor.boosterus.bean.ExtraGiftBean;
import com.dorredor.boosterus.bean.GiftCollectionBean;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.HttpApi;
import com.dorredor.boosterus.http1.bean.HttpResponse;

import app.network.HttpHelper;

/**
 * Gift receiving and collection calls. Arguments pass straight through in the order the service
 * method declares.
 */
public class GiftApi {
    /**
     * Sixteen positional values, several of the same type, so a swapped String or int still
     * compiles. Keep the order matching addReceiveInfo.
     */
    public void addReceiveInfo2(String couponId, String receiverName, String phone, String addr,
                               String addr2, String city, int country, String zipCode, String timeZone,
                               int unit, String remark, String orderSource, String province, String extraInfo,
                               int status, int targetProjectId, ApiObserver<HttpResponse<ExtraGiftBean>> callback) {
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).addReceiveInfo(couponId, receiverName, phone, addr, addr2,
                city, country, zipCode, timeZone, unit, remark, orderSource, province, extraInfo,
                status, targetProjectId), callback);
    }

    /**
     * Here city comes after timeZone, not after addr2 as in addReceiveInfo2.
     */
    public void updateTwoGiftReceive(String couponId, String receiverName, String phone, String addr,
                                     String addr2, int country, String zipCode, String timeZone,
                                     String city, String remark,
                                     ApiObserver<HttpResponse<String>> callback) {
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).updateReceiveTwoGift(couponId, receiverName, phone, addr, addr2,
                country, zipCode, timeZone, city, remark), callback);
    }

    /**
     * orderIds is one string, not a list.
     */
    public void loadGiftCollection(String orderIds, ApiObserver<HttpResponse<GiftCollectionBean>> callback) {
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).getGiftCollection(orderIds), callback);
    }
}
