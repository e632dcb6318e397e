/*
 * Binds the activity_device_detail layout to typed view references and five bindable data
 * variables for a device detail screen. Every static inflate and bind factory ends in a
 * ViewDataBinding call for R.layout.activity_device_detail. The object returned must be a concrete
 * subclass, since this class is abstract; that subclass passes the views into the constructor and
 * implements the abstract setters. Each getter returns the protected field its setter stores, so
 * it yields null until that setter runs. Fields typed Layout...Binding expose included sub-layouts
 * as bindings of their own.
 */
package com.dorredor.boosterus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.common.presenter.DeviceDetailPresenter;
import com.dorredor.boosterus.bean.DeviceDetailBean;
import com.dorredor.boosterus.bean.DeviceModelConfigBean;
import com.dorredor.boosterus.bean.ProductRelatedBean;
import com.dorredor.boosterus.widget.TopTitleView;

public abstract class ActivityDeviceDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressText;

  @NonNull
  public final LayoutBandsDashboardListBinding bandsDashboardLayout;

  @NonNull
  public final LayoutDeviceBasicNewsBinding basicNewsLayout;

  @NonNull
  public final LayoutDeviceBoosterSettingBinding boosterSettingLayout;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView detailText;

  @Bindable
  protected DeviceDetailBean mDeviceDetail;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Holds one value entry of a band cell; it is read back through getCellValueItem.
   */
  @Bindable
  protected DeviceModelConfigBean.BandsBean.RowsBean.CellsBean.Valitem mCellValueItem;

  /**
   * The band rows are kept as an ObservableList, so additions and removals can be observed, not
   * only whole replacement through setList.
   */
  @Bindable
  protected ObservableList<DeviceModelConfigBean.BandsBean.RowsBean> mBandRows;

  @Bindable
  protected ProductRelatedBean mProductRelated;

  @NonNull
  public final LayoutDeviceDetailMoreInfoBinding moreInfoLayout;

  @NonNull
  public final LayoutEnduserDeviceNetworkParameterBinding networkParameterLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView summaryText;

  @NonNull
  public final TopTitleView topTitleView;

  @NonNull
  public final LayoutTopologyBinding topologyLayout;

  @NonNull
  public final TextView typeText;

  @NonNull
  public final LayoutDeviceWifiBasicNewsBinding wifiBasicNewsLayout;

  /**
   * Holds the presenter; its accessor pair is setDataModel and getDataModel, not a pair named
   * after this field.
   */
  @Bindable
  protected DeviceDetailPresenter mViewModel;

  /**
   * Parameters arrive in a different order from the field declarations. Each is assigned by name,
   * so any change to this signature must be matched in the subclass call that supplies the views.
   */
  protected ActivityDeviceDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addressText, TextView detailText, TextView nameText, TextView statusText,
      CardView cardView, LayoutDeviceBoosterSettingBinding boosterSettingLayout,
      LayoutDeviceDetailMoreInfoBinding moreInfoLayout, ImageView imageView,
      LayoutDeviceBasicNewsBinding basicNewsLayout, LinearLayout linearLayout,
      LayoutEnduserDeviceNetworkParameterBinding networkParameterLayout,
      LayoutBandsDashboardListBinding bandsDashboardLayout, LayoutTopologyBinding topologyLayout,
      LayoutDeviceWifiBasicNewsBinding wifiBasicNewsLayout, NestedScrollView scrollView,
      TopTitleView topTitleView, TextView summaryText, TextView typeText) {
    // _localFieldCount tells ViewDataBinding how many observable local fields the subclass tracks
    // for change listeners.
    super(_bindingComponent, _root, _localFieldCount);
    this.addressText = addressText;
    this.bandsDashboardLayout = bandsDashboardLayout;
    this.basicNewsLayout = basicNewsLayout;
    this.boosterSettingLayout = boosterSettingLayout;
    this.cardView = cardView;
    this.detailText = detailText;
    this.imageView = imageView;
    this.linearLayout = linearLayout;
    this.moreInfoLayout = moreInfoLayout;
    this.networkParameterLayout = networkParameterLayout;
    this.nameText = nameText;
    this.scrollView = scrollView;
    this.statusText = statusText;
    this.summaryText = summaryText;
    this.topTitleView = topTitleView;
    this.topologyLayout = topologyLayout;
    this.typeText = typeText;
    this.wifiBasicNewsLayout = wifiBasicNewsLayout;
  }

  /**
   * Implemented by the concrete subclass, which stores the value in mViewModel and can schedule a
   * rebind.
   */
  public abstract void setDataModel(@Nullable DeviceDetailPresenter dataModel);

  @Nullable
  public DeviceDetailPresenter getDataModel() {
    return mViewModel;
  }

  public abstract void setRelated(@Nullable ProductRelatedBean related);

  @Nullable
  public ProductRelatedBean getRelated() {
    return mProductRelated;
  }

  /**
   * Setting a different list replaces mBandRows; passing null leaves getList returning null.
   */
  public abstract void setList(
      @Nullable ObservableList<DeviceModelConfigBean.BandsBean.RowsBean> list);

  @Nullable
  public ObservableList<DeviceModelConfigBean.BandsBean.RowsBean> getList() {
    return mBandRows;
  }

  public abstract void setDeviceDetail(@Nullable DeviceDetailBean deviceDetail);

  @Nullable
  public DeviceDetailBean getDeviceDetail() {
    return mDeviceDetail;
  }

  public abstract void setCellValueItem(
      @Nullable DeviceModelConfigBean.BandsBean.RowsBean.CellsBean.Valitem cellValueItem);

  @Nullable
  public DeviceModelConfigBean.BandsBean.RowsBean.CellsBean.Valitem getCellValueItem() {
    return mCellValueItem;
  }

  /**
   * Uses the default binding component. When attachToParent is true, the inflated root is added to
   * parent; otherwise parent only supplies layout parameters.
   */
  @NonNull
  public static ActivityDeviceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The component may be null; inflateInternal inflates the layout id and returns the binding
    // attached to the new root.
    return ViewDataBinding.<ActivityDeviceDetailBinding>inflateInternal(inflater, R.layout.activity_device_detail, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityDeviceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view is not attached anywhere and the caller must set
    // it as content or add it itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, matching the single-argument inflate above.
    return ViewDataBinding.<ActivityDeviceDetailBinding>inflateInternal(inflater, R.layout.activity_device_detail, null, false, component);
  }

  /**
   * For a view already inflated from activity_device_detail, this creates or returns its binding
   * instead of inflating a new one.
   */
  public static ActivityDeviceDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeviceDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_device_detail, which the
    // layout id argument names.
    return (ActivityDeviceDetailBinding)bind(component, view, R.layout.activity_device_detail);
  }
}
