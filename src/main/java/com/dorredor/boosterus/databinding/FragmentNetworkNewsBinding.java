/*
 * Defines the view handle for the fragment_network_news layout. It holds four final view fields
 * for the signal icon, title, value and unit, and six bindable variables: an LTE-list data model,
 * GSM, LTE and mobile info beans, the owning fragment and an integer signal level. Instances come
 * only through the static inflate and bind methods, which pass R.layout.fragment_network_news to
 * the ViewDataBinding helpers. Each variable has an abstract setter and a getter that returns its
 * protected field as is.
 */
package com.dorredor.boosterus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.dorredor.boosterus.R;

public abstract class FragmentNetworkNewsBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.ImageView signalIcon;

  @NonNull
  public final android.widget.TextView signalTitle;

  @NonNull
  public final android.widget.TextView signalValue;

  @NonNull
  public final android.widget.TextView signalUnit;

  /**
   * Parameterized over a List of LTEInfo; the getter and setter keep that exact type, so a model
   * with another element type does not compile against them.
   */
  @Bindable
  protected com.dorredor.boosterus.bean.CommonDataModel<java.util.List<com.dorredor.boosterus.bean.LTEInfo>> mSignalModel;

  @Bindable
  protected com.dorredor.boosterus.bean.GsmInfo mGsmInfo;

  @Bindable
  protected com.dorredor.boosterus.bean.LTEInfo mLteInfo;

  @Bindable
  protected com.dorredor.boosterus.bean.MobileInfo mMobileInfo;

  @Bindable
  protected com.dorredor.boosterus.activity.toolbox.NetworkNewsFragment mFragment;

  /**
   * A boxed Integer, so null is a distinct value from level 0.
   */
  @Bindable
  protected Integer mSignalLevel;

  /**
   * _localFieldCount is forwarded untouched; the views arrive as icon, title, value, unit and are
   * stored after the super call.
   */
  protected FragmentNetworkNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView signalIcon, android.widget.TextView signalTitle,
      android.widget.TextView signalValue, android.widget.TextView signalUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.signalIcon = signalIcon;
    this.signalTitle = signalTitle;
    this.signalValue = signalValue;
    this.signalUnit = signalUnit;
  }

  /**
   * Abstract like the other five setters, leaving storage and rebind scheduling to the concrete
   * binding.
   */
  public abstract void setSignalModel(@Nullable com.dorredor.boosterus.bean.CommonDataModel<java.util.List<com.dorredor.boosterus.bean.LTEInfo>> signalModel);

  @Nullable
  public com.dorredor.boosterus.bean.CommonDataModel<java.util.List<com.dorredor.boosterus.bean.LTEInfo>> getSignalModel() {
    return mSignalModel;
  }

  public abstract void setGsmInfo(@Nullable com.dorredor.boosterus.bean.GsmInfo gsmInfo);

  @Nullable
  public com.dorredor.boosterus.bean.GsmInfo getGsmInfo() {
    return mGsmInfo;
  }

  public abstract void setLteInfo(@Nullable com.dorredor.boosterus.bean.LTEInfo lteInfo);

  @Nullable
  public com.dorredor.boosterus.bean.LTEInfo getLteInfo() {
    return mLteInfo;
  }

  public abstract void setMobileInfo(@Nullable com.dorredor.boosterus.bean.MobileInfo mobileInfo);

  @Nullable
  public com.dorredor.boosterus.bean.MobileInfo getMobileInfo() {
    return mMobileInfo;
  }

  public abstract void setFragment(@Nullable com.dorredor.boosterus.activity.toolbox.NetworkNewsFragment fragment);

  @Nullable
  public com.dorredor.boosterus.activity.toolbox.NetworkNewsFragment getFragment() {
    return mFragment;
  }

  public abstract void setSignalLevel(@Nullable Integer signalLevel);

  @Nullable
  public Integer getSignalLevel() {
    return mSignalLevel;
  }

  /**
   * No parent, not attached, default DataBindingComponent.
   */
  @NonNull
  public static FragmentNetworkNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateDetached(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNetworkNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNetworkNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent false the root stays detached, though a non-null parent still supplies
    // its layout params.
    return androidx.databinding.ViewDataBinding.<FragmentNetworkNewsBinding>inflateInternal(inflater, R.layout.fragment_network_news, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentNetworkNewsBinding inflateDetached(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<FragmentNetworkNewsBinding>inflateInternal(inflater, R.layout.fragment_network_news, null, false, component);
  }

  /**
   * Binds an existing view tree with the default component.
   */
  public static FragmentNetworkNewsBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNetworkNewsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to be the root of fragment_network_news.
    return (FragmentNetworkNewsBinding)androidx.databinding.ViewDataBinding.bind(component, view, R.layout.fragment_network_news);
  }
}
