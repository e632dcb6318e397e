/*
 * Abstract binding for the activity_no_match_products layout: it exposes a button, an image and a
 * text view, and holds a bindable RecommendProductsActivity whose setter the subclass implements.
 * Every static inflate overload ends in ViewDataBinding.inflateInternal with that layout id, and
 * the bind overloads attach to a view already inflated from it. The forms without a component
 * argument fill in DataBindingUtil.getDefaultComponent().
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.common.RecommendProductsActivity;

public abstract class ActivityNoMatchProductsBinding extends ViewDataBinding {
  @NonNull
  public final Button actionButton;

  @NonNull
  public final ImageView noDataImage;

  @NonNull
  public final TextView notiMsgText;

  /**
   * Returned by getActivity and written by the subclass's setActivity.
   */
  @Bindable
  protected RecommendProductsActivity mActivity;

  /**
   * _localFieldCount is the number of observable slots the subclass registers; the three views
   * arrive already cast from the subclass's mapped-bindings array.
   */
  protected ActivityNoMatchProductsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button actionButton, ImageView noDataImage, TextView notiMsgText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.noDataImage = noDataImage;
    this.notiMsgText = notiMsgText;
  }

  public abstract void setActivity(@Nullable RecommendProductsActivity activity);

  @Nullable
  public RecommendProductsActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityNoMatchProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNoMatchProductsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the returned root stays detached until the caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNoMatchProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNoMatchProductsBinding>inflateInternal(inflater, R.layout.activity_no_match_products, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityNoMatchProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNoMatchProductsBinding>inflateInternal(inflater, R.layout.activity_no_match_products, root, attachToRoot, component);
  }

  public static ActivityNoMatchProductsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNoMatchProductsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_no_match_products.
    return (ActivityNoMatchProductsBinding)bind(component, view, R.layout.activity_no_match_products);
  }
}
