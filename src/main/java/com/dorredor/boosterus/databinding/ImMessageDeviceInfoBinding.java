/*
 * Holds typed references to ten views of the im_message_device_info layout and three bindable
 * variables. The views are a constraint Barrier, two icons, a divider, an info RelativeLayout and
 * five text views. The variables are a DeviceInfoBean, an ObservableBoolean expansion flag and an
 * IMBaseMessage. The protected constructor stores the views a subclass has found, and the getters
 * return the last stored variables. The abstract setters leave storing and rebinding to that
 * subclass, and the static inflate and bind methods turn the layout id into the concrete binding.
 */
package com.dorredor.boosterus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.dravira.im.IMBaseMessage;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.bean.DeviceInfoBean;

public abstract class ImMessageDeviceInfoBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final View divider;

  @NonNull
  public final RelativeLayout infoLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView priceText;

  /**
   * Null until a setter runs; getDeviceInfo returns it as is.
   */
  @Bindable
  protected DeviceInfoBean mDeviceInfo;

  @Bindable
  protected ObservableBoolean mExpanded;

  @Bindable
  protected IMBaseMessage mMessage;

  /**
   * Each view argument is stored in its final field in declaration order. The caller's argument
   * order must match, since five parameters share the TextView type and a swap would still
   * compile.
   */
  protected ImMessageDeviceInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, ImageView leftIcon, ImageView rightIcon, View divider,
      RelativeLayout infoLayout, TextView titleText, TextView subtitleText, TextView timeText,
      TextView statusText, TextView priceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.divider = divider;
    this.infoLayout = infoLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.timeText = timeText;
    this.statusText = statusText;
    this.priceText = priceText;
  }

  /**
   * Abstract so the subclass can record which parts need recomputing. Assigning mDeviceInfo
   * directly would not refresh any view.
   */
  public abstract void setDeviceInfo(@Nullable DeviceInfoBean deviceInfo);

  @Nullable
  public DeviceInfoBean getDeviceInfo() {
    return mDeviceInfo;
  }

  public abstract void setExpanded(@Nullable ObservableBoolean expanded);

  @Nullable
  public ObservableBoolean getExpanded() {
    return mExpanded;
  }

  public abstract void setMessage(@Nullable IMBaseMessage message);

  @Nullable
  public IMBaseMessage getMessage() {
    return mMessage;
  }

  @NonNull
  public static ImMessageDeviceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot false the returned root is not added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImMessageDeviceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ImMessageDeviceInfoBinding>inflateInternal(inflater, R.layout.im_message_device_info, root, attachToRoot, component);
  }

  @NonNull
  public static ImMessageDeviceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImMessageDeviceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no parent's layout params are applied to the root.
    return ViewDataBinding.<ImMessageDeviceInfoBinding>inflateInternal(inflater, R.layout.im_message_device_info, null, false, component);
  }

  public static ImMessageDeviceInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImMessageDeviceInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an im_message_device_info layout.
    return (ImMessageDeviceInfoBinding)bind(component, view, R.layout.im_message_device_info);
  }
}
