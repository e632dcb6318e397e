/*
 * Holds six views of the recommended-products layout: an app bar, its collapsing toolbar, a
 * MarqueeView, a title text, the product list and the title view. Static factories inflate
 * R.layout.activity_recommend_products or bind to an existing view of it. Overloads without a
 * component supply DataBindingUtil.getDefaultComponent() and delegate to the fuller form.
 */
package com.dorredor.boosterus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.PullToRefreshRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.widget.TopTitleView;
import com.dorredor.boosterus.widget.marqueeview.MarqueeView;

public abstract class ActivityRecommendProductsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final PullToRefreshRecyclerView rvProducts;

  @NonNull
  public final TopTitleView topTitleView;

  @NonNull
  public final TextView tvRecommendTitle;

  @NonNull
  public final MarqueeView tvTopAd;

  /**
   * Each reference is stored once in a final field. _localFieldCount goes to ViewDataBinding, and
   * the subclass sets it to 0 because nothing is observed.
   */
  protected ActivityRecommendProductsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbar, CollapsingToolbarLayout collapsingToolbar,
      PullToRefreshRecyclerView rvProducts, TopTitleView topTitleView, TextView tvRecommendTitle,
      MarqueeView tvTopAd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.collapsingToolbar = collapsingToolbar;
    this.rvProducts = rvProducts;
    this.topTitleView = topTitleView;
    this.tvRecommendTitle = tvRecommendTitle;
    this.tvTopAd = tvTopAd;
  }

  @NonNull
  public static ActivityRecommendProductsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument form with the default component, so the result has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRecommendProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and attachToRoot false, the caller receives a root that is not yet in any
    // view group.
    return ViewDataBinding.<ActivityRecommendProductsBinding>inflateInternal(inflater, R.layout.activity_recommend_products, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityRecommendProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRecommendProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true, the inflated root is appended to root during inflation.
    return ViewDataBinding.<ActivityRecommendProductsBinding>inflateInternal(inflater, R.layout.activity_recommend_products, root, attachToRoot, bindingComponent);
  }

  public static ActivityRecommendProductsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRecommendProductsBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Passes the layout id so the library builds the binding for that layout around the given
    // view, then casts the result.
    return (ActivityRecommendProductsBinding)bind(bindingComponent, view, R.layout.activity_recommend_products);
  }
}
