/*
 * Holds the six view references of the product-reviews layout and offers static ways to inflate
 * that layout or attach to an existing view of it. Each overload without a component argument
 * supplies DataBindingUtil.getDefaultComponent() and delegates to the one that takes it. As a
 * result, every inflate call ends in inflateInternal with R.layout.activity_products_reviews.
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
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.widget.TopTitleView;
import com.dorredor.boosterus.widget.ratingbar.AndRatingBar;

public abstract class ActivityProductsReviewsBinding extends ViewDataBinding {
  @NonNull
  public final View line;

  @NonNull
  public final TextView productReviewsAmount;

  @NonNull
  public final AndRatingBar ratingBar;

  @NonNull
  public final PullToRefreshRecyclerView rvComment;

  @NonNull
  public final TopTitleView topTitleView;

  @NonNull
  public final TextView tvRate;

  /**
   * Each view is stored once in a final field. _localFieldCount tells ViewDataBinding how many
   * observed fields to track, and the subclass passes 0 for it.
   */
  protected ActivityProductsReviewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View line, TextView productReviewsAmount, AndRatingBar ratingBar,
      PullToRefreshRecyclerView rvComment, TopTitleView topTitleView, TextView tvRate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.productReviewsAmount = productReviewsAmount;
    this.ratingBar = ratingBar;
    this.rvComment = rvComment;
    this.topTitleView = topTitleView;
    this.tvRate = tvRate;
  }

  @NonNull
  public static ActivityProductsReviewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProductsReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false returns the hierarchy detached, so the caller must add
    // the root view itself.
    return ViewDataBinding.<ActivityProductsReviewsBinding>inflateInternal(inflater, R.layout.activity_products_reviews, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityProductsReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProductsReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true, the root is added to the given parent during inflation.
    return ViewDataBinding.<ActivityProductsReviewsBinding>inflateInternal(inflater, R.layout.activity_products_reviews, root, attachToRoot, bindingComponent);
  }

  public static ActivityProductsReviewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProductsReviewsBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id tells the library which binding to build around the view, and the result is
    // cast back to this type.
    return (ActivityProductsReviewsBinding)bind(bindingComponent, view, R.layout.activity_products_reviews);
  }
}
