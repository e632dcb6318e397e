/*
 * An abstract binding for the device donor layout that holds its four views and two bindable
 * variables, a device detail and a common data model. A concrete subclass supplies the two
 * setters. The static inflate overloads all reach ViewDataBinding.inflateInternal with
 * R.layout.activity_device_donor, using the default component unless one is given. bind wraps a
 * view that is already inflated.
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
import com.dorredor.boosterus.bean.CommonDataModel;
import com.dorredor.boosterus.bean.DeviceDetailBean;
import com.dorredor.boosterus.widget.TopTitleView;

public abstract class ActivityDeviceDonorBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TopTitleView topTitleView;

  /**
   * Written only by the subclass setter. The getter returns the last value set, or null before any
   * set.
   */
  @Bindable
  protected DeviceDetailBean mDeviceDetail;

  @Bindable
  protected CommonDataModel mCommonDataModel;

  /**
   * _localFieldCount is the number of observed slots the subclass may register for change
   * tracking.
   */
  protected ActivityDeviceDonorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, EditText editText, ImageView imageView, TopTitleView topTitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.editText = editText;
    this.imageView = imageView;
    this.topTitleView = topTitleView;
  }

  public abstract void setDeviceDetail(@Nullable DeviceDetailBean deviceDetail);

  @Nullable
  public DeviceDetailBean getDeviceDetail() {
    return mDeviceDetail;
  }

  public abstract void setCommonDataModel(@Nullable CommonDataModel commonDataModel);

  @Nullable
  public CommonDataModel getCommonDataModel() {
    return mCommonDataModel;
  }

  @NonNull
  public static ActivityDeviceDonorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDeviceDonorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDeviceDonorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Casts the result of inflateInternal to this type, which holds for this layout resource.
    return (ActivityDeviceDonorBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_device_donor, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityDeviceDonorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the root is returned detached, so the caller must add it to a
    // view hierarchy.
    return (ActivityDeviceDonorBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_device_donor, null, false, component);
  }

  /**
   * The view must be the root of activity_device_donor, or the result does not match this binding
   * type.
   */
  public static ActivityDeviceDonorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeviceDonorBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDeviceDonorBinding) ViewDataBinding.bind(component, view, R.layout.activity_device_donor);
  }
}
