/*
 * Declares the typed binding for the layout activity_share_device. It holds the confirm button and
 * the code EditText, fixed at construction, and a bindable CommonDataModel in mModel that the
 * subclass applies in setModel. The static inflate overloads build that layout either standalone
 * or under a given parent. The bind overloads wrap a view already inflated from it. Each overload
 * without a component passes DataBindingUtil's default component on to its sibling.
 */
package com.dorredor.boosterus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.bean.CommonDataModel;

public abstract class ActivityShareDeviceBinding extends ViewDataBinding {
  @NonNull
  public final Button confirmButton;

  @NonNull
  public final EditText codeInput;

  /**
   * Written only by the subclass in setModel; getModel returns it as is, possibly null.
   */
  @Bindable
  protected CommonDataModel mModel;

  /**
   * Both views are assigned once here; _localFieldCount is the number of observable slots the
   * subclass registers.
   */
  protected ActivityShareDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button confirmButton, EditText codeInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.codeInput = codeInput;
  }

  public abstract void setModel(@Nullable CommonDataModel model);

  @Nullable
  public CommonDataModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityShareDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShareDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false give a standalone root that the caller must attach.
    return (ActivityShareDeviceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_share_device, null, false, component);
  }

  @NonNull
  public static ActivityShareDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShareDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityShareDeviceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_share_device, root, attachToRoot, component);
  }

  public static ActivityShareDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShareDeviceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base class's result for a view already inflated from activity_share_device.
    return (ActivityShareDeviceBinding)ViewDataBinding.bind(component, view, R.layout.activity_share_device);
  }
}
