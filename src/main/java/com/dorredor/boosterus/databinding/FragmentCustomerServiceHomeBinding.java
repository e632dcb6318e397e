/*
 * Exposes the customer service home layout's title bar, sliding tab strip and view pager as final
 * fields. Its static factories inflate fragment_customer_service_home or wrap a view already
 * inflated from it. Factories without a component forward to the @Deprecated overloads with
 * DataBindingUtil's default component. Those overloads hand the fixed layout id to
 * ViewDataBinding.
 */
package com.dorredor.boosterus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.widget.TopTitleView;
import com.flyco.tablayout.SlidingTabLayout;

/**
 * Customer service home: tabs with counters over a view pager.
 */
public abstract class FragmentCustomerServiceHomeBinding extends ViewDataBinding {
  /**
   * Final and assigned once by the constructor; callers use the field instead of findViewById.
   */
  @NonNull
  public final TopTitleView topTitleView;

  @NonNull
  public final SlidingTabLayout tabLayout;

  /**
   * Paired with tabLayout by callers; this binding only exposes both views.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * Called only by a subclass that has located the views; _localFieldCount is passed to
   * ViewDataBinding to size its observer table.
   */
  protected FragmentCustomerServiceHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TopTitleView topTitleView,
      SlidingTabLayout tabLayout,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topTitleView = topTitleView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  /**
   * attachToRoot true adds the inflated view to root; false only borrows root's layout parameters.
   */
  @NonNull
  public static FragmentCustomerServiceHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomerServiceHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCustomerServiceHomeBinding>inflateInternal(inflater, R.layout.fragment_customer_service_home, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so no container layout parameters are applied.
   */
  @NonNull
  public static FragmentCustomerServiceHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomerServiceHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentCustomerServiceHomeBinding>inflateInternal(inflater, R.layout.fragment_customer_service_home, null, false, component);
  }

  /**
   * The view must belong to fragment_customer_service_home, since that layout id is fixed in the
   * call chain.
   */
  public static FragmentCustomerServiceHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCustomerServiceHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCustomerServiceHomeBinding)bind(component, view, R.layout.fragment_customer_service_home);
  }
}
