/*
 * Holds the fourteen views of the activity_device_wifi_access_equipment layout for direct use by
 * calling code. The views are the title, a swipe-refresh container, a settings row with its texts,
 * three list containers with their titles, and three divider views. The layout declares no
 * bindable variables, so there is nothing to set on this type. The static inflate and bind methods
 * create or attach the binding through the data binding library, and the overloads without a
 * component use the default one.
 */
package com.dorredor.boosterus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.widget.TopTitleView;

public abstract class ActivityDeviceWifiAccessEquipmentBinding extends ViewDataBinding {
  /**
   * Containers for the blacklist, offline and online device lists, left empty by the binding, so
   * any rows must be added by the calling code.
   */
  @NonNull
  public final LinearLayout blackContainer;

  @NonNull
  public final LinearLayout offlineContainer;

  @NonNull
  public final LinearLayout onlineContainer;

  @NonNull
  public final RelativeLayout wlanSettingLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TopTitleView titleView;

  @NonNull
  public final TextView blacklistTitle;

  @NonNull
  public final TextView maxConnectSetting;

  @NonNull
  public final TextView maxConnectTitle;

  @NonNull
  public final TextView offlineDeviceTitle;

  @NonNull
  public final TextView onlineTitle;

  /**
   * The three divider views are typed only as View, so they can be any view class.
   */
  @NonNull
  public final View line1View;

  @NonNull
  public final View line2View;

  @NonNull
  public final View line3View;

  /**
   * The parameters follow the order in which the subclass reads binding slots. Reordering them
   * without updating the subclass would attach the wrong view to a field.
   */
  protected ActivityDeviceWifiAccessEquipmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout blackContainer, LinearLayout offlineContainer,
      LinearLayout onlineContainer, RelativeLayout wlanSettingLayout,
      SwipeRefreshLayout swipeRefreshLayout, TopTitleView titleView, TextView blacklistTitle,
      TextView maxConnectSetting, TextView maxConnectTitle, TextView offlineDeviceTitle,
      TextView onlineTitle, View line1View, View line2View, View line3View) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blackContainer = blackContainer;
    this.offlineContainer = offlineContainer;
    this.onlineContainer = onlineContainer;
    this.wlanSettingLayout = wlanSettingLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleView = titleView;
    this.blacklistTitle = blacklistTitle;
    this.maxConnectSetting = maxConnectSetting;
    this.maxConnectTitle = maxConnectTitle;
    this.offlineDeviceTitle = offlineDeviceTitle;
    this.onlineTitle = onlineTitle;
    this.line1View = line1View;
    this.line2View = line2View;
    this.line3View = line3View;
  }

  @NonNull
  public static ActivityDeviceWifiAccessEquipmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds the returned root to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDeviceWifiAccessEquipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityDeviceWifiAccessEquipmentBinding)inflateInternal(inflater, R.layout.activity_device_wifi_access_equipment, null, false, component);
  }

  @NonNull
  public static ActivityDeviceWifiAccessEquipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root. Otherwise root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDeviceWifiAccessEquipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityDeviceWifiAccessEquipmentBinding)inflateInternal(inflater, R.layout.activity_device_wifi_access_equipment, root, attachToRoot, component);
  }

  /**
   * Attaches to a view tree already inflated from this layout instead of inflating a new one.
   */
  public static ActivityDeviceWifiAccessEquipmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeviceWifiAccessEquipmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityDeviceWifiAccessEquipmentBinding)ViewDataBinding.bind(component, view, R.layout.activity_device_wifi_access_equipment);
  }
}
