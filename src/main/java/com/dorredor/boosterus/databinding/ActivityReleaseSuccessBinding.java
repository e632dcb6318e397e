/*
 * Holds six views of the post-success layout and gives static factories that inflate
 * R.layout.activity_release_success or bind an existing view. The views are the title bar, a
 * points TextView, a gift LinearLayout with an ImageView and a name TextView, and a LinearLayout
 * for the stock link. No variables are declared, so showing or filling the gift and link areas is
 * left to code that holds the binding.
 */
package com.dorredor.boosterus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.widget.TopTitleView;

/**
 * The screen shown after a successful post: points, the gift won and the stock link.
 */
public abstract class ActivityReleaseSuccessBinding extends ViewDataBinding {
  @NonNull
  public final TopTitleView topTitleView;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final LinearLayout layoutGift;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final LinearLayout layoutStockLink;

  /**
   * A subclass must pass the six views in exactly this order, since several share a type and a
   * swap would pass type checking: tvPoints and tvGiftName are both TextViews, and layoutGift and
   * layoutStockLink are both LinearLayouts.
   */
  protected ActivityReleaseSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TopTitleView topTitleView,
      TextView tvPoints,
      LinearLayout layoutGift,
      ImageView ivGift,
      TextView tvGiftName,
      LinearLayout layoutStockLink) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topTitleView = topTitleView;
    this.tvPoints = tvPoints;
    this.layoutGift = layoutGift;
    this.ivGift = ivGift;
    this.tvGiftName = tvGiftName;
    this.layoutStockLink = layoutStockLink;
  }

  /**
   * Uses DataBindingUtil's default component, which is null unless one was set.
   */
  @NonNull
  public static ActivityReleaseSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReleaseSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityReleaseSuccessBinding>inflateInternal(inflater, R.layout.activity_release_success, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and false for attachment, so the root is not attached and gets no parent
   * layout params.
   */
  @NonNull
  public static ActivityReleaseSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReleaseSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityReleaseSuccessBinding>inflateInternal(inflater, R.layout.activity_release_success, null, false, component);
  }

  /**
   * Binds a view already inflated from activity_release_success and casts the library's result to
   * this type.
   */
  public static ActivityReleaseSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReleaseSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityReleaseSuccessBinding)bind(component, view, R.layout.activity_release_success);
  }
}
