/*
 * Exposes the views of a list item layout as final fields so calling code can fill them directly.
 * The views include a circular avatar, three single ImageViews, an image RecyclerView, two
 * Flowlayouts, an expandable description and a set of text views. No bindable variable is
 * declared, so data reaches these views only through code that holds the binding. The static
 * inflate and bind factories supply the default component and delegate to ViewDataBinding with
 * R.layout.layout_recyclerview_dynamic_image_item.
 */
package com.dorredor.boosterus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.widget.CircleImageView;
import com.dorredor.boosterus.widget.ExpandableTextView;
import com.dorredor.boosterus.widget.Flowlayout;

public abstract class LayoutRecyclerviewDynamicImageItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ExpandableTextView descriptionText;

  @NonNull
  public final ImageButton actionButton;

  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final ImageView imageViewFirst;

  @NonNull
  public final ImageView imageViewSecond;

  @NonNull
  public final ImageView imageViewThird;

  /**
   * Assigns each view to the field of the same name. Since many parameters share the TextView or
   * ImageView type, only their order decides which field gets which view.
   */
  protected LayoutRecyclerviewDynamicImageItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, ExpandableTextView descriptionText,
      ImageButton actionButton, TextView headerText, Flowlayout tagsFlow, Flowlayout labelsFlow,
      CircleImageView avatarImage, ImageView imageViewFirst, ImageView imageViewSecond,
      ImageView imageViewThird, RecyclerView imageList, TextView nameText, TextView timeText,
      TextView levelText, TextView countText, TextView sizeText, TextView statusText,
      TextView dateText, TextView typeText, TextView sourceText, TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.descriptionText = descriptionText;
    this.actionButton = actionButton;
    this.headerText = headerText;
    this.tagsFlow = tagsFlow;
    this.labelsFlow = labelsFlow;
    this.avatarImage = avatarImage;
    this.imageViewFirst = imageViewFirst;
    this.imageViewSecond = imageViewSecond;
    this.imageViewThird = imageViewThird;
    this.imageList = imageList;
    this.nameText = nameText;
    this.timeText = timeText;
    this.levelText = levelText;
    this.countText = countText;
    this.sizeText = sizeText;
    this.statusText = statusText;
    this.dateText = dateText;
    this.typeText = typeText;
    this.sourceText = sourceText;
    this.footerText = footerText;
  }

  /**
   * Declared after the constructor, but being final, each of these fields is still assigned there
   * exactly once.
   */
  @NonNull
  public final TextView headerText;

  @NonNull
  public final Flowlayout tagsFlow;

  @NonNull
  public final Flowlayout labelsFlow;

  @NonNull
  public final RecyclerView imageList;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView sizeText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView typeText;

  @NonNull
  public final TextView sourceText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public static LayoutRecyclerviewDynamicImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, through the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutRecyclerviewDynamicImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // For a list row, pass the parent with attachToRoot false, so layout params come from the
    // parent while the row stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRecyclerviewDynamicImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates to ViewDataBinding, which inflates layout_recyclerview_dynamic_image_item and
    // returns its binding typed as this class.
    return ViewDataBinding.<LayoutRecyclerviewDynamicImageItemBinding>inflateInternal(inflater, R.layout.layout_recyclerview_dynamic_image_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutRecyclerviewDynamicImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attach false, the caller must add the returned root view.
    return ViewDataBinding.<LayoutRecyclerviewDynamicImageItemBinding>inflateInternal(inflater, R.layout.layout_recyclerview_dynamic_image_item, null, false, component);
  }

  public static LayoutRecyclerviewDynamicImageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRecyclerviewDynamicImageItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects a view inflated from layout_recyclerview_dynamic_image_item.
    return (LayoutRecyclerviewDynamicImageItemBinding)bind(component, view, R.layout.layout_recyclerview_dynamic_image_item);
  }
}
