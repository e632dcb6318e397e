/*
 * Declares the binding for the activity_main layout. It holds the included tab navigation bar's
 * binding and a NoScrollViewPager, plus a bindable ObservableBoolean for tab bar visibility whose
 * setter a subclass implements. The static inflate and bind overloads all end in ViewDataBinding's
 * inflateInternal or bind with that layout id, using the default binding component when none is
 * given.
 */
package com.dorredor.boosterus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.widget.NoScrollViewPager;

public abstract class ActivityMainBinding extends ViewDataBinding {

  /**
   * Returned as last set; null until setTabBarVisible is called.
   */
  @Bindable
  protected ObservableBoolean mTabBarVisible;

  @Nullable
  public ObservableBoolean getTabBarVisible() {
    return this.mTabBarVisible;
  }

  public abstract void setTabBarVisible(@Nullable ObservableBoolean tabBarVisible);

  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTabNavigationBarBinding pgTabNavigationBar, NoScrollViewPager pgViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pgTabNavigationBar = pgTabNavigationBar;
    this.pgViewPager = pgViewPager;
  }

  @NonNull
  public final LayoutTabNavigationBarBinding pgTabNavigationBar;

  @NonNull
  public final NoScrollViewPager pgViewPager;

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  /**
   * Binds a view already inflated from activity_main, using the default component.
   */
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityMainBinding) ViewDataBinding.bind(component, view, R.layout.activity_main);
  }
}
