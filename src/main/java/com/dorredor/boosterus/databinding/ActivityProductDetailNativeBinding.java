/*
 * Holds typed references to the views of the product detail layout, plus two bindable variables, a
 * presenter and a bean, that the layout's binding expressions read. Callers get an instance from
 * an inflate overload, which inflates R.layout.activity_product_detail_native, or from bind on a
 * view already inflated from that layout. The concrete subclass that data binding creates passes
 * every view into the constructor. After creation, setHandler and setBean supply the variables,
 * and getHandler and getBean return the protected fields mHandler and mBean directly.
 */
package com.dorredor.boosterus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.jzvd.JzvdStd;

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.common.presenter.ProductDetailPresenter;
import com.dorredor.boosterus.bean.ProductDetailNativeBean;
import com.dorredor.boosterus.widget.CircleImageView;
import com.dorredor.boosterus.widget.ExpandableTextView;
import com.dorredor.boosterus.widget.TopTitleView;

public abstract class ActivityProductDetailNativeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ConstraintLayout priceLayout;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ExpandableTextView descriptionText;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final CircleImageView sellerAvatar;

  @NonNull
  public final ImageView shareImage;

  /**
   * This is a JzvdStd from the cn.jzvd library, so playback is controlled through that widget's
   * own methods, not through this binding.
   */
  @NonNull
  public final JzvdStd videoPlayer;

  @NonNull
  public final RecyclerView imageList;

  @NonNull
  public final RecyclerView recommendList;

  @NonNull
  public final RecyclerView commentList;

  @NonNull
  public final TopTitleView titleBar;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView oldPriceText;

  @NonNull
  public final TextView stockText;

  @NonNull
  public final TextView brandText;

  @NonNull
  public final TextView categoryText;

  @NonNull
  public final TextView weightText;

  @NonNull
  public final TextView sizeText;

  @NonNull
  public final TextView colorText;

  @NonNull
  public final TextView shopText;

  @NonNull
  public final TextView ratingText;

  @NonNull
  public final TextView reviewCountText;

  @NonNull
  public final TextView shippingText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final TextView codeText;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final TextView summaryText;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final ViewPager bannerPager;

  @Bindable
  protected ProductDetailPresenter mHandler;

  /**
   * Same pattern as mHandler. It holds the product data the layout's expressions read, and stays
   * null until setBean is given a bean.
   */
  @Bindable
  protected ProductDetailNativeBean mBean;

  /**
   * _bindingComponent and _localFieldCount go unchanged to ViewDataBinding, which uses the count
   * to track observable values the layout watches. Each view argument is stored in the field of
   * the same name.
   */
  protected ActivityProductDetailNativeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout contentLayout, ConstraintLayout headerLayout,
      ConstraintLayout priceLayout, ConstraintLayout bottomLayout,
      ExpandableTextView descriptionText, ImageButton backButton, TextView titleText,
      ImageView coverImage, CircleImageView avatarImage, CircleImageView sellerAvatar,
      ImageView shareImage, JzvdStd videoPlayer, RecyclerView imageList,
      RecyclerView recommendList, RecyclerView commentList, TopTitleView titleBar,
      TextView nameText, TextView priceText, TextView oldPriceText, TextView stockText,
      TextView brandText, TextView categoryText, TextView weightText, TextView sizeText,
      TextView colorText, TextView shopText, TextView ratingText, TextView reviewCountText,
      TextView shippingText, TextView dateText, TextView addressText, TextView phoneText,
      TextView emailText, TextView codeText, TextView tagText, TextView summaryText,
      TextView detailText, TextView noteText, TextView countText, TextView actionText,
      ViewPager bannerPager) {
    // Java requires the superclass constructor to run first, before any final field of this class
    // is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.headerLayout = headerLayout;
    this.priceLayout = priceLayout;
    this.bottomLayout = bottomLayout;
    this.descriptionText = descriptionText;
    this.backButton = backButton;
    this.titleText = titleText;
    this.coverImage = coverImage;
    this.avatarImage = avatarImage;
    this.sellerAvatar = sellerAvatar;
    this.shareImage = shareImage;
    this.videoPlayer = videoPlayer;
    this.imageList = imageList;
    this.recommendList = recommendList;
    this.commentList = commentList;
    this.titleBar = titleBar;
    this.nameText = nameText;
    this.priceText = priceText;
    this.oldPriceText = oldPriceText;
    this.stockText = stockText;
    this.brandText = brandText;
    this.categoryText = categoryText;
    this.weightText = weightText;
    this.sizeText = sizeText;
    this.colorText = colorText;
    this.shopText = shopText;
    this.ratingText = ratingText;
    this.reviewCountText = reviewCountText;
    this.shippingText = shippingText;
    this.dateText = dateText;
    this.addressText = addressText;
    this.phoneText = phoneText;
    this.emailText = emailText;
    this.codeText = codeText;
    this.tagText = tagText;
    this.summaryText = summaryText;
    this.detailText = detailText;
    this.noteText = noteText;
    this.countText = countText;
    this.actionText = actionText;
    this.bannerPager = bannerPager;
  }

  /**
   * Abstract, so the concrete subclass both stores the value and handles rebinding. Null is
   * accepted, and getHandler then returns null.
   */
  public abstract void setHandler(@Nullable ProductDetailPresenter handler);

  /**
   * Returns the stored field without forcing pending bindings to run. It is null until setHandler
   * stores a non-null presenter.
   */
  @Nullable
  public ProductDetailPresenter getHandler() {
    return mHandler;
  }

  /**
   * Abstract for the same reason as setHandler. Passing null clears the bean the layout reads.
   */
  public abstract void setBean(@Nullable ProductDetailNativeBean bean);

  @Nullable
  public ProductDetailNativeBean getBean() {
    return mBean;
  }

  /**
   * Convenience overload that supplies DataBindingUtil's default component and forwards root and
   * attachToRoot unchanged.
   */
  @NonNull
  public static ActivityProductDetailNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is passed, so the root view gets no layout params from a container and is not
   * attached to one.
   */
  @NonNull
  public static ActivityProductDetailNativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload taking an explicit component. It always passes a null root and false for
   * attachToRoot.
   */
  @Deprecated
  @NonNull
  public static ActivityProductDetailNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityProductDetailNativeBinding>inflateInternal(inflater, R.layout.activity_product_detail_native, null, false, component);
  }

  /**
   * All inflate overloads end here. With attachToRoot true, the inflated hierarchy is added to
   * root; with false, root only supplies layout params.
   */
  @Deprecated
  @NonNull
  public static ActivityProductDetailNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProductDetailNativeBinding>inflateInternal(inflater, R.layout.activity_product_detail_native, root, attachToRoot, component);
  }

  /**
   * Use this when the view already exists, for example after the activity has inflated the layout
   * itself, so that inflating it again is avoided.
   */
  public static ActivityProductDetailNativeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProductDetailNativeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the component which binding class to create for the view. The cast
    // narrows the ViewDataBinding returned by the base bind to this type.
    return (ActivityProductDetailNativeBinding)bind(component, view, R.layout.activity_product_detail_native);
  }
}
