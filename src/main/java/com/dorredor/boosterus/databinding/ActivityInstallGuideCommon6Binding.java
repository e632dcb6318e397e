/*
 * Exposes the views of the common6 install-guide layout as typed final fields, together with a
 * bindable antenna type. Instances come from two routes: the static inflateLayout methods inflate
 * the layout, and bindView attaches to a view tree that already exists. Every route ends in a
 * ViewDataBinding helper given this layout's resource id. The view fields are filled once in the
 * constructor and never reassigned. The antenna type is written only by a concrete subclass
 * through setAntennaType and read back through getAntennaType.
 */
package com.dorredor.boosterus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.dorredor.boosterus.Constants;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.widget.TopTitleView;

public abstract class ActivityInstallGuideCommon6Binding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TopTitleView titleView;

  @NonNull
  public final TextView hintText1;

  @NonNull
  public final TextView hintText2;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Null until a subclass setter stores a value; the Bindable mark lets the framework report
   * changes to it.
   */
  @Bindable
  protected Constants.DeviceAntennaType antennaType;

  protected ActivityInstallGuideCommon6Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView, LinearLayout container, RadioGroup radioGroup,
      TopTitleView titleView, TextView hintText1, TextView hintText2, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.container = container;
    this.radioGroup = radioGroup;
    this.titleView = titleView;
    this.hintText1 = hintText1;
    this.hintText2 = hintText2;
    this.viewPager = viewPager;
  }

  /**
   * Abstract, so the concrete binding can mark its own dirty state and refresh the views that
   * depend on this value.
   */
  public abstract void setAntennaType(@Nullable Constants.DeviceAntennaType antennaType);

  @Nullable
  public Constants.DeviceAntennaType getAntennaType() {
    return antennaType;
  }

  @NonNull
  public static ActivityInstallGuideCommon6Binding inflateLayout(@NonNull LayoutInflater inflater) {
    // Takes the default binding component and no parent, so the returned root is not attached to
    // any view group.
    return inflateLayoutWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityInstallGuideCommon6Binding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateLayoutWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInstallGuideCommon6Binding inflateLayoutWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is true the inflated views are added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityInstallGuideCommon6Binding>inflateInternal(inflater, R.layout.activity_install_guide_common6, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityInstallGuideCommon6Binding inflateLayoutWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityInstallGuideCommon6Binding>inflateInternal(inflater, R.layout.activity_install_guide_common6, null, false, component);
  }

  public static ActivityInstallGuideCommon6Binding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInstallGuideCommon6Binding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // Casts the framework's result, so the view must come from the common6 layout.
    return (ActivityInstallGuideCommon6Binding)bind(component, view, R.layout.activity_install_guide_common6);
  }
}
