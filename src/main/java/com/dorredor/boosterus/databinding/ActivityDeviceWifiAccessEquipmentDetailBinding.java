/*
 * Holds typed references to the eleven views of the equipment detail layout, and static factories
 * that inflate that layout or bind a view that is already inflated. Each factory that takes no
 * component gets DataBindingUtil's default component and forwards to the overload that does take
 * one. Those overloads call the base class's bind or inflateInternal with this layout's resource
 * id and cast the result to this type. The concrete subclass finds the views and hands them to the
 * protected constructor.
 */
package com.dorredor.boosterus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.widget.TopTitleView;

public abstract class ActivityDeviceWifiAccessEquipmentDetailBinding extends ViewDataBinding {
   @NonNull
   public final Button btnDel;
   @NonNull
   public final Switch cbDevice;
   @NonNull
   public final ImageView ivStatus;
   @NonNull
   public final RelativeLayout rlRemark;
   @NonNull
   public final TopTitleView topTitleView;
   @NonNull
   public final TextView tvMac;
   @NonNull
   public final TextView tvRemarkSetting;
   @NonNull
   public final TextView tvRemarkTitle;
   /**
    * viewLine1, viewLine2 and viewLine4 are typed as plain View, so only View methods can be
    * called on them without a cast.
    */
   @NonNull
   public final View viewLine1;
   @NonNull
   public final View viewLine2;
   @NonNull
   public final View viewLine4;

   /**
    * Every view argument is stored in a final field, so the references are fixed for the life of
    * the binding; localFieldCount goes unchanged to ViewDataBinding, which sizes its
    * observed-field slots from it.
    */
   protected ActivityDeviceWifiAccessEquipmentDetailBinding(Object component, View root, int localFieldCount, Button btnDel, Switch cbDevice, ImageView ivStatus, RelativeLayout rlRemark, TopTitleView topTitleView, TextView tvMac, TextView tvRemarkSetting, TextView tvRemarkTitle, View viewLine1, View viewLine2, View viewLine4) {
      super(component, root, localFieldCount);
      this.btnDel = btnDel;
      this.cbDevice = cbDevice;
      this.ivStatus = ivStatus;
      this.rlRemark = rlRemark;
      this.topTitleView = topTitleView;
      this.tvMac = tvMac;
      this.tvRemarkSetting = tvRemarkSetting;
      this.tvRemarkTitle = tvRemarkTitle;
      this.viewLine1 = viewLine1;
      this.viewLine2 = viewLine2;
      this.viewLine4 = viewLine4;
   }

   /**
    * Binds a view that is already inflated, using the default component, and returns that view's
    * binding.
    */
   public static ActivityDeviceWifiAccessEquipmentDetailBinding bindView(@NonNull View view) {
      return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
   }

   /**
    * The cast depends on bind producing the binding generated for this layout id, so pass the root
    * view of this layout.
    */
   @Deprecated
   public static ActivityDeviceWifiAccessEquipmentDetailBinding bindViewWithComponent(@NonNull View view, @Nullable Object component) {
      return (ActivityDeviceWifiAccessEquipmentDetailBinding)bind(component, view, R.layout.activity_device_wifi_access_equipment_detail);
   }

   /**
    * Inflates the layout with no parent by going through inflateViewWithComponent with the default
    * component.
    */
   @NonNull
   public static ActivityDeviceWifiAccessEquipmentDetailBinding inflateView(@NonNull LayoutInflater inflater) {
      return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
   }

   /**
    * With attachToRoot false, root only supplies layout parameters and the inflated view is not
    * added to it; with true the view is added to root.
    */
   @NonNull
   public static ActivityDeviceWifiAccessEquipmentDetailBinding inflateViewWithRoot(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      return inflateViewWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   @NonNull
   public static ActivityDeviceWifiAccessEquipmentDetailBinding inflateViewWithRootAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      return (ActivityDeviceWifiAccessEquipmentDetailBinding)inflateInternal(inflater, R.layout.activity_device_wifi_access_equipment_detail, root, attachToRoot, component);
   }

   @Deprecated
   @NonNull
   public static ActivityDeviceWifiAccessEquipmentDetailBinding inflateViewWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
      // The null parent and false flag mean the returned root has no parent layout parameters and
      // is attached to nothing until the caller adds it.
      return (ActivityDeviceWifiAccessEquipmentDetailBinding)inflateInternal(inflater, R.layout.activity_device_wifi_access_equipment_detail, null, false, component);
   }
}
