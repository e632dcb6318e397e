/*
 * Declares the typed handle for the top dynamic link list row: nine view references, from the head
 * image and name text to a link container with its image, URL title and URL text. It has no
 * bindable variables, so content is set by code that writes to these public view fields directly.
 * Every static inflate and bind overload ends in ViewDataBinding's inflateInternal or bind with
 * this layout's resource, and it substitutes the default binding component when none is passed.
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

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.widget.CircleImageView;

public abstract class LayoutRecyclerviewTopDynamicLinkItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout linkContainer;

  @NonNull
  public final TextView expandableText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final CircleImageView headImage;

  @NonNull
  public final ImageView sexImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView urlText;

  @NonNull
  public final TextView urlTitleText;

  /**
   * Stores the views the subclass has already located; the subclass passes 0 for _localFieldCount,
   * since nothing here is observed.
   */
  protected LayoutRecyclerviewTopDynamicLinkItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout linkContainer, TextView expandableText,
      ImageView imageView, CircleImageView headImage, ImageView sexImage, TextView nameText,
      TextView timeText, TextView urlText, TextView urlTitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linkContainer = linkContainer;
    this.expandableText = expandableText;
    this.imageView = imageView;
    this.headImage = headImage;
    this.sexImage = sexImage;
    this.nameText = nameText;
    this.timeText = timeText;
    this.urlText = urlText;
    this.urlTitleText = urlTitleText;
  }

  @NonNull
  public static LayoutRecyclerviewTopDynamicLinkItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached from any parent, so the caller must add the returned root to a container.
   */
  @NonNull
  @Deprecated
  public static LayoutRecyclerviewTopDynamicLinkItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_recyclerview_top_dynamic_link_item, null, false, component);
  }

  /**
   * With a root and attachToRoot false, the parent supplies layout parameters, but the view is not
   * added to it.
   */
  @NonNull
  public static LayoutRecyclerviewTopDynamicLinkItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRecyclerviewTopDynamicLinkItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_recyclerview_top_dynamic_link_item, root, attachToRoot, component);
  }

  /**
   * Wraps an existing view tree inflated from this layout instead of creating a new one.
   */
  public static LayoutRecyclerviewTopDynamicLinkItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRecyclerviewTopDynamicLinkItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutRecyclerviewTopDynamicLinkItemBinding)bind(component, view, R.layout.layout_recyclerview_top_dynamic_link_item);
  }
}
