/*
 * Holds the two text views of the customer browse row and offers static ways to get the binding,
 * by inflating R.layout.item_customer_browse_item or by wrapping a view already built from it. No
 * bindable values are declared, so callers set the text directly through contentText and timeText.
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

public abstract class ItemCustomerBrowseItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView timeText;

  /**
   * Both arguments are TextViews, so swapping them compiles but binds each name to the other view.
   */
  protected ItemCustomerBrowseItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView contentText, TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentText = contentText;
    this.timeText = timeText;
  }

  @NonNull
  public static ItemCustomerBrowseItemBinding inflateLayout(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the root is returned unattached.
    return inflateLayoutWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCustomerBrowseItemBinding inflateLayoutWithParent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateLayoutWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCustomerBrowseItemBinding inflateLayoutWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // When attachToParent is true, the inflated root is also added to parent.
    return ViewDataBinding.<ItemCustomerBrowseItemBinding>inflateInternal(inflater, R.layout.item_customer_browse_item, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemCustomerBrowseItemBinding inflateLayoutWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemCustomerBrowseItemBinding>inflateInternal(inflater, R.layout.item_customer_browse_item, null, false, component);
  }

  public static ItemCustomerBrowseItemBinding bindLayout(@NonNull View view) {
    // Wraps an existing view instead of inflating, for rows whose views were created already.
    return bindLayoutWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCustomerBrowseItemBinding bindLayoutWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (ItemCustomerBrowseItemBinding)bind(component, view, R.layout.item_customer_browse_item);
  }
}
