/*
 * Shows a product's web page inside a WebViewFragment and offers sharing, an installation guide
 * and PDF documents for the product. initParams reads a ProductNew from the intent extra and wires
 * the title bar's share controls. initViews then builds the page URL from R.string.API_H5 plus the
 * product id, loads it, and fetches the model's device config in the background. The config's
 * install type is kept in installType and passed on when the installation guide opens. Back
 * presses step through the web view's history before leaving.
 */
package com.dorredor.boosterus.activity.toolbox.document;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.network.HttpHelper;
import app.util.Logger;
import app.util.ToastUtil;

import com.brinolin.common.base.BaseActivity;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.RegisterUser.InstallGuideActivity;
import com.dorredor.boosterus.activity.common.PDFReaderActivity;
import com.dorredor.boosterus.bean.DeviceModelConfigBean;
import com.dorredor.boosterus.bean.Product;
import com.dorredor.boosterus.bean.ProductNew;
import com.dorredor.boosterus.databinding.ActivityProductDetailBinding;
import com.dorredor.boosterus.fragment.WebViewFragment;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.bean.HttpResponse;
import com.dorredor.boosterus.http1.HttpApi;
import com.dorredor.boosterus.util.ShareUtils;
import com.dorredor.boosterus.util.AppUtils;
import com.dorredor.boosterus.widget.BottomPopupWindow;

import java.util.List;

public class ProductDetailActivity extends BaseActivity {
    /**
     * Both start methods put their product under this one key; initParams reads it back as
     * ProductNew.
     */
    private static final String EXTRA_PRODUCT = "PRODUCT";

    private Product product;
    private ProductNew newProduct;
    /**
     * Page URL built in initViews; the share actions send and copy this same link.
     */
    private String url;
    private Activity activity;
    private BottomPopupWindow shareDialog;
    /**
     * Null until the device config request succeeds, and it stays null when that request fails.
     */
    private String installType;
    private ActivityProductDetailBinding binding;
    private boolean autoLoad = true;

    /**
     * Requests the config for the product's model, with the result delivered on the main thread.
     * Only a successful response changes installType.
     */
    private void loadDeviceConfig() {
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).getDeviceConfig(newProduct.getModel(), HttpApi.apiVersion),
                new ApiObserver<HttpResponse<DeviceModelConfigBean>>(activity) {

            @Override
            public void onStart() {
                // Clears the observer's showToastEnabled flag so this background request shows no
                // toast.
                showToastEnabled = false;
            }

            @Override
            public void onSuccess(HttpResponse<DeviceModelConfigBean> response) {
                installType = response.getData().getInstalltype();
            }

            @Override
            public void onFailure(int code, String errMsg) {
            }
        });
    }

    private void closeShareDialog(View v) {
        shareDialog.dismiss();
    }

    private void shareToFacebook(View v) {
        ShareUtils.shareLinkOnFacebook(activity, url);
        shareDialog.dismiss();
    }

    private void shareToTwitter(View v) {
        ShareUtils.shareOnTwitter(this, url);
        shareDialog.dismiss();
    }

    private void copyLink(View v) {
        ShareUtils.copyToClipboard(activity, url);
        ToastUtil.showShortText(activity, "Link copied succes");
        shareDialog.dismiss();
    }

    private void showWebView(String url) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        Fragment webviewFragment = WebViewFragment.newInstance(url);
        // Uses replace with a fixed tag, so any fragment already in the container is swapped out
        // rather than stacked.
        fragmentTransaction.replace(R.id.container, webviewFragment, "webviewFragment");
        fragmentTransaction.commit();
    }

    public static void startWithProduct(Context context, Product product) {
        Intent intent = new Intent(context, ProductDetailActivity.class);
        intent.putExtra(EXTRA_PRODUCT, product);
        context.startActivity(intent);
    }

    public static void startWithProductNew(Context context, ProductNew productNew) {
        Intent intent = new Intent(context, ProductDetailActivity.class);
        intent.putExtra(EXTRA_PRODUCT, productNew);
        context.startActivity(intent);
    }


    @Override
    protected void initViews() {
        // newProduct must already have been read by initParams before this runs.
        url = getString(R.string.API_H5) + newProduct.getId();
        Logger.debug("TAG", "url=" + url);
        showWebView(url);
        loadDeviceConfig();
    }

    @Override
    protected void initParams() {
        activity = this;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_product_detail);
        // The share icon and the share title both open the same dialog.
        binding.topTitleView.setRightImage(R.drawable.share_icon, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showShareDialog();
            }
        });
        binding.topTitleView.setRightTitle(getString(R.string.home_share), v -> showShareDialog());
        newProduct = (ProductNew) getIntent().getSerializableExtra(EXTRA_PRODUCT);
    }

    public void showShareDialog() {
        // Built once on first use and reused afterward; the four child listeners are attached only
        // at creation.
        if (shareDialog == null) {
            shareDialog = new BottomPopupWindow(activity, R.layout.dialog_share);
            shareDialog.setChildClickListener(R.id.iv_close, this::closeShareDialog);
            shareDialog.setChildClickListener(R.id.tv_facebook_share, this::shareToFacebook);
            shareDialog.setChildClickListener(R.id.tv_twitter_share, this::shareToTwitter);
            shareDialog.setChildClickListener(R.id.tv_copy_link, this::copyLink);
        }
        shareDialog.showWithDim();
    }

    /**
     * Only shows the bottom button; passing false leaves its visibility unchanged.
     */
    public void setContentVisible(boolean visible) {
        if (visible)
            binding.bottomBtn.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBackPressed() {
        List<Fragment> list = getSupportFragmentManager().getFragments();
        // Only the first fragment is checked. If its web view can go back, back navigates the
        // page; otherwise the activity handles the press normally. If the first fragment is
        // something else, the press does nothing.
        if (list.get(0) instanceof WebViewFragment) {
            WebViewFragment fragment = (WebViewFragment) list.get(0);
            if (fragment.binding.webView.canGoBack()) {
                fragment.binding.webView.goBack();
            } else {
                super.onBackPressed();
            }
        }
    }

    public void onClickInstallationGuide(View view) {
        // installType is still null if the config request has not succeeded yet; the final 2 is
        // passed through as given.
        InstallGuideActivity.launchGuide(this, AppUtils.getAntennaTypeForModel(newProduct.getModel(), installType), 2);
    }

    public void onClickTechSpecSheets(View view) {
        // An empty link shows the content_making hint instead of opening the PDF reader.
        if (!TextUtils.isEmpty(newProduct.getTechSpecSheets())) {
            PDFReaderActivity.start(this, newProduct.getTechSpecSheets(), getResources().getString(R.string.product_tech_spec_sheets));
        } else
            AppUtils.showHintDialogAligned(this, R.string.content_making, true);
    }

    public void onClickUserManuals(View view) {
        if (!TextUtils.isEmpty(newProduct.getUserManuals())) {
            PDFReaderActivity.start(this, newProduct.getUserManuals(), getResources().getString(R.string.guide_user_manuals));
        } else
            AppUtils.showHintDialogAligned(this, R.string.content_making, true);
    }

}
