/*
 * Gives typed access to the device-registration layout: two image views, the title bar and a
 * bindable RegisterDeviceActivity. Static factories either inflate
 * R.layout.activity_register_device or wrap a view that is already inflated. Setting the activity
 * through the subclass is what connects the two images to click handlers on it.
 */
package com.dorredor.boosterus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.toolbox.RegisterDeviceActivity;
import com.dorredor.boosterus.widget.TopTitleView;

public abstract class ActivityRegisterDeviceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btLinkImage;

  @NonNull
  public final ImageView scanCodeImage;

  @NonNull
  public final TopTitleView titleView;

  @Bindable
  protected RegisterDeviceActivity mActivity;

  /**
   * Arguments follow field order; the subclass fills them from fixed slots of its scanned view
   * array.
   */
  protected ActivityRegisterDeviceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btLinkImage, ImageView scanCodeImage, TopTitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btLinkImage = btLinkImage;
    this.scanCodeImage = scanCodeImage;
    this.titleView = titleView;
  }

  /**
   * In the subclass, setting the activity schedules a rebind that installs or removes the two
   * image click listeners.
   */
  public abstract void setActivity(@Nullable RegisterDeviceActivity activity);

  @Nullable
  public RegisterDeviceActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityRegisterDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component; root and attachToRoot follow LayoutInflater rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRegisterDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The other inflate overloads end here or in the two-argument form, with the layout id fixed.
    return ViewDataBinding.<ActivityRegisterDeviceBinding>inflateInternal(inflater, R.layout.activity_register_device, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root gets no layout params from a container.
    return ViewDataBinding.<ActivityRegisterDeviceBinding>inflateInternal(inflater, R.layout.activity_register_device, null, false, component);
  }

  public static ActivityRegisterDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegisterDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding ViewDataBinding creates for an inflated view; the cast
    // narrows the result.
    return (ActivityRegisterDeviceBinding)bind(component, view, R.layout.activity_register_device);
  }
}
