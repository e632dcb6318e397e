/*
 * Binds the activity_series_all_products layout to two typed view fields: rvProducts, a
 * PullToRefreshRecyclerView, and topTitleview. The inflate overloads funnel into
 * ViewDataBinding.inflateInternal with that layout id, filling in DataBindingUtil's default
 * component when the caller passes none. bind wraps a view that was inflated from the same layout
 * elsewhere. The concrete subclass finds the two views and passes them through the protected
 * constructor.
 */
package com.dorredor.boosterus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.PullToRefreshRecyclerView;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.widget.TopTitleView;

public abstract class ActivitySeriesAllProductsBinding extends ViewDataBinding {
  @NonNull
  public final PullToRefreshRecyclerView rvProducts;

  @NonNull
  public final TopTitleView topTitleview;

  /**
   * _localFieldCount is handed to ViewDataBinding as the number of observable objects watched by
   * the subclass. The two views are assigned once to final fields.
   */
  protected ActivitySeriesAllProductsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PullToRefreshRecyclerView rvProducts, TopTitleView topTitleview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvProducts = rvProducts;
    this.topTitleview = topTitleview;
  }

  @NonNull
  public static ActivitySeriesAllProductsBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload with a null parent and attachToRoot false, so the
    // returned root is unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySeriesAllProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySeriesAllProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_series_all_products and builds its binding around the new view.
    // attachToRoot decides whether that view is added to root.
    return ViewDataBinding.<ActivitySeriesAllProductsBinding>inflateInternal(inflater, R.layout.activity_series_all_products, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySeriesAllProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySeriesAllProductsBinding>inflateInternal(inflater, R.layout.activity_series_all_products, null, false, component);
  }

  public static ActivitySeriesAllProductsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySeriesAllProductsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only for views inflated from activity_series_all_products, because the
    // library selects the binding class by that layout id.
    return (ActivitySeriesAllProductsBinding)bind(component, view, R.layout.activity_series_all_products);
  }
}
