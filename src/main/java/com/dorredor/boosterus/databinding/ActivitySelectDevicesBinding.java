/*
 * Binds the activity_select_devices layout to two typed view fields: a PullToRefreshRecyclerView
 * for the device list and a TopTitleView. Every inflate overload resolves to
 * ViewDataBinding.inflateInternal with that layout id. The overloads without a component pass
 * DataBindingUtil's default component. bind attaches to a view inflated elsewhere from the same
 * layout. The concrete subclass locates both views and passes them through the protected
 * constructor.
 */
package com.dorredor.boosterus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.PullToRefreshRecyclerView;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.widget.TopTitleView;

public abstract class ActivitySelectDevicesBinding extends ViewDataBinding {
  @NonNull
  public final PullToRefreshRecyclerView recyclerviewDevice;

  @NonNull
  public final TopTitleView topTitleview;

  /**
   * _localFieldCount is forwarded to ViewDataBinding as the number of observable objects the
   * subclass watches. The two views are stored once in final fields.
   */
  protected ActivitySelectDevicesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PullToRefreshRecyclerView recyclerviewDevice,
      TopTitleView topTitleview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerviewDevice = recyclerviewDevice;
    this.topTitleview = topTitleview;
  }

  @NonNull
  public static ActivitySelectDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and attachToRoot false through the component overload, so the caller must
    // add the returned root to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySelectDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_select_devices and builds the matching binding around it. root supplies
    // layout parameters, and attachToRoot decides whether the view is also added to root.
    return ViewDataBinding.<ActivitySelectDevicesBinding>inflateInternal(inflater, R.layout.activity_select_devices, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySelectDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectDevicesBinding>inflateInternal(inflater, R.layout.activity_select_devices, null, false, component);
  }

  public static ActivitySelectDevicesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectDevicesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from activity_select_devices, because the library
    // chooses the binding class by that layout id.
    return (ActivitySelectDevicesBinding)bind(component, view, R.layout.activity_select_devices);
  }
}
