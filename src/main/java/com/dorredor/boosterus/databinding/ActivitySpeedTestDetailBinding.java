/*
 * Declares the binding for the speed test detail layout, holding one @Bindable variable, a
 * SpeedTestBean, and no view references. Its static factories inflate
 * R.layout.activity_speed_test_detail or bind an existing view, and
 * ActivitySpeedTestDetailBindingImpl supplies the setter.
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

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.bean.SpeedTestBean;

public abstract class ActivitySpeedTestDetailBinding extends ViewDataBinding {
  @Bindable
  protected SpeedTestBean bean;

  protected ActivitySpeedTestDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // The local field count sizes the listener slot table; the Impl passes 1.
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Stores the bean for the layout; getBean returns it, or null if it was never set.
   */
  public abstract void setBean(@Nullable SpeedTestBean bean);

  @Nullable
  public SpeedTestBean getBean() {
    return bean;
  }

  @NonNull
  public static ActivitySpeedTestDetailBinding inflateView(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent using the default binding component; add getRoot() to a
    // view tree afterwards.
    return inflateViewOnly(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySpeedTestDetailBinding inflateViewWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // root supplies layout parameters, and also becomes the parent when attachToParent is true.
    return inflateViewWithComponent(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySpeedTestDetailBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySpeedTestDetailBinding>inflateInternal(inflater, R.layout.activity_speed_test_detail, root, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySpeedTestDetailBinding inflateViewOnly(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySpeedTestDetailBinding>inflateInternal(inflater, R.layout.activity_speed_test_detail, null, false, component);
  }

  public static ActivitySpeedTestDetailBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySpeedTestDetailBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.activity_speed_test_detail.
    return (ActivitySpeedTestDetailBinding)bind(component, view, R.layout.activity_speed_test_detail);
  }
}
