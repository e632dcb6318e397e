/*
 * Gives typed access to the gift center screen's app bar, collapsing toolbar, image views, two
 * lists, text views, layouts and refresh layout. It also provides static factories that inflate or
 * bind that layout. The concrete subclass finds the views and passes them to the protected
 * constructor in parameter order. The non-deprecated factories add the default binding component
 * and delegate to the deprecated ones, which hand the layout id to the library and cast the
 * result.
 */
package com.dorredor.boosterus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.widget.TopTitleView;

public abstract class ActivityGiftCenterBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView tipsIcon;

  @NonNull
  public final RecyclerView giftRecyclerView;

  @NonNull
  public final RecyclerView jifenRecyclerView;

  /**
   * The shown subclass fills this field from the view with id rl_dh.
   */
  @NonNull
  public final TextView dhText;

  @NonNull
  public final ConstraintLayout firstLayout;

  @NonNull
  public final RelativeLayout rewardsLayout;

  @NonNull
  public final ConstraintLayout rewardsFirstLayout;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TopTitleView topTitleView;

  @NonNull
  public final TextView codeText;

  @NonNull
  public final TextView copyCodeText;

  @NonNull
  public final TextView evaluationText;

  @NonNull
  public final TextView evaluationFirstText;

  @NonNull
  public final TextView rewardsText;

  /**
   * Parameters appear in the same order as the fields. Several share a type (six TextViews, two
   * ImageViews, two RecyclerViews, two ConstraintLayouts), so swapped arguments would compile but
   * bind the wrong view.
   */
  protected ActivityGiftCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, CollapsingToolbarLayout collapsingToolbar, ImageView imageView,
      ImageView tipsIcon, RecyclerView giftRecyclerView, RecyclerView jifenRecyclerView,
      TextView dhText, ConstraintLayout firstLayout, RelativeLayout rewardsLayout,
      ConstraintLayout rewardsFirstLayout, SwipeRefreshLayout refreshLayout,
      TopTitleView topTitleView, TextView codeText, TextView copyCodeText, TextView evaluationText,
      TextView evaluationFirstText, TextView rewardsText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.collapsingToolbar = collapsingToolbar;
    this.imageView = imageView;
    this.tipsIcon = tipsIcon;
    this.giftRecyclerView = giftRecyclerView;
    this.jifenRecyclerView = jifenRecyclerView;
    this.dhText = dhText;
    this.firstLayout = firstLayout;
    this.rewardsLayout = rewardsLayout;
    this.rewardsFirstLayout = rewardsFirstLayout;
    this.refreshLayout = refreshLayout;
    this.topTitleView = topTitleView;
    this.codeText = codeText;
    this.copyCodeText = copyCodeText;
    this.evaluationText = evaluationText;
    this.evaluationFirstText = evaluationFirstText;
    this.rewardsText = rewardsText;
  }

  @NonNull
  public static ActivityGiftCenterBinding inflateLayout(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view comes back unattached.
    return inflateLayoutWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGiftCenterBinding inflateLayoutWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean addToParent) {
    // root supplies layout parameters; the view is added to it only when addToParent is true.
    return inflateLayoutWithParentAndComponent(inflater, root, addToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGiftCenterBinding inflateLayoutWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean addToParent,
      @Nullable Object component) {
    // The cast assumes the layout id maps to a binding of this type.
    return (ActivityGiftCenterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_gift_center, root, addToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityGiftCenterBinding inflateLayoutWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as above, but with a null parent and no attach.
    return (ActivityGiftCenterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_gift_center, null, false, component);
  }

  public static ActivityGiftCenterBinding bindLayout(@NonNull View view) {
    // Binds a view already inflated from this layout instead of creating a new one.
    return bindLayoutWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGiftCenterBinding bindLayoutWithComponent(@NonNull View view,
      @Nullable Object component) {
    // component may be null; it is passed through to the library unchanged.
    return (ActivityGiftCenterBinding)bind(component, view, R.layout.activity_gift_center);
  }
}
