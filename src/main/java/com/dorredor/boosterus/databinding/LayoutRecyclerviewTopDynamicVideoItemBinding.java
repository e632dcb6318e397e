/*
 * Declares the typed handle for the top dynamic video list row: six view references, among them a
 * JzvdStd video player next to the head image, sex image, name, time and expandable text views.
 * There are no bindable variables, so callers fill the row by using these public fields directly.
 * Every static inflate and bind overload ends in ViewDataBinding's inflateInternal or bind with
 * this layout's resource, and it adds the default binding component where the caller omits one.
 */
package com.dorredor.boosterus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.jzvd.JzvdStd;

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.widget.CircleImageView;

public abstract class LayoutRecyclerviewTopDynamicVideoItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView expandableText;

  @NonNull
  public final CircleImageView headImage;

  @NonNull
  public final ImageView sexImage;

  @NonNull
  public final JzvdStd videoPlayer;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView timeText;

  /**
   * Keeps the views the subclass extracted from its slot array; the parameter order differs from
   * the slot order, so the subclass call must match each argument by position.
   */
  protected LayoutRecyclerviewTopDynamicVideoItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView expandableText, CircleImageView headImage, ImageView sexImage,
      JzvdStd videoPlayer, TextView nameText, TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expandableText = expandableText;
    this.headImage = headImage;
    this.sexImage = sexImage;
    this.videoPlayer = videoPlayer;
    this.nameText = nameText;
    this.timeText = timeText;
  }

  @NonNull
  public static LayoutRecyclerviewTopDynamicVideoItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent and without attaching, so the caller must attach the returned root.
   */
  @NonNull
  @Deprecated
  public static LayoutRecyclerviewTopDynamicVideoItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_recyclerview_top_dynamic_video_item, null, false, component);
  }

  /**
   * With a root and attachToRoot false, the parent only supplies layout parameters, and the view
   * is not added to it.
   */
  @NonNull
  public static LayoutRecyclerviewTopDynamicVideoItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRecyclerviewTopDynamicVideoItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_recyclerview_top_dynamic_video_item, root, attachToRoot, component);
  }

  /**
   * Wraps a view tree already inflated from this layout rather than inflating a new one.
   */
  public static LayoutRecyclerviewTopDynamicVideoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRecyclerviewTopDynamicVideoItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutRecyclerviewTopDynamicVideoItemBinding)bind(component, view, R.layout.layout_recyclerview_top_dynamic_video_item);
  }
}
