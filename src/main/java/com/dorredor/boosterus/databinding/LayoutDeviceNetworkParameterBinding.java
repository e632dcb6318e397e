/*
 * Declares the binding for the network parameter layout. It holds a presenter and a
 * DeviceDetailBean as bindable variables plus two text views, leaves the setters abstract, and
 * offers inflate and bind factories for R.layout.layout_device_network_parameter that fall back to
 * DataBindingUtil's default component.
 */
package com.dorredor.boosterus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.common.presenter.DeviceDetailPresenter;
import com.dorredor.boosterus.bean.DeviceDetailBean;

public abstract class LayoutDeviceNetworkParameterBinding extends ViewDataBinding {
  @Bindable
  protected DeviceDetailPresenter mListener;

  @Bindable
  protected DeviceDetailBean mDeviceDetail;

  @NonNull
  public final TextView linkWayButton;

  @NonNull
  public final TextView modeText;

  /**
   * modeText comes before linkWayButton in the parameters, the reverse of the field order, so
   * callers must pass them in parameter order. Each view is stored as given.
   */
  protected LayoutDeviceNetworkParameterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView modeText, TextView linkWayButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linkWayButton = linkWayButton;
    this.modeText = modeText;
  }

  public abstract void setListener(@Nullable DeviceDetailPresenter presenter);

  public abstract void setDeviceDetail(@Nullable DeviceDetailBean deviceDetail);

  /**
   * Returns the stored presenter with no side effects, or null until setListener stores one.
   */
  @Nullable
  public DeviceDetailPresenter getListener() {
    return mListener;
  }

  @Nullable
  public DeviceDetailBean getDeviceDetail() {
    return mDeviceDetail;
  }

  /**
   * Uses no parent and attachToRoot false, so the returned root view is not attached anywhere.
   */
  @NonNull
  public static LayoutDeviceNetworkParameterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutDeviceNetworkParameterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDeviceNetworkParameterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDeviceNetworkParameterBinding>inflateInternal(inflater, R.layout.layout_device_network_parameter, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutDeviceNetworkParameterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutDeviceNetworkParameterBinding>inflateInternal(inflater, R.layout.layout_device_network_parameter, null, false, component);
  }

  public static LayoutDeviceNetworkParameterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDeviceNetworkParameterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the view came from layout_device_network_parameter.
    return (LayoutDeviceNetworkParameterBinding)bind(component, view, R.layout.layout_device_network_parameter);
  }
}
