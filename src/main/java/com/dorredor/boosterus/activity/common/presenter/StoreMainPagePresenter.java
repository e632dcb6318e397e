/*
 * Loads the pieces of the store home page, each through its own request to ProductPromotionModel:
 * cart badge count, adverts, categories, refer products and a default coupon, and also records
 * advert clicks. Each success hands the response data straight to a matching view callback. No
 * request shows a loading dialog, and only the advert and category requests report failures. No
 * call depends on another, so they can run in any order.
 */
package com.dorredor.boosterus.activity.common.presenter;

import com.brinolin.common.base.BasePresenter;
import com.dorredor.boosterus.activity.RegisterUser.store.StoreMainPageActivity;
import com.dorredor.boosterus.activity.common.model.ProductPromotionModel;
import com.dorredor.boosterus.bean.DefaultCouponBean;
import com.dorredor.boosterus.bean.ProductCategoryBean;
import com.dorredor.boosterus.bean.ReferProductsBean;
import com.dorredor.boosterus.bean.StoreAdvertBean;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.bean.HttpResponse;

import java.util.List;

public class StoreMainPagePresenter extends BasePresenter<StoreMainPageActivity, ProductPromotionModel> {

    /**
     * The integer from loadCount is shown as the cart badge; failures leave the badge unchanged.
     */
    public void fetchUnreadCount(String customerId) {
        ApiObserver<HttpResponse<Integer>> apiObserver = new ApiObserver<HttpResponse<Integer>>(context) {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(HttpResponse<Integer> response) {

                view.updateCartBadge(response.getData());
            }

            @Override
            public void onFailure(int code, String errorStr) {
            }
        };

        model.loadCount(customerId, apiObserver);
    }

    /**
     * Fire-and-forget: reports an advert click through incrementClickCount and ignores both the
     * result and any failure.
     */
    public void markAsRead(String advertManageId) {
        ApiObserver<HttpResponse<String>> apiObserver = new ApiObserver<HttpResponse<String>>(context) {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(HttpResponse<String> response) {
            }

            @Override
            public void onFailure(int code, String errorStr) {
            }
        };

        model.incrementClickCount(advertManageId, apiObserver);
    }

    public void fetchAdverts() {
        ApiObserver<HttpResponse<List<StoreAdvertBean>>> observer = new ApiObserver<HttpResponse<List<StoreAdvertBean>>>(context) {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(HttpResponse<List<StoreAdvertBean>> response) {
                view.onAdvertsLoaded(response.getData());
            }

            @Override
            public void onFailure(int code, String errorStr) {
                // Advert failures pass the server message to onRefreshFailed.
                view.onRefreshFailed(errorStr);
            }
        };

        model.loadEnableAdverts(observer);
    }

    public void fetchCategories() {
        ApiObserver<HttpResponse<List<ProductCategoryBean>>> observer = new ApiObserver<HttpResponse<List<ProductCategoryBean>>>(context) {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(HttpResponse<List<ProductCategoryBean>> response) {
                view.onCategoriesLoaded(response.getData());
            }


            @Override
            public void onFailure(int code, String errorStr) {
                // Category failures are routed to onStringLoaded with the error text rather than
                // to a failure callback.
                view.onStringLoaded(errorStr);
            }
        };

        model.loadEnableCategories(observer);
    }

    public void fetchReferProducts() {
        ApiObserver<HttpResponse<List<ReferProductsBean>>> observer = new ApiObserver<HttpResponse<List<ReferProductsBean>>>(context) {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(HttpResponse<List<ReferProductsBean>> response) {
                view.onReferProductsLoaded(response.getData());
            }

            // Failures of the refer-products request are ignored, leaving that section as it was.
            @Override
            public void onFailure(int code, String errorStr) {
            }
        };

        model.loadReconRewards(observer);
    }

    public void fetchDefaultCoupon() {
        // Unlike the other requests, this observer is built with the view instead of the context;
        // the returned coupon data is stored through saveDefaultCoupon.
        ApiObserver<HttpResponse<DefaultCouponBean>> apiObserver = new ApiObserver<HttpResponse<DefaultCouponBean>>(view) {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(HttpResponse<DefaultCouponBean> response) {
                view.saveDefaultCoupon(response.getData());
            }

            @Override
            public void onFailure(int code, String errorStr) {
            }
        };

        model.claimPurchaseCoupon(apiObserver);
    }
}
