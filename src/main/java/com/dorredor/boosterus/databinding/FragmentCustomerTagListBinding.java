/*
 * Gives typed access to the customer tag list layout, whose only named child is a
 * PullToRefreshRecyclerView exposed as tagList. The inflate and bind factories forward to
 * component-taking forms with the default component. Those forms ask ViewDataBinding to inflate or
 * bind by layout id and cast the result. The protected constructor stores the view that the
 * implementation hands up.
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

public abstract class FragmentCustomerTagListBinding extends ViewDataBinding {

  /**
   * Set once, in the constructor, from the view the implementation maps by R.id.rv_tag.
   */
  @NonNull
  public final PullToRefreshRecyclerView tagList;

  @NonNull
  public static FragmentCustomerTagListBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCustomerTagListBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is null and nothing is attached, so the caller must add the root to its
    // container.
    return (FragmentCustomerTagListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_customer_tag_list, null, false, component);
  }

  @NonNull
  public static FragmentCustomerTagListBinding inflateViewInGroup(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateViewInGroupWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCustomerTagListBinding inflateViewInGroupWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // Passing the container lets the root get proper layout params even when attachToParent is
    // false.
    return (FragmentCustomerTagListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_customer_tag_list, parent, attachToParent, component);
  }

  public static FragmentCustomerTagListBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCustomerTagListBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // For a view already inflated from fragment_customer_tag_list; the layout id selects the
    // implementation.
    return (FragmentCustomerTagListBinding)bind(component, view, R.layout.fragment_customer_tag_list);
  }

  protected FragmentCustomerTagListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PullToRefreshRecyclerView tagList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tagList = tagList;
  }
}
