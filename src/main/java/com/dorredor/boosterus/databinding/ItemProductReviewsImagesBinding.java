/*
 * Holds typed references to the seven views of the R.layout.item_product_reviews_images row, the
 * review row with an added RecyclerView for images. Its static factories inflate that layout,
 * optionally with a parent, or attach to a view that is already inflated. Each one passes through
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id, using
 * DataBindingUtil's default component when the caller supplies none. The concrete binding the
 * library creates for the layout assigns the final fields, so they are set as soon as a factory
 * returns.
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
import androidx.recyclerview.widget.RecyclerView;

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.widget.ExpandableTextView;
import com.dorredor.boosterus.widget.ratingbar.AndRatingBar;

public abstract class ItemProductReviewsImagesBinding extends ViewDataBinding {
  @NonNull
  public final ExpandableTextView exContent;

  @NonNull
  public final ImageButton expandCollapse;

  @NonNull
  public final TextView expandableText;

  @NonNull
  public final AndRatingBar ratingBar;

  /**
   * The list that shows the review's images; this binding only exposes it, and the caller must set
   * its adapter and layout manager.
   */
  @NonNull
  public final RecyclerView imageList;

  @NonNull
  public final TextView likeCount;

  @NonNull
  public final TextView nameText;

  /**
   * Takes views the subclass has already located; the base constructor runs first with the
   * component, root and local field count.
   */
  protected ItemProductReviewsImagesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ExpandableTextView exContent, ImageButton expandCollapse,
      TextView expandableText, AndRatingBar ratingBar, RecyclerView imageList, TextView likeCount,
      TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exContent = exContent;
    this.expandCollapse = expandCollapse;
    this.expandableText = expandableText;
    this.ratingBar = ratingBar;
    this.imageList = imageList;
    this.likeCount = likeCount;
    this.nameText = nameText;
  }

  @NonNull
  public static ItemProductReviewsImagesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params; the caller must add the root itself.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemProductReviewsImagesBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, the inflater takes layout params from it; attachToParent true also
    // adds the root to that parent.
    return inflateWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProductReviewsImagesBinding inflateWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // The cast relies on the library creating this binding type for item_product_reviews_images.
    return (ItemProductReviewsImagesBinding)inflateInternal(inflater, R.layout.item_product_reviews_images, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemProductReviewsImagesBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemProductReviewsImagesBinding)inflateInternal(inflater, R.layout.item_product_reviews_images, null, false, component);
  }

  /**
   * Binds to an existing view from item_product_reviews_images without inflating anything new.
   */
  public static ItemProductReviewsImagesBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductReviewsImagesBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (ItemProductReviewsImagesBinding)bind(component, view, R.layout.item_product_reviews_images);
  }
}
