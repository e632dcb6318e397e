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

/**
 * Binding for activity_device, with one variable, dataModel, and four id'd views.
 */
public abstract class ActivityDeviceBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final EditText inputEdit;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final PullToRefreshRecyclerView pullRefreshRecycler;

  /**
   * The current model, or null. While it is null the expressions read null values, so the title
   * falls back to its empty-data2 text.
   */
  @Bindable
  protected CommonDataModel mDataModel;

  /**
   * The subclass passes the views in this parameter order. A mismatch would bind fields to the
   * wrong views.
   */
  protected ActivityDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, EditText inputEdit, RelativeLayout rlContainer,
      PullToRefreshRecyclerView pullRefreshRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.inputEdit = inputEdit;
    this.rlContainer = rlContainer;
    this.pullRefreshRecycler = pullRefreshRecycler;
  }

  /**
   * Implementations register the model for change tracking and schedule a rebind. Passing null
   * detaches the previous model.
   */
  public abstract void setDataModel(@Nullable CommonDataModel dataModel);

  @Nullable
  public CommonDataModel getDataModel() {
    // Returns the last value given to setDataModel, possibly null.
    return mDataModel;
  }

  @NonNull
  public static ActivityDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached; the caller places the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instead of LayoutBindingComponent.
   * @deprecated use {@link #inflate(LayoutInflater)} or {@link #bind(View)}.
   * Views in data binding layout do not need to be cast to specific types.
   */
  @NonNull
  @Deprecated
  public static ActivityDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityDeviceBinding>inflateInternal(inflater, R.layout.activity_device, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instead of LayoutBindingComponent.
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} or {@link #bind(View)}.
   * Views in data binding layout do not need to be cast to specific types.
   */
  @NonNull
  @Deprecated
  public static ActivityDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityDeviceBinding>inflateInternal(inflater, R.layout.activity_device, root, attachToRoot, bindingComponent);
  }

  public static ActivityDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instead of LayoutBindingComponent.
   * @deprecated use {@link #bind(View)}.
   * Views in data binding layout do not need to be cast to specific types.
   */
  @Deprecated
  public static ActivityDeviceBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must be the root of an inflated activity_device.
    return (ActivityDeviceBinding)bind(bindingComponent, view, R.layout.activity_device);
  }
}
