/*
 * Declares the view fields and bindable variables of the device-install-place screen, plus the
 * static ways to get an instance. Each inflate or bind overload without a component fetches
 * DataBindingUtil's default component and hands off to its partner, which works through
 * ViewDataBinding for activity_device_install_place. Implementations of the abstract setters store
 * mModel and mPresenter and schedule a rebind.
 */
package com.dorredor.boosterus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.common.presenter.DeviceInstallPlacePresenter;
import com.dorredor.boosterus.bean.CommonDataModel;
import com.dorredor.boosterus.widget.TopTitleView;

public abstract class ActivityDeviceInstallPlaceBinding extends ViewDataBinding {
  /**
   * Enabled only when the model's data1, data2 and data3 are all non-blank, as computed in
   * ActivityDeviceInstallPlaceBindingImpl.
   */
  @NonNull
  public final Button nextButton;

  @NonNull
  public final ImageView moreImage;

  /**
   * Tapping this row calls the presenter's openEditPlace through the bound click listener.
   */
  @NonNull
  public final RelativeLayout placeRow;

  @NonNull
  public final TopTitleView topTitle;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView startText;

  /**
   * Changed only through setModel, which also registers for the model's change notifications; the
   * getter returns it as last set, possibly null.
   */
  @Bindable
  protected CommonDataModel mModel;

  @Bindable
  protected DeviceInstallPlacePresenter mPresenter;

  /**
   * The views arrive already found by the implementation's layout mapping; the local field count
   * tells the base class how many observables it tracks.
   */
  protected ActivityDeviceInstallPlaceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button nextButton, ImageView moreImage, RelativeLayout placeRow,
      TopTitleView topTitle, TextView titleText, TextView addressText, TextView subtitleText,
      TextView startText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nextButton = nextButton;
    this.moreImage = moreImage;
    this.placeRow = placeRow;
    this.topTitle = topTitle;
    this.titleText = titleText;
    this.addressText = addressText;
    this.subtitleText = subtitleText;
    this.startText = startText;
  }

  /**
   * An implementation has to register the model for change notifications, not only assign mModel,
   * so that later edits to its fields refresh the texts.
   */
  public abstract void setModel(@Nullable CommonDataModel model);

  @Nullable
  public CommonDataModel getModel() {
    return mModel;
  }

  public abstract void setPresenter(@Nullable DeviceInstallPlacePresenter presenter);

  @Nullable
  public DeviceInstallPlacePresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ActivityDeviceInstallPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDeviceInstallPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and attachToRoot is false, so the caller must attach the returned root
    // view itself.
    return ViewDataBinding.<ActivityDeviceInstallPlaceBinding>inflateInternal(inflater, R.layout.activity_device_install_place, null, false, component);
  }

  @NonNull
  public static ActivityDeviceInstallPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDeviceInstallPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDeviceInstallPlaceBinding>inflateInternal(inflater, R.layout.activity_device_install_place, root, attachToRoot, component);
  }

  /**
   * Works on a view already inflated from activity_device_install_place instead of inflating a new
   * one.
   */
  public static ActivityDeviceInstallPlaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeviceInstallPlaceBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityDeviceInstallPlaceBinding)bind(component, view, R.layout.activity_device_install_place);
  }
}
