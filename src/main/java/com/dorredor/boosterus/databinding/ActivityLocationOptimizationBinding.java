/*
 * Holds the single title view of the location-optimization layout and gives static factories that
 * inflate R.layout.activity_location_optimization or bind an existing view from it. Each factory
 * returns the library's binding cast to this type. No bindable variables are declared, so nothing
 * in the binding writes to the layout.
 */
package com.dorredor.boosterus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.widget.TopTitleView;

/**
 * The location optimisation screen; its content is a fragment placed by the activity.
 */
public abstract class ActivityLocationOptimizationBinding extends ViewDataBinding {
  @NonNull
  public final TopTitleView topTitle;

  /**
   * The subclass passes 0 for _localFieldCount, since nothing observable is bound.
   */
  protected ActivityLocationOptimizationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TopTitleView topTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topTitle = topTitle;
  }

  @NonNull
  public static ActivityLocationOptimizationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component, which may be null, becomes the DataBindingComponent of the new binding.
   */
  @NonNull
  @Deprecated
  public static ActivityLocationOptimizationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLocationOptimizationBinding>inflateInternal(inflater, R.layout.activity_location_optimization, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLocationOptimizationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent and no attachment, the caller has to add the returned root to a view tree
   * itself.
   */
  @NonNull
  @Deprecated
  public static ActivityLocationOptimizationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityLocationOptimizationBinding>inflateInternal(inflater, R.layout.activity_location_optimization, null, false, component);
  }

  public static ActivityLocationOptimizationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view inflated from activity_location_optimization; the result of the library's bind
   * is cast to this type.
   */
  @Deprecated
  public static ActivityLocationOptimizationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLocationOptimizationBinding)bind(component, view, R.layout.activity_location_optimization);
  }
}
