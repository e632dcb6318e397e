/*
 * Offers inflate and bind factories for the layout_empty_view layout, whose binding has no
 * variables and no view fields. Every overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.dorredor.boosterus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutEmptyViewBinding extends ViewDataBinding {
  /**
   * Passes the observed-object count straight to ViewDataBinding; the subclass gives 0 because it
   * watches nothing.
   */
  protected LayoutEmptyViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Creates the view tree with no parent, so no container layout params apply until the caller
   * adds it somewhere.
   */
  @NonNull
  public static LayoutEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutEmptyViewBinding>inflateInternal(inflater, com.dorredor.boosterus.R.layout.layout_empty_view, null, false, component);
  }

  /**
   * With attachToRoot true the tree is added to root. With false, root only supplies the layout
   * params.
   */
  @NonNull
  public static LayoutEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutEmptyViewBinding>inflateInternal(inflater, com.dorredor.boosterus.R.layout.layout_empty_view, root, attachToRoot, component);
  }

  /**
   * Wraps an already inflated layout_empty_view tree instead of inflating a new one. The layout id
   * selects the matching binding implementation.
   */
  public static LayoutEmptyViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static LayoutEmptyViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutEmptyViewBinding)bind(component, view, com.dorredor.boosterus.R.layout.layout_empty_view);
  }
}
