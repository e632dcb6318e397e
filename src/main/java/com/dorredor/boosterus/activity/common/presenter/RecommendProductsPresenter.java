/*
 * Serves the referral products screen with five independent requests through ProductReferralModel:
 * referral notifications, a product's link, the discount text, the paged product list and the
 * share call for a product. String results such as the link and the discount are handed raw to the
 * view's parse methods. The first three observers are built from the presenter's context and the
 * last two from the view.
 */
package com.dorredor.boosterus.activity.common.presenter;

import com.brinolin.common.base.BasePresenter;
import com.dorredor.boosterus.activity.RegisterUser.Referral.RecommendProductsActivity;
import com.dorredor.boosterus.activity.common.model.ProductReferralModel;
import com.dorredor.boosterus.bean.RecommendProductsBean;
import com.dorredor.boosterus.bean.ReferralNotificationBean;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.bean.HttpResponse;

import java.util.List;

public class RecommendProductsPresenter extends BasePresenter<RecommendProductsActivity, ProductReferralModel> {

    public void loadReferralNotifications() {
        model.queryReferrals(new ApiObserver<HttpResponse<List<ReferralNotificationBean>>>(context) {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(HttpResponse<List<ReferralNotificationBean>> response) {
                view.showNotifications(response.getData());
            }

            @Override
            public void onFailure(int code, String errorMsg) {
                // A failed request is reported as empty notifications, along with the error
                // message.
                view.onNotificationsEmpty(errorMsg);
            }
        });
    }

    public void loadReferralInfo(String productId) {
        model.getLink(productId, new ApiObserver<HttpResponse<String>>(context) {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(HttpResponse<String> response) {
                String link = response.getData();
                // The raw string goes to parseLink; failure is silent, so no link is parsed.
                view.parseLink(link);
            }

            @Override
            public void onFailure(int code, String errorMsg) {

            }
        });
    }

    public void loadRecommendProducts() {
        model.getDiscount(new ApiObserver<HttpResponse<String>>(context) {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(HttpResponse<String> response) {
                String discount = response.getData();
                // The discount arrives as a string and parsing is left to parseDiscount; failure
                // is ignored.
                view.parseDiscount(discount);
            }

            @Override
            public void onFailure(int code, String errorMsg) {

            }
        });
    }

    /**
     * limit and page are strings passed unchanged, and the whole bean goes to showProducts.
     */
    public void searchRecommendProducts(String limit, String page) {
        model.queryProductList(limit, page,
                new ApiObserver<HttpResponse<RecommendProductsBean>>(view) {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(HttpResponse<RecommendProductsBean> response) {
                        view.showProducts(response.getData());
                    }

                    @Override
                    public void onFailure(int code, String errorMsg) {
                        // The error message is forwarded unchanged; the list ends its loading as failed.
                        view.onRefreshFailed(errorMsg);
                    }
                });
    }

    /**
     * Success is ignored: the share link comes from loadReferralInfo. Failure passes errorMsg to
     * onNetworkError.
     */
    public void bindReferralCode(String productId) {
        model.shareContent(productId, new ApiObserver<HttpResponse<String>>(view) {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(HttpResponse<String> response) {

            }

            @Override
            public void onFailure(int code, String errorMsg) {
                view.onNetworkError(errorMsg);
            }
        });
    }
}
