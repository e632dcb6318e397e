/*
 * Drives the product detail store screen: independent requests fill its parts, click handlers open
 * related screens or documents, and four toggles manage expandable sections. Each loader makes one
 * model call and passes the response data to a matching view method. Only addToCart and
 * submitComment show and dismiss a loading indicator, and every failure is otherwise silent. The
 * toggles share four flags and act as an accordion, so opening any section first collapses
 * whichever other one is open. Handlers that read view.productDetail act only once the view holds
 * a non-null detail.
 */
package com.dorredor.boosterus.activity.common.presenter;

import android.text.TextUtils;
import android.view.View;

import com.brinolin.common.base.BasePresenter;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.RegisterUser.InstallGuideActivity;
import com.dorredor.boosterus.activity.RegisterUser.Tools.SupportVideoActivity;
import com.dorredor.boosterus.activity.RegisterUser.store.MoreDetailImgActivity;
import com.dorredor.boosterus.activity.RegisterUser.store.ShoppingProductDetailActivity;
import com.dorredor.boosterus.activity.common.PDFReaderActivity;
import com.dorredor.boosterus.activity.common.model.ProductApi;
import com.dorredor.boosterus.activity.user.WebViewActivity;
import com.dorredor.boosterus.bean.DefaultCouponBean;
import com.dorredor.boosterus.bean.MallProductsBean;
import com.dorredor.boosterus.bean.ShoppingProductDetailBean;
import com.dorredor.boosterus.bean.ShoppingProductDetailSelectBean;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.HttpApi;
import com.dorredor.boosterus.http1.bean.HttpResponse;
import com.dorredor.boosterus.util.AppUtils;

import java.util.List;

public class ShoppingProductDetailPresenter extends BasePresenter<ShoppingProductDetailActivity, ProductApi> {
    /**
     * Expansion state of the four sections. All start false, and the toggles keep at most one of
     * them true. selectExpanded pairs with tagLayout and the brandText arrow.
     */
    private boolean selectExpanded;
    /**
     * Pairs with detailLayout and the shareCountText arrow.
     */
    private boolean detailExpanded;
    /**
     * Pairs with specLayout and the warrantyText arrow.
     */
    private boolean specExpanded;
    /**
     * Pairs with serviceLayout and the specText arrow.
     */
    private boolean guideExpanded;

