/*
 * Declares the typed view holder for the activity_dynamic_detail layout: one final field for each
 * view a caller works with, plus two bindable variables, the detail bean and its presenter.
 * Callers get an instance from the static inflate or bind factories, which pass the layout id to
 * ViewDataBinding and cast the binding that comes back; the concrete subclass built there supplies
 * the two setters and pushes bean values into the views. Data flows from setDynamicDetail into
 * mDynamicDetail, and the subclass reads it back when it rebinds.
 */
package com.dorredor.boosterus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.JzvdStd;

import com.chad.library.PullToRefreshRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.dorredor.boosterus.activity.common.presenter.DynamicDetailPresenter;
import com.dorredor.boosterus.bean.DynamicDetailBean;
import com.dorredor.boosterus.widget.CircleImageView;
import com.dorredor.boosterus.widget.ExpandableTextView;
import com.dorredor.boosterus.widget.Flowlayout;
import com.dorredor.boosterus.widget.MySwipeRefreshLayout;
import com.dorredor.boosterus.widget.TopTitleView;

public abstract class ActivityDynamicDetailBinding extends ViewDataBinding {
  /**
   * Each view field below is final and set once by the constructor from the view the subclass
   * passes in, so a field points at the same view for the whole life of the binding.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Button btnSendMsg;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ConstraintLayout conLink;

  @NonNull
  public final ConstraintLayout conModel;

  @NonNull
  public final TextInputEditText editComment;

  @NonNull
  public final ExpandableTextView expandableText;

  @NonNull
  public final ImageButton expandCollapse;

  @NonNull
  public final TextView expandContent;

  @NonNull
  public final Flowlayout layFlow;

  @NonNull
  public final ImageView ivForward;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final CircleImageView ivMy;

  @NonNull
  public final ImageView ivShopping;

  @NonNull
  public final ImageView ivSori;

  @NonNull
  public final ImageView ivSscj;

  /**
   * The subclass switches this player between VISIBLE and GONE from the bean's file type on every
   * rebind.
   */
  @NonNull
  public final JzvdStd jzvdStd;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final PullToRefreshRecyclerView recyclerviewComment;

  @NonNull
  public final RecyclerView recyclerviewLy;

  @NonNull
  public final MySwipeRefreshLayout swipeRefreshlayout;

  @NonNull
  public final TopTitleView topTitleview;

  @NonNull
  public final TextView tvAttention;

  @NonNull
  public final TextView tvBannerSrsPh;

  @NonNull
  public final TextView tvMyName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvModelThree;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitleFour;

  @NonNull
  public final TextView tvUrl;

  @NonNull
  public final TextView tvUrlTitle;

  @NonNull
  public final View view;

  /**
   * Holds the last bean given to setDynamicDetail; it may be null, and then the subclass binds
   * null text and hides the optional views.
   */
  @Bindable
  protected DynamicDetailBean mDynamicDetail;

  /**
   * Holds the presenter given to setHandler; getHandler hands back exactly this reference.
   */
  @Bindable
  protected DynamicDetailPresenter mHandler;

  /**
   * _localFieldCount tells the base class how many observable fields it tracks, and the subclass
   * passes 0; the view arguments come in the same order as the fields they fill.
   */
  protected ActivityDynamicDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, Button btnSendMsg, CollapsingToolbarLayout collapsingToolbar,
      ConstraintLayout conLink, ConstraintLayout conModel, TextInputEditText editComment,
      ExpandableTextView expandableText, ImageButton expandCollapse, TextView expandContent,
      Flowlayout layFlow, ImageView ivForward, ImageView ivLike, ImageView ivMessage,
      CircleImageView ivMy, ImageView ivShopping, ImageView ivSori, ImageView ivSscj,
      JzvdStd jzvdStd, LinearLayout linearLayout,
      PullToRefreshRecyclerView recyclerviewComment, RecyclerView recyclerviewLy,
      MySwipeRefreshLayout swipeRefreshlayout, TopTitleView topTitleview, TextView tvAttention,
      TextView tvBannerSrsPh, TextView tvMyName, TextView tvName, TextView tvModelThree,
      TextView tvTime, TextView tvTitleFour, TextView tvUrl, TextView tvUrlTitle, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.btnSendMsg = btnSendMsg;
    this.collapsingToolbar = collapsingToolbar;
    this.conLink = conLink;
    this.conModel = conModel;
    this.editComment = editComment;
    this.expandableText = expandableText;
    this.expandCollapse = expandCollapse;
    this.expandContent = expandContent;
    this.layFlow = layFlow;
    this.ivForward = ivForward;
    this.ivLike = ivLike;
    this.ivMessage = ivMessage;
    this.ivMy = ivMy;
    this.ivShopping = ivShopping;
    this.ivSori = ivSori;
    this.ivSscj = ivSscj;
    this.jzvdStd = jzvdStd;
    this.linearLayout = linearLayout;
    this.recyclerviewComment = recyclerviewComment;
    this.recyclerviewLy = recyclerviewLy;
    this.swipeRefreshlayout = swipeRefreshlayout;
    this.topTitleview = topTitleview;
    this.tvAttention = tvAttention;
    this.tvBannerSrsPh = tvBannerSrsPh;
    this.tvMyName = tvMyName;
    this.tvName = tvName;
    this.tvModelThree = tvModelThree;
    this.tvTime = tvTime;
    this.tvTitleFour = tvTitleFour;
    this.tvUrl = tvUrl;
    this.tvUrlTitle = tvUrlTitle;
    this.view = view;
  }

  /**
   * Abstract so the subclass can mark the bean dirty and schedule a rebind whenever it is
   * replaced.
   */
  public abstract void setDynamicDetail(@Nullable DynamicDetailBean dynamicDetail);

  @Nullable
  public DynamicDetailBean getDynamicDetail() {
    return mDynamicDetail;
  }

  public abstract void setHandler(@Nullable DynamicDetailPresenter handler);

  @Nullable
  public DynamicDetailPresenter getHandler() {
    return mHandler;
  }

  /**
   * Inflates into parent using the default binding component; with attachToParent false the
   * returned root is measured against parent's layout params but not yet added to it.
   */
  @NonNull
  public static ActivityDynamicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDynamicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDynamicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root is never attached here.
    return (ActivityDynamicDetailBinding) ViewDataBinding.inflateInternal(inflater, com.dorredor.boosterus.R.layout.activity_dynamic_detail, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityDynamicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (ActivityDynamicDetailBinding) ViewDataBinding.inflateInternal(inflater, com.dorredor.boosterus.R.layout.activity_dynamic_detail, parent, attachToParent, component);
  }

  /**
   * Binds an already inflated view; the cast relies on the view having come from
   * activity_dynamic_detail.
   */
  public static ActivityDynamicDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDynamicDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDynamicDetailBinding)bind(component, view, com.dorredor.boosterus.R.layout.activity_dynamic_detail);
  }
}
