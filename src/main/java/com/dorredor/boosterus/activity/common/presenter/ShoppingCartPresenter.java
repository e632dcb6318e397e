/*
 * Presents the shopping cart. Each public method issues one CartApi request and maps its callbacks
 * onto the view, and every observer is built from context rather than the view. The count buttons
 * and settlement show the loading indicator on start and dismiss it on either outcome, while
 * loading the cart, updating it and removing items show none. Results go back through view hooks
 * such as finishRefresh, onRemoveSuccess, onCartLoaded and onAddressCheckResult.
 */
package com.dorredor.boosterus.activity.common.presenter;

import com.brinolin.common.base.BasePresenter;
import com.dorredor.boosterus.activity.RegisterUser.store.ShoppingCartActivity;
import com.dorredor.boosterus.activity.common.model.CartApi;
import com.dorredor.boosterus.bean.ShoppingCartBean;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.bean.HttpResponse;

import java.util.List;

/**
 * MVP presenter for the shopping cart.
 */

public class ShoppingCartPresenter extends BasePresenter<ShoppingCartActivity, CartApi> {
    // 商品加数量 (the row's + button)
    public void increaseCartItemCount(String cartId) {
        // Success dismisses loading and calls finishRefresh without reading the response data.
        model.increaseCartNum(cartId, new ApiObserver<HttpResponse<String>>(context) {
            @Override
            public void onFailure(int status, String errorMsg) {
                view.dismissLoading();
            }

            @Override
            public void onStart() {
                view.showLoading();
            }

            @Override
            public void onSuccess(HttpResponse<String> response) {
                view.dismissLoading();
                view.finishRefresh();
            }
        });
    }
    //更改购物车产品数量
    public void updateCartItem(String jsonStr) {
        // The JSON string goes to calculateCartMoney unchanged, and none of the callbacks touch
        // the view.
        model.calculateCartMoney(jsonStr, new ApiObserver<HttpResponse<String>>(context) {
            @Override
            public void onFailure(int status, String errorMsg) {

            }

            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(HttpResponse<String> response) {

            }
        });
    }
    // 从购物车删除商品 (the row's delete button)
    public void removeCartItem(String productId) {
        // No loading is shown. Failure calls onRequestFinished and success calls onRemoveSuccess,
        // so the view must handle both.
        model.deleteCartItem(productId, new ApiObserver<HttpResponse<String>>(context) {
            @Override
            public void onFailure(int status, String errorMsg) {
                view.onRequestFinished();
            }

            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(HttpResponse<String> response) {
                view.onRemoveSuccess();
            }
        });
    }

     
    //加载购物车
    public void loadCart(String limit, String page) {
        // limit and page are passed as strings unchanged. The whole ShoppingCartBean goes to
        // onCartLoaded.
        model.loadCartList(limit, page, new ApiObserver<HttpResponse<ShoppingCartBean>>(context) {
            @Override
            public void onFailure(int status, String errorMsg) {
                // Failure passes only the error message to onLoadError, and the status code is
                // dropped.
                view.onLoadError(errorMsg);
            }

            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(HttpResponse<ShoppingCartBean> response) {
                view.onCartLoaded(response.getData());
            }
        });
    }

    // 商品减数量 (the row's - button)
    public void decreaseCartItemCount(String cartId) {
        // Loading is toggled the same way as for the increase button. On success the response's
        // string data is passed to onUpdateError.
        model.decreaseCartNum(cartId, new ApiObserver<HttpResponse<String>>(context) {
            @Override
            public void onFailure(int status, String errorMsg) {
                view.dismissLoading();
            }

            @Override
            public void onStart() {
                view.showLoading();
            }

            @Override
            public void onSuccess(HttpResponse<String> response) {
                view.dismissLoading();
                view.onUpdateError(response.getData());
            }
        });
    }

    // 结算: checks whether a shipping address exists ("exist" / "notExist")
    public void settleCart(List<String> productIds) {
        // The product ids go to the model as a list. Failure calls finishLoadMore after dismissing
        // loading, and success passes the response string to onAddressCheckResult.
        model.settleCart(productIds, new ApiObserver<HttpResponse<String>>(context) {
            @Override
            public void onFailure(int status, String errorMsg) {
                view.dismissLoading();
                view.finishLoadMore();
            }

            @Override
            public void onStart() {
                view.showLoading();
            }

            @Override
            public void onSuccess(HttpResponse<String> response) {
                view.dismissLoading();
                view.onAddressCheckResult(response.getData());
            }
        });
    }
}
