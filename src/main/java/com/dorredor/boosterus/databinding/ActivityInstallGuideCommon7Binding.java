/*
 * Gives typed access to the image, container, title and two hint views of the common7
 * install-guide layout, plus a bindable antenna type. The static inflateLayout and bindView
 * methods are the entry points. The first pair inflate the layout and the second pair attach to an
 * inflated tree, and each delegates to ViewDataBinding with the common7 layout id. View references
 * are fixed at construction; the antenna type changes only through the subclass setter and is read
 * by getAntennaType.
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

public abstract class ActivityInstallGuideCommon7Binding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TopTitleView titleView;

  @NonNull
  public final TextView hintText1;

  @NonNull
  public final TextView hintText2;

  /**
   * Starts null; only the subclass implementation of setAntennaType writes it.
   */
  @Bindable
  protected Constants.DeviceAntennaType antennaType;

  protected ActivityInstallGuideCommon7Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView, LinearLayout container, TopTitleView titleView,
      TextView hintText1, TextView hintText2) {
    // Lets the superclass record the root and the observed field count before the view references
    // are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.container = container;
    this.titleView = titleView;
    this.hintText1 = hintText1;
    this.hintText2 = hintText2;
  }

  public abstract void setAntennaType(@Nullable Constants.DeviceAntennaType antennaType);

  @Nullable
  public Constants.DeviceAntennaType getAntennaType() {
    return antennaType;
  }

  @NonNull
  public static ActivityInstallGuideCommon7Binding inflateLayout(@NonNull LayoutInflater inflater) {
    // Uses the default component; with no parent given, the inflated layout stays detached.
    return inflateLayoutWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityInstallGuideCommon7Binding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateLayoutWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInstallGuideCommon7Binding inflateLayoutWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityInstallGuideCommon7Binding>inflateInternal(inflater, R.layout.activity_install_guide_common7, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityInstallGuideCommon7Binding inflateLayoutWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null root and false, which is the same as inflating without a parent.
    return ViewDataBinding.<ActivityInstallGuideCommon7Binding>inflateInternal(inflater, R.layout.activity_install_guide_common7, null, false, component);
  }

  public static ActivityInstallGuideCommon7Binding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInstallGuideCommon7Binding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // Does not inflate; it wraps the given tree and casts, so that tree must be the common7
    // layout.
    return (ActivityInstallGuideCommon7Binding)bind(component, view, R.layout.activity_install_guide_common7);
  }
}
