/*
 * Each method makes one request by creating a service with HttpHelper.createService and handing
 * the call with the observer to HttpHelper.subscribeIoToMain. No fields are held, so calls are
 * independent. Four of the six methods take nothing besides the observer, so nothing here picks
 * which items return.
 */
package com.dorredor.boosterus.activity.common.model;

import com.dorredor.boosterus.bean.DefaultCouponBean;
import com.dorredor.boosterus.bean.ProductCategoryBean;
import com.dorredor.boosterus.bean.ReferProductsBean;
import com.dorredor.boosterus.bean.StoreAdvertBean;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.HttpApi;
import com.dorredor.boosterus.http1.bean.HttpResponse;

import java.util.List;

import app.network.HttpHelper;

/**
 * Store and promotion requests, all on HttpApi.privateApi. Every method is void; results and
 * errors arrive only through the given observer.
 */
public class ProductPromotionModel {

    /**
     * customerId is the only input, and the count arrives typed as HttpResponse of Integer.
     */
    public void loadCount(String customerId, ApiObserver<HttpResponse<Integer>> observer) {
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).getCount(customerId), observer);
    }

    /**
     * Each call sends one incrClickCount request, and nothing here suppresses repeated calls, so
     * two taps send two requests.
     */
    public void incrementClickCount(String advertManageId, ApiObserver<HttpResponse<String>> observer) {
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).incrClickCount(advertManageId), observer);
    }

    public void loadEnableAdverts(ApiObserver<HttpResponse<List<StoreAdvertBean>>> observer) {
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).queryEnableAdvert(), observer);
    }

    public void loadEnableCategories(ApiObserver<HttpResponse<List<ProductCategoryBean>>> observer) {
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).queryEnableCategory(), observer);
    }

    public void loadReconRewards(ApiObserver<HttpResponse<List<ReferProductsBean>>> observer) {
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).queryReconReward(), observer);
    }

    /**
     * Takes no arguments, so which coupon is received is not chosen here. The response comes back
     * as DefaultCouponBean.
     */
    public void claimPurchaseCoupon(ApiObserver<HttpResponse<DefaultCouponBean>> observer) {
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).receiveCouponByPur(), observer);
    }
}
