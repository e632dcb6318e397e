/*
 * Holds typed references to the views of the activity_device_basic_wifi_info layout and offers
 * static factories that inflate that layout or attach to a view already inflated from it. Each
 * factory without a component argument passes DataBindingUtil's default component to its
 * deprecated twin, which hands the layout id to ViewDataBinding. The library then builds the
 * concrete subclass, whose constructor fills every final field from the mapped view array. The
 * fields never change after construction, and this class declares no bindable variables.
 */
package com.dorredor.boosterus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.widget.TopTitleView;

/**
 * Callers depend on this abstract type while ActivityDeviceBasicWifiInfoBindingImpl supplies the
 * rebinding logic; the fields are public and final, so callers read views straight from them
 * instead of calling findViewById.
 */
public abstract class ActivityDeviceBasicWifiInfoBinding extends ViewDataBinding {
  @NonNull
  public final Button btOpenWifi;

  @NonNull
  public final ConstraintLayout conBasic;

  @NonNull
  public final ConstraintLayout conOperator;

  @NonNull
  public final RelativeLayout rlAccessDeviceSetting;

  @NonNull
  public final RelativeLayout rlDeviceInfoSetting;

  @NonNull
  public final RelativeLayout rlWlanSetting;

  @NonNull
  public final TopTitleView topTitleView;

  @NonNull
  public final TextView tvAccessDeviceSetting;

  @NonNull
  public final TextView tvAccessDeviceSettingTitle;

  @NonNull
  public final TextView tvDeviceInfoSetting;

  @NonNull
  public final TextView tvDeviceInfoSettingTitle;

  @NonNull
  public final TextView tvOperator;

  @NonNull
  public final TextView tvOperatorTitle;

  @NonNull
  public final TextView tvRestartWifi;

  @NonNull
  public final TextView tvSimNetState;

  @NonNull
  public final TextView tvSimNetStateTitle;

  @NonNull
  public final TextView tvTurnOff;

  @NonNull
  public final TextView tvWifiState;

  @NonNull
  public final TextView tvWifiStateTitle;

  @NonNull
  public final TextView tvWlanSetting;

  @NonNull
  public final TextView tvWlanSettingTitle;

  /**
   * The three line views are typed as plain View, so only generic View methods such as
   * setVisibility apply to them without a cast.
   */
  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLine3;

  /**
   * Receives each view already looked up and cast by the subclass; argument order must match this
   * parameter list exactly, since many arguments share the TextView type and a swapped pair would
   * still compile but point fields at the wrong views.
   */
  protected ActivityDeviceBasicWifiInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btOpenWifi, ConstraintLayout conBasic,
      ConstraintLayout conOperator, RelativeLayout rlAccessDeviceSetting,
      RelativeLayout rlDeviceInfoSetting, RelativeLayout rlWlanSetting,
      TopTitleView topTitleView, TextView tvAccessDeviceSetting,
      TextView tvAccessDeviceSettingTitle, TextView tvDeviceInfoSetting,
      TextView tvDeviceInfoSettingTitle, TextView tvOperator, TextView tvOperatorTitle,
      TextView tvRestartWifi, TextView tvSimNetState, TextView tvSimNetStateTitle,
      TextView tvTurnOff, TextView tvWifiState, TextView tvWifiStateTitle, TextView tvWlanSetting,
      TextView tvWlanSettingTitle, View viewLine1, View viewLine2, View viewLine3) {
    // _localFieldCount tells ViewDataBinding how many observable fields may be registered; the
    // subclass passes 0 because nothing in this layout is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.btOpenWifi = btOpenWifi;
    this.conBasic = conBasic;
    this.conOperator = conOperator;
    this.rlAccessDeviceSetting = rlAccessDeviceSetting;
    this.rlDeviceInfoSetting = rlDeviceInfoSetting;
    this.rlWlanSetting = rlWlanSetting;
    this.topTitleView = topTitleView;
    this.tvAccessDeviceSetting = tvAccessDeviceSetting;
    this.tvAccessDeviceSettingTitle = tvAccessDeviceSettingTitle;
    this.tvDeviceInfoSetting = tvDeviceInfoSetting;
    this.tvDeviceInfoSettingTitle = tvDeviceInfoSettingTitle;
    this.tvOperator = tvOperator;
    this.tvOperatorTitle = tvOperatorTitle;
    this.tvRestartWifi = tvRestartWifi;
    this.tvSimNetState = tvSimNetState;
    this.tvSimNetStateTitle = tvSimNetStateTitle;
    this.tvTurnOff = tvTurnOff;
    this.tvWifiState = tvWifiState;
    this.tvWifiStateTitle = tvWifiStateTitle;
    this.tvWlanSetting = tvWlanSetting;
    this.tvWlanSettingTitle = tvWlanSettingTitle;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
  }

  @NonNull
  public static ActivityDeviceBasicWifiInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root gets no layout params from a container until
    // the caller adds it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instead of LayoutBindingComponent.
   * @deprecated use {@link #inflate(LayoutInflater)} or {@link #bind(View)}.
   * Views in data binding layout do not need to be cast to specific types.
   */
  @NonNull
  @Deprecated
  public static ActivityDeviceBasicWifiInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passing null as root and false for attach means the layout's root attributes are not
    // resolved against any parent.
    return ViewDataBinding.<ActivityDeviceBasicWifiInfoBinding>inflateInternal(inflater, R.layout.activity_device_basic_wifi_info, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityDeviceBasicWifiInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Follows LayoutInflater rules: with attachToRoot true the tree is added to root at once, with
    // false root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instead of LayoutBindingComponent.
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} or {@link #bind(View)}.
   * Views in data binding layout do not need to be cast to specific types.
   */
  @NonNull
  @Deprecated
  public static ActivityDeviceBasicWifiInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Same inflation as the two-argument form, but with a parent, so root-level layout attributes
    // in the XML take effect.
    return ViewDataBinding.<ActivityDeviceBasicWifiInfoBinding>inflateInternal(inflater, R.layout.activity_device_basic_wifi_info, root, attachToRoot, bindingComponent);
  }

  public static ActivityDeviceBasicWifiInfoBinding bind(@NonNull View view) {
    // For a view that was inflated from this layout some other way; the library matches the view
    // against this layout id before building the binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instead of LayoutBindingComponent.
   * @deprecated use {@link #bind(View)}.
   * Views in data binding layout do not need to be cast to specific types.
   */
  @Deprecated
  public static ActivityDeviceBasicWifiInfoBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast is needed because the inherited bind returns a general ViewDataBinding for the
    // given layout id.
    return (ActivityDeviceBasicWifiInfoBinding)bind(bindingComponent, view, R.layout.activity_device_basic_wifi_info);
  }
}
