/*
 * Declares the binding type for the product review posting screen. It exposes final references to
 * the screen's fifteen views, plus static factories that either inflate the layout or attach to an
 * already inflated view. No data variables are declared here, so callers use it only to reach
 * views. A subclass fills the fields through the protected constructor. Overloads without a
 * component delegate to those taking one, passing the default component from DataBindingUtil.
 */
package com.dorredor.boosterus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorredor.boosterus.widget.TopTitleView;
import com.dorredor.boosterus.widget.ratingbar.AndRatingBar;

public abstract class ActivityPostReviewProductBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox checkboxAnonymous;

  @NonNull
  public final AppCompatCheckBox checkboxSync;

  @NonNull
  public final ConstraintLayout conBottom;

  @NonNull
  public final EditText editComment;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final AndRatingBar ratingBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TopTitleView topTitleView;

  @NonNull
  public final TextView tvRating;

  @NonNull
  public final TextView tvReviewTitle;

  @NonNull
  public final TextView tvTextAmount;

  @NonNull
  public final TextView tvViewAllOrOne;

  @NonNull
  public final View viewLine;

  /**
   * Receives views that the subclass has already located, and stores each one once in its final
   * field. _localFieldCount is passed through to ViewDataBinding for observable-field tracking.
   */
  protected ActivityPostReviewProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox checkboxAnonymous, AppCompatCheckBox checkboxSync, ConstraintLayout conBottom,
      EditText editComment, ImageView ivPhoto, ImageView ivVideo, LinearLayout llTop, AndRatingBar ratingBar,
      RecyclerView recyclerView, TopTitleView topTitleView, TextView tvRating, TextView tvReviewTitle,
      TextView tvTextAmount, TextView tvViewAllOrOne, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkboxAnonymous = checkboxAnonymous;
    this.checkboxSync = checkboxSync;
    this.conBottom = conBottom;
    this.editComment = editComment;
    this.ivPhoto = ivPhoto;
    this.ivVideo = ivVideo;
    this.llTop = llTop;
    this.ratingBar = ratingBar;
    this.recyclerView = recyclerView;
    this.topTitleView = topTitleView;
    this.tvRating = tvRating;
    this.tvReviewTitle = tvReviewTitle;
    this.tvTextAmount = tvTextAmount;
    this.tvViewAllOrOne = tvViewAllOrOne;
    this.viewLine = viewLine;
  }

  /**
   * Inflates a fresh tree using the default binding component.
   */
  @NonNull
  public static ActivityPostReviewProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPostReviewProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means the inflated tree gets no parent and no layout
    // params from one.
    return ViewDataBinding.<ActivityPostReviewProductBinding>inflateInternal(inflater, com.dorredor.boosterus.R.layout.activity_post_review_product, null, false, component);
  }

  @NonNull
  public static ActivityPostReviewProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates under the given root, attaching the tree only if attachToRoot is true.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPostReviewProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPostReviewProductBinding>inflateInternal(inflater, com.dorredor.boosterus.R.layout.activity_post_review_product, root, attachToRoot, component);
  }

  /**
   * Binds to a view tree already inflated from activity_post_review_product, using the default
   * component.
   */
  public static ActivityPostReviewProductBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPostReviewProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general result of the base bind method to this layout's binding type.
    return (ActivityPostReviewProductBinding)bind(component, view, com.dorredor.boosterus.R.layout.activity_post_review_product);
  }
}
