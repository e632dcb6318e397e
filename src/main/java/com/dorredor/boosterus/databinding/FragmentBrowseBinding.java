/*
 * Exposes the pull-to-refresh record list of fragment_browse as a typed field, and creates the
 * binding by inflating that layout or by binding an existing view. Overloads without a component
 * pass DataBindingUtil.getDefaultComponent() on. All of them end in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_browse.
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

/**
 * A customer's browsing records.
 */
public abstract class FragmentBrowseBinding extends ViewDataBinding {
  @NonNull
  public final PullToRefreshRecyclerView recordList;

  /**
   * A subclass passes the list found in the mapped tree; the field is final after this.
   */
  protected FragmentBrowseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PullToRefreshRecyclerView recordList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recordList = recordList;
  }

  /**
   * With attachToRoot false, root only lends layout parameters and the returned tree is left for
   * the caller to attach.
   */
  @NonNull
  public static FragmentBrowseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBrowseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBrowseBinding>inflateInternal(inflater, R.layout.fragment_browse, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBrowseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent, so no layout parameters are taken from a container.
   */
  @NonNull
  @Deprecated
  public static FragmentBrowseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentBrowseBinding>inflateInternal(inflater, R.layout.fragment_browse, null, false, component);
  }

  /**
   * Builds a binding for a view already inflated from fragment_browse.
   */
  public static FragmentBrowseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBrowseBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBrowseBinding)bind(component, view, R.layout.fragment_browse);
  }
}
