/*
 * Exposes the views of the frament_product_recomend_video layout, of which only a
 * PullToRefreshRecyclerView is held, in recyclerView. The static factories pass that layout id to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. Those calls return the concrete
 * subclass, which supplies the recycler view to the protected constructor below.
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

public abstract class FramentProductRecomendVideoBinding extends ViewDataBinding {
  @NonNull
  public final PullToRefreshRecyclerView recyclerView;

  /**
   * Used only by subclasses, which pass in the recycler view found in the tree. _localFieldCount
   * tells the base class how many observed fields to track, zero for this layout's implementation.
   */
  protected FramentProductRecomendVideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PullToRefreshRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FramentProductRecomendVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component. attachToRoot false lets root supply layout
    // params without the new view being added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FramentProductRecomendVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FramentProductRecomendVideoBinding>inflateInternal(inflater, R.layout.frament_product_recomend_video, root, attachToRoot, component);
  }

  @NonNull
  public static FramentProductRecomendVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FramentProductRecomendVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FramentProductRecomendVideoBinding>inflateInternal(inflater, R.layout.frament_product_recomend_video, null, false, component);
  }

  public static FramentProductRecomendVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FramentProductRecomendVideoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of a frament_product_recomend_video layout.
    return (FramentProductRecomendVideoBinding)bind(component, view, R.layout.frament_product_recomend_video);
  }
}
