/*
 * Gives typed access to the title bar and the support RecyclerView in activity_support_list, and
 * builds the binding either from a LayoutInflater or from an existing view. Each overload funnels
 * into ViewDataBinding.inflateInternal or bind with R.layout.activity_support_list. Those without
 * a component argument use DataBindingUtil.getDefaultComponent(). Both fields are final and are
 * set once by a subclass constructor.
 */
package com.dorredor.boosterus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.widget.TopTitleView;

/**
 * The list of support entries.
 */
public abstract class ActivitySupportListBinding extends ViewDataBinding {
  @NonNull
  public final TopTitleView topTitleView;

  @NonNull
  public final RecyclerView rySupports;

  /**
   * Subclasses pass the two views looked up from the mapped tree, in this parameter order.
   */
  protected ActivitySupportListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TopTitleView topTitleView,
      RecyclerView rySupports) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topTitleView = topTitleView;
    this.rySupports = rySupports;
  }

  /**
   * When attachToRoot is true the inflated tree is added to root; when it is false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static ActivitySupportListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySupportListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySupportListBinding>inflateInternal(inflater, R.layout.activity_support_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySupportListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySupportListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching, leaving the caller to place the returned
    // root view.
    return ViewDataBinding.<ActivitySupportListBinding>inflateInternal(inflater, R.layout.activity_support_list, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_support_list rather than inflating the layout
   * again.
   */
  public static ActivitySupportListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySupportListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySupportListBinding)bind(component, view, R.layout.activity_support_list);
  }
}
