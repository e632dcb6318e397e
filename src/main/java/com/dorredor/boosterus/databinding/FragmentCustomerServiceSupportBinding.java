/*
 * Exposes the customer-service support screen's views as public final fields: a top bar, a search
 * row made of a container, an icon and a text view, a device icon, and a swipe-refresh container
 * around a LinkageRecyclerView. The static factories inflate the layout by id, or bind to an
 * existing view, and cast the result. They forward to the deprecated component-taking forms with
 * the default component. The subclass resolves each view from its mapped array and hands them all
 * to the protected constructor, which stores them once.
 */
package com.dorredor.boosterus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kunminx.linkage.LinkageRecyclerView;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.widget.MySwipeRefreshLayout;

public abstract class FragmentCustomerServiceSupportBinding extends ViewDataBinding {

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout conSearch;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout conTop;

  @NonNull
  public final android.widget.TextView etSearch;

  @NonNull
  public final android.widget.ImageView ivDevice;

  @NonNull
  public final android.widget.ImageView ivSearch;

  @NonNull
  public final com.kunminx.linkage.LinkageRecyclerView linkageRecyclerView;

  @NonNull
  public final com.dorredor.boosterus.widget.MySwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public static FragmentCustomerServiceSupportBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCustomerServiceSupportBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root's layout params come from the layout file alone, and the root is
    // not attached anywhere.
    return (FragmentCustomerServiceSupportBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_customer_service_support, null, false, component);
  }

  @NonNull
  public static FragmentCustomerServiceSupportBinding inflateViewInGroup(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateViewInGroupWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCustomerServiceSupportBinding inflateViewInGroupWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return (FragmentCustomerServiceSupportBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_customer_service_support, parent, attachToParent, component);
  }

  public static FragmentCustomerServiceSupportBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCustomerServiceSupportBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // Expects a view inflated from fragment_customer_service_support, because the layout id
    // selects the implementation that gets cast here.
    return (FragmentCustomerServiceSupportBinding)bind(component, view, R.layout.fragment_customer_service_support);
  }

  /**
   * Parameters come in alphabetical field order, not in slot order, so the subclass must cast each
   * slot to the right parameter.
   */
  protected FragmentCustomerServiceSupportBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout conSearch, ConstraintLayout conTop, TextView etSearch,
      ImageView ivDevice, ImageView ivSearch, LinkageRecyclerView linkageRecyclerView,
      MySwipeRefreshLayout swipeRefreshLayout) {
    // The count is the number of observed objects; the implementation passes 0 because the layout
    // observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.conSearch = conSearch;
    this.conTop = conTop;
    this.etSearch = etSearch;
    this.ivDevice = ivDevice;
    this.ivSearch = ivSearch;
    this.linkageRecyclerView = linkageRecyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }
}
