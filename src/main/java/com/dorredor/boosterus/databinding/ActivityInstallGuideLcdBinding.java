/*
 * Gives typed access to the image, bottom layout, title view and two text views of the LCD
 * install-guide layout, and stores the antenna type that picks its description text. Views come
 * either from inflating the layout with inflateLayout or from wrapping an inflated tree with
 * bindView. Both routes go through ViewDataBinding with the lcd layout id. The stored antenna type
 * is written by the subclass setter, which also schedules the rebind, and is read back by
 * getAntennaType.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorredor.boosterus.Constants;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.widget.TopTitleView;

public abstract class ActivityInstallGuideLcdBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TopTitleView titleView;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView titleText;

  /**
   * Null until setAntennaType runs; null is an accepted input for the setter.
   */
  @Bindable
  protected Constants.DeviceAntennaType antennaType;

  protected ActivityInstallGuideLcdBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView, LinearLayout bottomLayout,
      TopTitleView titleView, TextView descriptionText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.bottomLayout = bottomLayout;
    this.titleView = titleView;
    this.descriptionText = descriptionText;
    this.titleText = titleText;
  }

  /**
   * The implementation stores the value, marks it dirty and requests a rebind rather than updating
   * the views at once.
   */
  public abstract void setAntennaType(@Nullable Constants.DeviceAntennaType antennaType);

  @Nullable
  public Constants.DeviceAntennaType getAntennaType() {
    return antennaType;
  }

  @NonNull
  public static ActivityInstallGuideLcdBinding inflateLayout(@NonNull LayoutInflater inflater) {
    // Default component and no parent, so the returned root is detached.
    return inflateLayoutWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityInstallGuideLcdBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateLayoutWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInstallGuideLcdBinding inflateLayoutWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the lcd layout; attachToRoot controls whether the views are added to root.
    return ViewDataBinding.<ActivityInstallGuideLcdBinding>inflateInternal(inflater, R.layout.activity_install_guide_lcd, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityInstallGuideLcdBinding inflateLayoutWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityInstallGuideLcdBinding>inflateInternal(inflater, R.layout.activity_install_guide_lcd, null, false, component);
  }

  public static ActivityInstallGuideLcdBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInstallGuideLcdBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // Casts the framework's result for an existing tree, which must come from the lcd layout.
    return (ActivityInstallGuideLcdBinding)bind(component, view, R.layout.activity_install_guide_lcd);
  }
}
