/*
 * Declares the views and the five bindable observable variables of layout
 * R.layout.layout_register_user_tab_navigation_bar, and leaves their setters to a subclass. It
 * also offers static inflate and bind factories. Each factory ends in
 * ViewDataBinding.inflateInternal or bind with that layout id, so the object returned is whichever
 * binding the data-binding library maps to the layout. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.dorredor.boosterus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.widget.NoScrollViewPager;
import com.dorredor.boosterus.widget.TabView;

public abstract class LayoutRegisterUserTabNavigationBarBinding extends ViewDataBinding {
  @NonNull
  public final TabView tabOne;

  @NonNull
  public final TabView tabTwo;

  @NonNull
  public final TabView tabHome;

  @NonNull
  public final TabView tabHidden;

  @NonNull
  public final TabView tabService;

  @NonNull
  public final TabView tabMessages;

  @NonNull
  public final TabView tabProfile;

  @NonNull
  public final RadioGroup navigateGroup;

  @NonNull
  public final View divider;

  /**
   * The subclass setters assign these bindable fields. They are null until a setter runs, and the
   * getters below return them as last set.
   */
  @Bindable
  protected ObservableBoolean checkedFlag;

  @Bindable
  protected ObservableInt unreadCount;

  @Bindable
  protected ObservableInt selectedIndex;

  @Bindable
  protected ObservableInt dotCount;

  @Bindable
  protected NoScrollViewPager viewPager;

  /**
   * Takes views the subclass has already located. _localFieldCount fixes how many observable slots
   * the base class reserves for updateRegistration.
   */
  protected LayoutRegisterUserTabNavigationBarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabView tabOne, TabView tabTwo, TabView tabHome, TabView tabHidden,
      TabView tabService, TabView tabMessages, TabView tabProfile, RadioGroup navigateGroup,
      View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabOne = tabOne;
    this.tabTwo = tabTwo;
    this.tabHome = tabHome;
    this.tabHidden = tabHidden;
    this.tabService = tabService;
    this.tabMessages = tabMessages;
    this.tabProfile = tabProfile;
    this.navigateGroup = navigateGroup;
    this.divider = divider;
  }

  /**
   * The subclass implements this setter: it registers the observable for change callbacks, marks
   * its dirty bit and schedules a rebind.
   */
  public abstract void setCheckedFlag(@Nullable ObservableBoolean checkedFlag);

  @Nullable
  public ObservableBoolean getCheckedFlag() {
    return checkedFlag;
  }

  public abstract void setUnreadCount(@Nullable ObservableInt unreadCount);

  @Nullable
  public ObservableInt getUnreadCount() {
    return unreadCount;
  }

  public abstract void setSelectedIndex(@Nullable ObservableInt selectedIndex);

  @Nullable
  public ObservableInt getSelectedIndex() {
    return selectedIndex;
  }

  public abstract void setDotCount(@Nullable ObservableInt dotCount);

  @Nullable
  public ObservableInt getDotCount() {
    return dotCount;
  }

  public abstract void setViewPager(@Nullable NoScrollViewPager viewPager);

  @Nullable
  public NoScrollViewPager getViewPager() {
    return viewPager;
  }

  @NonNull
  public static LayoutRegisterUserTabNavigationBarBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Goes through the deprecated two-argument overload, which inflates with no parent and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutRegisterUserTabNavigationBarBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot true, the inflated layout is added to root, as
    // LayoutInflater does. With false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRegisterUserTabNavigationBarBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutRegisterUserTabNavigationBarBinding>inflateInternal(inflater, R.layout.layout_register_user_tab_navigation_bar, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutRegisterUserTabNavigationBarBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutRegisterUserTabNavigationBarBinding>inflateInternal(inflater, R.layout.layout_register_user_tab_navigation_bar, null, false, component);
  }

  public static LayoutRegisterUserTabNavigationBarBinding bind(@NonNull View view) {
    // Binds a view that already exists for this layout, using the default component, instead of
    // inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRegisterUserTabNavigationBarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library returning the binding class it maps to this layout id.
    return (LayoutRegisterUserTabNavigationBarBinding)bind(component, view, R.layout.layout_register_user_tab_navigation_bar);
  }
}
