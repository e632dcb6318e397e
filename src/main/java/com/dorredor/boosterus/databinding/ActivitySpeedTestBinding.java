/*
 * Declares the binding for the speed test screen layout: it holds final references to eleven views
 * and five @Bindable variables (download and upload speed, ping time, running state and network
 * state), and provides static factories that either inflate R.layout.activity_speed_test or bind
 * an already inflated view. The abstract setters are implemented in ActivitySpeedTestBindingImpl,
 * which registers listeners on the observables and pushes their values into the views. The getters
 * here only return what was last set.
 */
package com.dorredor.boosterus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.common.model.SpeedTestModel;
import com.dorredor.boosterus.widget.SpeedTestTimeView;
import com.dorredor.boosterus.widget.SpeedTestView;
import com.dorredor.boosterus.widget.TopTitleView;

public abstract class ActivitySpeedTestBinding extends ViewDataBinding {
  /**
   * View references are assigned once in the constructor and never change, so callers reach these
   * views directly without looking them up.
   */
  @NonNull
  public final ImageView downloadIcon;

  @NonNull
  public final ImageView networkIcon;

  @NonNull
  public final ImageView uploadIcon;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final SpeedTestView speedTestView;

  @NonNull
  public final SpeedTestTimeView pingTimeView;

  @NonNull
  public final SpeedTestTimeView jitterTimeView;

  @NonNull
  public final TopTitleView titleView;

  @NonNull
  public final TextView downloadLabel;

  @NonNull
  public final TextView networkTypeText;

  @NonNull
  public final TextView uploadLabel;

  /**
   * The bindable variables start null and are written by the Impl setters, which keep listener
   * registration and dirty flags in step with the stored value.
   */
  @Bindable
  protected ObservableFloat downloadSpeed;

  @Bindable
  protected ObservableFloat uploadSpeed;

  @Bindable
  protected ObservableInt pingTime;

  @Bindable
  protected ObservableBoolean running;

  @Bindable
  protected SpeedTestModel.NetWorkStateInfo networkState;

  protected ActivitySpeedTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView downloadIcon, ImageView networkIcon, ImageView uploadIcon,
      LinearLayout topLayout, SpeedTestView speedTestView, SpeedTestTimeView pingTimeView,
      SpeedTestTimeView jitterTimeView, TopTitleView titleView, TextView downloadLabel,
      TextView networkTypeText, TextView uploadLabel) {
    // The local field count sizes the base class's table of observable listener slots; the Impl
    // passes 5, one per observable variable.
    super(_bindingComponent, _root, _localFieldCount);
    this.downloadIcon = downloadIcon;
    this.networkIcon = networkIcon;
    this.uploadIcon = uploadIcon;
    this.topLayout = topLayout;
    this.speedTestView = speedTestView;
    this.pingTimeView = pingTimeView;
    this.jitterTimeView = jitterTimeView;
    this.titleView = titleView;
    this.downloadLabel = downloadLabel;
    this.networkTypeText = networkTypeText;
    this.uploadLabel = uploadLabel;
  }

  /**
   * Each setter accepts null; on the next rebind the Impl reads a missing observable as 0, 0f or
   * false, and a missing network state as null text.
   */
  public abstract void setPingTime(@Nullable ObservableInt pingTime);

  public abstract void setDownloadSpeed(@Nullable ObservableFloat downloadSpeed);

  public abstract void setRunning(@Nullable ObservableBoolean running);

  public abstract void setNetworkState(@Nullable SpeedTestModel.NetWorkStateInfo networkState);

  public abstract void setUploadSpeed(@Nullable ObservableFloat uploadSpeed);

  /**
   * Getters return the last value given to the matching setter, or null if none was set.
   */
  @Nullable
  public ObservableInt getPingTime() {
    return pingTime;
  }

  @Nullable
  public ObservableFloat getDownloadSpeed() {
    return downloadSpeed;
  }

  @Nullable
  public ObservableBoolean getRunning() {
    return running;
  }

  @Nullable
  public SpeedTestModel.NetWorkStateInfo getNetworkState() {
    return networkState;
  }

  @Nullable
  public ObservableFloat getUploadSpeed() {
    return uploadSpeed;
  }

  @NonNull
  public static ActivitySpeedTestBinding inflateView(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, using the default binding component; the
    // caller must add getRoot() to a view tree itself.
    return inflateViewOnly(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySpeedTestBinding inflateViewWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // When attachToParent is true the inflated layout is added to root at once; otherwise root
    // only supplies layout parameters.
    return inflateViewWithComponent(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySpeedTestBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySpeedTestBinding>inflateInternal(inflater, R.layout.activity_speed_test, root, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySpeedTestBinding inflateViewOnly(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySpeedTestBinding>inflateInternal(inflater, R.layout.activity_speed_test, null, false, component);
  }

  public static ActivitySpeedTestBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySpeedTestBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from R.layout.activity_speed_test; the cast assumes the view
    // really comes from that layout.
    return (ActivitySpeedTestBinding)bind(component, view, R.layout.activity_speed_test);
  }
}
