/*
 * Holds typed references to the views of the activity_device_other_params layout, plus one
 * bindable list of rows, and offers static ways to create that binding. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with this layout's id. Both bind overloads call the base
 * bind on a view that already exists. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The rows field is written only through the abstract
 * setRows, and getRows simply reads it back.
 */
package com.dorredor.boosterus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.bean.DeviceModelConfigBean;
import com.dorredor.boosterus.widget.TopTitleView;

import java.util.List;

public abstract class ActivityDeviceOtherParamsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnPrimary;

  @NonNull
  public final Button btnRefresh;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TopTitleView topTitleView;

  /**
   * Holds the list last passed to setRows and is null until then; getRows returns it unchanged.
   */
  @Bindable
  protected List<DeviceModelConfigBean.BandsBean.RowsBean> rows;

  protected ActivityDeviceOtherParamsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnPrimary, Button btnRefresh, LinearLayout llBottom, RecyclerView recyclerView,
      TopTitleView topTitleView) {
    // _localFieldCount tells the base class how many observable objects this binding may register.
    // The view arguments go unchanged into the public final fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPrimary = btnPrimary;
    this.btnRefresh = btnRefresh;
    this.llBottom = llBottom;
    this.recyclerView = recyclerView;
    this.topTitleView = topTitleView;
  }

  public abstract void setRows(@Nullable List<DeviceModelConfigBean.BandsBean.RowsBean> rows);

  @Nullable
  public List<DeviceModelConfigBean.BandsBean.RowsBean> getRows() {
    return rows;
  }

  @NonNull
  public static ActivityDeviceOtherParamsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDeviceOtherParamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceOtherParamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDeviceOtherParamsBinding>inflateInternal(inflater, R.layout.activity_device_other_params, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceOtherParamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached root, so the caller has to attach it
    // or set it as content.
    return ViewDataBinding.<ActivityDeviceOtherParamsBinding>inflateInternal(inflater, R.layout.activity_device_other_params, null, false, component);
  }

  public static ActivityDeviceOtherParamsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeviceOtherParamsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks up the binding for this layout id, and the cast assumes the view was
    // inflated from activity_device_other_params.
    return (ActivityDeviceOtherParamsBinding)bind(component, view, R.layout.activity_device_other_params);
  }
}
