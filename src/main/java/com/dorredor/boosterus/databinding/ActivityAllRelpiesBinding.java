/*
 * Abstract binding for the activity_all_relpies layout that exposes the layout's views as public
 * final fields and has no bindable variables. Every static factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_all_relpies, and the data binding
 * library then builds the generated implementation, which locates the views and passes them to the
 * protected constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.PullToRefreshRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.widget.CircleImageView;
import com.dorredor.boosterus.widget.MySwipeRefreshLayout;
import com.dorredor.boosterus.widget.TopTitleView;

public abstract class ActivityAllRelpiesBinding extends ViewDataBinding {

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Button btnSendMsg;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final TextInputEditText editComment;

  @NonNull
  public final TextView expandableText;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final PullToRefreshRecyclerView recyclerviewComment;

  @NonNull
  public final MySwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TopTitleView topTitleView;

  @NonNull
  public final TextView tvDianzan;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReplyNum;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View viewLine;

  /**
   * Only stores views that the subclass has already found and cast. The parameter order must match
   * the subclass's super call, since several parameters share the type TextView and a swap would
   * still compile. _localFieldCount is the number of observable fields the subclass watches.
   */
  protected ActivityAllRelpiesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, Button btnSendMsg, CollapsingToolbarLayout collapsingToolbar,
      TextInputEditText editComment, TextView expandableText, CircleImageView ivHead,
      ImageView ivSex, PullToRefreshRecyclerView recyclerviewComment,
      MySwipeRefreshLayout swipeRefreshLayout, TopTitleView topTitleView, TextView tvDianzan,
      TextView tvName, TextView tvReplyNum, TextView tvTime, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.btnSendMsg = btnSendMsg;
    this.collapsingToolbar = collapsingToolbar;
    this.editComment = editComment;
    this.expandableText = expandableText;
    this.ivHead = ivHead;
    this.ivSex = ivSex;
    this.recyclerviewComment = recyclerviewComment;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.topTitleView = topTitleView;
    this.tvDianzan = tvDianzan;
    this.tvName = tvName;
    this.tvReplyNum = tvReplyNum;
    this.tvTime = tvTime;
    this.viewLine = viewLine;
  }

  @NonNull
  public static ActivityAllRelpiesBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and no parent, so the inflated root is not attached
    // anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAllRelpiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new layout root is added to root; with false, root is only used
    // for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAllRelpiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAllRelpiesBinding>inflateInternal(inflater, R.layout.activity_all_relpies, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAllRelpiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAllRelpiesBinding>inflateInternal(inflater, R.layout.activity_all_relpies, null, false, component);
  }

  /**
   * Binds an existing view instead of inflating; the view should be the root of an inflated
   * activity_all_relpies layout.
   */
  public static ActivityAllRelpiesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAllRelpiesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAllRelpiesBinding)bind(component, view, R.layout.activity_all_relpies);
  }
}
