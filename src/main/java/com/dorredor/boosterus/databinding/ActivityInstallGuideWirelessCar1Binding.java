/*
 * Exposes the image, container, radio group, title view, two hint texts and view pager of the
 * wireless-car1 install-guide layout as typed final fields. It carries no bindable variables, so
 * it serves only for reaching these views. Callers get an instance either by inflating the layout
 * with inflateLayout or by wrapping an already inflated tree with bindView. All four static
 * methods end in ViewDataBinding calls that use the wireless_car1 layout id.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.widget.TopTitleView;

public abstract class ActivityInstallGuideWirelessCar1Binding extends ViewDataBinding {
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

  protected ActivityInstallGuideWirelessCar1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView, LinearLayout container, RadioGroup radioGroup,
      TopTitleView titleView, TextView hintText1, TextView hintText2, ViewPager viewPager) {
    // The base class keeps the root and field count; the view references are set once here and
    // cannot change afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.container = container;
    this.radioGroup = radioGroup;
    this.titleView = titleView;
    this.hintText1 = hintText1;
    this.hintText2 = hintText2;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityInstallGuideWirelessCar1Binding inflateLayout(
      @NonNull LayoutInflater inflater) {
    // Default component and no parent, so the returned root is detached.
    return inflateLayoutWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityInstallGuideWirelessCar1Binding inflateLayout(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateLayoutWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInstallGuideWirelessCar1Binding inflateLayoutWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; otherwise root only contributes
    // layout parameters.
    return ViewDataBinding.<ActivityInstallGuideWirelessCar1Binding>inflateInternal(inflater, R.layout.activity_install_guide_wireless_car1, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityInstallGuideWirelessCar1Binding inflateLayoutWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument form with a null root and no attaching.
    return ViewDataBinding.<ActivityInstallGuideWirelessCar1Binding>inflateInternal(inflater, R.layout.activity_install_guide_wireless_car1, null, false, component);
  }

  public static ActivityInstallGuideWirelessCar1Binding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInstallGuideWirelessCar1Binding bindViewWithComponent(
      @NonNull View view, @Nullable Object component) {
    // No inflating happens here; the cast requires a tree built from the wireless_car1 layout.
    return (ActivityInstallGuideWirelessCar1Binding)bind(component, view, R.layout.activity_install_guide_wireless_car1);
  }
}
