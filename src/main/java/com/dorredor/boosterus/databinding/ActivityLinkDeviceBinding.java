/*
 * Holds the three views of the device-link layout and two ObservableBoolean variables, and offers
 * static factories that either inflate R.layout.activity_link_device or bind a view already
 * inflated from it. Every factory ends in the library's inflateInternal or bind and casts the
 * result to this type. ActivityLinkDeviceBindingImpl fills the view fields through this
 * constructor and implements the two abstract setters. The getters here only read the protected
 * fields those setters assign.
 */
package com.dorredor.boosterus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.chad.library.PullToRefreshRecyclerView;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.widget.TopTitleView;

/**
 * The device-link screen: the device list, the unregister hint and two state flags.
 */
public abstract class ActivityLinkDeviceBinding extends ViewDataBinding {
  @NonNull
  public final TopTitleView topTitleView;

  @NonNull
  public final PullToRefreshRecyclerView recyclerView;

  @NonNull
  public final TextView unregisterText;

  @Bindable
  protected ObservableBoolean mLinkedState;

  @Bindable
  protected ObservableBoolean mPendingState;

  /**
   * Protected, so a subclass passes in views it has already found in the inflated tree;
   * _localFieldCount is the number of observable slots that subclass registers.
   */
  protected ActivityLinkDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TopTitleView topTitleView,
      PullToRefreshRecyclerView recyclerView,
      TextView unregisterText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topTitleView = topTitleView;
    this.recyclerView = recyclerView;
    this.unregisterText = unregisterText;
  }

  public abstract void setLinkedState(@Nullable ObservableBoolean linkedState);

  @Nullable
  public ObservableBoolean getLinkedState() {
    return mLinkedState;
  }

  public abstract void setPendingState(@Nullable ObservableBoolean pendingState);

  @Nullable
  public ObservableBoolean getPendingState() {
    return mPendingState;
  }

  /**
   * Uses the default component from DataBindingUtil, which is null unless one was set.
   */
  @NonNull
  public static ActivityLinkDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLinkDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLinkDeviceBinding>inflateInternal(inflater, R.layout.activity_link_device, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and false for attachment, so the root is not attached and gets no layout
   * params from a parent.
   */
  @NonNull
  public static ActivityLinkDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLinkDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityLinkDeviceBinding>inflateInternal(inflater, R.layout.activity_link_device, null, false, component);
  }

  /**
   * Binds a view that was inflated from activity_link_device instead of inflating a new one.
   */
  public static ActivityLinkDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLinkDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLinkDeviceBinding)bind(component, view, R.layout.activity_link_device);
  }
}
