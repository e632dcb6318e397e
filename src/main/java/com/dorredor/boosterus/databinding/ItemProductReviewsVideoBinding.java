/*
 * Holds typed references to the seven views of the R.layout.item_product_reviews_video row, the
 * review row with a JzvdStd video player added. Its static factories either inflate that layout,
 * with or without a parent, or attach to a view already inflated from it. Each one ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id, using
 * DataBindingUtil's default component when none is passed. The concrete binding the library builds
 * for the layout fills the final fields, including the player, so they are ready as soon as a
 * factory returns.
 */
package com.dorredor.boosterus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.jzvd.JzvdStd;

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.widget.ExpandableTextView;
import com.dorredor.boosterus.widget.ratingbar.AndRatingBar;

public abstract class ItemProductReviewsVideoBinding extends ViewDataBinding {
  @NonNull
  public final ExpandableTextView exContent;

  @NonNull
  public final ImageButton expandCollapse;

  @NonNull
  public final TextView expandableText;

  /**
   * The player view for the review's video; this binding only exposes it, and setting it up is
   * left to the caller.
   */
  @NonNull
  public final JzvdStd videoPlayer;

  @NonNull
  public final AndRatingBar ratingBar;

  @NonNull
  public final TextView likeCount;

  @NonNull
  public final TextView nameText;

  /**
   * Receives views that the subclass has already located; the base constructor runs first with the
   * component, root and field count.
   */
  protected ItemProductReviewsVideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ExpandableTextView exContent, ImageButton expandCollapse,
      TextView expandableText, JzvdStd videoPlayer, AndRatingBar ratingBar, TextView likeCount,
      TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exContent = exContent;
    this.expandCollapse = expandCollapse;
    this.expandableText = expandableText;
    this.videoPlayer = videoPlayer;
    this.ratingBar = ratingBar;
    this.likeCount = likeCount;
    this.nameText = nameText;
  }

  @NonNull
  public static ItemProductReviewsVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without layout params from a parent.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemProductReviewsVideoBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent, the inflater derives layout params from it; attachToParent true also adds the
    // root.
    return inflateWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProductReviewsVideoBinding inflateWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // The cast depends on the binding created for item_product_reviews_video being of this type.
    return (ItemProductReviewsVideoBinding)inflateInternal(inflater, R.layout.item_product_reviews_video, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemProductReviewsVideoBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemProductReviewsVideoBinding)inflateInternal(inflater, R.layout.item_product_reviews_video, null, false, component);
  }

  /**
   * Attaches to a view already inflated from item_product_reviews_video; no views are created.
   */
  public static ItemProductReviewsVideoBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductReviewsVideoBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (ItemProductReviewsVideoBinding)bind(component, view, R.layout.item_product_reviews_video);
  }
}
