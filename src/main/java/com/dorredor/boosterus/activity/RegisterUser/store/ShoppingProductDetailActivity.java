/*
 * Shows one store product: loads its details, media, coupon, categories, recommendations, cart
 * count and share link, and handles add-to-cart, buy, review and share actions. initParams creates
 * the binding and initViews uses it, so initParams must run first. initViews then fires presenter
 * requests, and the presenter reports back through the public show/on methods. showProductDetail
 * fills mediaUrls (main image, suggested images, then an optional video last) and sets hasVideo.
 * The pager adapter, page indicator, auto-scroll timer and page-selection styling all read
 * mediaUrls and hasVideo, so they must stay consistent with each other.
 */
package com.dorredor.boosterus.activity.RegisterUser.store;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brinolin.common.base.BaseActivity;
import com.brinolin.common.imageloader.ImageLoader;
import com.dravira.im.EventMessage;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.SysApplication;
import com.dorredor.boosterus.activity.common.model.ProductApi;
import com.dorredor.boosterus.activity.common.presenter.ShoppingProductDetailPresenter;
import com.dorredor.boosterus.bean.DefaultCouponBean;
import com.dorredor.boosterus.bean.MallProductsBean;
import com.dorredor.boosterus.bean.ShoppingProductDetailBean;
import com.dorredor.boosterus.bean.ShoppingProductDetailSelectBean;
import com.dorredor.boosterus.databinding.ActivityShoppingProductDetailBinding;
import com.dorredor.boosterus.http1.HttpApi;
import com.dorredor.boosterus.manager.UserManagerProvider;
import com.dorredor.boosterus.session.UserSessionHelper;
import com.dorredor.boosterus.util.AppUtils;
import com.dorredor.boosterus.util.CartAnimUtil;
import com.dorredor.boosterus.util.ShareUtils;
import com.dorredor.boosterus.util.StringUtil;
import com.dorredor.boosterus.widget.BottomPopupWindow;
import app.util.PrefsUtil;
import app.util.ToastUtil;
import ui.toast.styled.StyledToast;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registers itself as the pager's page-change listener in showProductDetail, which drives the
 * indicator and the image/video tab styling.
 */
public class ShoppingProductDetailActivity extends BaseActivity<ShoppingProductDetailPresenter, ProductApi> implements ViewPager.OnPageChangeListener {

    public ActivityShoppingProductDetailBinding binding;
    private ProductsYouLikeAdapter youLikeAdapter;
    private Timer autoScrollTimer;
    /**
     * Index of the last selected pager page; written in onPageSelected and reapplied when the
     * adapter is attached.
     */
    private int currentPage;
    private boolean hasVideo;
    /**
     * Static, so every instance of this screen shares one cart count. A detail screen opened from
     * the recommendation list shows the same badge value.
     */
    public static ObservableInt cartCount = new ObservableInt(0);
    /**
     * Full image URLs in display order: main image, then suggested images. When hasVideo is true,
     * the raw video path is appended as the last entry without the host prefix.
     */
    private List<String> mediaUrls;
    public ShoppingProductDetailBean productDetail;
    private String shareLink;
    private String productId;
    private String categoryId;
    private String userId;
    /**
     * Window coordinates of the tapped add-to-cart button, captured in onClickAddToCart and used
     * as the start point of the fly animation in onAddToCartSuccess.
     */
    private int[] cartFlyStartLocation;
    private ImageView cartFlyImage;
    private Context context;
    /**
     * Created once and reused each time the pager instantiates the video page.
     */
    private JzvdStd videoPlayer;
    private List<String> imageUrls;
    private BottomPopupWindow sharePopup;


