/*
 * Holds the device-name screen's views (confirm button, name input, clear icon, title) and one
 * bindable variable, a DeviceNameActivity. It also provides the static inflate and bind entry
 * points for activity_device_name. Overloads without a component fetch DataBindingUtil's default
 * component and hand off to the versions that call ViewDataBinding. Storing the activity and
 * scheduling a rebind are left to implementations of the abstract setActivity.
 */
package com.dorredor.boosterus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.common.DeviceNameActivity;
import com.dorredor.boosterus.widget.TopTitleView;

public abstract class ActivityDeviceNameBinding extends ViewDataBinding {
  @NonNull
  public final Button confirmButton;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final ImageView clearImage;

  @NonNull
  public final TopTitleView topTitle;

  /**
   * Changed only through setActivity; getActivity returns it as last set, possibly null.
   */
  @Bindable
  protected DeviceNameActivity mActivity;

  /**
   * The views arrive already found by the implementation's layout mapping; this constructor only
   * stores them.
   */
  protected ActivityDeviceNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button confirmButton, EditText nameInput, ImageView clearImage, TopTitleView topTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.nameInput = nameInput;
    this.clearImage = clearImage;
    this.topTitle = topTitle;
  }

  public abstract void setActivity(@Nullable DeviceNameActivity activity);

  @Nullable
  public DeviceNameActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityDeviceNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDeviceNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller must add the root view itself.
    return ViewDataBinding.<ActivityDeviceNameBinding>inflateInternal(inflater, R.layout.activity_device_name, null, false, component);
  }

  @NonNull
  public static ActivityDeviceNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDeviceNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDeviceNameBinding>inflateInternal(inflater, R.layout.activity_device_name, root, attachToRoot, component);
  }

  /**
   * For a view already inflated from activity_device_name; uses the default component.
   */
  public static ActivityDeviceNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeviceNameBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityDeviceNameBinding)bind(component, view, R.layout.activity_device_name);
  }
}
