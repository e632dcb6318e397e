/*
 * Loads a page of comments for a product and sends a comment click with its status and user
 * through ProductReviewModel, using the presenter's context for both observers. Loaded reviews and
 * load errors go to ProductsReviewsActivity, and the click result string goes to handleJsClick.
 */
package com.dorredor.boosterus.activity.common.presenter;

import com.brinolin.common.base.BasePresenter;
import com.dorredor.boosterus.activity.RegisterUser.store.ProductsReviewsActivity;
import com.dorredor.boosterus.activity.common.model.ProductReviewModel;
import com.dorredor.boosterus.bean.ProductsReviewBean;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.bean.HttpResponse;

public class ProductsReviewsPresenter extends BasePresenter<ProductsReviewsActivity, ProductReviewModel> {

    /**
     * limit and page are strings and are sent as given, so any number formatting is up to the
     * caller.
     */
    public void loadReview(String limit, String page, String productId) {
        model.queryProductComments(limit, page, productId, new ApiObserver<HttpResponse<ProductsReviewBean>>(context) {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(HttpResponse<ProductsReviewBean> response) {
                view.onReviewsLoaded(response.getData());
            }

            @Override
            public void onFailure(int code, String errorMsg) {
                view.onLoadFailed(errorMsg);
            }
        });
    }

    public void submitReview(String commentId, String status, String userId) {
        model.toggleClick(commentId, status, userId, new ApiObserver<HttpResponse<String>>(context) {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(HttpResponse<String> response) {
                view.handleJsClick(response.getData());
            }

            // A failed click is ignored, so the view is not told.
            @Override
            public void onFailure(int code, String errorMsg) {

            }
        });
    }
}
