/*
 * Exposes the recommended-products screen's layout as a typed object: two public final view
 * references, a bindable activity slot, and static factories for the layout
 * R.layout.activity_recommend_products_list. Every inflate and bind overload ends in the
 * four-argument inflate, the two-argument inflate or the two-argument bind, which hand the layout
 * id to ViewDataBinding. The subclass supplies setActivity and the lookup of the views.
 */
package com.dorredor.boosterus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.PullToRefreshRecyclerView;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.common.RecommendProductsActivity;
import com.dorredor.boosterus.widget.TopTitleView;

public abstract class ActivityRecommendProductsListBinding extends ViewDataBinding {
  @NonNull
  public final PullToRefreshRecyclerView recyclerView;

  @NonNull
  public final TopTitleView titleView;

  @Bindable
  protected RecommendProductsActivity mActivity;

  protected ActivityRecommendProductsListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PullToRefreshRecyclerView recyclerView, TopTitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleView = titleView;
  }

  /**
   * The subclass decides whether storing the activity also schedules a rebind; getActivity only
   * returns the last stored reference, null until one is set.
   */
  public abstract void setActivity(@Nullable RecommendProductsActivity activity);

  @Nullable
  public RecommendProductsActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityRecommendProductsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, so callers need not pass one; root and
    // attachToRoot follow LayoutInflater rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRecommendProductsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecommendProductsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRecommendProductsListBinding>inflateInternal(inflater, R.layout.activity_recommend_products_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityRecommendProductsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root view gets no layout params from a
    // container.
    return ViewDataBinding.<ActivityRecommendProductsListBinding>inflateInternal(inflater, R.layout.activity_recommend_products_list, null, false, component);
  }

  public static ActivityRecommendProductsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRecommendProductsListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the view; the cast narrows
    // the base type it returns.
    return (ActivityRecommendProductsListBinding)bind(component, view, R.layout.activity_recommend_products_list);
  }
}