    /**
     * With a video, the indicator counts only images and hides itself on the video page. For
     * example, with 3 images plus a video (size 4), position 0 shows "1/3" and position 3 hides
     * it. Without a video and 3 images, position 2 shows "3/3".
     */
    private void updatePageIndicator(int position) {
        if (hasVideo) {
            // When last item (video) is shown, hide indicator
            if (position == mediaUrls.size() - 1) {
                binding.reviewTitleText.setVisibility(View.GONE);
            } else {
                binding.reviewTitleText.setVisibility(View.VISIBLE);
                binding.reviewTitleText.setText(String.format("%1$d/%2$d", (position + 1), (mediaUrls.size() - 1)));
            }
        } else {
            binding.reviewTitleText.setVisibility(View.VISIBLE);
            binding.reviewTitleText.setText(String.format("%1$d/%2$d", (position + 1), (mediaUrls.size())));
        }
    }


    /**
     * Builds a new popup on every call and overwrites sharePopup. The dismiss handlers close
     * whichever popup was created last.
     */
    private void showShareDialog(String imageUrl) {
        sharePopup = new BottomPopupWindow(this, R.layout.dialog_referral_share);
        View contentView = sharePopup.getContentView();
        ImageView iv = contentView.findViewById(R.id.iv);
        TextView tv_rate = contentView.findViewById(R.id.tv_rate);
        // The label is SysApplication.deviceId with "OFF" appended directly.
        tv_rate.setText(SysApplication.deviceId+"OFF");
        ImageLoader.loadImageToViewSize(this, HttpApi.getTmpFileUrl() + imageUrl, iv);
        sharePopup.setBackgroundDrawable(new BitmapDrawable());
        sharePopup.setChildClickListener(R.id.tv_cancel, this::onCancelShare);
        sharePopup.setChildClickListener(R.id.iv_close, this::onCloseShare);
        sharePopup.setChildClickListener(R.id.tv_facebook_share, this::onFacebookShare);
        sharePopup.setChildClickListener(R.id.tv_twitter_share, this::onTwitterShare);
        sharePopup.setChildClickListener(R.id.tv_copy_link, this::onCopyLink);
        sharePopup.setChildClickListener(R.id.tv_mail_share, this::onMailShare);
        sharePopup.setChildClickListener(R.id.tv_whats_share, this::onWhatsappShare);
        sharePopup.showWithDim();

    }

    /**
     * The extra keys set here must match the ones initViews reads back.
     */
    public static void start(Context context, String productId,String categoryId) {
        Intent intent = new Intent(context, ShoppingProductDetailActivity.class);
        intent.putExtra("productId", productId);
        intent.putExtra("categoryId",categoryId);
        context.startActivity(intent);
    }

    @Override
    protected void initViews() {
        // Lets onEvent receive the cart-refresh message posted by onAddToCartSuccess.
        EventBus.getDefault().register(this);
        binding.setPresenter(presenter);
        // userId is read once here and reused by checkStock, submitComment and every share link.
        userId = UserManagerProvider.getInstance().getCurrentUser(this).getId();
        mediaUrls = new ArrayList<>();
        productId = getIntent().getStringExtra("productId");
        categoryId = getIntent().getStringExtra("categoryId");
        initProductsYouLike();
        // Each request is independent, and its result arrives through the matching callback
        // method. None of these calls waits for another.
        presenter.loadProductDetail(productId);
        presenter.loadDefaultCoupon();
        presenter.loadMallProducts(categoryId, productId);
        presenter.loadProductSelects();
        presenter.checkStock(userId);
        presenter.loadProductNote(productId);
    }

    /**
     * Ignores null and negative counts. A valid count updates the shared static field first and
     * then the top-bar badge, which reads it back.
     */
    public void updateCartCount(Integer count) {
        if (count != null && count >= 0) {
            cartCount.set(count);
            binding.topTitleView.setTopRightPointCount(cartCount.get());
        }
    }

