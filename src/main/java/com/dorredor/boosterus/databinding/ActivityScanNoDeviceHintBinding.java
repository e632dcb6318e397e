/*
 * Declares the views of the scan hint layout: two images, a title bar and four text views, with no
 * bindable variables. Static entry points inflate the layout or attach to an existing view. The
 * overloads without a component pass DataBindingUtil's default component on. The ones that take a
 * component inflate or bind R.layout.activity_scan_no_device_hint through ViewDataBinding.
 */
package com.dorredor.boosterus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.widget.TopTitleView;

public abstract class ActivityScanNoDeviceHintBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ImageView icon2;

  @NonNull
  public final TopTitleView topTitle;

  @NonNull
  public final TextView hintText1;

  @NonNull
  public final TextView hintText2;

  @NonNull
  public final TextView hintText3;

  @NonNull
  public final TextView hintText4;

  /**
   * Each view is handed in already located by the subclass and stored in a final field.
   */
  protected ActivityScanNoDeviceHintBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView icon1, ImageView icon2, TopTitleView topTitle,
      TextView hintText1, TextView hintText2, TextView hintText3, TextView hintText4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.topTitle = topTitle;
    this.hintText1 = hintText1;
    this.hintText2 = hintText2;
    this.hintText3 = hintText3;
    this.hintText4 = hintText4;
  }

  @NonNull
  public static ActivityScanNoDeviceHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityScanNoDeviceHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScanNoDeviceHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityScanNoDeviceHintBinding>inflateInternal(inflater, R.layout.activity_scan_no_device_hint, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityScanNoDeviceHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityScanNoDeviceHintBinding>inflateInternal(inflater, R.layout.activity_scan_no_device_hint, null, false, component);
  }

  /**
   * Attaches a binding to a view that is already inflated, using the default component.
   */
  public static ActivityScanNoDeviceHintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScanNoDeviceHintBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityScanNoDeviceHintBinding)bind(component, view, R.layout.activity_scan_no_device_hint);
  }
}
