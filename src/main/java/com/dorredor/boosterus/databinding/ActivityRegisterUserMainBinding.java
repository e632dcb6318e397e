/*
 * Gives typed access to R.layout.activity_register_user_main. It holds the included tab navigation
 * bar's own binding, the NoScrollViewPager, and four observable variables: currentPage,
 * scrollEnabled, pageCount and tabIndex. The static inflate and bind overloads end in
 * ViewDataBinding.inflateInternal or bind for that layout id, and the short forms supply
 * DataBindingUtil's default component. The setters are abstract so the subclass can watch the
 * observables; the getters only return the stored references.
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
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.widget.NoScrollViewPager;

public abstract class ActivityRegisterUserMainBinding extends ViewDataBinding {
  /**
   * Held as an ObservableInt rather than an int, so a later set on the same object can reach the
   * views without another call to setCurrentPage.
   */
  @Bindable
  protected ObservableInt mCurrentPage;

  @Bindable
  protected ObservableBoolean mScrollEnabled;

  @Bindable
  protected ObservableInt mPageCount;

  @Bindable
  protected ObservableInt mTabIndex;

  /**
   * The included layout's binding rather than a plain View, so its variables can be set directly
   * and its pending work runs together with this binding's.
   */
  @NonNull
  public final LayoutRegisterUserTabNavigationBarBinding tabNavigationBar;

  @NonNull
  public final NoScrollViewPager viewpager;

  protected ActivityRegisterUserMainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, @NonNull LayoutRegisterUserTabNavigationBarBinding tabNavigationBar,
      @NonNull NoScrollViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabNavigationBar = tabNavigationBar;
    this.viewpager = viewpager;
  }

  @NonNull
  public static ActivityRegisterUserMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRegisterUserMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRegisterUserMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRegisterUserMainBinding>inflateInternal(inflater, R.layout.activity_register_user_main, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityRegisterUserMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false; the caller must attach the returned root
    // view itself.
    return ViewDataBinding.<ActivityRegisterUserMainBinding>inflateInternal(inflater, R.layout.activity_register_user_main, null, false, component);
  }

  public static ActivityRegisterUserMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegisterUserMainBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an already inflated view; the layout id picks the binding class that ViewDataBinding
    // creates, hence the cast.
    return (ActivityRegisterUserMainBinding)bind(component, view, R.layout.activity_register_user_main);
  }

  /**
   * Implementations stop watching the previous ObservableInt and watch this one instead, so
   * changes to an old instance no longer reach the views.
   */
  public abstract void setCurrentPage(@Nullable ObservableInt currentPage);

  @Nullable
  public ObservableInt getCurrentPage() {
    return mCurrentPage;
  }

  public abstract void setScrollEnabled(@Nullable ObservableBoolean scrollEnabled);

  @Nullable
  public ObservableBoolean getScrollEnabled() {
    return mScrollEnabled;
  }

  public abstract void setPageCount(@Nullable ObservableInt pageCount);

  @Nullable
  public ObservableInt getPageCount() {
    return mPageCount;
  }

  public abstract void setTabIndex(@Nullable ObservableInt tabIndex);

  @Nullable
  public ObservableInt getTabIndex() {
    return mTabIndex;
  }
}
