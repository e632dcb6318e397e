/*
 * Lists recommended products page by page and lets a logged-in user share a per-product referral
 * address from a bottom share sheet. The pull-to-refresh list drives paging: refresh resets page
 * to 1, load-more advances it, and each asks the presenter for pageSize items. Results come back
 * through the public show, parse and on methods. Tapping a row opens its details, while tapping
 * its share view asks the presenter about that product and opens the sheet. Every shared address
 * is built from link (set by parseLink), the product id and userId, and each share action does
 * nothing while link is still null.
 */
package com.dorredor.boosterus.activity.RegisterUser.Referral;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.util.ToastUtil;

import com.chad.library.PullToRefreshRecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brinolin.common.base.BaseActivity;
import com.brinolin.common.imageloader.ImageLoader;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.SysApplication;
import com.dorredor.boosterus.activity.RegisterUser.store.ShoppingProductDetailActivity;
import com.dorredor.boosterus.activity.common.presenter.RecommendProductsPresenter;
import com.dorredor.boosterus.activity.common.model.ProductReferralModel;
import com.dorredor.boosterus.bean.RecommendProductsBean;
import com.dorredor.boosterus.bean.ReferralNotificationBean;
import com.dorredor.boosterus.databinding.ActivityRecommendProductsBinding;
import com.dorredor.boosterus.http1.HttpApi;
import com.dorredor.boosterus.manager.UserManagerProvider;
import com.dorredor.boosterus.session.UserSessionHelper;
import com.dorredor.boosterus.util.ShareUtils;
import com.dorredor.boosterus.util.AppUtils;
import com.dorredor.boosterus.widget.BottomPopupWindow;
import com.dorredor.boosterus.widget.ratingbar.AndRatingBar;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class RecommendProductsActivity extends BaseActivity<RecommendProductsPresenter, ProductReferralModel> {

    private ActivityRecommendProductsBinding binding;

    /**
     * Items asked for per page; sent as a string with every request and passed again to
     * setPageData with each result.
     */
    private int pageSize = 10;
    /**
     * Page numbers start at 1. Refresh sets it to 1 and load-more increments it before asking, so
     * the second load-more after a refresh asks for page 3; a failed request does not roll it
     * back.
     */
    private int page = 1;

    /**
     * The sheet opened last; each showShareDialog replaces it, and the cancel, close and share
     * handlers dismiss whatever this field holds at tap time.
     */
    private BottomPopupWindow shareDialog;

    private String discount;
    /**
     * Buffer for the marquee text, created in initParams and refilled by showNotifications, so
     * showNotifications needs initParams to have run first.
     */
    private  List<CharSequence> notifications;
    /**
     * Base referral address; it stays null until a response with a "link" key reaches parseLink.
     */
    private String link;
    /**
     * Current user's id, read once in initViews and appended as userId to every shared address.
     */
    private String userId;

    /**
     * Page values go to the presenter as strings, so pageSize 10 and page 2 are sent as "10" and
     * "2".
     */
    private void loadProducts() {
        presenter.searchRecommendProducts(Integer.toString(pageSize), Integer.toString(page));
    }

    /**
     * Sets up the adapter, the row and share-tap listeners and the paging callbacks, and calls
     * autoRefresh only after all of them are in place.
     */
    private void initRecyclerView() {
        BaseQuickAdapter mAdapter = new ProductAdapter();
        binding.rvProducts.setLayoutManager(new LinearLayoutManager(this));
        binding.rvProducts.setupAdapter(mAdapter, true);

        // Fires for child views registered in convert through addOnClickListener, which here is
        // only the share view.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> onShareClick(adapter, view, position));
        mAdapter.setOnItemClickListener((adapter, view, position) -> onProductClick(adapter, view, position));

        binding.rvProducts.setOnPullToRefreshListener(new PullToRefreshRecyclerView.OnPullToRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                loadProducts();
            }

            @Override
            public void onLoadMore() {
                // Incremented before the request, so the request asks for the following page.
                page++;
                loadProducts();
            }
        });
        binding.rvProducts.autoRefresh();
    }

    /**
     * Both presenter calls use the tapped row's product id and run before the login check, so they
     * are made even for a logged-out user, who then gets the login screen instead of the sheet.
     * The sheet image needs a non-null getProductFileEntity.
     */
    private void onShareClick(BaseQuickAdapter<RecommendProductsBean.ListBean, BaseViewHolder> adapter, View view, int position) {
        List<RecommendProductsBean.ListBean> recommendProductsList = adapter.getData();
        presenter.bindReferralCode(recommendProductsList.get(position).getProductId());
        presenter.loadReferralInfo(recommendProductsList.get(position).getProductId());

        if (UserSessionHelper.isLoggedIn(this)) {
            showShareDialog(recommendProductsList.get(position).getProductId(), recommendProductsList.get(position).getProductFileEntity().getMainImg());
        } else {
            AppUtils.openLoginScreen(this);
        }
    }

    private void onProductClick(BaseQuickAdapter<RecommendProductsBean.ListBean, BaseViewHolder> adapter, View view, int position) {
        List<RecommendProductsBean.ListBean> recommendProductsList = adapter.getData();

        // Opens the detail screen with the row's product and category ids.
        ShoppingProductDetailActivity.start(this, recommendProductsList.get(position).getProductId(), recommendProductsList.get(position).getCategoryId());

    }

    /**
     * Cancel and close behave the same: both dismiss the sheet held in shareDialog.
     */
    private void onCancelClick(View view) {
        shareDialog.dismiss();
    }

    private void onCloseClick(View view) {
        shareDialog.dismiss();
    }

    /**
     * link is read when the button is tapped, not when the dialog opens, so a link that arrives
     * while the dialog is showing is still used. Until parseLink sets it, a tap does nothing and
     * the dialog stays open.
     */
    private void shareToFacebook(String productId,View view) {
        if (link == null) return;
        // For link L, product 42 and user 7 the shared address is L + "?productId=42&userId=7";
        // none of the parts are URL-encoded.
        ShareUtils.shareLinkOnFacebook(this, link+"?productId="+productId+"&userId=" + userId);
        shareDialog.dismiss();
    }

    private void shareToTwitter(String productId,View view) {
        if (link == null) return;
        ShareUtils.shareOnTwitter(this, link+"?productId="+productId+"&userId=" + userId);
        shareDialog.dismiss();
    }

    /**
     * The toast and the dismiss run only after the copy call returns.
     */
    private void copyLink(String productId,View view) {
        if (link == null) return;
        ShareUtils.copyToClipboard(this, link+"?productId="+productId+"&userId=" + userId);
        ToastUtil.showShortText(this,"Link copied succes");

        shareDialog.dismiss();
    }

    private void shareByMail(String productId,View view) {
        if (link == null) return;
        String shareUrl = link+"?productId="+productId+"&userId=" + userId;
        String encodedUrl = Uri.encode(shareUrl);
        String body = "I'm using the HiBoost cell signal booster, the best choice to improve the cell signal, click to get a";
        body += SysApplication.deviceId+" off coupon code that I just apply for you! Valid 7 days.\n";
        String encodedBody = Uri.encode(body);
        String encodedSubject = Uri.encode("Save 12% OFF to Get Your Hiboost Cell Phone Booster");

        // SysApplication.deviceId holds the discount stored by ReferralMainFragment.parseDiscount,
        // so "12%" gives the subject "Save12%OFF to Get ...". The mail text is body followed by
        // the unencoded share address.
        ShareUtils.sendEmail(this, "", "Save"+SysApplication.deviceId+"OFF to Get Your Hiboost Cell Phone Booster", body + shareUrl);

        shareDialog.dismiss();
    }

    /**
     * Sends the address as plain text only to the package com.whatsapp. If no activity there
     * accepts it, startActivity throws ActivityNotFoundException and a toast is shown instead. The
     * sheet is not dismissed on either path.
     */
    private void shareToWhatsapp(String productId,View view) {
        if (link == null) return;
        try {
            String url = link+"?productId="+productId+"&userId=" + userId;
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            intent.setPackage("com.whatsapp");
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, url);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtil.showShortText(this, "Whatsapp is not installed");
        }
    }

    /**
     * Builds a new sheet on every call, and each button handler closes over productId, so a sheet
     * only ever shares the product it was opened for.
     */
    private void showShareDialog( String productId,String imageUrl) {

        shareDialog = new BottomPopupWindow(this, R.layout.dialog_referral_share);

       // The rate label shows SysApplication.deviceId followed by "OFF", e.g. "12%OFF". The image
       // address is HttpApi.getTmpFileUrl() plus the row's main-image path.
       ImageView   shopIcon = shareDialog.getContentView().findViewById(R.id.iv);
        ((TextView) shareDialog.getContentView().findViewById(R.id.tv_rate)).setText(SysApplication.deviceId+"OFF");
        ImageLoader.loadImageToViewSize(this, HttpApi.getTmpFileUrl() + imageUrl, shopIcon);

        shareDialog.setBackgroundDrawable(new BitmapDrawable());
        shareDialog.setChildClickListener(R.id.tv_cancel, view -> onCancelClick(view));
        shareDialog.setChildClickListener(R.id.iv_close, view -> onCloseClick(view));
        shareDialog.setChildClickListener(R.id.tv_facebook_share, view -> shareToFacebook( productId,view));
        shareDialog.setChildClickListener(R.id.tv_twitter_share, view -> shareToTwitter( productId,view));
        shareDialog.setChildClickListener(R.id.tv_copy_link, view -> copyLink( productId,view));
        shareDialog.setChildClickListener(R.id.tv_mail_share, view -> shareByMail( productId,view));
        shareDialog.setChildClickListener(R.id.tv_whats_share, view -> shareToWhatsapp( productId,view));
        shareDialog.showWithDim();
    }

    /**
     * Binds one product per row, starting from an empty list that the paging results fill.
     */
    class ProductAdapter extends BaseQuickAdapter<RecommendProductsBean.ListBean, BaseViewHolder> {

        public ProductAdapter() {
            super(R.layout.layout_recyclerview_recommend_product_item, new ArrayList<RecommendProductsBean.ListBean>());
        }


        @Override
        protected void convert(BaseViewHolder helper, RecommendProductsBean.ListBean item) {
            // Registers the share view so its taps go to the child-click listener instead of the
            // row click.
            helper.addOnClickListener(R.id.tv_share);

            ImageView product_iv = helper.getView(R.id.iv_product);
            ImageLoader.loadImageToViewSize(mContext, HttpApi.getTmpFileUrl() + item.getProductFileEntity().getMainImg(), product_iv);

            // A null or empty name or basic info is shown as an empty string.
            helper.setText(R.id.tv_product_name, TextUtils.isEmpty(item.getProductName()) ? "" : item.getProductName());
            helper.setText(R.id.tv_product_introduction, !TextUtils.isEmpty(item.getBasicInfo()) ? item.getBasicInfo() : "");
            // A null average leaves the rating bar as it is.
            if (item.getAvgStar() != null) {
                ((AndRatingBar) helper.getView(R.id.ratingBar)).setRating(item.getAvgStar());
            }
            // getNomalPrice must be non-null because toString is called on it; the text is "$"
            // followed by that string.
            helper.setText(R.id.tv_price, "$" + item.getNomalPrice().toString());
        }
    }






    /**
     * Parses result as a JSON object and keeps its "discount" value, which must be a JSON string
     * because of the cast. A missing key keeps the old value, and malformed JSON is only printed.
     */
    public void parseDiscount(String result) {
        try {
            JSONObject jsonObject = new JSONObject(result);
            if (jsonObject.has("discount")) {
                this.discount = (String) jsonObject.get("discount");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same parsing rules for the "link" key. Once it is set, the share handlers work, including
     * those of a sheet that is already open.
     */
    public void parseLink(String result) {
        try {
            JSONObject jsonObject = new JSONObject(result);
            if (jsonObject.has("link")) {
                this.link = (String) jsonObject.get("link");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    public void onNotificationsEmpty(String failedMsg) {

    }

    /**
     * Rebuilds the marquee list from each bean's content and skips null or empty text. If nothing
     * is left, the marquee is hidden; otherwise it is shown and restarted with the new list.
     */
    public void showNotifications(List<ReferralNotificationBean> notificationBeans) {
        notifications.clear();
        for (ReferralNotificationBean bean : notificationBeans) {
            String content = bean.getContent();
            if (!TextUtils.isEmpty(content)) {
                notifications.add(content);
            }
        }
        if (notifications.size() == 0) {
            binding.tvTopAd.setVisibility(View.GONE);
        } else {
            binding.tvTopAd.setVisibility(View.VISIBLE);
            binding.tvTopAd.startWithList(notifications);
        }
    }

    public void onRefreshFailed(String failedMsg) {
        // The list is told of the failure whichever paging action started the request, and page
        // keeps its current value.
        binding.rvProducts.loadFailed();
    }

    public void showProducts(RecommendProductsBean recommendProductsBean) {
        // A null result is ignored, so the list gets no page data for it.
        if (recommendProductsBean != null) {
            binding.rvProducts.setPageData(recommendProductsBean.getList(), pageSize);
        }
    }

    public void onLoadFailed(String failedMsg) {

    }

    public void onNetworkError(String errorMsg) {

    }


    @Override
    protected void initParams() {
        // Sets the layout and creates binding, which the other methods rely on, so this must run
        // before them.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_recommend_products);

        notifications = new ArrayList<>();

    }

    @Override
    protected void initViews() {
        // userId is read before the list starts loading, so any share address built later includes
        // it.
        userId = UserManagerProvider.getInstance().getCurrentUser(this).getId();
        initRecyclerView();

        // Besides the paging requests, the presenter is asked once for notifications and once
        // through loadRecommendProducts.
        presenter.loadReferralNotifications();
        presenter.loadRecommendProducts();
    }
}
