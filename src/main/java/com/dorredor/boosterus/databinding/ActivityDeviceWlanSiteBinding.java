/*
 * Declares typed references to the views of the WLAN site layout, one bindable CommonDataModel
 * variable, and the static factories that inflate or bind that layout. The model sits in a
 * protected field: the getter returns it as it is, and the subclass's implementation of the
 * abstract setter stores it, watches it and schedules a rebind. The shown subclass keeps
 * etWlanName, passwordInput and cbFlag1 in two-way sync with that model and enables btnSave from
 * it.
 */
package com.dorredor.boosterus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.bean.CommonDataModel;
import com.dorredor.boosterus.widget.PasswdInputView;
import com.dorredor.boosterus.widget.TopTitleView;

public abstract class ActivityDeviceWlanSiteBinding extends ViewDataBinding {
   @NonNull
   public final Button btnSave;
   /**
    * The checkbox is typed as AppCompatCheckBox, so its fields need that class rather than
    * android.widget.CheckBox.
    */
   @NonNull
   public final AppCompatCheckBox cbFlag1;
   @NonNull
   public final EditText etWlanName;
   /**
    * PasswdInputView is a custom widget; the subclass reads and writes its value only through that
    * class's static helpers.
    */
   @NonNull
   public final PasswdInputView passwordInput;
   @NonNull
   public final TopTitleView topTitleView;
   @NonNull
   public final TextView tvPasswordTitle;
   @NonNull
   public final TextView tvTips;
   @NonNull
   public final TextView tvWlanNameTitle;
   /**
    * Stays null until setCommonDataModel runs; the setter writes this field directly.
    */
   @Bindable
   protected CommonDataModel mCommonDataModel;

   /**
    * The model is not a constructor argument: a new binding starts with no model, and a caller
    * supplies one through setCommonDataModel.
    */
   protected ActivityDeviceWlanSiteBinding(Object component, View root, int localFieldCount, Button btnSave, AppCompatCheckBox cbFlag1, EditText etWlanName, PasswdInputView passwordInput, TopTitleView topTitleView, TextView tvPasswordTitle, TextView tvTips, TextView tvWlanNameTitle) {
      super(component, root, localFieldCount);
      this.btnSave = btnSave;
      this.cbFlag1 = cbFlag1;
      this.etWlanName = etWlanName;
      this.passwordInput = passwordInput;
      this.topTitleView = topTitleView;
      this.tvPasswordTitle = tvPasswordTitle;
      this.tvTips = tvTips;
      this.tvWlanNameTitle = tvWlanNameTitle;
   }

   /**
    * Binds an already inflated view using the default component.
    */
   public static ActivityDeviceWlanSiteBinding bindView(@NonNull View view) {
      return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static ActivityDeviceWlanSiteBinding bindViewWithComponent(@NonNull View view, @Nullable Object component) {
      return (ActivityDeviceWlanSiteBinding)bind(component, view, R.layout.activity_device_wlan_site);
   }

   @NonNull
   public static ActivityDeviceWlanSiteBinding inflateView(@NonNull LayoutInflater inflater) {
      return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   public static ActivityDeviceWlanSiteBinding inflateViewWithRoot(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      // attachToRoot decides whether the inflated view is added to root or root only supplies its
      // layout parameters.
      return inflateViewWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   @NonNull
   public static ActivityDeviceWlanSiteBinding inflateViewWithRootAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      return (ActivityDeviceWlanSiteBinding)inflateInternal(inflater, R.layout.activity_device_wlan_site, root, attachToRoot, component);
   }

   @Deprecated
   @NonNull
   public static ActivityDeviceWlanSiteBinding inflateViewWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
      // Inflates with no parent, so the caller attaches the returned root.
      return (ActivityDeviceWlanSiteBinding)inflateInternal(inflater, R.layout.activity_device_wlan_site, null, false, component);
   }

   /**
    * Returns the last value stored by setCommonDataModel, possibly null, and triggers no rebind.
    */
   @Nullable
   public CommonDataModel getCommonDataModel() {
      return this.mCommonDataModel;
   }

   /**
    * An implementation must write mCommonDataModel, because getCommonDataModel reads that field
    * and nothing else.
    */
   public abstract void setCommonDataModel(@Nullable CommonDataModel model);
}
