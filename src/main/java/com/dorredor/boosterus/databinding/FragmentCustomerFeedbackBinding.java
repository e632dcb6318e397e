/*
 * Exposes the three views of the fragment_customer_feedback layout (a title bar, a sliding tab
 * strip and a view pager) as final fields. Its static factories either inflate that layout or wrap
 * a view already inflated from it. Each factory without a component argument forwards to its
 * @Deprecated twin with DataBindingUtil's default component. That twin passes the fixed layout id
 * to ViewDataBinding, which returns the binding for that layout.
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
 * Customer feedback: tabs over a view pager.
 */
public abstract class FragmentCustomerFeedbackBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor; callers read these fields directly instead of searching the
   * view tree.
   */
  @NonNull
  public final TopTitleView topTitleView;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Only a subclass that has already found the views can call this; _localFieldCount goes to
   * ViewDataBinding, which sizes its table of watched observables from it.
   */
  protected FragmentCustomerFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TopTitleView topTitleView,
      SlidingTabLayout tabLayout,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topTitleView = topTitleView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  /**
   * With attachToRoot true the new view is added to root; with false, root only supplies layout
   * parameters for it.
   */
  @NonNull
  public static FragmentCustomerFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomerFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCustomerFeedbackBinding>inflateInternal(inflater, R.layout.fragment_customer_feedback, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root has no container layout parameters until it is
   * added to one.
   */
  @NonNull
  public static FragmentCustomerFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomerFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentCustomerFeedbackBinding>inflateInternal(inflater, R.layout.fragment_customer_feedback, null, false, component);
  }

  /**
   * The view must come from fragment_customer_feedback, because the layout id passed on is fixed.
   */
  public static FragmentCustomerFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCustomerFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCustomerFeedbackBinding)bind(component, view, R.layout.fragment_customer_feedback);
  }
}
