/*
 * Declares the typed view holder for the topology layout. It exposes the top panel, the topology
 * widget and the hint text as final view fields. It also keeps two bindable variables, a
 * DeviceDetailPresenter handler and a DeviceDetailBean, which a concrete subclass applies to the
 * views. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.layout_topology, and bind casts the base bind result for that same layout. The setters
 * are abstract so the subclass can mark dirty state and schedule a rebind, while the getters only
 * return the stored fields.
 */
package com.dorredor.boosterus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.common.presenter.DeviceDetailPresenter;
import com.dorredor.boosterus.bean.DeviceDetailBean;
import com.dorredor.boosterus.widget.TopologyView;

public abstract class LayoutTopologyBinding extends ViewDataBinding {
  @NonNull
  public final TextView hintText;

  @NonNull
  public final RelativeLayout topPanel;

  @NonNull
  public final TopologyView topologyView;

  @Bindable
  protected DeviceDetailPresenter mHandler;

  @Bindable
  protected DeviceDetailBean mDeviceDetail;

  /**
   * The view fields are assigned right after the base constructor, so they are set once
   * construction ends. _localFieldCount tells the base class how many observable values the
   * subclass may register.
   */
  protected LayoutTopologyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout topPanel, TopologyView topologyView, TextView hintText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topPanel = topPanel;
    this.topologyView = topologyView;
    this.hintText = hintText;
  }

  public abstract void setHandler(@Nullable DeviceDetailPresenter handler);

  @Nullable
  public DeviceDetailPresenter getHandler() {
    return mHandler;
  }

  public abstract void setDeviceDetail(@Nullable DeviceDetailBean deviceDetail);

  @Nullable
  public DeviceDetailBean getDeviceDetail() {
    return mDeviceDetail;
  }

  @NonNull
  public static LayoutTopologyBinding inflate(@NonNull LayoutInflater inflater) {
    // Overloads without a component pass DataBindingUtil.getDefaultComponent(), so the two
    // deprecated forms below are where inflation actually happens.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutTopologyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTopologyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutTopologyBinding>inflateInternal(inflater, R.layout.layout_topology, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutTopologyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates the layout detached, so the caller must add
    // the root view to a parent itself.
    return ViewDataBinding.<LayoutTopologyBinding>inflateInternal(inflater, R.layout.layout_topology, null, false, component);
  }

  public static LayoutTopologyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTopologyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an R.layout.layout_topology inflation.
    return (LayoutTopologyBinding)bind(component, view, R.layout.layout_topology);
  }
}
