/*
 * Declares the abstract binding for the topic home page layout. It holds final references to
 * twelve views, all assigned once in the constructor. There are no bindable variables, so callers
 * use the binding only to reach views. Every static inflate and bind helper ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_topic_home_page,
 * using DataBindingUtil's default component when none is passed.
 */
package com.dorredor.boosterus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.widget.MySwipeRefreshLayout;
import com.dorredor.boosterus.widget.TopTitleView;

/**
 * Callers drive these views directly, for example by attaching adapters to viewpageDynamic and
 * tablayout. The binding writes no values into them.
 */
public abstract class ActivityTopicHomePageBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ImageView ivTopicBg;

  @NonNull
  public final MySwipeRefreshLayout swiperefreshlayout;

  @NonNull
  public final SlidingTabLayout tablayout;

  @NonNull
  public final TopTitleView topTitleview;

  @NonNull
  public final TextView tvJoinNum;

  @NonNull
  public final TextView tvJoinTopic;

  @NonNull
  public final TextView tvTopicIntroduction;

  @NonNull
  public final TextView tvTopicName;

  @NonNull
  public final View view2;

  @NonNull
  public final ViewPager viewpageDynamic;

  /**
   * _localFieldCount is the number of observable slots the subclass registers. Here that count is
   * zero.
   */
  protected ActivityTopicHomePageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbar, CollapsingToolbarLayout collapsingToolbar,
      ImageView ivTopicBg, MySwipeRefreshLayout swiperefreshlayout, SlidingTabLayout tablayout,
      TopTitleView topTitleview, TextView tvJoinNum, TextView tvJoinTopic,
      TextView tvTopicIntroduction, TextView tvTopicName, View view2, ViewPager viewpageDynamic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.collapsingToolbar = collapsingToolbar;
    this.ivTopicBg = ivTopicBg;
    this.swiperefreshlayout = swiperefreshlayout;
    this.tablayout = tablayout;
    this.topTitleview = topTitleview;
    this.tvJoinNum = tvJoinNum;
    this.tvJoinTopic = tvJoinTopic;
    this.tvTopicIntroduction = tvTopicIntroduction;
    this.tvTopicName = tvTopicName;
    this.view2 = view2;
    this.viewpageDynamic = viewpageDynamic;
  }

  @NonNull
  public static ActivityTopicHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates into the parent and attaches only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTopicHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTopicHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent and false, so the result is a detached view.
    return (ActivityTopicHomePageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_topic_home_page, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivityTopicHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityTopicHomePageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_topic_home_page, root, attachToRoot, bindingComponent);
  }

  public static ActivityTopicHomePageBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from activity_topic_home_page, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTopicHomePageBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActivityTopicHomePageBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_topic_home_page);
  }
}
