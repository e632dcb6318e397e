/*
 * Gives typed access to the views of the frament_discovery_dynamic layout, whose one exposed view
 * is a PullToRefreshRecyclerView held in recyclerView. Every static inflate and bind method ends
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. The concrete
 * subclass these return fills recyclerView through the protected constructor here.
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

public abstract class FramentDiscoveryDynamicBinding extends ViewDataBinding {
  @NonNull
  public final PullToRefreshRecyclerView recyclerView;

  /**
   * Subclasses pass the root view and the recycler view they found in the inflated tree.
   * _localFieldCount is the number of observed fields the subclass tracks; its implementation
   * passes zero.
   */
  protected FramentDiscoveryDynamicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PullToRefreshRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FramentDiscoveryDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component so callers need not supply one. With
    // attachToRoot false, the caller must add the returned root itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FramentDiscoveryDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FramentDiscoveryDynamicBinding>inflateInternal(inflater, R.layout.frament_discovery_dynamic, root, attachToRoot, component);
  }

  @NonNull
  public static FramentDiscoveryDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FramentDiscoveryDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FramentDiscoveryDynamicBinding>inflateInternal(inflater, R.layout.frament_discovery_dynamic, null, false, component);
  }

  public static FramentDiscoveryDynamicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FramentDiscoveryDynamicBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a frament_discovery_dynamic layout.
    return (FramentDiscoveryDynamicBinding)bind(component, view, R.layout.frament_discovery_dynamic);
  }
}
