/*
 * Covers the referral features on the private HTTP API: sending invites, fetching links,
 * discounts, rules, referral notices and rewards. Each method builds an HttpApiPrivate service and
 * passes one request with the caller's ApiObserver to HttpHelper.subscribeIoToMain. No fields are
 * held, and no call depends on an earlier one.
 */
package com.dorredor.boosterus.activity.common.model;

import com.dorredor.boosterus.bean.MyRewardBean;
import com.dorredor.boosterus.bean.ReferralNotificationBean;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.HttpApi;
import com.dorredor.boosterus.http1.HttpApiPrivate;
import com.dorredor.boosterus.http1.bean.HttpResponse;

import java.util.List;

import app.network.HttpHelper;

public class ReferralRepository {

    /**
     * Takes no arguments; the String result comes back through httpResponse.
     */
    public void inviteNow(ApiObserver<HttpResponse<String>> httpResponse) {
        HttpApiPrivate httpApi = HttpHelper.createService(HttpApi.privateApi);
        HttpHelper.subscribeIoToMain(httpApi
                .inviteNow(), httpResponse);
    }

    /**
     * productId is forwarded to getLink unchanged.
     */
    public void getLink(String productId, ApiObserver<HttpResponse<String>> httpResponse) {
        HttpApiPrivate httpApi = HttpHelper.createService(HttpApi.privateApi);
        HttpHelper.subscribeIoToMain(httpApi
                .getLink(productId), httpResponse);
    }

    /**
     * Takes no arguments and returns the discount as a String through httpResponse.
     */
    public void getDiscount(ApiObserver<HttpResponse<String>> httpResponse) {
        HttpApiPrivate httpApi = HttpHelper.createService(HttpApi.privateApi);
        HttpHelper.subscribeIoToMain(httpApi
                .getDiscount(), httpResponse);
    }

    /**
     * Calls actRule with no arguments; the rules come back as a String.
     */
    public void getActRule(ApiObserver<HttpResponse<String>> httpResponse) {
        HttpApiPrivate httpApi = HttpHelper.createService(HttpApi.privateApi);
        HttpHelper.subscribeIoToMain(httpApi
                .actRule(), httpResponse);
    }

    /**
     * Calls referral with no arguments and returns the list of notices.
     */
    public void getReferrals(ApiObserver<HttpResponse<List<ReferralNotificationBean>>> httpResponse) {
        HttpApiPrivate httpApi = HttpHelper.createService(HttpApi.privateApi);
        HttpHelper.subscribeIoToMain(httpApi
                .referral(), httpResponse);
    }

    /**
     * userId is passed as given, with no null or empty check here.
     */
    public void getMyReward(String userId, ApiObserver<HttpResponse<MyRewardBean>> httpResponse) {
        HttpApiPrivate httpApi = HttpHelper.createService(HttpApi.privateApi);
        HttpHelper.subscribeIoToMain(httpApi.myReward(userId), httpResponse);
    }

}
