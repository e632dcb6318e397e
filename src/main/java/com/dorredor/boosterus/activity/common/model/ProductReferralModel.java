/*
 * Referral and sharing requests on privateApi: discount text, product links, recommended product
 * pages, referral notices and sharing. Every method creates a service, makes one call and passes
 * it with the observer to HttpHelper.subscribeIoToMain. The class has no fields, so each call
 * stands alone.
 */
package com.dorredor.boosterus.activity.common.model;

import com.dorredor.boosterus.bean.RecommendProductsBean;
import com.dorredor.boosterus.bean.ReferralNotificationBean;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.HttpApi;
import com.dorredor.boosterus.http1.bean.HttpResponse;

import java.util.List;

import app.network.HttpHelper;

public class ProductReferralModel {

    /**
     * getDiscount takes no arguments, and the discount arrives as a string.
     */
    public void getDiscount(ApiObserver<HttpResponse<String>> observer) {
        HttpHelper.subscribeIoToMain(
                HttpHelper.createService(HttpApi.privateApi).getDiscount(),
                observer);
    }


    /**
     * The link for productId comes back as a string response.
     */
    public void getLink(String productId, ApiObserver<HttpResponse<String>> observer) {
        HttpHelper.subscribeIoToMain(
                HttpHelper.createService(HttpApi.privateApi).getLink(productId),
                observer);
    }


    /**
     * limit and page are Strings here, unlike the int page in FileListModel.listFiles.
     */
    public void queryProductList(String limit, String page, ApiObserver<HttpResponse<RecommendProductsBean>> observer) {
        HttpHelper.subscribeIoToMain(
                HttpHelper.createService(HttpApi.privateApi).queryProductList(limit, page),
                observer);
    }


    /**
     * This takes no arguments, and the observer gets a list of ReferralNotificationBean entries.
     */
    public void queryReferrals(ApiObserver<HttpResponse<List<ReferralNotificationBean>>> observer) {
        HttpHelper.subscribeIoToMain(
                HttpHelper.createService(HttpApi.privateApi).referral(),
                observer);
    }


    /**
     * productId goes to toShare as given. A null or empty value is not filtered here.
     */
    public void shareContent(String productId, ApiObserver<HttpResponse<String>> observer) {
        HttpHelper.subscribeIoToMain(
                HttpHelper.createService(HttpApi.privateApi).toShare(productId),
                observer);
    }
}
