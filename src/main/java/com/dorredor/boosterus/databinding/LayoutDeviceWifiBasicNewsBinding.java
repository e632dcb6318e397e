/*
 * Gives typed access to nine TextViews of the layout_device_wifi_basic_news layout and to two
 * bound variables, a DeviceDetailBean and a DeviceDetailPresenter. The static inflate methods
 * build the view tree from that layout through ViewDataBinding.inflateInternal, and bind wraps a
 * tree that was already inflated. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The setters are abstract, so a concrete subclass decides
 * whether a new value reaches the views. The getters only return the stored fields.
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

import com.dorredor.boosterus.activity.common.presenter.DeviceDetailPresenter;
import com.dorredor.boosterus.bean.DeviceDetailBean;

/**
 * Subclasses fill the nine view fields once in the constructor, and the fields never change after
 * that.
 */
public abstract class LayoutDeviceWifiBasicNewsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvConnectNum;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvNumberTip;

  @NonNull
  public final TextView tvSimNetState;

  @NonNull
  public final TextView tvSimNetStateTitle;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatusTitle;

  @NonNull
  public final TextView tvWifiName;

  @NonNull
  public final TextView tvWifiNameTitle;

  /**
   * Stays null until setDeviceDetail stores a bean, and getDeviceDetail returns it unchanged.
   */
  @Bindable
  protected DeviceDetailBean mDeviceDetail;

  @Bindable
  protected DeviceDetailPresenter mClickHandler;

  /**
   * The subclass passes views it has already located in the inflated tree. _localFieldCount tells
   * ViewDataBinding how many objects the binding can observe for changes.
   */
  protected LayoutDeviceWifiBasicNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvConnectNum, TextView tvEdit, TextView tvNumberTip, TextView tvSimNetState,
      TextView tvSimNetStateTitle, TextView tvStatus, TextView tvStatusTitle, TextView tvWifiName,
      TextView tvWifiNameTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvConnectNum = tvConnectNum;
    this.tvEdit = tvEdit;
    this.tvNumberTip = tvNumberTip;
    this.tvSimNetState = tvSimNetState;
    this.tvSimNetStateTitle = tvSimNetStateTitle;
    this.tvStatus = tvStatus;
    this.tvStatusTitle = tvStatusTitle;
    this.tvWifiName = tvWifiName;
    this.tvWifiNameTitle = tvWifiNameTitle;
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
   * Each concrete binding decides whether storing a new value also marks views dirty and schedules
   * a rebind.
   */
  public abstract void setDeviceDetail(@Nullable DeviceDetailBean deviceDetail);

  public abstract void setClickHandler(@Nullable DeviceDetailPresenter clickHandler);

  /**
   * Inflates the layout with no parent and the default binding component.
   */
  @NonNull
  public static LayoutDeviceWifiBasicNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutDeviceWifiBasicNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false creates the tree detached, so no container layout params
    // apply until the caller adds it.
    return ViewDataBinding.<LayoutDeviceWifiBasicNewsBinding>inflateInternal(inflater, com.dorredor.boosterus.R.layout.layout_device_wifi_basic_news, null, false, component);
  }

  /**
   * With attachToRoot true the tree is added to root. With false, root only supplies layout
   * params.
   */
  @NonNull
  public static LayoutDeviceWifiBasicNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutDeviceWifiBasicNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDeviceWifiBasicNewsBinding>inflateInternal(inflater, com.dorredor.boosterus.R.layout.layout_device_wifi_basic_news, root, attachToRoot, component);
  }

  /**
   * Wraps a view tree already inflated from layout_device_wifi_basic_news instead of inflating a
   * new one. The layout id lets the binding lookup pick the implementation for that layout.
   */
  public static LayoutDeviceWifiBasicNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static LayoutDeviceWifiBasicNewsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutDeviceWifiBasicNewsBinding)bind(component, view, com.dorredor.boosterus.R.layout.layout_device_wifi_basic_news);
  }
}
