/*
 * Declares the binding type for the store order list layout, exposing its refreshable order list
 * and title bar as final fields. Its static factories either inflate that layout or wrap a view
 * already inflated from it. Every inflate and bind path resolves to activity_store_order_list,
 * with the default binding component unless one is passed.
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

public abstract class ActivityStoreOrderListBinding extends ViewDataBinding {
  @NonNull
  public final PullToRefreshRecyclerView orderList;

  @NonNull
  public final TopTitleView topTitle;

  /**
   * The subclass locates the views and passes them in. This constructor only stores them after the
   * base class records the root and field count.
   */
  protected ActivityStoreOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PullToRefreshRecyclerView orderList, TopTitleView topTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.orderList = orderList;
    this.topTitle = topTitle;
  }

  /**
   * Inflates with no parent and without attaching, using the default component.
   */
  @NonNull
  public static ActivityStoreOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStoreOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityStoreOrderListBinding>inflateInternal(inflater, R.layout.activity_store_order_list, null, false, component);
  }

  /**
   * Passes the parent along; attachToRoot decides whether the inflated root is added to it.
   */
  @NonNull
  public static ActivityStoreOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStoreOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStoreOrderListBinding>inflateInternal(inflater, R.layout.activity_store_order_list, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from activity_store_order_list, using the default component.
   */
  public static ActivityStoreOrderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStoreOrderListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityStoreOrderListBinding)bind(component, view, R.layout.activity_store_order_list);
  }
}
