/*
 * Declares the views and the two bindable variables, showBadge and viewPager, of layout
 * R.layout.layout_tab_navigation_bar, a bar of four RadioButtons, and leaves the setters to a
 * subclass. Static inflate and bind factories end in ViewDataBinding.inflateInternal or bind with
 * that layout id. Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.dorredor.boosterus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.widget.NoScrollViewPager;

public abstract class LayoutTabNavigationBarBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton tabOne;

  @NonNull
  public final RadioButton tabTwo;

  @NonNull
  public final RadioButton tabThree;

  @NonNull
  public final RadioButton tabFour;

  @NonNull
  public final RadioGroup navigateGroup;

  @NonNull
  public final View divider;

  /**
   * The subclass setters assign both bindable fields, which stay null until a setter is called.
   * The getters return them unchanged.
   */
  @Bindable
  protected ObservableBoolean showBadge;

  @Bindable
  protected NoScrollViewPager viewPager;

  /**
   * _localFieldCount is the number of observable slots the base class reserves. The subclass
   * passes 1, for showBadge.
   */
  protected LayoutTabNavigationBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton tabOne, RadioButton tabTwo, RadioButton tabThree, RadioButton tabFour,
      RadioGroup navigateGroup, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabOne = tabOne;
    this.tabTwo = tabTwo;
    this.tabThree = tabThree;
    this.tabFour = tabFour;
    this.navigateGroup = navigateGroup;
    this.divider = divider;
  }

  /**
   * The subclass implements this setter: it registers the observable, so changes to its value
   * schedule a rebind.
   */
  public abstract void setShowBadge(@Nullable ObservableBoolean showBadge);

  @Nullable
  public ObservableBoolean getShowBadge() {
    return showBadge;
  }

  public abstract void setViewPager(@Nullable NoScrollViewPager viewPager);

  @Nullable
  public NoScrollViewPager getViewPager() {
    return viewPager;
  }

  @NonNull
  public static LayoutTabNavigationBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutTabNavigationBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot true adds the inflated layout to root. With false, root
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTabNavigationBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutTabNavigationBarBinding>inflateInternal(inflater, R.layout.layout_tab_navigation_bar, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutTabNavigationBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, which the one-argument inflate relies on.
    return ViewDataBinding.<LayoutTabNavigationBarBinding>inflateInternal(inflater, R.layout.layout_tab_navigation_bar, null, false, component);
  }

  public static LayoutTabNavigationBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTabNavigationBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library returns the binding class it maps to this layout id.
    return (LayoutTabNavigationBarBinding)bind(component, view, R.layout.layout_tab_navigation_bar);
  }
}
