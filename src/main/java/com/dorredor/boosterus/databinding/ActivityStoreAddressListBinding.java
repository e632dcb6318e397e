/*
 * Declares the binding for the store address list layout: final references to a button, a
 * PullToRefreshRecyclerView and a TopTitleView, with no bindable variables. Its static factories
 * inflate R.layout.activity_store_address_list or bind a view already inflated from it, falling
 * back to DataBindingUtil's default component.
 */
package com.dorredor.boosterus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.PullToRefreshRecyclerView;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.widget.TopTitleView;

public abstract class ActivityStoreAddressListBinding extends ViewDataBinding {
  /**
   * Views are assigned once by the constructor; callers use them directly instead of looking them
   * up.
   */
  @NonNull
  public final Button button;

  @NonNull
  public final PullToRefreshRecyclerView addressList;

  @NonNull
  public final TopTitleView titleView;

  protected ActivityStoreAddressListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button button, PullToRefreshRecyclerView addressList,
      TopTitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.addressList = addressList;
    this.titleView = titleView;
  }

  @NonNull
  public static ActivityStoreAddressListBinding inflateView(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller adds getRoot() to the view hierarchy.
    return inflateViewOnly(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityStoreAddressListBinding inflateViewWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // root gives layout parameters; when attachToParent is true the layout is also added to it.
    return inflateViewWithComponent(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument is handed straight to inflateInternal; the non-deprecated factories
   * pass DataBindingUtil.getDefaultComponent().
   */
  @Deprecated
  @NonNull
  public static ActivityStoreAddressListBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityStoreAddressListBinding>inflateInternal(inflater, R.layout.activity_store_address_list, root, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityStoreAddressListBinding inflateViewOnly(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityStoreAddressListBinding>inflateInternal(inflater, R.layout.activity_store_address_list, null, false, component);
  }

  public static ActivityStoreAddressListBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStoreAddressListBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view comes from R.layout.activity_store_address_list.
    return (ActivityStoreAddressListBinding)bind(component, view, R.layout.activity_store_address_list);
  }
}
