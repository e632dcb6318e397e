/*
 * Gives typed access to recyclerView in R.layout.fragment_select_customer and holds a
 * CommonDataModel layout variable for a ViewDataBinding. The static inflate and bind methods pass
 * that layout id to the library. FragmentSelectCustomerBindingImpl supplies setModel and writes
 * the field that getModel returns.
 */
package com.dorredor.boosterus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.PullToRefreshRecyclerView;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.bean.CommonDataModel;

public abstract class FragmentSelectCustomerBinding extends ViewDataBinding {
  /**
   * Assigned once from the constructor and refers to the same list view for the binding's life.
   */
  @NonNull
  public final PullToRefreshRecyclerView recyclerView;

  /**
   * Null until setModel is called.
   */
  @Bindable
  protected CommonDataModel mModel;

  protected FragmentSelectCustomerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PullToRefreshRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setModel(@Nullable CommonDataModel model);

  @Nullable
  public CommonDataModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentSelectCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSelectCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectCustomerBinding>inflateInternal(inflater, R.layout.fragment_select_customer, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSelectCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns the view detached, without layout params from a
    // parent.
    return ViewDataBinding.<FragmentSelectCustomerBinding>inflateInternal(inflater, R.layout.fragment_select_customer, null, false, component);
  }

  public static FragmentSelectCustomerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectCustomerBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of an inflated fragment_select_customer layout; the cast is needed
    // because the library's bind returns the base type.
    return (FragmentSelectCustomerBinding)bind(component, view, R.layout.fragment_select_customer);
  }
}
