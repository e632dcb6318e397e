/*
 * Declares the binding contract for the booster-setting layout, holding its eight bound views and
 * three bindable variables: an action presenter, the device-detail bean and a value item. The
 * inflate and bind factories hand the layout id to ViewDataBinding, which builds the concrete
 * binding. Callers then call the abstract setters, which the concrete subclass implements to store
 * the value and schedule a rebind.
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

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.common.presenter.DeviceDetailPresenter;
import com.dorredor.boosterus.bean.DeviceDetailBean;
import com.dorredor.boosterus.bean.DeviceModelConfigBean;

/**
 * The view fields are final and set once in the constructor, so they stay valid for the life of
 * the binding.
 */
public abstract class LayoutDeviceBoosterSettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvModel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSerialNumber;

  @NonNull
  public final TextView tvProduct;

  @NonNull
  public final TextView tvRegion;

  @Bindable
  protected DeviceDetailPresenter mActionHandler;

  @Bindable
  protected DeviceDetailBean mDeviceDetail;

  @Bindable
  protected DeviceModelConfigBean.BandsBean.RowsBean.CellsBean.Valitem mValItem;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots to reserve for the concrete
   * binding's registrations.
   */
  protected LayoutDeviceBoosterSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivStatus, TextView tvEdit, TextView tvLocation, TextView tvModel, TextView tvName,
      TextView tvSerialNumber, TextView tvProduct, TextView tvRegion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivStatus = ivStatus;
    this.tvEdit = tvEdit;
    this.tvLocation = tvLocation;
    this.tvModel = tvModel;
    this.tvName = tvName;
    this.tvSerialNumber = tvSerialNumber;
    this.tvProduct = tvProduct;
    this.tvRegion = tvRegion;
  }

  public abstract void setActionHandler(@Nullable DeviceDetailPresenter actionHandler);

  @Nullable
  public DeviceDetailPresenter getActionHandler() {
    return mActionHandler;
  }

  public abstract void setDeviceDetail(@Nullable DeviceDetailBean deviceDetail);

  @Nullable
  public DeviceDetailBean getDeviceDetail() {
    return mDeviceDetail;
  }

  public abstract void setValItem(@Nullable DeviceModelConfigBean.BandsBean.RowsBean.CellsBean.Valitem valItem);

  @Nullable
  public DeviceModelConfigBean.BandsBean.RowsBean.CellsBean.Valitem getValItem() {
    return mValItem;
  }

  /**
   * Uses the default DataBindingComponent and passes no parent.
   */
  @NonNull
  public static LayoutDeviceBoosterSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutDeviceBoosterSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDeviceBoosterSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // inflateInternal inflates layout_device_booster_setting and returns its binding, and the cast
    // relies on that layout producing a binding of this type.
    return (LayoutDeviceBoosterSettingBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.layout_device_booster_setting, root, attachToRoot, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static LayoutDeviceBoosterSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return (LayoutDeviceBoosterSettingBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.layout_device_booster_setting, null, false, _bindingComponent);
  }

  public static LayoutDeviceBoosterSettingBinding bind(@NonNull View view) {
    // Builds a binding over an already inflated view of this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDeviceBoosterSettingBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    return (LayoutDeviceBoosterSettingBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.layout_device_booster_setting);
  }
}
