/*
 * Gives typed access to the views of the activity_my_refer_list layout and holds the two data
 * objects it displays, a MyRewardBean and a ReferDataTotalBean. Callers get an instance through
 * inflate, which builds a new view tree from the layout, or through bind, which wraps a tree
 * already inflated from it. They then supply the data with setMyReward and setReferDataTotal. The
 * subclass stores each value, marks it dirty and schedules a rebind that writes the bean values
 * into the text views and the withdrawal button, while the getters only return what was last set.
 */
package com.dorredor.boosterus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.PullToRefreshRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.bean.MyRewardBean;
import com.dorredor.boosterus.bean.ReferDataTotalBean;
import com.dorredor.boosterus.widget.TopTitleView;

public abstract class ActivityMyReferListBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Button btnWithdrawal;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ConstraintLayout conMyRewards;

  @NonNull
  public final ImageView ivClickIcon;

  @NonNull
  public final ImageView ivOrderIcon;

  @NonNull
  public final PullToRefreshRecyclerView rvReferralDetails;

  @NonNull
  public final TopTitleView topTitleview;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvClick;

  @NonNull
  public final TextView tvMyRewardsTitle;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvOrderCount;

  @NonNull
  public final TextView tvStatusTitle;

  @NonNull
  public final View view;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewSpace;

  /**
   * Last value given to setMyReward, or null before any call; the subclass reads it on each
   * rebind.
   */
  @Bindable
  protected MyRewardBean mMyReward;

  /**
   * Last value given to setReferDataTotal, or null before any call; read on each rebind.
   */
  @Bindable
  protected ReferDataTotalBean mReferDataTotal;

  /**
   * Every view reference is final and non-null, taken from the view tree when the subclass builds
   * this object.
   */
  protected ActivityMyReferListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, Button btnWithdrawal, CollapsingToolbarLayout collapsingToolbar,
      ConstraintLayout conMyRewards, ImageView ivClickIcon, ImageView ivOrderIcon,
      PullToRefreshRecyclerView rvReferralDetails, TopTitleView topTitleview, TextView tvBalance,
      TextView tvClick, TextView tvMyRewardsTitle, TextView tvOrder, TextView tvOrderCount,
      TextView tvStatusTitle, View view, View viewLine, View viewSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.btnWithdrawal = btnWithdrawal;
    this.collapsingToolbar = collapsingToolbar;
    this.conMyRewards = conMyRewards;
    this.ivClickIcon = ivClickIcon;
    this.ivOrderIcon = ivOrderIcon;
    this.rvReferralDetails = rvReferralDetails;
    this.topTitleview = topTitleview;
    this.tvBalance = tvBalance;
    this.tvClick = tvClick;
    this.tvMyRewardsTitle = tvMyRewardsTitle;
    this.tvOrder = tvOrder;
    this.tvOrderCount = tvOrderCount;
    this.tvStatusTitle = tvStatusTitle;
    this.view = view;
    this.viewLine = viewLine;
    this.viewSpace = viewSpace;
  }

  @NonNull
  public static ActivityMyReferListBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to the default binding component held by DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMyReferListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new tree is added to root or only takes its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyReferListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast holds because the library builds the binding class registered for this layout id.
    return (ActivityMyReferListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_refer_list, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ActivityMyReferListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given, so the returned root view is detached and must be added by the caller,
    // for example with setContentView.
    return (ActivityMyReferListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_refer_list, null, false, bindingComponent);
  }

  public static ActivityMyReferListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyReferListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Builds the binding over a tree inflated from activity_my_refer_list; the layout id selects
    // the binding class.
    return (ActivityMyReferListBinding)bind(bindingComponent, view, R.layout.activity_my_refer_list);
  }

  @Nullable
  public MyRewardBean getMyReward() {
    // Returns the stored bean as it is. The binding does not watch the bean, so changing its
    // fields later does not update the views until the setter is called again.
    return mMyReward;
  }

  /**
   * The subclass stores the value, sets its dirty bit, notifies listeners of property id 3 and
   * requests a rebind.
   */
  public abstract void setMyReward(@Nullable MyRewardBean myReward);

  @Nullable
  public ReferDataTotalBean getReferDataTotal() {
    return mReferDataTotal;
  }

  /**
   * Works like setMyReward, but for the ReferDataTotalBean and property id 5.
   */
  public abstract void setReferDataTotal(@Nullable ReferDataTotalBean referDataTotal);
}
