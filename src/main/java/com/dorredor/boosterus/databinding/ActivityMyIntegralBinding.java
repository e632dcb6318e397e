/*
 * Gives typed, non-null access to the views of the activity_my_integral layout, so callers need no
 * findViewById lookups. Callers get an instance from a static inflate method, which builds a new
 * view tree from the layout, or from bind, which wraps a tree already inflated from it. Every
 * overload ends in a library call with R.layout.activity_my_integral and casts the result to this
 * type. No bindable variables are declared, so an instance only holds the view references.
 */
package com.dorredor.boosterus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.PullToRefreshRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.widget.TopTitleView;

public abstract class ActivityMyIntegralBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ConstraintLayout constraintHead;

  @NonNull
  public final TextView pointsDetails;

  @NonNull
  public final PullToRefreshRecyclerView recyclerviewJifen;

  @NonNull
  public final RecyclerView recyclerviewRedeem;

  @NonNull
  public final TextView rlDh;

  @NonNull
  public final SwipeRefreshLayout swiperefreshlayout;

  @NonNull
  public final TopTitleView topTitleview;

  @NonNull
  public final TextView tvAvailablePoints;

  @NonNull
  public final TextView tvAvailablePointsTitle;

  /**
   * The subclass finds each view once and passes it here; the fields are final, so the references
   * are fixed when construction ends and stay tied to this one view tree.
   */
  protected ActivityMyIntegralBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, CollapsingToolbarLayout collapsingToolbar,
      ConstraintLayout constraintHead, TextView pointsDetails,
      PullToRefreshRecyclerView recyclerviewJifen, RecyclerView recyclerviewRedeem, TextView rlDh,
      SwipeRefreshLayout swiperefreshlayout, TopTitleView topTitleview, TextView tvAvailablePoints,
      TextView tvAvailablePointsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.collapsingToolbar = collapsingToolbar;
    this.constraintHead = constraintHead;
    this.pointsDetails = pointsDetails;
    this.recyclerviewJifen = recyclerviewJifen;
    this.recyclerviewRedeem = recyclerviewRedeem;
    this.rlDh = rlDh;
    this.swiperefreshlayout = swiperefreshlayout;
    this.topTitleview = topTitleview;
    this.tvAvailablePoints = tvAvailablePoints;
    this.tvAvailablePointsTitle = tvAvailablePointsTitle;
  }

  @NonNull
  public static ActivityMyIntegralBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to the app-wide default binding component held by DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMyIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the root only supplies layout params and the new tree comes back
    // unattached; with true the tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout and builds its binding; the cast holds because the
    // library builds the binding class registered for this layout id.
    return (ActivityMyIntegralBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_integral, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ActivityMyIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given, so the returned root view is detached and the caller must add it, for
    // example with setContentView(binding.getRoot()).
    return (ActivityMyIntegralBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_integral, null, false, bindingComponent);
  }

  public static ActivityMyIntegralBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyIntegralBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id tells the library which binding class to build over this existing view tree.
    return (ActivityMyIntegralBinding)bind(bindingComponent, view, R.layout.activity_my_integral);
  }
}
