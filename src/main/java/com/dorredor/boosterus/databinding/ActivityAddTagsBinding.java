/*
 * Declares the view holder for activity_add_tags. It exposes two Flowlayout containers, a title
 * view, a text view and a plain divider View as final fields. With no bindable variables, its role
 * is view lookup. The static factories inflate the layout or bind an existing root, using
 * DataBindingUtil's default component when none is given. The concrete subclass locates each view
 * and passes it to the protected constructor, which only stores it.
 */
package com.dorredor.boosterus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.widget.Flowlayout;
import com.dorredor.boosterus.widget.TopTitleView;

public abstract class ActivityAddTagsBinding extends ViewDataBinding {
  @NonNull
  public final Flowlayout flowlayout;

  @NonNull
  public final Flowlayout tagsLayout;

  @NonNull
  public final TopTitleView titleView;

  @NonNull
  public final TextView filterView;

  @NonNull
  public final View dividerView;

  /**
   * flowlayout and tagsLayout share a type, so the subclass must pass them in this order; swapping
   * them still compiles but fills the wrong fields.
   */
  protected ActivityAddTagsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Flowlayout flowlayout, Flowlayout tagsLayout, TopTitleView titleView, TextView filterView,
      View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flowlayout = flowlayout;
    this.tagsLayout = tagsLayout;
    this.titleView = titleView;
    this.filterView = filterView;
    this.dividerView = dividerView;
  }

  @NonNull
  public static ActivityAddTagsBinding inflateLayout(@NonNull LayoutInflater inflater) {
    return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddTagsBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateLayout(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddTagsBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddTagsBinding>inflateInternal(inflater, R.layout.activity_add_tags, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAddTagsBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller must add the returned root to a
    // hierarchy.
    return ViewDataBinding.<ActivityAddTagsBinding>inflateInternal(inflater, R.layout.activity_add_tags, null, false, component);
  }

  public static ActivityAddTagsBinding bindLayout(@NonNull View view) {
    return bindLayout(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddTagsBinding bindLayout(@NonNull View view,
      @Nullable Object component) {
    // Expects view to be the root of an inflated activity_add_tags layout; the result of bind is
    // cast to this type.
    return (ActivityAddTagsBinding)bind(component, view, R.layout.activity_add_tags);
  }
}
