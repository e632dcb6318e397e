/*
 * Declares the typed view fields and two bindable variables for the fragment_device layout: a
 * CommonDataModel that feeds the views and a DeviceListPresenter2 that receives clicks. The
 * setters are abstract so that the concrete binding can record dirty bits and request a rebind.
 * The getters just return the stored values, which stay null until set. The inflate and bind
 * overloads fill in the default component and the layout id, then funnel into
 * ViewDataBinding.inflateInternal or the inherited bind.
 */
package com.dorredor.boosterus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.PullToRefreshRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.common.presenter.DeviceListPresenter2;
import com.dorredor.boosterus.bean.CommonDataModel;

public abstract class FragmentDeviceBinding extends ViewDataBinding {

  /**
   * Set by setDataModel, which also registers the model so that its property changes trigger
   * rebinds.
   */
  @Bindable
  protected CommonDataModel mDataModel;

  /**
   * Set by setListener and not observed, so changes inside the presenter cause no rebind; only
   * calling setListener again does.
   */
  @Bindable
  protected DeviceListPresenter2 mListener;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final EditText dataEditText;

  @NonNull
  public final ImageView actionImage;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final PullToRefreshRecyclerView deviceList;

  @NonNull
  public final RelativeLayout topBar;

  @NonNull
  public final TextView tvRedPoint;

  /**
   * The subclass passes each view already cast from its mapped array, so the parameter order must
   * match the order in which it passes them.
   */
  protected FragmentDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, EditText dataEditText, ImageView actionImage,
      RelativeLayout contentLayout, PullToRefreshRecyclerView deviceList,
      RelativeLayout topBar, TextView tvRedPoint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.dataEditText = dataEditText;
    this.actionImage = actionImage;
    this.contentLayout = contentLayout;
    this.deviceList = deviceList;
    this.topBar = topBar;
    this.tvRedPoint = tvRedPoint;
  }

  public abstract void setDataModel(@Nullable CommonDataModel dataModel);

  @Nullable
  public CommonDataModel getDataModel() {
    return mDataModel;
  }

  public abstract void setListener(@Nullable DeviceListPresenter2 listener);

  @Nullable
  public DeviceListPresenter2 getListener() {
    return mListener;
  }

  @NonNull
  public static FragmentDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both remaining inflate forms reach this call; the two-argument form passes a null root and
    // false, which returns an unattached view.
    return ViewDataBinding.<FragmentDeviceBinding>inflateInternal(inflater, R.layout.fragment_device, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDeviceBinding>inflateInternal(inflater, R.layout.fragment_device, null, false, component);
  }

  public static FragmentDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only on the root view of fragment_device, because the cast assumes the lookup keyed by
    // that layout id succeeded.
    return (FragmentDeviceBinding)bind(component, view, R.layout.fragment_device);
  }
}
