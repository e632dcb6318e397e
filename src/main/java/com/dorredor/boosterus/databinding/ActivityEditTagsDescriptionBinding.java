/*
 * Holds direct references to the three views of the tags-description layout, and offers static
 * ways to inflate that layout or attach to a view already inflated from it. The overloads without
 * a component fill in DataBindingUtil's default component and then delegate. The inflate forms end
 * in ViewDataBinding.inflateInternal with R.layout.activity_edit_tags_description, and the bind
 * forms end in the base class's bind with the same layout id.
 */
package com.dorredor.boosterus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.widget.TopTitleView;

public abstract class ActivityEditTagsDescriptionBinding extends ViewDataBinding {
  @NonNull
  public final EditText editDesc;

  @NonNull
  public final RelativeLayout tagsDetailsLayout;

  @NonNull
  public final TopTitleView topTitleView;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observed fields to track;
   * the three views are stored as passed, with no null checks.
   */
  protected ActivityEditTagsDescriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText editDesc, RelativeLayout tagsDetailsLayout,
      TopTitleView topTitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editDesc = editDesc;
    this.tagsDetailsLayout = tagsDetailsLayout;
    this.topTitleView = topTitleView;
  }

  @NonNull
  public static ActivityEditTagsDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflated root is returned unattached.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEditTagsDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditTagsDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Per LayoutInflater rules, a non-null root with attachToRoot false only supplies layout
    // parameters; with attachToRoot true the inflated tree is added to root.
    return ViewDataBinding.<ActivityEditTagsDescriptionBinding>inflateInternal(inflater, R.layout.activity_edit_tags_description, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityEditTagsDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates without a parent.
    return ViewDataBinding.<ActivityEditTagsDescriptionBinding>inflateInternal(inflater, R.layout.activity_edit_tags_description, null, false, component);
  }

  public static ActivityEditTagsDescriptionBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditTagsDescriptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind resolves a binding for this layout id, and the result is cast to this type.
    return (ActivityEditTagsDescriptionBinding)bind(component, view, R.layout.activity_edit_tags_description);
  }
}
