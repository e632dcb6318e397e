/*
 * Declares the typed holder for the wifi item layout. It exposes the root LinearLayout, a
 * PullToRefreshRecyclerView and a hint TextView, and keeps one bindable DeviceNetBean that a
 * concrete subclass applies through the abstract setDeviceNet. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.layout_wifi_item, and bind casts the base bind
 * result for that layout. Callers therefore work with this type while the subclass does the
 * binding.
 */
package com.dorredor.boosterus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.PullToRefreshRecyclerView;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.bean.DeviceNetBean;

public abstract class LayoutWifiItemBinding extends ViewDataBinding {
  @NonNull
  public final PullToRefreshRecyclerView recyclerView;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final LinearLayout rootLayout;

  @Bindable
  protected DeviceNetBean mDeviceNet;

  /**
   * The views must be passed positionally in the order rootLayout, recyclerView, hintText. They
   * are assigned after the base constructor, so they are set once construction ends.
   */
  protected LayoutWifiItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, PullToRefreshRecyclerView recyclerView, TextView hintText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
    this.hintText = hintText;
  }

  public abstract void setDeviceNet(@Nullable DeviceNetBean deviceNet);

  @Nullable
  public DeviceNetBean getDeviceNet() {
    return mDeviceNet;
  }

  @NonNull
  public static LayoutWifiItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a component this uses DataBindingUtil.getDefaultComponent() and forwards to the
    // deprecated two-argument form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutWifiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutWifiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutWifiItemBinding>inflateInternal(inflater, R.layout.layout_wifi_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutWifiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated root detached, so the caller must
    // add it to a parent.
    return ViewDataBinding.<LayoutWifiItemBinding>inflateInternal(inflater, R.layout.layout_wifi_item, null, false, component);
  }

  public static LayoutWifiItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutWifiItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an R.layout.layout_wifi_item inflation.
    return (LayoutWifiItemBinding)bind(component, view, R.layout.layout_wifi_item);
  }
}
