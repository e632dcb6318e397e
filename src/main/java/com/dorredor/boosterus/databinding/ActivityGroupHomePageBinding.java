/*
 * Exposes the views of the activity_group_home_page layout as typed final fields and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Each
 * overload without a component argument fetches DataBindingUtil.getDefaultComponent() and
 * delegates to the overload that takes one. That overload calls ViewDataBinding.inflateInternal or
 * bind with R.layout.activity_group_home_page and casts the result. The concrete
 * ActivityGroupHomePageBindingImpl supplies every view through the protected constructor, and the
 * layout declares no bindable variables.
 */
package com.dorredor.boosterus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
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
 * Every view field is final and marked non-null and is assigned exactly once in the constructor,
 * so callers can read them directly instead of looking views up by id.
 */
public abstract class ActivityGroupHomePageBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ConstraintLayout conBg;

  @NonNull
  public final ConstraintLayout conGroupChat;

  @NonNull
  public final ConstraintLayout conTop;

  @NonNull
  public final ImageView ivArrowWhite;

  @NonNull
  public final ImageView ivPublish;

  @NonNull
  public final ImageView ivRanking;

  @NonNull
  public final ImageView ivTopicBg;

  @NonNull
  public final RecyclerView recyclerviewTopic;

  @NonNull
  public final FrameLayout rlHead;

  @NonNull
  public final MySwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final TopTitleView topTitleView;

  @NonNull
  public final TextView tvChatNum;

  @NonNull
  public final TextView tvDynamic;

  @NonNull
  public final TextView tvGroupIntroduction;

  @NonNull
  public final TextView tvJoinGroup;

  @NonNull
  public final TextView tvTopic;

  @NonNull
  public final View view2;

  @NonNull
  public final ViewPager viewpageDynamic;

  /**
   * Several parameters share a type (five TextViews, four ImageViews, three ConstraintLayouts), so
   * reordering them here or in the subclass call still compiles but silently swaps views.
   */
  protected ActivityGroupHomePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, CollapsingToolbarLayout collapsingToolbar, ConstraintLayout conBg,
      ConstraintLayout conGroupChat, ConstraintLayout conTop, ImageView ivArrowWhite,
      ImageView ivPublish, ImageView ivRanking, ImageView ivTopicBg,
      RecyclerView recyclerviewTopic, FrameLayout rlHead, MySwipeRefreshLayout swipeRefreshLayout,
      SlidingTabLayout tabLayout, TopTitleView topTitleView, TextView tvChatNum,
      TextView tvDynamic, TextView tvGroupIntroduction, TextView tvJoinGroup, TextView tvTopic,
      View view2, ViewPager viewpageDynamic) {
    // The base class needs the component, root and local field count before any field is set; the
    // subclass passes 0 here because this layout observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.collapsingToolbar = collapsingToolbar;
    this.conBg = conBg;
    this.conGroupChat = conGroupChat;
    this.conTop = conTop;
    this.ivArrowWhite = ivArrowWhite;
    this.ivPublish = ivPublish;
    this.ivRanking = ivRanking;
    this.ivTopicBg = ivTopicBg;
    this.recyclerviewTopic = recyclerviewTopic;
    this.rlHead = rlHead;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tabLayout = tabLayout;
    this.topTitleView = topTitleView;
    this.tvChatNum = tvChatNum;
    this.tvDynamic = tvDynamic;
    this.tvGroupIntroduction = tvGroupIntroduction;
    this.tvJoinGroup = tvJoinGroup;
    this.tvTopic = tvTopic;
    this.view2 = view2;
    this.viewpageDynamic = viewpageDynamic;
  }

  @NonNull
  public static ActivityGroupHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same result as the two-argument overload, with the application-wide default component filled
    // in.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGroupHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates a detached tree, so the caller must place
    // getRoot() itself, for example with setContentView.
    return (ActivityGroupHomePageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_group_home_page, null, false, component);
  }

  @NonNull
  public static ActivityGroupHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so callers never handle the deprecated component
    // parameter.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGroupHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a parent and attachToRoot false, LayoutInflater uses the parent only for layout params;
    // with true it also adds the inflated root to the parent.
    return (ActivityGroupHomePageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_group_home_page, root, attachToRoot, component);
  }

  public static ActivityGroupHomePageBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, supplying the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupHomePageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id selecting this binding type for the given view.
    return (ActivityGroupHomePageBinding)bind(component, view, R.layout.activity_group_home_page);
  }
}
