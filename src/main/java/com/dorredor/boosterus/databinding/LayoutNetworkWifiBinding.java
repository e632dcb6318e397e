/*
 * Declares the view fields and the bindable DeviceNetBean variable of the network Wi-Fi layout,
 * plus static factories that create the concrete binding. The inflate overloads without a
 * component supply DataBindingUtil's default component and end in inflateInternal with
 * R.layout.layout_network_wifi. The bind overloads wrap an existing view the same way. A subclass
 * implements setDeviceNet and writes mDeviceNet, which getDeviceNet only returns.
 */
package com.dorredor.boosterus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.bean.DeviceNetBean;
import com.dorredor.boosterus.widget.PasswdInputView;

public abstract class LayoutNetworkWifiBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintRoot;

  @NonNull
  public final EditText wifiApEdit;

  @NonNull
  public final PasswdInputView passwdInput;

  @Bindable
  protected DeviceNetBean mDeviceNet;

  /**
   * Receives views already located by the subclass, and passes the caller's count of observed
   * local fields to ViewDataBinding.
   */
  protected LayoutNetworkWifiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintRoot, EditText wifiApEdit, PasswdInputView passwdInput,
      View divider, TextView wifiNameLabel, TextView passwdLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintRoot = constraintRoot;
    this.wifiApEdit = wifiApEdit;
    this.passwdInput = passwdInput;
    this.divider = divider;
    this.wifiNameLabel = wifiNameLabel;
    this.passwdLabel = passwdLabel;
  }

  /**
   * The shown implementation stores the bean, observes it and schedules a rebind.
   */
  public abstract void setDeviceNet(@Nullable DeviceNetBean deviceNet);

  @Nullable
  public DeviceNetBean getDeviceNet() {
    return mDeviceNet;
  }

  @NonNull
  public final View divider;

  @NonNull
  public final TextView wifiNameLabel;

  @NonNull
  public final TextView passwdLabel;

  @NonNull
  public static LayoutNetworkWifiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutNetworkWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutNetworkWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates to ViewDataBinding, which inflates layout_network_wifi under root and returns its
    // binding typed as this class.
    return ViewDataBinding.<LayoutNetworkWifiBinding>inflateInternal(inflater, R.layout.layout_network_wifi, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutNetworkWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the returned root view is detached and the caller must add it.
    return ViewDataBinding.<LayoutNetworkWifiBinding>inflateInternal(inflater, R.layout.layout_network_wifi, null, false, component);
  }

  public static LayoutNetworkWifiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNetworkWifiBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view; the cast expects that view to come from layout_network_wifi.
    return (LayoutNetworkWifiBinding)bind(component, view, R.layout.layout_network_wifi);
  }
}
