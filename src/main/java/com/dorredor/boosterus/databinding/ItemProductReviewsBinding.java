/*
 * Holds typed references to the six views of the R.layout.item_product_reviews row and offers
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this same
 * layout id, and uses DataBindingUtil's default component when the caller gives none. The concrete
 * binding the library creates for the layout fills the final view fields in its constructor, so
 * callers can use them as soon as a factory returns.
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

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.widget.ExpandableTextView;
import com.dorredor.boosterus.widget.ratingbar.AndRatingBar;

public abstract class ItemProductReviewsBinding extends ViewDataBinding {
  @NonNull
  public final ExpandableTextView exContent;

  @NonNull
  public final ImageButton expandCollapse;

  @NonNull
  public final TextView expandableText;

  @NonNull
  public final AndRatingBar ratingBar;

  @NonNull
  public final TextView likeCount;

  @NonNull
  public final TextView nameText;

  /**
   * The subclass locates the views and passes them in here; the base constructor stores the
   * component, root and local field count before the final fields are assigned.
   */
  protected ItemProductReviewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExpandableTextView exContent, ImageButton expandCollapse, TextView expandableText,
      AndRatingBar ratingBar, TextView likeCount, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exContent = exContent;
    this.expandCollapse = expandCollapse;
    this.expandableText = expandableText;
    this.ratingBar = ratingBar;
    this.likeCount = likeCount;
    this.nameText = nameText;
  }

  @NonNull
  public static ItemProductReviewsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and attachToParent false, the root view gets no layout params from a parent
    // and stays detached until the caller adds it somewhere.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemProductReviewsBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent lets the inflater build layout params suited to it; with attachToParent
    // true the root is also added to that parent.
    return inflateWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProductReviewsBinding inflateWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // The cast holds only because the binding the library creates for item_product_reviews is of
    // this type.
    return (ItemProductReviewsBinding)inflateInternal(inflater, R.layout.item_product_reviews, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemProductReviewsBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemProductReviewsBinding)inflateInternal(inflater, R.layout.item_product_reviews, null, false, component);
  }

  /**
   * For a view already inflated from item_product_reviews, such as a recycled row; no new views
   * are created.
   */
  public static ItemProductReviewsBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductReviewsBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (ItemProductReviewsBinding)bind(component, view, R.layout.item_product_reviews);
  }
}
