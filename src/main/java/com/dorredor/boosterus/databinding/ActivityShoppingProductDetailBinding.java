/*
 * Declares the binding for the activity_shopping_product_detail layout. Its views are public final
 * fields set once through the constructor. Four bindable variables (a scroll state, the product
 * detail bean, a title string and a presenter) are kept in protected fields, with public getters
 * and abstract setters that a subclass must implement. Static inflate and bind methods create or
 * attach a binding for this layout; the overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.dorredor.boosterus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.common.presenter.ShoppingProductDetailPresenter;
import com.dorredor.boosterus.bean.ShoppingProductDetailBean;
import com.dorredor.boosterus.widget.TopTitleView;
import com.dorredor.boosterus.widget.ratingbar.AndRatingBar;

public abstract class ActivityShoppingProductDetailBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final AndRatingBar ratingBar;
    @NonNull
    public final TextView addressText;
    @NonNull
    public final TextView brandText;
    @NonNull
    public final TextView commentCountText;
    @NonNull
    public final TextView couponText;
    @NonNull
    public final TextView deliveryText;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final View dividerFour;
    @NonNull
    public final View dividerOne;
    @NonNull
    public final View dividerThree;
    @NonNull
    public final View dividerTwo;
    @NonNull
    public final TextView freightText;
    @NonNull
    public final TextView goodRateText;
    @NonNull
    public final ViewPager imagePager;
    @NonNull
    public final LinearLayout buyLayout;
    @NonNull
    public final ConstraintLayout bottomLayout;
    @NonNull
    public final ConstraintLayout detailLayout;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final ConstraintLayout infoLayout;
    @NonNull
    public final LinearLayout headerLayout;
    @NonNull
    public final TextView likeCountText;
    @NonNull
    public final ConstraintLayout priceLayout;
    @NonNull
    public final TextView originalPriceText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView promotionText;
    /**
     * tagList and recommendList are RecyclerViews; nothing here supplies their adapters or layout
     * managers.
     */
    @NonNull
    public final RecyclerView recommendList;
    @NonNull
    public final LinearLayout reviewLayout;
    @NonNull
    public final TextView reviewCountText;
    @NonNull
    public final TextView reviewTitleText;
    @NonNull
    public final TextView ratingScoreText;
    @NonNull
    public final TextView serviceText;
    @NonNull
    public final LinearLayout serviceLayout;
    @NonNull
    public final TextView shopNameText;
    @NonNull
    public final TextView shareCountText;
    @NonNull
    public final TextView soldText;
    @NonNull
    public final TextView specText;
    @NonNull
    public final LinearLayout specLayout;
    @NonNull
    public final TextView stockText;
    @NonNull
    public final ImageView productImage;
    @NonNull
    public final RecyclerView tagList;
    @NonNull
    public final LinearLayout tagLayout;
    @NonNull
    public final TextView tabFourText;
    @NonNull
    public final TextView tabOneText;
    @NonNull
    public final TextView tabThreeText;
    @NonNull
    public final TextView tabTwoText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TopTitleView topTitleView;
    @NonNull
    public final TextView sellerText;
    @NonNull
    public final TextView warrantyText;

    /**
     * An ObservableInt can report changes to the int it holds, not just replacement of this
     * reference.
     */
    @Bindable
    protected ObservableInt mScrollState;
    @Bindable
    protected ShoppingProductDetailBean mProductDetail;
    @Bindable
    protected String mProductTitle;
    @Bindable
    protected ShoppingProductDetailPresenter mPresenter;

    /**
     * The constructor parameter order (layouts first, then the rating bar and lists, the title
     * view, the texts, the dividers and finally the pager) differs from the field declaration
     * order. Each argument is assigned by name, so callers must follow the parameter list, not the
     * fields.
     */
    protected ActivityShoppingProductDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBarLayout,
            CollapsingToolbarLayout collapsingToolbar, LinearLayout headerLayout,
            ConstraintLayout infoLayout, ConstraintLayout priceLayout, ConstraintLayout detailLayout, ConstraintLayout bottomLayout,
            LinearLayout serviceLayout, ImageView productImage, LinearLayout tagLayout, LinearLayout specLayout, LinearLayout reviewLayout,
            LinearLayout buyLayout, AndRatingBar ratingBar, RecyclerView tagList, RecyclerView recommendList, TopTitleView topTitleView,
            TextView titleText, TextView priceText, TextView originalPriceText, TextView soldText, TextView stockText, TextView brandText,
            TextView sellerText, TextView shopNameText, TextView commentCountText, TextView goodRateText, TextView specText,
            TextView deliveryText, TextView couponText, TextView serviceText, TextView promotionText, TextView freightText,
            TextView addressText, TextView warrantyText, TextView shareCountText, TextView likeCountText, TextView reviewTitleText,
            TextView reviewCountText, TextView tabOneText, TextView tabTwoText, TextView tabThreeText, TextView tabFourText,
            TextView descriptionText, TextView ratingScoreText, View dividerOne, View dividerTwo, View dividerThree, View dividerFour,
            ViewPager imagePager) {
        // Passes the observed-field count up to ViewDataBinding before any view field is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.collapsingToolbar = collapsingToolbar;
        this.headerLayout = headerLayout;
        this.infoLayout = infoLayout;
        this.priceLayout = priceLayout;
        this.detailLayout = detailLayout;
        this.bottomLayout = bottomLayout;
        this.serviceLayout = serviceLayout;
        this.productImage = productImage;
        this.tagLayout = tagLayout;
        this.specLayout = specLayout;
        this.reviewLayout = reviewLayout;
        this.buyLayout = buyLayout;
        this.ratingBar = ratingBar;
        this.tagList = tagList;
        this.recommendList = recommendList;
        this.topTitleView = topTitleView;
        this.titleText = titleText;
        this.priceText = priceText;
        this.originalPriceText = originalPriceText;
        this.soldText = soldText;
        this.stockText = stockText;
        this.brandText = brandText;
        this.sellerText = sellerText;
        this.shopNameText = shopNameText;
        this.commentCountText = commentCountText;
        this.goodRateText = goodRateText;
        this.specText = specText;
        this.deliveryText = deliveryText;
        this.couponText = couponText;
        this.serviceText = serviceText;
        this.promotionText = promotionText;
        this.freightText = freightText;
        this.addressText = addressText;
        this.warrantyText = warrantyText;
        this.shareCountText = shareCountText;
        this.likeCountText = likeCountText;
        this.reviewTitleText = reviewTitleText;
        this.reviewCountText = reviewCountText;
        this.tabOneText = tabOneText;
        this.tabTwoText = tabTwoText;
        this.tabThreeText = tabThreeText;
        this.tabFourText = tabFourText;
        this.descriptionText = descriptionText;
        this.ratingScoreText = ratingScoreText;
        this.dividerOne = dividerOne;
        this.dividerTwo = dividerTwo;
        this.dividerThree = dividerThree;
        this.dividerFour = dividerFour;
        this.imagePager = imagePager;
    }

    @NonNull
    public static ActivityShoppingProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, using the default binding component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static ActivityShoppingProductDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Uses the given binding component with a null parent and attachToRoot false.
        return (ActivityShoppingProductDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_shopping_product_detail, null, false, bindingComponent);
    }


    @NonNull
    public static ActivityShoppingProductDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies the parent for layout parameters; attachToRoot decides whether the
        // inflated view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static ActivityShoppingProductDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // All inflate overloads end here or in the one above, each passing the
        // activity_shopping_product_detail layout id.
        return (ActivityShoppingProductDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_shopping_product_detail, root, attachToRoot, bindingComponent);
    }


    public static ActivityShoppingProductDetailBinding bind(@NonNull View view) {
        // Binds an existing view instead of inflating a new one, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static ActivityShoppingProductDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Casts the result of ViewDataBinding's static bind for this layout id to this type.
        return (ActivityShoppingProductDetailBinding)bind(bindingComponent, view, R.layout.activity_shopping_product_detail);
    }

    @Nullable
    public ObservableInt getScrollState() {
        // Returns null until setScrollState has stored a value.
        return mScrollState;
    }

    @Nullable
    public ShoppingProductDetailBean getProductDetail() {
        // Returns null until setProductDetail has stored a value.
        return mProductDetail;
    }

    @Nullable
    public String getProductTitle() {
        // Returns null until setProductTitle has stored a value.
        return mProductTitle;
    }

    @Nullable
    public ShoppingProductDetailPresenter getPresenter() {
        // Returns null until setPresenter has stored a value.
        return mPresenter;
    }

    /**
     * Abstract, so the subclass decides how a new scroll state reaches the views; null is allowed.
     */
    public abstract void setScrollState(@Nullable ObservableInt scrollState);

    /**
     * Abstract, and null is allowed; the subclass controls how the bean is applied to the views.
     */
    public abstract void setProductDetail(@Nullable ShoppingProductDetailBean productDetail);

    /**
     * Abstract, and null is allowed.
     */
    public abstract void setProductTitle(@Nullable String productTitle);

    /**
     * Abstract, and null is allowed; the subclass decides how the presenter is wired to the views.
     */
    public abstract void setPresenter(@Nullable ShoppingProductDetailPresenter presenter);

}
