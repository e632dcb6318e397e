/*
 * Provides typed access to the views of the fragment_discovery layout: a collapsing app bar, tab
 * controls, three recycler views, two view pagers, a swipe-refresh container and several labels
 * and images. It declares no bindable variables, so it holds only view references that its
 * constructor assigns once. Every inflate overload fills in the default component and, when none
 * is given, a null parent, then calls ViewDataBinding.inflateInternal with the layout id. bind
 * does the same lookup for a view that is already inflated.
 */
package com.dorredor.boosterus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.widget.MySwipeRefreshLayout;
import com.dorredor.boosterus.widget.TopTitleView;

/**
 * Exposes nineteen views of fragment_discovery as public final fields and has no bindable
 * variables.
 */
public abstract class FragmentDiscoveryBinding extends ViewDataBinding {

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final ImageView rightImage;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final RadioGroup tabGroup;

  @NonNull
  public final RecyclerView firstRecyclerView;

  @NonNull
  public final RecyclerView secondRecyclerView;

  @NonNull
  public final RecyclerView thirdRecyclerView;

  @NonNull
  public final MySwipeRefreshLayout swipeRefresh;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final TopTitleView topTitle;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final ViewPager firstPager;

  @NonNull
  public final ViewPager secondPager;

  /**
   * Each argument is stored unchanged in the field of the same name. Swapping two arguments of the
   * same type, such as the three RecyclerViews or the two ViewPagers, would still compile but bind
   * the wrong view.
   */
  protected FragmentDiscoveryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, CollapsingToolbarLayout collapsingToolbar,
      ConstraintLayout rootLayout, ImageView leftImage, ImageView rightImage, View divider,
      RadioGroup tabGroup, RecyclerView firstRecyclerView, RecyclerView secondRecyclerView,
      RecyclerView thirdRecyclerView, MySwipeRefreshLayout swipeRefresh, SlidingTabLayout tabLayout,
      TopTitleView topTitle, TextView firstText, TextView secondText, TextView thirdText,
      TextView fourthText, ViewPager firstPager, ViewPager secondPager) {
    // _localFieldCount sets how many observable slots the parent tracks, and this class itself
    // observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.rootLayout = rootLayout;
    this.leftImage = leftImage;
    this.rightImage = rightImage;
    this.divider = divider;
    this.tabGroup = tabGroup;
    this.firstRecyclerView = firstRecyclerView;
    this.secondRecyclerView = secondRecyclerView;
    this.thirdRecyclerView = thirdRecyclerView;
    this.swipeRefresh = swipeRefresh;
    this.tabLayout = tabLayout;
    this.topTitle = topTitle;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.firstPager = firstPager;
    this.secondPager = secondPager;
  }

  @NonNull
  public static FragmentDiscoveryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component down to the two-argument overload, which inflates without a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDiscoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Hands root and attachToRoot through unchanged; with a null root, attachToRoot has no effect.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDiscoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the inflated binding typed to this class, with the concrete subclass chosen by the
    // data binding library from the layout id.
    return ViewDataBinding.<FragmentDiscoveryBinding>inflateInternal(inflater, R.layout.fragment_discovery, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentDiscoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root view is detached and gets no layout params from a parent.
    return ViewDataBinding.<FragmentDiscoveryBinding>inflateInternal(inflater, R.layout.fragment_discovery, null, false, component);
  }

  public static FragmentDiscoveryBinding bind(@NonNull View view) {
    // Default-component path for a view that was inflated elsewhere.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDiscoveryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of fragment_discovery, since the layout id
    // selects which binding class is built.
    return (FragmentDiscoveryBinding)bind(component, view, R.layout.fragment_discovery);
  }
}