    @Override
    protected void initParams() {
        // Creates the binding that initViews and every callback depend on.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_shopping_product_detail);
        this.context = this;
        // Binds the shared cart counter to the layout's scrollState variable, so layout
        // expressions follow its changes.
        binding.setScrollState(cartCount);
        binding.topTitleView.setRightImage(R.drawable.icon_shopping_cart,this::onCartClick);
        binding.topTitleView.setRightTitle(getString(R.string.store_cart), this::onCartClick);
        // setFlags replaces all of the paint's flags with strike-through only. The next line does
        // the same with underline.
        binding.promotionText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        binding.likeCountText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        binding.topTitleView.setTopRightPointCount(cartCount.get());
    }

    /**
     * The null check keeps a single timer. The first tick fires after 1 s, then every 3 s.
     * TimerTask runs on a background thread, so the pager change is posted to the UI thread. With
     * a video, the wrap happens at the second-to-last page so auto-scroll never lands on the
     * video. For example, a count of 4 with video cycles 0, 1, 2, 0, while a count of 3 without
     * video also cycles 0, 1, 2, 0.
     */
    public void startAutoScroll() {
        if (autoScrollTimer == null) {
            autoScrollTimer = new Timer();
            autoScrollTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            int currentItem = binding.imagePager.getCurrentItem();
                            boolean isLastPager;
                            if (hasVideo) {
                                isLastPager = currentItem == binding.imagePager.getAdapter().getCount() - 2;
                            } else {
                                isLastPager = currentItem == binding.imagePager.getAdapter().getCount() - 1;
                            }
                            int nextItem = isLastPager ? 0 : currentItem + 1;
                            binding.imagePager.setCurrentItem(nextItem);
                        }
                    });
                }
            }, 1000, 3000);
        }
    }

    /**
     * A cancelled java.util.Timer cannot schedule again, so the field is cleared to let
     * startAutoScroll build a fresh one.
     */
    public void stopAutoScroll() {
        if (autoScrollTimer != null) {
            autoScrollTimer.cancel();
            autoScrollTimer = null;
        }
    }


    /**
     * A null bean leaves the list unchanged. An empty product list shows the empty view set up in
     * initProductsYouLike.
     */
    public void showProductsYouLike(MallProductsBean bean) {
        if (null!=bean){
            List<MallProductsBean.ProductEntityListBean> productList = bean.getProductEntityList();
            youLikeAdapter.setNewData(productList);
        }
    }

    /**
     * Stores the coupon application-wide. The discount is formatted as a percentage with at most
     * two decimals; in an English locale, 0.125 becomes "12.5%".
     */
    public void showCoupon(DefaultCouponBean couponBean) {
        if (couponBean != null) {
            SysApplication.setCoupon(couponBean);
            if (couponBean.getDiscount() != null) {
                NumberFormat percentInstance = NumberFormat.getPercentInstance();
                percentInstance.setMaximumFractionDigits(2); // 设置保留两位小数
                String percent = percentInstance.format(couponBean.getDiscount());
                binding.setProductTitle(percent);
            }
        }
    }

    /**
     * Appends one clickable row per category to serviceLayout without clearing it first, so each
     * call adds rows.
     */
    public void showCategories(List<ShoppingProductDetailSelectBean> categorys) {
        if (null!=categorys){
            for (int i = 0; i < categorys.size(); i++) {
                TextView tv = new TextView(this);
                tv.setTextColor(Color.parseColor("#4181FF"));
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                );
                tv.setGravity(Gravity.CENTER_VERTICAL);
                // Padding values are in pixels, not dp.
                tv.setPadding(0,20,10,20);
                tv.setLayoutParams(layoutParams);
                tv.setText(categorys.get(i).getCategoryName());
                binding.serviceLayout.addView(tv);
                // Copied into locals so each row's click lambda captures its own id and name.
                String categoryId = categorys.get(i).getCategoryId();
                String categoryName = categorys.get(i).getCategoryName();
                tv.setOnClickListener(view -> onCategoryClick(categoryId,categoryName,view));

            }
        }
    }

    /**
     * A null bean is ignored. Otherwise the bean is stored for later actions (cart, share,
     * shipping) and used to build the media list, pager, title, earnings text, auto-scroll and
     * detail-image list, in that order.
     */
    public void showProductDetail(ShoppingProductDetailBean detailBean) {
        if (detailBean != null) {
            productDetail = detailBean;
            binding.setProductDetail(detailBean);

            String mainImg = detailBean.getProductFileEntity().getMainImg();
            // The main image always takes pager position 0.
            mediaUrls.add(HttpApi.getTmpFileUrl() + mainImg);
            String sugImg = detailBean.getProductFileEntity().getSugImg();
            // A comma-separated value adds one URL per piece. For example, "a.jpg,b.jpg" adds two
            // entries after the main image.
            if (sugImg.contains(",")) {
                String[] imgStr = sugImg.split(",");
                for (int i = 0; i < imgStr.length; i++) {
                    mediaUrls.add(HttpApi.getTmpFileUrl() + imgStr[i]);
                }
            } else {
                mediaUrls.add(HttpApi.getTmpFileUrl() + sugImg);
            }
            // The video path is stored unprefixed; createVideoView adds the host prefix when the
            // page is built.
            String videoUrl = detailBean.getProductFileEntity().getSugVideo();
            if (TextUtils.isEmpty(videoUrl)) {
                hasVideo = false;
                binding.serviceText.setVisibility(View.GONE);
            } else {
                hasVideo = true;
                binding.serviceText.setVisibility(View.VISIBLE);
                mediaUrls.add(detailBean.getProductFileEntity().getSugVideo());
            }
            // The adapter is attached only after mediaUrls is complete, because getCount reads the
            // list on demand.
            ProductMediaPagerAdapter adapter = new ProductMediaPagerAdapter();
            binding.imagePager.setAdapter(adapter);
            binding.imagePager.addOnPageChangeListener(this);
            binding.imagePager.setCurrentItem(currentPage);
            updatePageIndicator(currentPage);

            binding.topTitleView.setTopTitle(TextUtils.isEmpty(detailBean.getProductName()) ? "" : detailBean.getProductName());

            // Only when parUnion is 0 do both texts show earnMoney rounded to two decimals with a
            // "$" prefix.
            if (detailBean.getParUnion() == 0) {
                binding.shopNameText.setText("$"+StringUtil.roundTwoDecimalString(detailBean.getEarnMoney()));
                binding.reviewCountText.setText("$"+StringUtil.roundTwoDecimalString(detailBean.getEarnMoney()));
            }
            // Auto-scroll starts only once the pager has content to cycle through.
            startAutoScroll();

            // Detail images go into a separate vertical list. An empty value skips that list
            // entirely.
            String detailImg = productDetail.getProductFileEntity().getDetailImg();
            if (!TextUtils.isEmpty(detailImg)) {
                List<String> moreDetailImages = new ArrayList<>();
                if (detailImg.contains(",")) {
                    String[] arrs = detailImg.split(",");
                    for (int i = 0; i < arrs.length; i++) {
                        moreDetailImages.add(HttpApi.getTmpFileUrl() + arrs[i]);
                    }
                } else {
                    moreDetailImages.add(HttpApi.getTmpFileUrl() + detailImg);
                }
                showMoreDetailImages(moreDetailImages);
            }
        }
    }

    /**
     * Each image page loads its URL at view size. A tap copies the image URLs into imageUrls
     * through refreshImageUrls.
     */
    private View createImageView(ViewGroup container, int index) {
        ImageView imageView = new ImageView(this);
        String imgUrl = mediaUrls.get(index);
        ImageLoader.loadImageToViewSize(this, imgUrl, imageView);
        container.addView(imageView);
        imageView.setOnClickListener(this::refreshImageUrls);
        return imageView;
    }

    /**
     * One player is shared across calls. The prefixed URL is used both as the video source and,
     * through Glide with centerCrop, as the poster frame.
     */
    private View createVideoView(ViewGroup container, int index) {
        if (videoPlayer == null) {
            videoPlayer = new JzvdStd(this);
        }
        container.addView(videoPlayer);
        String videoUrl = HttpApi.getTmpFileUrl() + mediaUrls.get(index);
        Glide.with(this).load(videoUrl).centerCrop().into(videoPlayer.posterImageView);
        videoPlayer.setUp(videoUrl, "", 0);
        return videoPlayer;
    }

    /**
     * getCount reflects mediaUrls live. When hasVideo is true, only the last position becomes the
     * video page; every other position is an image.
     */
    class ProductMediaPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return mediaUrls.size();
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            if (hasVideo) {
                if (position < mediaUrls.size() - 1) {
                    return createImageView(container, position);
                } else {
                    return createVideoView(container, position);
                }
            } else {
                return createImageView(container, position);
            }
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // Pages are the views themselves, because instantiateItem returns the view it adds.
            return view == object;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * The last index gets the same tab styling as onVideoClick, and any other index gets the
     * onPicClick styling. Releasing all videos on every selection stops playback when the user
     * leaves the video page.
     */
    @Override
    public void onPageSelected(int position) {
        updatePageIndicator(position);
        currentPage = position;
        if (position == mediaUrls.size() - 1) {
            binding.serviceText.setBackgroundResource(R.drawable.bg_white_shape);
            binding.serviceText.setTextColor(getResources().getColor(R.color.black));
            binding.ratingScoreText.setBackgroundResource(R.drawable.bg_store_shape);
            binding.ratingScoreText.setTextColor(getResources().getColor(R.color.white));
        } else {
            binding.serviceText.setBackgroundResource(R.drawable.bg_store_shape);
            binding.serviceText.setTextColor(getResources().getColor(R.color.white));
            binding.ratingScoreText.setBackgroundResource(R.drawable.bg_white_shape);
            binding.ratingScoreText.setTextColor(getResources().getColor(R.color.black));

        }
        Jzvd.releaseAllVideos();
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }


    /**
     * 跳转到商品图片列表
     */
    public void onPicClick(View view) {
        // Stopping and restarting restarts the 3 s period from the jump back to the first image.
        stopAutoScroll();
        binding.serviceText.setBackgroundResource(R.drawable.bg_store_shape);
        binding.serviceText.setTextColor(getResources().getColor(R.color.white));
        binding.ratingScoreText.setBackgroundResource(R.drawable.bg_white_shape);
        binding.ratingScoreText.setTextColor(getResources().getColor(R.color.black));
        binding.imagePager.setCurrentItem(0);
        startAutoScroll();
    }

    /**
     * 跳转到商品视频
     */
    public void onVideoClick(View view) {
        // Auto-scroll is stopped and not restarted, so the pager stays on the last page (the video
        // when hasVideo).
        stopAutoScroll();
        binding.serviceText.setBackgroundResource(R.drawable.bg_white_shape);
        binding.serviceText.setTextColor(getResources().getColor(R.color.black));
        binding.ratingScoreText.setBackgroundResource(R.drawable.bg_store_shape);
        binding.ratingScoreText.setTextColor(getResources().getColor(R.color.white));
        binding.imagePager.setCurrentItem(binding.imagePager.getAdapter().getCount() - 1);
    }

    /**
     * 跳转到评论列表
     */
    public void onReviewClick(View view) {
        // The reviews list needs a logged-in user; otherwise the login screen opens.
        if (UserSessionHelper.isLoggedIn(this)) {
            ProductsReviewsActivity.launch(this, productId);
        } else {
            AppUtils.openLoginScreen(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling the timer keeps its task from posting pager changes after the activity is
        // gone.
        Jzvd.releaseAllVideos();
        stopAutoScroll();
    }


    @Override
    public void onPause() {
        super.onPause();
        // Sets the player's fullscreen and normal orientations before pausing playback; onResume
        // resets fullscreen to portrait before resuming.
        Jzvd.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE;
        Jzvd.NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        Jzvd.goOnPlayOnPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        Jzvd.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        Jzvd.NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        Jzvd.goOnPlayOnResume();
    }

    /**
     * 添加购物车
     */
    public void onClickAddToCart(View v) {
        // The start location and fly image are prepared before the request so onAddToCartSuccess
        // can animate them. The normal price is sent as a string built by concatenation. Nothing
        // happens if the details have not loaded yet.
        if (UserSessionHelper.isLoggedIn(this)) {
            if (productDetail != null) {
                int[] location = new int[2];
                v.getLocationInWindow(location);
                cartFlyStartLocation = location;
                cartFlyImage = new ImageView(this);
                cartFlyImage.setImageResource(R.drawable.icon_red);
                presenter.addToCart("" + productDetail.getNomalPrice(), productId);
            }
        } else {
            AppUtils.openLoginScreen(this);
        }
    }

    /**
     * 我要下单
     */
    public void onclickBuy(View view) {
        if (UserSessionHelper.isLoggedIn(this)) {
            // Requires login and uses the userId captured in initViews.
            presenter.submitComment(userId, productId);
        } else {
            AppUtils.openLoginScreen(this);
        }
    }


    /**
     * 分享
     */
    public void onclickShare(View view) {
        if (UserSessionHelper.isLoggedIn(this)) {
            // When no link is stored yet, it is re-requested. The dialog still opens in the same
            // call, so the share buttons use whatever shareLink holds at the moment they are
            // tapped.
            if (TextUtils.isEmpty(shareLink)) {
                presenter.loadProductNote(productId);
            }
            if (productDetail != null) {
                showShareDialog(productDetail.getProductFileEntity().getMainImg());
            }
        } else {
            AppUtils.openLoginScreen(this);
        }
    }

    /**
     * Runs on the main thread. Tag 2050 is the tag onAddToCartSuccess posts, so adding to the cart
     * here makes this and any other registered instance call checkStock again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMessage event){
        // Reload the cart count after an item was added to the cart
        if (event.getTag() == 2050){
            presenter.checkStock(userId);
        }
    }

    public void onCartCountChanged(Integer cartCount) {
        updateCartCount(cartCount);
    }

    /**
     * "notExist" opens address editing for this product and "exist" opens order confirmation. Any
     * other result is ignored. Both paths read productDetail, so the details must have loaded.
     */
    public void onShippingCheck(String result) {
        if (result.equals("notExist")) {
            EditShippingAddressActivity.launchWithProduct(this, 0, productDetail.getProductId());
        } else if (result.equals("exist")) {
            ConfirmOrderActivity.startWithProductId(this, 0, productDetail.getProductId());
        }
    }

    /**
     * Reveals the top-bar cart icon so it can be the animation target. It then flies the image
     * from the button location stored in onClickAddToCart, broadcasts the refresh event and
     * applies the returned count.
     */
    public void onAddToCartSuccess(Integer cartCount) {
        StyledToast.makeText(this, R.string.add_to_cart_suc, Toast.LENGTH_SHORT, false).show();
        ImageView showCartImage = binding.topTitleView.findViewById(R.id.iv_top_right);
        showCartImage.setVisibility(View.VISIBLE);
        CartAnimUtil.playFlyToCart(this, cartFlyImage, showCartImage, cartFlyStartLocation);
        EventBus.getDefault().post(new EventMessage(2050));
        updateCartCount(cartCount);
    }


    /**
     * Only a "link" key updates shareLink, and its value must be a string for the cast to succeed.
     * Malformed JSON is logged and leaves the previous link in place.
     */
    public void parseShareLink(String result) {
        try {
            JSONObject jsonObject = new JSONObject(result);
            if (jsonObject.has("link")) {
                shareLink = (String) jsonObject.get("link");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Copies only the image entries: with a video, the last element is excluded. For example, size
     * 4 with video copies indices 0 to 2.
     */
    private void refreshImageUrls(View view) {
        if (hasVideo) {
            imageUrls = new ArrayList<>(mediaUrls.subList(0,mediaUrls.size()-1));
        } else {
            imageUrls = new ArrayList<>(mediaUrls.subList(0,mediaUrls.size()));
        }
    }


    /**
     * Two-column staggered grid. The empty view is inflated against the list's parent for layout
     * params but not attached, because the adapter manages it.
     */
    private void initProductsYouLike() {
        youLikeAdapter = new ProductsYouLikeAdapter();
        binding.recommendList.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        binding.recommendList.setAdapter(youLikeAdapter);
        View noDataView = LayoutInflater.from(this).inflate(R.layout.empty_view, (ViewGroup) binding.recommendList.getParent(), false);
        ImageView noDataIcon = noDataView.findViewById(R.id.no_data_icon);
        TextView noDataHint = noDataView.findViewById(R.id.no_data_hint);
        noDataIcon.setImageResource(R.drawable.empty_rf_icon);
        noDataHint.setText(R.string.empty_no_data);
        youLikeAdapter.setEmptyView(noDataView);
        youLikeAdapter.setOnItemClickListener(this::onYouLikeItemClick);
    }


    private void onCategoryClick(String categoryId,String categoryName, View view) {
        SeriesAllProductsActivity.start(this,categoryId,categoryName);
    }

    /**
     * Opens another instance of this same screen for the tapped recommendation.
     */
    private void onYouLikeItemClick(BaseQuickAdapter adapter, View view, int position) {
        List<MallProductsBean.ProductEntityListBean> data = adapter.getData();
        ShoppingProductDetailActivity.start(this,data.get(position).getProductId(),data.get(position).getCategoryId());
    }


    private void onCartClick(View view) {
        if (UserSessionHelper.isLoggedIn(this)) {
            startActivity(new Intent(this, ShoppingCartActivity.class));
        } else {
            AppUtils.openLoginScreen(this);
        }
    }


    private void onCancelShare(View view) {
        sharePopup.dismiss();
    }

    private void onCloseShare(View view) {
        sharePopup.dismiss();
    }

    private void onFacebookShare(View view) {
        // Each share target builds the same URL: shareLink followed by "?productId=" and
        // "&userId=". For example, productId 42 and userId 7 give "<link>?productId=42&userId=7".
        // The "isShare" preference is then set to "true".
        ShareUtils.shareLinkOnFacebook(this, shareLink+"?productId="+productId+"&userId="+userId);
        PrefsUtil.putString(this, "isShare","true");
        sharePopup.dismiss();
    }

    private void onTwitterShare(View view) {
        ShareUtils.shareOnTwitter(this,  shareLink+"?productId="+productId+"&userId="+userId);
        PrefsUtil.putString(this, "isShare","true");
        sharePopup.dismiss();
    }

    private void onCopyLink(View view) {
        ShareUtils.copyToClipboard(this, shareLink+"?productId="+productId+"&userId="+userId);
        PrefsUtil.putString(this, "isShare","true");
        ToastUtil.showShortText(this, "Link copied succes");
        sharePopup.dismiss();
    }

    /**
     * The email is sent with an empty recipient. Its subject is built from
     * SysApplication.deviceId, and its body is the content text followed by the unencoded link.
     */
    private void onMailShare(View view) {
        String link = shareLink+"?productId="+productId+"&userId="+userId;
        String encodeLink = Uri.encode(link);
        String content ="I'm using the HiBoost cell signal booster, the best choice to improve the cell signal, click to get a"
                + SysApplication.deviceId + " off coupon code that I just apply for you! Valid 7 days.\n";
        String encodeContent = Uri.encode(content);
        String title = Uri.encode("Save 12% OFF to Get Your Hiboost Cell Phone Booster");
        ShareUtils.sendEmail(this,"","Save"+SysApplication.deviceId +"OFF to Get Your Hiboost Cell Phone Booster",content+link);
        PrefsUtil.putString(this, "isShare","true");
        sharePopup.dismiss();
    }

    /**
     * The intent targets one package explicitly. If that app is absent, startActivity throws
     * ActivityNotFoundException, which shows a toast instead, and "isShare" is set only after a
     * successful start.
     */
    private void onWhatsappShare(View view) {
        try {
            String shareContent = shareLink+"?productId="+productId+"&userId="+userId;
            Intent whatsIntent = new Intent();
            whatsIntent.setAction(Intent.ACTION_SEND);
            whatsIntent.setPackage("com.whatsapp");
            whatsIntent.setType("text/plain");
            whatsIntent.putExtra(Intent.EXTRA_TEXT, shareContent);
            whatsIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(whatsIntent);
            PrefsUtil.putString(this, "isShare","true");
        } catch (ActivityNotFoundException ex) {
            ToastUtil.showShortText(this, "Whatsapp is not installed");
        }
    }


    /**
     * Each call creates a new adapter, replacing any previous list contents.
     */
    private void showMoreDetailImages(List<String> moreDetailImages) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);

        BaseQuickAdapter<String, BaseViewHolder> moreDetailImgAdapter = new MoreDetailImgAdapter();

        binding.tagList.setLayoutManager(linearLayoutManager);
        binding.tagList.setAdapter(moreDetailImgAdapter);
        moreDetailImgAdapter.setNewData(moreDetailImages);
    }

    /**
     * Receives URLs that already carry the host prefix, so it loads them as given.
     */
    public class MoreDetailImgAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public MoreDetailImgAdapter() {
            super(R.layout.item_more_pics, new ArrayList<>());
        }

        @Override
        protected void convert(BaseViewHolder holder, String url) {
            ImageView imageView = holder.getView(R.id.imageView_pic);
            ImageLoader.loadImageToViewSize(mContext, url, imageView);
        }
    }

    /**
     * When parUnion is 0, tv_discount_price shows the normal price struck through and tv_price
     * shows the discount price; both are blank when discountPrice is null. For any other or null
     * parUnion, only the normal price is shown.
     */
    private class ProductsYouLikeAdapter extends BaseQuickAdapter<MallProductsBean.ProductEntityListBean, BaseViewHolder> {

        public ProductsYouLikeAdapter() {
            super(R.layout.item_products_list_you_like, new ArrayList<>());
        }

        @Override
        protected void convert(BaseViewHolder holder, MallProductsBean.ProductEntityListBean productsBean) {
            ImageView iv_product = holder.getView(R.id.iv_product);
            TextView tv_discount_price = holder.getView(R.id.tv_discount_price);
            TextView tv_price = holder.getView(R.id.tv_price);
            holder.setText(R.id.tv_product_name, productsBean.getProductName());
            holder.setText(R.id.tv_product_introduction, TextUtils.isEmpty(productsBean.getBasicInfo()) ? "" : productsBean.getBasicInfo());
            if (productsBean.getParUnion() != null) {
                if (productsBean.getParUnion() == 0) {
                    tv_discount_price.setVisibility(View.VISIBLE);
                    tv_price.setVisibility(View.VISIBLE);
                    holder.setText(R.id.tv_discount_price, productsBean.getDiscountPrice() == null ? "" : "$" + productsBean.getNomalPrice());
                    holder.setText(R.id.tv_price, productsBean.getDiscountPrice() == null ? "" : "$" + productsBean.getDiscountPrice());
                    tv_discount_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    tv_discount_price.setVisibility(View.GONE);
                    tv_price.setVisibility(View.VISIBLE);
                    holder.setText(R.id.tv_price, "$" + productsBean.getNomalPrice());
                }
            } else {
                tv_discount_price.setVisibility(View.GONE);
                tv_price.setVisibility(View.VISIBLE);
                holder.setText(R.id.tv_price, "$" + productsBean.getNomalPrice());
            }
            // The main image path is prefixed with the host URL before loading.
            ImageLoader.loadImageToViewSize(ShoppingProductDetailActivity.this, HttpApi.getTmpFileUrl()
                    + productsBean.getProductFileEntity().getMainImg(), iv_product);
        }
    }
}
