/*
 * Gives typed access to the layout_recyclerview_product_video_item row: a JzvdStd player, the
 * RelativeLayout framing it and a title TextView. Every inflate overload funnels into
 * ViewDataBinding.inflateInternal with that layout id. The bind methods cast the binding already
 * attached to an inflated view. The deprecated overloads take an explicit component, while the
 * others supply DataBindingUtil's default one.
 */
package com.dorredor.boosterus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.jzvd.JzvdStd;
import com.dorredor.boosterus.R;

/**
 * A product video: the player, its frame and its title.
 */
public abstract class LayoutRecyclerviewProductVideoItemBinding extends ViewDataBinding {
  @NonNull
  public final JzvdStd jzVideo;

  @NonNull
  public final RelativeLayout rlVideo;

  @NonNull
  public final TextView textTitle;

  /**
   * The subclass passes 0 for _localFieldCount and hands over the views already looked up, so
   * these fields are assigned exactly once.
   */
  protected LayoutRecyclerviewProductVideoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      JzvdStd jzVideo,
      RelativeLayout rlVideo,
      TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.jzVideo = jzVideo;
    this.rlVideo = rlVideo;
    this.textTitle = textTitle;
  }

  @NonNull
  public static LayoutRecyclerviewProductVideoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the new view to root at once; pass false when the caller attaches it
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRecyclerviewProductVideoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutRecyclerviewProductVideoItemBinding>inflateInternal(inflater, R.layout.layout_recyclerview_product_video_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRecyclerviewProductVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRecyclerviewProductVideoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent: the XML root's layout params are not resolved and the result is
    // left detached.
    return ViewDataBinding.<LayoutRecyclerviewProductVideoItemBinding>inflateInternal(inflater, R.layout.layout_recyclerview_product_video_item, null, false, component);
  }

  /**
   * Use for a view inflated earlier from this layout, to get back its binding.
   */
  public static LayoutRecyclerviewProductVideoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRecyclerviewProductVideoItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutRecyclerviewProductVideoItemBinding)bind(component, view, R.layout.layout_recyclerview_product_video_item);
  }
}
