/*
 * Holds the tab strip, tab background, title view and view pager of the ranking layout. Static
 * factories inflate R.layout.activity_ranking or bind to a view already inflated from it.
 * Overloads without a component fill in DataBindingUtil.getDefaultComponent() and delegate to the
 * form that takes one.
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

public abstract class ActivityRankingBinding extends ViewDataBinding {
  @NonNull
  public final SlidingTabLayout notificationTabLayout;

  @NonNull
  public final LinearLayout topTabBg;

  @NonNull
  public final TopTitleView topTitleView;

  @NonNull
  public final ViewPager videoViewPager;

  /**
   * References are assigned once here. The subclass passes them in from its bindings array, with 0
   * for _localFieldCount.
   */
  protected ActivityRankingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SlidingTabLayout notificationTabLayout, LinearLayout topTabBg, TopTitleView topTitleView,
      ViewPager videoViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notificationTabLayout = notificationTabLayout;
    this.topTabBg = topTabBg;
    this.topTitleView = topTitleView;
    this.videoViewPager = videoViewPager;
  }

  @NonNull
  public static ActivityRankingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form, which inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false gives a detached root that the caller must add itself.
    return ViewDataBinding.<ActivityRankingBinding>inflateInternal(inflater, R.layout.activity_ranking, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Passing a parent with attachToRoot true adds the new root to that parent.
    return ViewDataBinding.<ActivityRankingBinding>inflateInternal(inflater, R.layout.activity_ranking, root, attachToRoot, bindingComponent);
  }

  public static ActivityRankingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRankingBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The layout id selects which binding is created for the view, and the result is cast to this
    // type.
    return (ActivityRankingBinding)bind(bindingComponent, view, R.layout.activity_ranking);
  }
}
