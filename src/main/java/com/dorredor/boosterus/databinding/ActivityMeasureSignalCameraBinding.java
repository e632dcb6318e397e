/*
 * Declares the binding for the activity_measure_signal_camera layout, exposing an action button, a
 * SurfaceView, and title and status text views. Two bindable variables, the owning activity and an
 * Integer signal value, are set through abstract setters and read through plain getters. Static
 * inflate and bind helpers create the binding for this layout, filling in the default binding
 * component when none is given.
 */
package com.dorredor.boosterus.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.toolbox.MeasureSignalCameraActivity;

public abstract class ActivityMeasureSignalCameraBinding extends ViewDataBinding {
  @NonNull
  public final Button actionButton;

  @NonNull
  public final SurfaceView cameraView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView statusText;

  /**
   * Protected so the concrete binding can assign it in its setter. The getter returns whatever was
   * last set, possibly null.
   */
  @Bindable
  protected MeasureSignalCameraActivity mActivity;

  /**
   * Boxed Integer, so it is null until a value is set.
   */
  @Bindable
  protected Integer mSignalValue;

  /**
   * All four views arrive already resolved; this constructor only stores them.
   */
  protected ActivityMeasureSignalCameraBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button actionButton, SurfaceView cameraView, TextView titleText,
      TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.cameraView = cameraView;
    this.titleText = titleText;
    this.statusText = statusText;
  }

  public abstract void setActivity(@Nullable MeasureSignalCameraActivity activity);

  @Nullable
  public MeasureSignalCameraActivity getActivity() {
    return mActivity;
  }

  public abstract void setSignalValue(@Nullable Integer signalValue);

  @Nullable
  public Integer getSignalValue() {
    return mSignalValue;
  }

  @NonNull
  public static ActivityMeasureSignalCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMeasureSignalCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMeasureSignalCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMeasureSignalCameraBinding>inflateInternal(inflater, R.layout.activity_measure_signal_camera, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMeasureSignalCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view gets no parent and is not attached, so the caller adds the returned root view
    // itself.
    return ViewDataBinding.<ActivityMeasureSignalCameraBinding>inflateInternal(inflater, R.layout.activity_measure_signal_camera, null, false, component);
  }

  public static ActivityMeasureSignalCameraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMeasureSignalCameraBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind uses the layout id to choose the binding class. The cast assumes the view came from
    // this layout.
    return (ActivityMeasureSignalCameraBinding)bind(component, view, R.layout.activity_measure_signal_camera);
  }
}
