/*
 * Holds the four views of the customer follow-up row: an icon, its item layout, and the title and
 * time texts. It gets the binding either by inflating R.layout.item_customer_follow_up_item or by
 * wrapping a view already built from it. No bindable values are declared, so content is set on the
 * views directly.
 */
package com.dorredor.boosterus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorredor.boosterus.R;

public abstract class ItemCustomerFollowUpItemBinding extends ViewDataBinding {
  /**
   * Final handles, assigned once by the constructor from the views the subclass passes in.
   */
  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView timeText;

  /**
   * titleText and timeText are both TextViews, so a swapped argument order compiles yet binds each
   * name to the wrong view.
   */
  protected ItemCustomerFollowUpItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView icon, LinearLayout itemLayout, TextView titleText,
      TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.itemLayout = itemLayout;
    this.titleText = titleText;
    this.timeText = timeText;
  }

  @NonNull
  public static ItemCustomerFollowUpItemBinding inflateLayout(@NonNull LayoutInflater inflater) {
    // Default component and no parent, so the caller must attach the returned root itself.
    return inflateLayoutWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCustomerFollowUpItemBinding inflateLayoutWithParent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateLayoutWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCustomerFollowUpItemBinding inflateLayoutWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, adding the root to parent only
    // when attachToParent is true.
    return ViewDataBinding.<ItemCustomerFollowUpItemBinding>inflateInternal(inflater, R.layout.item_customer_follow_up_item, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemCustomerFollowUpItemBinding inflateLayoutWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemCustomerFollowUpItemBinding>inflateInternal(inflater, R.layout.item_customer_follow_up_item, null, false, component);
  }

  public static ItemCustomerFollowUpItemBinding bindLayout(@NonNull View view) {
    // Wraps a view already inflated from the follow-up layout rather than building new views.
    return bindLayoutWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCustomerFollowUpItemBinding bindLayoutWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (ItemCustomerFollowUpItemBinding)bind(component, view, R.layout.item_customer_follow_up_item);
  }
}
