/*
 * Declares the views and bindable variables of the device network parameter screen, plus static
 * factories that create a binding for it. Subclasses implement the three setters, which feed a
 * device network bean, an IP info bean and a presenter into the layout; the getters return the
 * stored fields. The inflate overloads inflate the layout through the data binding framework, and
 * the bind overloads attach to a view that is already inflated.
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
import androidx.databinding.ViewDataBinding;

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.common.presenter.DeviceNetworkPresenter;
import com.dorredor.boosterus.bean.DeviceNetBean;
import com.dorredor.boosterus.bean.NetWorkIpInfoBean;
import com.dorredor.boosterus.widget.TopTitleView;

public abstract class ActivityDeviceNetworkParameterBinding extends ViewDataBinding {
  @NonNull
  public final Button saveButton;

  @NonNull
  public final RadioButton cellularRadio;

  @NonNull
  public final RadioButton ethernetRadio;

  @NonNull
  public final RadioButton wifiRadio;

  @NonNull
  public final RadioGroup modeGroup;

  @NonNull
  public final TopTitleView titleView;

  /**
   * Protected and marked Bindable so the subclass can store the value and notify observers when it
   * changes.
   */
  @Bindable
  protected DeviceNetBean mDeviceNet;

  @Bindable
  protected NetWorkIpInfoBean mIpInfo;

  @Bindable
  protected DeviceNetworkPresenter mHandler;

  /**
   * The subclass resolves the view references from the layout before calling this constructor.
   * _localFieldCount is the number of observable variables the subclass registers.
   */
  protected ActivityDeviceNetworkParameterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button saveButton, RadioButton cellularRadio, RadioButton ethernetRadio,
      RadioButton wifiRadio, RadioGroup modeGroup, TopTitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.saveButton = saveButton;
    this.cellularRadio = cellularRadio;
    this.ethernetRadio = ethernetRadio;
    this.wifiRadio = wifiRadio;
    this.modeGroup = modeGroup;
    this.titleView = titleView;
  }

  public abstract void setDeviceNet(@Nullable DeviceNetBean deviceNet);

  @Nullable
  public DeviceNetBean getDeviceNet() {
    return mDeviceNet;
  }

  public abstract void setIpInfo(@Nullable NetWorkIpInfoBean ipInfo);

  @Nullable
  public NetWorkIpInfoBean getIpInfo() {
    return mIpInfo;
  }

  public abstract void setHandler(@Nullable DeviceNetworkPresenter handler);

  @Nullable
  public DeviceNetworkPresenter getHandler() {
    return mHandler;
  }

  @NonNull
  public static ActivityDeviceNetworkParameterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default binding component set through DataBindingUtil, which may be null.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDeviceNetworkParameterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the layout params of the root view are not
    // resolved against any parent.
    return ViewDataBinding.<ActivityDeviceNetworkParameterBinding>inflateInternal(inflater, R.layout.activity_device_network_parameter, null, false, component);
  }

  @NonNull
  public static ActivityDeviceNetworkParameterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDeviceNetworkParameterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root and root is used for its
    // layout params.
    return ViewDataBinding.<ActivityDeviceNetworkParameterBinding>inflateInternal(inflater, R.layout.activity_device_network_parameter, root, attachToRoot, component);
  }

  public static ActivityDeviceNetworkParameterBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeviceNetworkParameterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the layout id so the framework can create the binding class that matches
    // activity_device_network_parameter for this view.
    return (ActivityDeviceNetworkParameterBinding)bind(component, view, R.layout.activity_device_network_parameter);
  }
}
