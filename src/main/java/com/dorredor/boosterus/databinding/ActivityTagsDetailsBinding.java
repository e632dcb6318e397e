/*
 * Holds typed references to the views of the tags-details layout and offers the static ways to
 * inflate that layout or attach to a copy of it that is already inflated. Every inflateView and
 * bindView overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_tags_details. Those calls return a concrete subclass whose constructor fills
 * the eight final view fields through the protected constructor here. No bindable variable is
 * declared, so the binding serves only to reach the views.
 */
package com.dorredor.boosterus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.widget.Flowlayout;
import com.dorredor.boosterus.widget.TopTitleView;

public abstract class ActivityTagsDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addTags;

  @NonNull
  public final ConstraintLayout conTop;

  @NonNull
  public final Flowlayout flowlayout;

  @NonNull
  public final ImageView ivTags;

  @NonNull
  public final ImageView ivTagsDetails;

  @NonNull
  public final RelativeLayout rlTagsDetails;

  @NonNull
  public final TopTitleView topTitleView;

  @NonNull
  public final TextView tvDescription;

  /**
   * Reached only through a subclass, which passes each view already found and cast.
   * _localFieldCount is the number of observable slots that subclass registers, which is zero for
   * ActivityTagsDetailsBindingImpl.
   */
  protected ActivityTagsDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addTags, ConstraintLayout conTop, Flowlayout flowlayout, ImageView ivTags,
      ImageView ivTagsDetails, RelativeLayout rlTagsDetails, TopTitleView topTitleView,
      TextView tvDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addTags = addTags;
    this.conTop = conTop;
    this.flowlayout = flowlayout;
    this.ivTags = ivTags;
    this.ivTagsDetails = ivTagsDetails;
    this.rlTagsDetails = rlTagsDetails;
    this.topTitleView = topTitleView;
    this.tvDescription = tvDescription;
  }

  @NonNull
  public static ActivityTagsDetailsBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component set through DataBindingUtil. With attachToRoot true the
    // inflated tree is added to root; otherwise root only supplies layout parameters.
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTagsDetailsBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTagsDetailsBinding>inflateInternal(inflater, R.layout.activity_tags_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTagsDetailsBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTagsDetailsBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attach, so the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<ActivityTagsDetailsBinding>inflateInternal(inflater, R.layout.activity_tags_details, null, false, component);
  }

  public static ActivityTagsDetailsBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTagsDetailsBinding bindView(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of an inflated activity_tags_details layout.
    return (ActivityTagsDetailsBinding)bind(component, view, R.layout.activity_tags_details);
  }
}
