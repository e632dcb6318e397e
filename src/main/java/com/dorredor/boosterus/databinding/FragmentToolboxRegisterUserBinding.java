/*
 * Declares the binding type for the register-user toolbox layout, exposing its sliding tab bar,
 * view pager, tab background container and title view. The static inflate and bind overloads
 * without a component forward DataBindingUtil's default component to deprecated overloads. Those
 * call ViewDataBinding.inflateInternal or bind with R.layout.fragment_toolbox_register_user, and
 * the concrete subclass supplies the four views.
 */
package com.dorredor.boosterus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.widget.TopTitleView;

public abstract class FragmentToolboxRegisterUserBinding extends ViewDataBinding {
  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final LinearLayout topTabBackground;

  @NonNull
  public final TopTitleView topTitleView;

  /**
   * The subclass passes the four views in this exact order after mapping them. A mismatch would
   * assign a view of the wrong type to a final field.
   */
  protected FragmentToolboxRegisterUserBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SlidingTabLayout tabLayout, ViewPager viewPager,
      LinearLayout topTabBackground, TopTitleView topTitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.topTabBackground = topTabBackground;
    this.topTitleView = topTitleView;
  }

  /**
   * Inflates with no parent and without attaching, using the default component.
   */
  @NonNull
  public static FragmentToolboxRegisterUserBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true the inflated views are added to root; otherwise root only resolves
   * layout params. root may be null, in which case attachToRoot has nothing to attach to.
   */
  @NonNull
  public static FragmentToolboxRegisterUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentToolboxRegisterUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentToolboxRegisterUserBinding>inflateInternal(inflater, R.layout.fragment_toolbox_register_user, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentToolboxRegisterUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentToolboxRegisterUserBinding>inflateInternal(inflater, R.layout.fragment_toolbox_register_user, null, false, component);
  }

  /**
   * Wraps an existing view inflated from R.layout.fragment_toolbox_register_user; the cast assumes
   * that layout id maps to this type.
   */
  public static FragmentToolboxRegisterUserBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentToolboxRegisterUserBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentToolboxRegisterUserBinding)bind(component, view, R.layout.fragment_toolbox_register_user);
  }
}
