/*
 * Abstract binding for the debug-device layout: it holds final references to twenty views, set
 * once by the implementation's constructor. It also holds three bindable variables for a
 * presenter, an observable list of band rows and a value item. Setters are abstract, while getters
 * return the stored fields. Static inflate and bind methods create or attach a binding for
 * R.layout.activity_debug_device. The forms without a component pass DataBindingUtil's default
 * component to the deprecated ones, which call inflateInternal or bind.
 */
package com.dorredor.boosterus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.common.presenter.DebugDevicePresenter;
import com.dorredor.boosterus.bean.DeviceModelConfigBean.BandsBean.RowsBean;
import com.dorredor.boosterus.bean.DeviceModelConfigBean.BandsBean.RowsBean.CellsBean.Valitem;
import com.dorredor.boosterus.widget.TopTitleView;
import com.dorredor.boosterus.widget.TopologyView;

public abstract class ActivityDebugDeviceBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDebugDevice;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final ImageView ivRescan;

  @NonNull
  public final LinearLayout llRfParameter;

  @NonNull
  public final RelativeLayout rlRescan;

  @NonNull
  public final RelativeLayout rlReset;

  @NonNull
  public final RelativeLayout rlTopology;

  @NonNull
  public final RecyclerView rvRadioFrequencyParameter;

  @NonNull
  public final LinearLayout srlLayout;

  @NonNull
  public final TopTitleView topTitleView;

  @NonNull
  public final TopologyView topologyView;

  @NonNull
  public final TextView tvBandName;

  @NonNull
  public final TextView tvBandTitle;

  @NonNull
  public final TextView tvDeviceBasicDetail;

  @NonNull
  public final TextView tvRfParameterDetail;

  @NonNull
  public final TextView tvModeName;

  @NonNull
  public final TextView tvModeTitle;

  @NonNull
  public final TextView tvNameTip;

  @NonNull
  public final TextView tvOperatorName;

  @NonNull
  public final TextView tvReset;

  /**
   * Null until setDeviceState stores a value; the getter returns it unchanged.
   */
  @Bindable
  protected DebugDevicePresenter mDeviceState;

  /**
   * An ObservableList so that adding or removing rows, not only replacing the list, can mark the
   * binding dirty once it is registered.
   */
  @Bindable
  protected ObservableList<RowsBean> mBandRows;

  /**
   * Null until setValItem stores one.
   */
  @Bindable
  protected Valitem mValItem;

  /**
   * The implementation's super call must pass the views in exactly this order. Many of them share
   * the type TextView, so a swapped pair would compile and put the wrong view in a field.
   */
  protected ActivityDebugDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnDebugDevice, ImageView ivRefresh, ImageView ivRescan, LinearLayout llRfParameter,
      RelativeLayout rlRescan, RelativeLayout rlReset, RelativeLayout rlTopology,
      RecyclerView rvRadioFrequencyParameter, LinearLayout srlLayout, TopTitleView topTitleView,
      TopologyView topologyView, TextView tvBandName, TextView tvBandTitle,
      TextView tvDeviceBasicDetail, TextView tvRfParameterDetail, TextView tvModeName,
      TextView tvModeTitle, TextView tvNameTip, TextView tvOperatorName, TextView tvReset) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDebugDevice = btnDebugDevice;
    this.ivRefresh = ivRefresh;
    this.ivRescan = ivRescan;
    this.llRfParameter = llRfParameter;
    this.rlRescan = rlRescan;
    this.rlReset = rlReset;
    this.rlTopology = rlTopology;
    this.rvRadioFrequencyParameter = rvRadioFrequencyParameter;
    this.srlLayout = srlLayout;
    this.topTitleView = topTitleView;
    this.topologyView = topologyView;
    this.tvBandName = tvBandName;
    this.tvBandTitle = tvBandTitle;
    this.tvDeviceBasicDetail = tvDeviceBasicDetail;
    this.tvRfParameterDetail = tvRfParameterDetail;
    this.tvModeName = tvModeName;
    this.tvModeTitle = tvModeTitle;
    this.tvNameTip = tvNameTip;
    this.tvOperatorName = tvOperatorName;
    this.tvReset = tvReset;
  }

  public abstract void setDeviceState(@Nullable DebugDevicePresenter deviceState);

  @Nullable
  public DebugDevicePresenter getDeviceState() {
    return mDeviceState;
  }

  public abstract void setBandRows(@Nullable ObservableList<RowsBean> bandRows);

  @Nullable
  public ObservableList<RowsBean> getBandRows() {
    return mBandRows;
  }

  public abstract void setValItem(@Nullable Valitem valItem);

  @Nullable
  public Valitem getValItem() {
    return mValItem;
  }

  @NonNull
  public static ActivityDebugDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Short form that supplies DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDebugDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDebugDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_debug_device under root, attaching it when attachToRoot is
    // true, and returns the binding for the new tree.
    return ViewDataBinding.<ActivityDebugDeviceBinding>inflateInternal(inflater, R.layout.activity_debug_device, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityDebugDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller places the returned root view.
    return ViewDataBinding.<ActivityDebugDeviceBinding>inflateInternal(inflater, R.layout.activity_debug_device, null, false, component);
  }

  public static ActivityDebugDeviceBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDebugDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_debug_device.
    return (ActivityDebugDeviceBinding)bind(component, view, R.layout.activity_debug_device);
  }
}
