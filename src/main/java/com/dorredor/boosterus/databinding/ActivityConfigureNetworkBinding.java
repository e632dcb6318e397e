/*
 * Declares the binding for the activity_configure_network layout. It has public fields for the
 * next button, three radio buttons, the radio group and the title view, plus the bindings of three
 * included item layouts. Three bindable variables have setters that a concrete subclass supplies.
 * Static inflate and bind methods create or attach an instance through ViewDataBinding using the
 * layout id.
 */
package com.dorredor.boosterus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.common.presenter.BleNetConfigPresenter;
import com.dorredor.boosterus.bean.DeviceNetBean;
import com.dorredor.boosterus.bean.NetWorkIpInfoBean;
import com.dorredor.boosterus.widget.TopTitleView;

public abstract class ActivityConfigureNetworkBinding extends ViewDataBinding {
  @NonNull
  public final Button nextButton;

  @NonNull
  public final LayoutCellularItemBinding cellularItem;

  @NonNull
  public final LayoutEthernetItemBinding ethernetItem;

  @NonNull
  public final LayoutWifiItemBinding wifiItem;

  @NonNull
  public final RadioButton cellularRadio;

  @NonNull
  public final RadioButton ethernetRadio;

  @NonNull
  public final RadioButton wifiRadio;

  @NonNull
  public final RadioGroup networkRadioGroup;

  @NonNull
  public final TopTitleView topTitleView;

  /**
   * These variables are held for the subclass, which stores them in its setters. The getters
   * return them unchanged.
   */
  @Bindable
  protected BleNetConfigPresenter mHandler;

  @Bindable
  protected NetWorkIpInfoBean mIpInfo;

  @Bindable
  protected DeviceNetBean mDeviceNet;

  /**
   * Receives views already found in the layout. _localFieldCount is passed on so the base class
   * can track that many observed fields.
   */
  protected ActivityConfigureNetworkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button nextButton, LayoutCellularItemBinding cellularItem,
      LayoutEthernetItemBinding ethernetItem, LayoutWifiItemBinding wifiItem,
      RadioButton cellularRadio, RadioButton ethernetRadio, RadioButton wifiRadio,
      RadioGroup networkRadioGroup, TopTitleView topTitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nextButton = nextButton;
    this.cellularItem = cellularItem;
    this.ethernetItem = ethernetItem;
    this.wifiItem = wifiItem;
    this.cellularRadio = cellularRadio;
    this.ethernetRadio = ethernetRadio;
    this.wifiRadio = wifiRadio;
    this.networkRadioGroup = networkRadioGroup;
    this.topTitleView = topTitleView;
  }

  public abstract void setHandler(@Nullable BleNetConfigPresenter handler);

  @Nullable
  public BleNetConfigPresenter getHandler() {
    return mHandler;
  }

  public abstract void setIpInfo(@Nullable NetWorkIpInfoBean ipInfo);

  @Nullable
  public NetWorkIpInfoBean getIpInfo() {
    return mIpInfo;
  }

  public abstract void setDeviceNet(@Nullable DeviceNetBean deviceNet);

  @Nullable
  public DeviceNetBean getDeviceNet() {
    return mDeviceNet;
  }

  /**
   * Uses DataBindingUtil's default component. The call chain ends in inflateInternal with no
   * parent and attachToRoot false.
   */
  @NonNull
  public static ActivityConfigureNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout parameters even when attachToRoot is false. When attachToRoot is true,
   * the inflated view is also added to root.
   */
  @NonNull
  public static ActivityConfigureNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityConfigureNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast relies on R.layout.activity_configure_network producing this binding type.
    return (ActivityConfigureNetworkBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_configure_network, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivityConfigureNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ActivityConfigureNetworkBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_configure_network, null, false, bindingComponent);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivityConfigureNetworkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConfigureNetworkBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActivityConfigureNetworkBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_configure_network);
  }
}
