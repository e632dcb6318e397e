/*
 * Exposes the status TextView, status ImageView and network-mode TextView of the
 * layout_enduser_device_network_parameter layout, plus two bound variables: a DeviceDetailBean and
 * a DeviceDetailPresenter. inflate creates the tree from the layout and bind wraps an existing
 * tree, both through ViewDataBinding. They use the default component unless one is passed. The
 * setters are abstract, so how a new bean or presenter reaches the views is left to the concrete
 * subclass.
 */
package com.dorredor.boosterus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorredor.boosterus.activity.common.presenter.DeviceDetailPresenter;
import com.dorredor.boosterus.bean.DeviceDetailBean;

/**
 * Only these three views are public. Any other view the subclass needs stays private to it.
 */
public abstract class LayoutEnduserDeviceNetworkParameterBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final TextView tvNetworkMode;

  /**
   * Null until setDeviceDetail stores a bean, and the getter returns it unchanged.
   */
  @Bindable
  protected DeviceDetailBean mDeviceDetail;

  @Bindable
  protected DeviceDetailPresenter mClickHandler;

  /**
   * The subclass passes views already located in the inflated tree, plus the number of objects it
   * observes for changes.
   */
  protected LayoutEnduserDeviceNetworkParameterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvStatus, ImageView statusIcon, TextView tvNetworkMode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvStatus = tvStatus;
    this.statusIcon = statusIcon;
    this.tvNetworkMode = tvNetworkMode;
  }

  @Nullable
  public DeviceDetailBean getDeviceDetail() {
    return mDeviceDetail;
  }

  @Nullable
  public DeviceDetailPresenter getClickHandler() {
    return mClickHandler;
  }

  /**
   * A null bean is accepted. The concrete binding then reads no values from it and falls back to
   * its defaults.
   */
  public abstract void setDeviceDetail(@Nullable DeviceDetailBean deviceDetail);

  public abstract void setClickHandler(@Nullable DeviceDetailPresenter clickHandler);

  /**
   * Inflates with no parent and the default binding component.
   */
  @NonNull
  public static LayoutEnduserDeviceNetworkParameterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutEnduserDeviceNetworkParameterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the tree detached until the caller adds it.
    return ViewDataBinding.<LayoutEnduserDeviceNetworkParameterBinding>inflateInternal(inflater, com.dorredor.boosterus.R.layout.layout_enduser_device_network_parameter, null, false, component);
  }

  /**
   * With attachToRoot true the tree is added to root. With false, root only supplies the layout
   * params.
   */
  @NonNull
  public static LayoutEnduserDeviceNetworkParameterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutEnduserDeviceNetworkParameterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutEnduserDeviceNetworkParameterBinding>inflateInternal(inflater, com.dorredor.boosterus.R.layout.layout_enduser_device_network_parameter, root, attachToRoot, component);
  }

  /**
   * Wraps a tree already inflated from this layout. The layout id selects the binding
   * implementation.
   */
  public static LayoutEnduserDeviceNetworkParameterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static LayoutEnduserDeviceNetworkParameterBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutEnduserDeviceNetworkParameterBinding)bind(component, view, com.dorredor.boosterus.R.layout.layout_enduser_device_network_parameter);
  }
}
