/*
 * Exposes the line-chart screen's title view and the static ways to get a binding for
 * activity_device_line_chart. It declares no bindable variables. Each overload without a component
 * fetches DataBindingUtil's default component and hands off to the version that calls
 * ViewDataBinding.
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

public abstract class ActivityDeviceLineChartBinding extends ViewDataBinding {
  @NonNull
  public final TopTitleView topTitle;

  /**
   * Receives the title view already found by the implementation's layout mapping.
   */
  protected ActivityDeviceLineChartBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TopTitleView topTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topTitle = topTitle;
  }

  @NonNull
  public static ActivityDeviceLineChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDeviceLineChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the caller attaches the returned root.
    return ViewDataBinding.<ActivityDeviceLineChartBinding>inflateInternal(inflater, R.layout.activity_device_line_chart, null, false, component);
  }

  @NonNull
  public static ActivityDeviceLineChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDeviceLineChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDeviceLineChartBinding>inflateInternal(inflater, R.layout.activity_device_line_chart, root, attachToRoot, component);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivityDeviceLineChartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeviceLineChartBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityDeviceLineChartBinding)bind(component, view, R.layout.activity_device_line_chart);
  }
}
