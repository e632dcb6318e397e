/*
 * Declares the eight views of the store main page that callers use directly: an app bar, a top
 * container, a radio group, two RecyclerViews, a SwipeRefreshLayout, a cart count TextView and a
 * ViewPager. The static inflate and bind methods create or attach a binding for
 * R.layout.activity_store_main_page, all through ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent(). The subclass ActivityStoreMainPageBindingImpl maps the
 * views from the layout and passes them in through the protected constructor.
 */
package com.dorredor.boosterus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorredor.boosterus.R;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.appbar.AppBarLayout;

public abstract class ActivityStoreMainPageBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout conTopView;

  @NonNull
  public final RadioGroup bannerIndicator;

  @NonNull
  public final RecyclerView referProductsList;

  @NonNull
  public final RecyclerView categoryList;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView cartCountText;

  @NonNull
  public final ViewPager bannerPager;

  /**
   * The argument order must match the casts in ActivityStoreMainPageBindingImpl, from slot 1
   * (appBarLayout) to slot 8 (bannerPager). The two RecyclerViews have the same type, so swapping
   * them would not fail a cast; it would silently put each list in the other's field.
   */
  protected ActivityStoreMainPageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, ConstraintLayout conTopView, RadioGroup bannerIndicator, RecyclerView referProductsList, RecyclerView categoryList, SwipeRefreshLayout swipeRefreshLayout, TextView cartCountText, ViewPager bannerPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.conTopView = conTopView;
    this.bannerIndicator = bannerIndicator;
    this.referProductsList = referProductsList;
    this.categoryList = categoryList;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.cartCountText = cartCountText;
    this.bannerPager = bannerPager;
  }

  @NonNull
  public static ActivityStoreMainPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStoreMainPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityStoreMainPageBinding>inflateInternal(inflater, R.layout.activity_store_main_page, null, false, component);
  }

  @NonNull
  public static ActivityStoreMainPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStoreMainPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStoreMainPageBinding>inflateInternal(inflater, R.layout.activity_store_main_page, root, attachToRoot, component);
  }

  /**
   * For a view already inflated from activity_store_main_page, returns its binding using the
   * default component.
   */
  public static ActivityStoreMainPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStoreMainPageBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityStoreMainPageBinding)bind(component, view, R.layout.activity_store_main_page);
  }
}
