/*
 * Gives typed access to the three views of the layout_recyclerview_product_video_item1 row: a
 * title text, a JzvdStd player and the RelativeLayout around it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id. The bind methods cast the binding found for
 * an already inflated view. Callers therefore always receive the concrete subclass that the data
 * binding library creates for this layout, and the non-deprecated overloads fill in
 * DataBindingUtil's default component.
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
 * A product support video row: its title, the player and the cover shown for outside links.
 */
public abstract class LayoutRecyclerviewProductVideoItem1Binding extends ViewDataBinding {
  @NonNull
  public final TextView textTitle;

  @NonNull
  public final JzvdStd jzVideo;

  @NonNull
  public final RelativeLayout rlVideo;

  /**
   * _localFieldCount is how many observable fields the binding watches, and the subclass passes 0.
   * The views arrive already found, so these final fields are set once and never change.
   */
  protected LayoutRecyclerviewProductVideoItem1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textTitle,
      JzvdStd jzVideo,
      RelativeLayout rlVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textTitle = textTitle;
    this.jzVideo = jzVideo;
    this.rlVideo = rlVideo;
  }

  @NonNull
  public static LayoutRecyclerviewProductVideoItem1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Pass attachToRoot false when the caller adds the view to its parent itself, as a list
    // adapter does with its rows.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRecyclerviewProductVideoItem1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutRecyclerviewProductVideoItem1Binding>inflateInternal(inflater, R.layout.layout_recyclerview_product_video_item1, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRecyclerviewProductVideoItem1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRecyclerviewProductVideoItem1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the XML root's layout params are not resolved against a parent and the
    // returned view stays detached.
    return ViewDataBinding.<LayoutRecyclerviewProductVideoItem1Binding>inflateInternal(inflater, R.layout.layout_recyclerview_product_video_item1, null, false, component);
  }

  /**
   * For a view that was already inflated from this same layout, for example one kept by a recycled
   * holder.
   */
  public static LayoutRecyclerviewProductVideoItem1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRecyclerviewProductVideoItem1Binding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutRecyclerviewProductVideoItem1Binding)bind(component, view, R.layout.layout_recyclerview_product_video_item1);
  }
}
