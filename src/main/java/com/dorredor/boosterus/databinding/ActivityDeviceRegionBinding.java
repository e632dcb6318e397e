/*
 * Holds typed references to the views of the activity_device_region layout, including an EditText
 * and a PullToRefreshRecyclerView, plus one bindable CommonDataModel. The inflate overloads all
 * end in ViewDataBinding.inflateInternal with this layout id. bind attaches to a view that is
 * already inflated. Overloads that lack a component use DataBindingUtil.getDefaultComponent().
 * setCommonData is abstract, and getCommonData only reads back the stored model.
 */
package com.dorredor.boosterus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.PullToRefreshRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.bean.CommonDataModel;

public abstract class ActivityDeviceRegionBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final EditText editText;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final PullToRefreshRecyclerView recyclerView;

  /**
   * Null until setCommonData runs. The concrete subclass below registers this object, so changes
   * to its properties can trigger rebinds.
   */
  @Bindable
  protected CommonDataModel commonData;

  protected ActivityDeviceRegionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, EditText editText, RelativeLayout rlRoot,
      PullToRefreshRecyclerView recyclerView) {
    // The view arguments go unchanged into the public final fields, in the order the constructor
    // receives them.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.editText = editText;
    this.rlRoot = rlRoot;
    this.recyclerView = recyclerView;
  }

  public abstract void setCommonData(@Nullable CommonDataModel commonData);

  @Nullable
  public CommonDataModel getCommonData() {
    return commonData;
  }

  @NonNull
  public static ActivityDeviceRegionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDeviceRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, which is marked @Deprecated, and supplies the
    // default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDeviceRegionBinding>inflateInternal(inflater, R.layout.activity_device_region, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: the parent is null and attachToRoot is false, so the caller places the
    // returned root.
    return ViewDataBinding.<ActivityDeviceRegionBinding>inflateInternal(inflater, R.layout.activity_device_region, null, false, component);
  }

  public static ActivityDeviceRegionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeviceRegionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is activity_device_region.
    return (ActivityDeviceRegionBinding)bind(component, view, R.layout.activity_device_region);
  }
}
