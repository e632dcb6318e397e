/*
 * Builds the store home screen: a swipe-to-refresh header with an auto-scrolling advert banner and
 * dot indicators, horizontal category and recommended-product rows, a cart badge, and a container
 * holding the mall product list fragment. initViews registers for events, builds the lists and
 * calls refreshData, which runs five presenter fetches through the shared refreshListener. Results
 * come back through public callbacks such as onAdvertsLoaded, onCategoriesLoaded and
 * updateCartBadge. adverts and bannerUrls are parallel lists, so index i of one matches index i of
 * the other, and the banner adapter reads both. The banner Timer starts after adverts load and is
 * cancelled in onDestroy.
 */
package com.dorredor.boosterus.activity.RegisterUser.store;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.util.DisplayUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.appbar.AppBarLayout;
import com.brinolin.common.base.BaseActivity;
import com.brinolin.common.imageloader.ImageLoader;
import com.dravira.im.EventMessage;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.SysApplication;
import com.dorredor.boosterus.activity.common.model.ProductPromotionModel;
import com.dorredor.boosterus.activity.common.presenter.StoreMainPagePresenter;
import com.dorredor.boosterus.activity.user.WebViewActivity;
import com.dorredor.boosterus.bean.DefaultCouponBean;
import com.dorredor.boosterus.bean.ProductCategoryBean;
import com.dorredor.boosterus.bean.ReferProductsBean;
import com.dorredor.boosterus.bean.StoreAdvertBean;
import com.dorredor.boosterus.manager.UserManagerProvider;
import com.dorredor.boosterus.session.UserSessionHelper;
import com.dorredor.boosterus.databinding.ActivityStoreMainPageBinding;
import com.dorredor.boosterus.http1.HttpApi;
import com.dorredor.boosterus.util.AppUtils;
import com.dorredor.boosterus.widget.ActivityPopupWindow;
import com.dorredor.boosterus.widget.CircleImageView;
import com.dorredor.boosterus.widget.ratingbar.AndRatingBar;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StoreMainPageActivity extends BaseActivity<StoreMainPagePresenter, ProductPromotionModel> implements BaseQuickAdapter.OnItemClickListener {

    private ActivityStoreMainPageBinding binding;
    /**
     * Kept parallel to bannerUrls. It is replaced only when a non-empty list arrives, so an empty
     * reply keeps the old banner.
     */
    private List<StoreAdvertBean> adverts;
    private ProductCategoryAdapter categoryAdapter;
    private ReferProductsAdapter referProductsAdapter;
    /**
     * Full image URLs built from the temp-file base plus each advert's pic. The list is rebuilt in
     * place and read by BannerPagerAdapter.
     */
    private List<String> bannerUrls;
    /**
     * Null means auto-scroll is not running. Start and stop rely on this to avoid running two
     * timers.
     */
    private Timer bannerTimer;

    /**
     * Read once in initViews. Every unread-count fetch, whether from a refresh or an event tagged
     * 2050, reuses it.
     */
    private String customerId;

    /**
     * Shared by the swipe gesture and refreshData, so both run the same five fetches.
     */
    private SwipeRefreshLayout.OnRefreshListener refreshListener;

    /**
     * Clears the old dots, then adds one radio button per banner URL only when there are at least
     * two. With zero or one URL no dots are added and the group's visibility is left as it was.
     */
    private void initBannerIndicators() {
        binding.bannerIndicator.removeAllViews();
        if (bannerUrls.size() > 1) {
            binding.bannerIndicator.setVisibility(View.VISIBLE);
            RadioButton indicator;
            for (int i = 0; i < bannerUrls.size(); i++) {
                indicator = (RadioButton) LayoutInflater.from(this).inflate(R.layout.banner_position, binding.bannerIndicator, false);
                // Each dot is sized by the Text_size_15 dimension on both sides and gets
                // Text_size_10 margins on the left and right.
                RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams((int) this.getResources().getDimension(R.dimen.Text_size_15), (int) this.getResources().getDimension(R.dimen.Text_size_15));
                layoutParams.leftMargin = (int) getResources().getDimension(R.dimen.Text_size_10);
                layoutParams.rightMargin = (int) getResources().getDimension(R.dimen.Text_size_10);
                binding.bannerIndicator.addView(indicator, layoutParams);
            }

            // Moves back to the first page and checks the first dot so both start in step.
            binding.bannerPager.setCurrentItem(0);
            binding.bannerIndicator.check(binding.bannerIndicator.getChildAt(0).getId());
        }
    }

    /**
     * Both horizontal rows use this activity as their click listener, and onItemClick tells them
     * apart by adapter type.
     */
    private void initCategoryList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(StoreMainPageActivity.this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.categoryList.setLayoutManager(layoutManager);
        categoryAdapter = new ProductCategoryAdapter();
        categoryAdapter.setOnItemClickListener(this);
        binding.categoryList.setAdapter(categoryAdapter);
    }

    private void initReferProductsList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(StoreMainPageActivity.this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.referProductsList.setLayoutManager(layoutManager);
        referProductsAdapter = new ReferProductsAdapter();
        binding.referProductsList.setAdapter(referProductsAdapter);
        referProductsAdapter.setOnItemClickListener(this);
    }

    /**
     * An offset of 0 means the app bar is fully expanded, and only then is pull-to-refresh
     * enabled. Once collapsed it is disabled, unless a refresh is running, in which case the
     * spinner stays on.
     */
    private void onAppBarOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {

        if (verticalOffset >= 0) {
            binding.swipeRefreshLayout.setEnabled(true);
        }else if (binding.swipeRefreshLayout.isRefreshing()) {
            binding.swipeRefreshLayout.setRefreshing(true);
        }else {
            binding.swipeRefreshLayout.setEnabled(false);
        }
    }

    /**
     * Each menu action opens its screen and then dismisses the popup that called it.
     */
    private void openMessages(ActivityPopupWindow popup, View v) {
        startActivity(new Intent(StoreMainPageActivity.this, StoreMessageActivity.class));
        popup.dismiss();
    }


    private void openOrders(ActivityPopupWindow popup, View v) {
        startActivity(new Intent(StoreMainPageActivity.this, StoreOrderListActivity.class));
        popup.dismiss();
    }

    private void openAddresses(ActivityPopupWindow popup, View v) {
        startActivity(new Intent(StoreMainPageActivity.this, com.dorredor.boosterus.activity.RegisterUser.store.StoreAddressListActivity.class));
        popup.dismiss();
    }

    /**
     * commitAllowingStateLoss lets the replace go through even after the activity's state has been
     * saved, at the cost of that transaction not being restored.
     */
    private void showMallProducts() {
        MallProductsListFragment fragment = new MallProductsListFragment();
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.replace(R.id.container, fragment);
        transaction.commitAllowingStateLoss();
    }

    /**
     * The popup is anchored under the top bar. Each of its three items is wired to a handler that
     * gets the popup so it can close it.
     */
    private void showMenuPopup() {
        ActivityPopupWindow popup = new ActivityPopupWindow(this, R.layout.layout_popupwindow_shopping_menu);
        popup.setBackgroundDrawable(new BitmapDrawable());
        popup.showAtAnchor(findViewById(R.id.con_top_view));
        popup.setViewClickListener(R.id.tv_msg, v -> openMessages(popup, v));
        popup.setViewClickListener(R.id.tv_order, v -> openOrders(popup, v));
        popup.setViewClickListener(R.id.tv_address, v -> openAddresses(popup, v));
    }

    @Override
    protected void initViews() {

        // Registration is paired with the unregister call in onDestroy.
        EventBus.getDefault().register(this);

        customerId = UserManagerProvider.getInstance().getCurrentUser(this).getId();

        // Both lists have to exist before any callback runs, because onAdvertsLoaded clears
        // bannerUrls and the banner adapter reads both.
        bannerUrls = new ArrayList<>();
        adverts = new ArrayList<>();
        showMallProducts();
        initCategoryList();
        initReferProductsList();

        binding.appBarLayout.addOnOffsetChangedListener((AppBarLayout.BaseOnOffsetChangedListener<AppBarLayout>) (appBarLayout, verticalOffset) -> onAppBarOffsetChanged(appBarLayout, verticalOffset));

        // Runs the fetches for adverts, categories, recommended products, unread count and default
        // coupon one after another; each result is handled by its own callback.
        refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                    presenter.fetchAdverts();
                    presenter.fetchCategories();
                    presenter.fetchReferProducts();
                    presenter.fetchUnreadCount(customerId);
                    presenter.fetchDefaultCoupon();
            }
        };

        binding.swipeRefreshLayout.setOnRefreshListener(refreshListener);
        // Shows the spinner and runs the same fetches a swipe would.
        refreshData();
    }

    @Override
    protected void initParams() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_store_main_page);

        // Adding 0.5f rounds dip to whole pixels. For example, 10dp at density 3.0 gives 30.5,
        // which becomes 30 px. The top padding also includes the status bar height.
        int verticalPadding = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10.0f, SysApplication.getInstance().getResources().getDisplayMetrics()) + 0.5f);
        int statusBarHeight = DisplayUtil.getStatusBarHeight(this);
        binding.conTopView.setPadding(0, verticalPadding + statusBarHeight, 0, verticalPadding);

        // The same colour is given four times, so the spinner never changes colour.
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.refresh_color, R.color.refresh_color, R.color.refresh_color, R.color.refresh_color);
        // The spinner travels from 2dp to 2dp plus 50dp, each rounded with +0.5f. At density 3.0
        // start is (int) 6.5 = 6 px and end is 6 + (int) 150.5 = 156 px.
        int start = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2.0f, SysApplication.getInstance().getResources().getDisplayMetrics()) + 0.5f);
        int end = start + (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50.0f, SysApplication.getInstance().getResources().getDisplayMetrics()) + 0.5f);
        binding.swipeRefreshLayout.setProgressViewOffset(true, start, end);
    }

    /**
     * A null count leaves the badge unchanged. Above 99 it shows "99+", 1 to 99 shows the number
     * and 0 or less hides it; for example, 150 gives "99+" and 7 gives "7".
     */
    public void updateCartBadge(Integer count) {
        if (count != null) {
            if (count > 0) {
                if (count > 99) {
                    binding.cartCountText.setVisibility(View.VISIBLE);
                    binding.cartCountText.setText("99" + "+");
                } else {
                    binding.cartCountText.setVisibility(View.VISIBLE);
                    binding.cartCountText.setText(count.toString());
                }
            } else {
                binding.cartCountText.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Only stops the spinner; the content already shown stays.
     */
    public void onRefreshFailed(String msg) {
        binding.swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * The spinner stops even when the reply is empty. A null or empty list keeps the previous
     * banner and its timer.
     */
    public void onAdvertsLoaded(List<StoreAdvertBean> adverts) {
        binding.swipeRefreshLayout.setRefreshing(false);
        if (adverts == null || adverts.isEmpty()) return;

        this.adverts = adverts;
        if (adverts != null && adverts.size() > 0) {
            binding.bannerPager.setVisibility(View.VISIBLE);
            bannerUrls.clear();
            // Entry i is the temp-file base URL followed by advert i's pic, keeping the two lists
            // aligned.
            for (int i = 0; i < adverts.size(); i++) {
                bannerUrls.add(i, HttpApi.getTmpFileUrl() + adverts.get(i).getPic());
            }

            // A new adapter is set on every load. The dots are rebuilt afterwards because they are
            // counted from bannerUrls.
            BannerPagerAdapter adapter = new BannerPagerAdapter();
            binding.bannerPager.setAdapter(adapter);
            initBannerIndicators();

            binding.bannerPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // getChildAt returns null when there is no dot for this page, as with a single
                    // banner, so nothing is checked.
                    View v = binding.bannerIndicator.getChildAt(position);
                    if (v == null) return;
                    binding.bannerIndicator.check(v.getId());
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
            // Does nothing if a timer is already running, so reloads never stack timers.
            startBannerAutoScroll();
        }
    }

    public void onStringLoaded(String all) {}

    /**
     * A null or empty reply keeps the categories already shown.
     */
    public void onCategoriesLoaded(List<ProductCategoryBean> productCategoryBeans) {
        if (productCategoryBeans != null && productCategoryBeans.size() > 0) {
            categoryAdapter.setNewData(productCategoryBeans);
        }
    }

    /**
     * An empty list clears the row, while null keeps the current items.
     */
    public void onReferProductsLoaded(List<ReferProductsBean> referProductsBeans) {
        if (referProductsBeans != null) {
            referProductsAdapter.setNewData(referProductsBeans);
        }
    }

    /**
     * The shared click handler picks the target screen from the adapter's type and reads the
     * clicked bean from that adapter's data.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (adapter instanceof ProductCategoryAdapter) {
            List data = adapter.getData();
            SeriesAllProductsActivity.start(this, ((ProductCategoryBean) data.get(position)).getCategoryId(), ((ProductCategoryBean) data.get(position)).getCategoryName());
        } else if (adapter instanceof ReferProductsAdapter) {
            List data = adapter.getData();
            ShoppingProductDetailActivity.start(this, ((ReferProductsBean) data.get(position)).getProductId(), ((ReferProductsBean) data.get(position)).getCategoryId());
        }
    }

    /**
     * A null coupon is ignored, leaving the one already stored in SysApplication.
     */
    public void saveDefaultCoupon(DefaultCouponBean coupon) {
        if (coupon != null) {
            SysApplication.setCoupon(coupon);
        }
    }

    /**
     * Cancels the banner timer so no further page changes are posted after the activity is
     * destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        stopBannerAutoScroll();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMessage message) {
        int what = message.getTag();
        // Tag 2050 fetches the unread count again and tag 2051 fetches the default coupon again;
        // other tags are ignored.
        if (what == 2050) {
            presenter.fetchUnreadCount(customerId);
        } else if (what == 2051) {
            presenter.fetchDefaultCoupon();
        }
    }

    /**
     * The menu popup only opens for a logged-in user; anyone else is sent to the login screen.
     */
    public void onMenuClick(View view) {
        if (UserSessionHelper.isLoggedIn(this)) {
            showMenuPopup();
        } else {
            AppUtils.openLoginScreen(this);
        }
    }

    public void onSearchClick(View view) {
        Intent intent = new Intent(StoreMainPageActivity.this, SearchProductsActivity.class);
        startActivity(intent);
    }

    /**
     * Like the menu, the cart needs a login first.
     */
    public void onShoppingCartClick(View view) {
        if (UserSessionHelper.isLoggedIn(this)) {
            Intent intent = new Intent(StoreMainPageActivity.this, ShoppingCartActivity.class);
            startActivity(intent);
        } else {
            AppUtils.openLoginScreen(this);
        }
    }

    public void refreshData() {
        binding.swipeRefreshLayout.setRefreshing(true);
        // The null check covers a call made before initViews has created the listener.
        if (refreshListener != null) {
            refreshListener.onRefresh();
        }
    }

    /**
     * Each page is a fresh ImageView that also serves as the page's key object, which is why
     * isViewFromObject compares by identity.
     */
    class BannerPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return bannerUrls.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ImageView img = new ImageView(StoreMainPageActivity.this);
            img.setScaleType(ImageView.ScaleType.CENTER_CROP);
            ImageLoader.loadImageToViewSize(StoreMainPageActivity.this, bannerUrls.get(position), img);
            container.addView(img);
            // Only adverts with a non-empty link get a click handler.
            if (!TextUtils.isEmpty(adverts.get(position).getUrlLink())) {
                img.setOnClickListener(v -> onBannerClick(position, v));
            }
            return img;
        }

        /**
         * Marks the advert as read by its id, then opens its link in WebViewActivity.
         */
        private void onBannerClick(int position, View v) {
            presenter.markAsRead(adverts.get(position).getAdvertManageId());
            WebViewActivity.start(StoreMainPageActivity.this, adverts.get(position).getUrlLink(), "");
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Removes the same ImageView that instantiateItem added and returned.
            container.removeView((View) object);
        }
    }

    public class ProductCategoryAdapter extends BaseQuickAdapter<ProductCategoryBean, BaseViewHolder> {
        public ProductCategoryAdapter() {
            super(R.layout.item_product_category, new ArrayList<>());
        }

        @Override
        protected void convert(BaseViewHolder holder, ProductCategoryBean item) {
            CircleImageView iv = holder.getView(R.id.iv_group);
            holder.setText(R.id.tv_group_name, item.getCategoryName());
            // The image URL is the temp-file base followed by the category's picId.
            ImageLoader.loadImageToViewSize(StoreMainPageActivity.this, HttpApi.getTmpFileUrl() + item.getPicId(), iv);
        }
    }

    public class ReferProductsAdapter extends BaseQuickAdapter<ReferProductsBean, BaseViewHolder> {
        public ReferProductsAdapter() {
            super(R.layout.item_refer_products, new ArrayList<>());
        }

        @Override
        protected void convert(BaseViewHolder holder, ReferProductsBean item) {

            ImageView iv = holder.getView(R.id.iv_product);
            TextView tvReview = holder.getView(R.id.tv_no_review);
            AndRatingBar ratingBar = holder.getView(R.id.ratingBar);

            // A product with no average star shows the no-review text instead of the rating bar.
            if (item.getAvgStar() != null) {
                tvReview.setVisibility(View.GONE);
                ratingBar.setVisibility(View.VISIBLE);
                ratingBar.setRating(item.getAvgStar().floatValue());
            }else {
                tvReview.setVisibility(View.VISIBLE);
                ratingBar.setVisibility(View.GONE);
            }

            // The amount reads "GET $" plus earnMoney; for example, 5 gives "GET $5".
            holder.setText(R.id.tv_product_name, item.getProductName()).setText(R.id.tv_amount, "GET $" + item.getEarnMoney());
            ImageLoader.loadImageToViewSize(StoreMainPageActivity.this, HttpApi.getTmpFileUrl() + item.getProductFileEntity().getMainImg(), iv);
        }
    }

    /**
     * The first tick comes 1 s after the start and then every 3 s. Each tick posts to the UI
     * thread, because the Timer thread must not touch views. It moves one page forward and wraps
     * from the last page to 0, so three banners go 0, 1, 2, 0.
     */
    public void startBannerAutoScroll() {
        if (bannerTimer == null) {
            bannerTimer = new Timer();
            bannerTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            int nextIndex = binding.bannerPager.getCurrentItem();
                            if (nextIndex == binding.bannerPager.getAdapter().getCount() - 1) {
                                nextIndex = 0;
                            } else {
                                nextIndex++;
                            }
                            binding.bannerPager.setCurrentItem(nextIndex);
                        }
                    });
                }
            }, 1000, 3000);
        }
    }

    /**
     * Cancelling the timer and clearing the field lets a later startBannerAutoScroll create a new
     * one.
     */
    public void stopBannerAutoScroll() {
        if (bannerTimer != null) {
            bannerTimer.cancel();
            bannerTimer = null;
        }
    }
}