    public void loadProductDetail(String productId) {
        // No loading indicator and no failure handling: the response data goes straight to
        // showProductDetail, even when it is null.
        model.loadProductDetailById(productId, new ApiObserver<HttpResponse<ShoppingProductDetailBean>>(context) {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(HttpResponse<ShoppingProductDetailBean> data) {
                view.showProductDetail(data.getData());
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    /**
     * 加载产品
     */
    public void loadMallProducts(String categoryId, String productId) {
        // Passes categoryId and productId through unchanged. The result fills the "products you
        // like" list, and a failure leaves that list as it was.
        model.loadRecommendedProducts(categoryId, productId, new ApiObserver<HttpResponse<MallProductsBean>>(context) {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(HttpResponse<MallProductsBean> data) {
                view.showProductsYouLike(data.getData());
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }


    /**
     * 查询默认优惠券
     */
    public void loadDefaultCoupon(){
        // Unlike most of the other loaders, this observer is built with the view rather than
        // context. The coupon data is passed to showCoupon without checks.
        model.receivePurchaseCoupon(new ApiObserver<HttpResponse<DefaultCouponBean>>(view) {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(HttpResponse<DefaultCouponBean> data) {
                view.showCoupon(data.getData());
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }


    public void loadProductSelects() {
        // The whole list goes to showCategories. On failure nothing is called, so the view keeps
        // what it showed before.
        model.loadAllSelectedProducts(new ApiObserver<HttpResponse<List<ShoppingProductDetailSelectBean>>>(context) {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(HttpResponse<List<ShoppingProductDetailSelectBean>> data) {
                view.showCategories(data.getData());
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    public void addToCart(String price, String productId) {
        // Price and product id go to the model as given. The Integer in the response is handed to
        // onAddToCartSuccess after the indicator is dismissed, and a failure only removes the
        // indicator.
        model.addProductToCart(price, productId, new ApiObserver<HttpResponse<Integer>>(context) {
            @Override
            public void onStart() {
                view.showLoading();
            }

            @Override
            public void onSuccess(HttpResponse<Integer> data) {
                view.dismissLoading();
                view.onAddToCartSuccess(data.getData());
            }

            @Override
            public void onFailure(int code, String msg) {
                view.dismissLoading();
            }
        });
    }
    public void submitComment(String customerId, String productId) {
        // Calls checkValidAndAddress with both ids and passes the returned string to
        // onShippingCheck. The indicator is shown on start and dismissed on either outcome.
        model.checkValidAndAddress(customerId, productId, new ApiObserver<HttpResponse<String>>(view) {
            @Override
            public void onStart() {
                view.showLoading();
            }

            @Override
            public void onSuccess(HttpResponse<String> data) {
                view.dismissLoading();
                view.onShippingCheck(data.getData());
            }

            @Override
            public void onFailure(int code, String msg) {
                view.dismissLoading();
            }
        });
    }

    public void checkStock(String customerId) {
        // Requests loadCartCount for the customer and passes the returned number to
        // onCartCountChanged. A failure leaves the view unchanged.
        model.loadCartCount(customerId, new ApiObserver<HttpResponse<Integer>>(context) {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(HttpResponse<Integer> data) {
                view.onCartCountChanged(data.getData());
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    public void loadProductNote(String productId) {
        // Requests loadLink for the product and hands the returned string to parseShareLink.
        // Nothing happens on failure.
        model.loadLink(productId, new ApiObserver<HttpResponse<String>>(context) {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(HttpResponse<String> data) {
                view.parseShareLink(data.getData());
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    /**
     * When closed, this collapses any other open section, setting its layout to GONE and its arrow
     * to the expand icon, then shows tagLayout with the collapse icon. When open, it only hides
     * tagLayout. Example: with detail open, a tap hides detailLayout, clears detailExpanded and
     * opens tagLayout, leaving selectExpanded as the only true flag.
     */
    public void toggleSelectSection(View v) {
        if (!selectExpanded) {
            if (detailExpanded) {
                view.binding.detailLayout.setVisibility(View.GONE);
                // The third argument of setCompoundDrawablesWithIntrinsicBounds is the right-hand
                // drawable, so the arrow sits at the end of the text and the left, top and bottom
                // drawables are cleared.
                view.binding.shareCountText.setCompoundDrawablesWithIntrinsicBounds(null, null, view.getResources().getDrawable(R.drawable.ic_expand_large_holo_light), null);
                detailExpanded = false;
            }
            if (specExpanded) {
                view.binding.specLayout.setVisibility(View.GONE);
                view.binding.warrantyText.setCompoundDrawablesWithIntrinsicBounds(null, null, view.getResources().getDrawable(R.drawable.ic_expand_large_holo_light), null);
                specExpanded = false;
            }
            if (guideExpanded) {
                view.binding.serviceLayout.setVisibility(View.GONE);
                view.binding.specText.setCompoundDrawablesWithIntrinsicBounds(null, null, view.getResources().getDrawable(R.drawable.ic_expand_large_holo_light), null);
                guideExpanded = false;
            }
            view.binding.tagLayout.setVisibility(View.VISIBLE);
            view.binding.brandText.setCompoundDrawablesWithIntrinsicBounds(null, null, view.getResources().getDrawable(R.drawable.ic_collapse_large_holo_light), null);
            selectExpanded = true;
        } else {
            view.binding.tagLayout.setVisibility(View.GONE);
            view.binding.brandText.setCompoundDrawablesWithIntrinsicBounds(null, null, view.getResources().getDrawable(R.drawable.ic_expand_large_holo_light), null);
            selectExpanded = false;
        }
    }

    public void onInstallGuideClick(View v) {
        AppUtils.openActivity(view, InstallGuideActivity.class);
    }

    public void onMoreImagesClick(View v) {
        // Without a loaded productDetail the tap is ignored. Otherwise the detail image data from
        // its file entity goes to the image viewer.
        if (view.productDetail != null){
            MoreDetailImgActivity.launchWithPics(view, view.productDetail.getProductFileEntity().getDetailImg());
        }
    }

    /**
     * Same accordion rule for specLayout and the warrantyText arrow: the other three sections
     * close before it opens, and a second tap only closes it.
     */
    public void toggleSpecSection(View v) {
        if (!specExpanded) {
            if (detailExpanded) {
                view.binding.detailLayout.setVisibility(View.GONE);
                view.binding.shareCountText.setCompoundDrawablesWithIntrinsicBounds(null, null, view.getResources().getDrawable(R.drawable.ic_expand_large_holo_light), null);
                detailExpanded = false;
            }
            if (selectExpanded) {
                view.binding.tagLayout.setVisibility(View.GONE);
                view.binding.brandText.setCompoundDrawablesWithIntrinsicBounds(null, null, view.getResources().getDrawable(R.drawable.ic_expand_large_holo_light), null);
                selectExpanded = false;
            }
            if (guideExpanded) {
                view.binding.serviceLayout.setVisibility(View.GONE);
                view.binding.specText.setCompoundDrawablesWithIntrinsicBounds(null, null, view.getResources().getDrawable(R.drawable.ic_expand_large_holo_light), null);
                guideExpanded = false;
            }
            view.binding.specLayout.setVisibility(View.VISIBLE);
            view.binding.warrantyText.setCompoundDrawablesWithIntrinsicBounds(null, null, view.getResources().getDrawable(R.drawable.ic_collapse_large_holo_light), null);
            specExpanded = true;
        } else {
            view.binding.specLayout.setVisibility(View.GONE);
            view.binding.warrantyText.setCompoundDrawablesWithIntrinsicBounds(null, null, view.getResources().getDrawable(R.drawable.ic_expand_large_holo_light), null);
            specExpanded = false;
        }
    }

    /**
     * Same accordion rule for serviceLayout and the specText arrow. The other sections are closed
     * in the order spec, select, detail, which has no effect on the end state since at most one is
     * open.
     */
    public void toggleGuideSection(View v) {
        if (!guideExpanded) {
            if (specExpanded) {
                view.binding.specLayout.setVisibility(View.GONE);
                view.binding.warrantyText.setCompoundDrawablesWithIntrinsicBounds(null, null, view.getResources().getDrawable(R.drawable.ic_expand_large_holo_light), null);
                specExpanded = false;
            }
            if (selectExpanded) {
                view.binding.tagLayout.setVisibility(View.GONE);
                view.binding.brandText.setCompoundDrawablesWithIntrinsicBounds(null, null, view.getResources().getDrawable(R.drawable.ic_expand_large_holo_light), null);
                selectExpanded = false;
            }
            if (detailExpanded) {
                view.binding.detailLayout.setVisibility(View.GONE);
                view.binding.shareCountText.setCompoundDrawablesWithIntrinsicBounds(null, null, view.getResources().getDrawable(R.drawable.ic_expand_large_holo_light), null);
                detailExpanded = false;
            }
            view.binding.serviceLayout.setVisibility(View.VISIBLE);
            view.binding.specText.setCompoundDrawablesWithIntrinsicBounds(null, null, view.getResources().getDrawable(R.drawable.ic_collapse_large_holo_light), null);
            guideExpanded = true;
        } else {
            view.binding.serviceLayout.setVisibility(View.GONE);
            view.binding.specText.setCompoundDrawablesWithIntrinsicBounds(null, null, view.getResources().getDrawable(R.drawable.ic_expand_large_holo_light), null);
            guideExpanded = false;
        }
    }

    /**
     * Same accordion rule for detailLayout and the shareCountText arrow.
     */
    public void toggleDetailSection(View v) {
        if (!detailExpanded) {
            if (specExpanded) {
                view.binding.specLayout.setVisibility(View.GONE);
                view.binding.warrantyText.setCompoundDrawablesWithIntrinsicBounds(null, null, view.getResources().getDrawable(R.drawable.ic_expand_large_holo_light), null);
                specExpanded = false;
            }
            if (selectExpanded) {
                view.binding.tagLayout.setVisibility(View.GONE);
                view.binding.brandText.setCompoundDrawablesWithIntrinsicBounds(null, null, view.getResources().getDrawable(R.drawable.ic_expand_large_holo_light), null);
                selectExpanded = false;
            }
            if (guideExpanded) {
                view.binding.serviceLayout.setVisibility(View.GONE);
                view.binding.specText.setCompoundDrawablesWithIntrinsicBounds(null, null, view.getResources().getDrawable(R.drawable.ic_expand_large_holo_light), null);
                guideExpanded = false;
            }
            view.binding.detailLayout.setVisibility(View.VISIBLE);
            view.binding.shareCountText.setCompoundDrawablesWithIntrinsicBounds(null, null, view.getResources().getDrawable(R.drawable.ic_collapse_large_holo_light), null);
            detailExpanded = true;
        } else {
            view.binding.detailLayout.setVisibility(View.GONE);
            view.binding.shareCountText.setCompoundDrawablesWithIntrinsicBounds(null, null, view.getResources().getDrawable(R.drawable.ic_expand_large_holo_light), null);
            detailExpanded = false;
        }
    }

    public void onSupportVideoClick(View v) {
        AppUtils.openActivity(view, SupportVideoActivity.class);
    }

    /**
     * A null view.productDetail counts as a missing name. A null or empty help-sheet name shows
     * the content_making hint instead of opening a reader.
     */
    public void onTechSpecClick(View v) {
        if (view.productDetail != null && !TextUtils.isEmpty(view.productDetail.getProductFileEntity().getHelpSheet())) {
            // The document URL is the temporary-file base from HttpApi followed directly by the
            // stored file name, with no separator added here.
            PDFReaderActivity.start(view, HttpApi.getTmpFileUrl() + view.productDetail.getProductFileEntity().getHelpSheet(), view.getResources().getString(R.string.product_tech_spec_sheets));
        } else {
            AppUtils.showHintDialogAligned(view, R.string.content_making, true);
        }
    }

    public void onMoneyBackClick(View v) {
        // Both arguments are string resources read from the view and no product data is used, so
        // this works before the detail loads.
        WebViewActivity.start(view, view.getResources().getString(R.string.THIRTY_DAY_MONEY_BACK_GUARANTEE), view.getResources().getString(R.string.money_back_guarantee));
    }

    public void onWarrantyClick(View v) {
        WebViewActivity.start(view, view.getResources().getString(R.string.THREE_YEAR_WARRANTY), view.getResources().getString(R.string.three_year_warrant));
    }

    public void onManualClick(View v) {
        // Follows the same rule as onTechSpecClick but uses the help manual name: a null
        // productDetail or an empty name shows the content_making hint.
        if (view.productDetail != null && !TextUtils.isEmpty(view.productDetail.getProductFileEntity().getHelpManual())) {
            PDFReaderActivity.start(view, HttpApi.getTmpFileUrl() + view.productDetail.getProductFileEntity().getHelpManual(), view.getResources().getString(R.string.guide_user_manuals));
        } else {
            AppUtils.showHintDialogAligned(view, R.string.content_making, true);
        }
    }
}
