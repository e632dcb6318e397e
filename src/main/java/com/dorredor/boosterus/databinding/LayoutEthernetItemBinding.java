/*
 * Holds typed references to the views of the ethernet settings item layout and its two data
 * variables, and offers static entry points that inflate or bind that layout through
 * ViewDataBinding. Callers first inflate or bind, then hand a NetWorkIpInfoBean and a
 * DeviceNetBean to the abstract setters, which the implementing subclass uses to schedule a
 * rebind; the getters only return what was last stored. The twelve IpEditText fields form ip, mask
 * and gateway groups numbered 1 to 4, next to the radio buttons and the layouts that frame them.
 */
package com.dorredor.boosterus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorredor.boosterus.bean.DeviceNetBean;
import com.dorredor.boosterus.bean.NetWorkIpInfoBean;
import com.dorredor.boosterus.widget.IpEditText;

public abstract class LayoutEthernetItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout staticIpLayout;

  @NonNull
  public final IpEditText gateway4Edit;

  @NonNull
  public final IpEditText gateway1Edit;

  @NonNull
  public final IpEditText gateway3Edit;

  @NonNull
  public final IpEditText gateway2Edit;

  @NonNull
  public final IpEditText ip4Edit;

  @NonNull
  public final IpEditText ip1Edit;

  @NonNull
  public final IpEditText ip3Edit;

  @NonNull
  public final IpEditText ip2Edit;

  @NonNull
  public final IpEditText mask4Edit;

  @NonNull
  public final IpEditText mask1Edit;

  @NonNull
  public final IpEditText mask3Edit;

  @NonNull
  public final IpEditText mask2Edit;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout dgLayout;

  @NonNull
  public final LinearLayout ethernetLayout;

  @NonNull
  public final LinearLayout ipLayout;

  @NonNull
  public final LinearLayout smLayout;

  @NonNull
  public final RadioButton autoRadioButton;

  @NonNull
  public final RadioButton manualRadioButton;

  @NonNull
  public final RadioGroup ethernetRadioGroup;

  @NonNull
  public final RelativeLayout ethernetRelativeLayout;

  /**
   * Last value handed to setIpInfo; the implementing subclass writes it and getIpInfo reads it, so
   * it is null until a value is set.
   */
  @Bindable
  protected NetWorkIpInfoBean ipInfo;

  /**
   * Last value handed to setDeviceNet, read back by getDeviceNet; it is null until set.
   */
  @Bindable
  protected DeviceNetBean deviceNet;

  /**
   * Only stores view references that the subclass has already located; _localFieldCount is the
   * number of observable slots the binding may register for change callbacks and is passed to
   * ViewDataBinding unchanged.
   */
  protected LayoutEthernetItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout staticIpLayout, IpEditText gateway4Edit, IpEditText gateway1Edit,
      IpEditText gateway3Edit, IpEditText gateway2Edit, IpEditText ip4Edit, IpEditText ip1Edit,
      IpEditText ip3Edit, IpEditText ip2Edit, IpEditText mask4Edit, IpEditText mask1Edit,
      IpEditText mask3Edit, IpEditText mask2Edit, View divider, LinearLayout dgLayout,
      LinearLayout ethernetLayout, LinearLayout ipLayout, LinearLayout smLayout,
      RadioButton autoRadioButton, RadioButton manualRadioButton, RadioGroup ethernetRadioGroup,
      RelativeLayout ethernetRelativeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.staticIpLayout = staticIpLayout;
    this.gateway4Edit = gateway4Edit;
    this.gateway1Edit = gateway1Edit;
    this.gateway3Edit = gateway3Edit;
    this.gateway2Edit = gateway2Edit;
    this.ip4Edit = ip4Edit;
    this.ip1Edit = ip1Edit;
    this.ip3Edit = ip3Edit;
    this.ip2Edit = ip2Edit;
    this.mask4Edit = mask4Edit;
    this.mask1Edit = mask1Edit;
    this.mask3Edit = mask3Edit;
    this.mask2Edit = mask2Edit;
    this.divider = divider;
    this.dgLayout = dgLayout;
    this.ethernetLayout = ethernetLayout;
    this.ipLayout = ipLayout;
    this.smLayout = smLayout;
    this.autoRadioButton = autoRadioButton;
    this.manualRadioButton = manualRadioButton;
    this.ethernetRadioGroup = ethernetRadioGroup;
    this.ethernetRelativeLayout = ethernetRelativeLayout;
  }

  /**
   * The implementation stores the bean, re-registers for its property changes and schedules a
   * rebind; null is accepted and leaves the views in their no-data state.
   */
  public abstract void setIpInfo(@Nullable NetWorkIpInfoBean ipInfo);

  @Nullable
  public NetWorkIpInfoBean getIpInfo() {
    return ipInfo;
  }

  public abstract void setDeviceNet(@Nullable DeviceNetBean deviceNet);

  @Nullable
  public DeviceNetBean getDeviceNet() {
    return deviceNet;
  }

  /**
   * Produces a detached view tree with the default binding component; the caller must add the root
   * view to a parent itself.
   */
  @NonNull
  public static LayoutEthernetItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and attachToRoot false, so no parent layout params are generated
   * for the root view.
   */
  @Deprecated
  @NonNull
  public static LayoutEthernetItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutEthernetItemBinding>inflateInternal(inflater, com.dorredor.boosterus.R.layout.layout_ethernet_item, null, false, component);
  }

  /**
   * Passing root lets the inflater build matching layout params; attachToRoot decides whether the
   * new view is also added to root.
   */
  @NonNull
  public static LayoutEthernetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutEthernetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutEthernetItemBinding>inflateInternal(inflater, com.dorredor.boosterus.R.layout.layout_ethernet_item, root, attachToRoot, component);
  }

  /**
   * Wraps a view tree already inflated from layout_ethernet_item instead of inflating a new one,
   * using the default binding component.
   */
  public static LayoutEthernetItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutEthernetItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutEthernetItemBinding)ViewDataBinding.bind(component, view, com.dorredor.boosterus.R.layout.layout_ethernet_item);
  }
}
