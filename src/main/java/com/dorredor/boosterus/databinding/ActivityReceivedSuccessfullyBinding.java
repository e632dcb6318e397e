/*
 * Exposes nine views of the received-successfully layout to the screen code: two buttons, a
 * product row container, three images, the title view and two text views. Static factories inflate
 * R.layout.activity_received_successfully or bind to a view already inflated from it. Factories
 * without a component argument pass DataBindingUtil.getDefaultComponent() to the overload that
 * takes one.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.widget.TopTitleView;

public abstract class ActivityReceivedSuccessfullyBinding extends ViewDataBinding {
  @NonNull
  public final Button btFinish;

  @NonNull
  public final Button btReceiveGifts;

  @NonNull
  public final ConstraintLayout conProduct;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final ImageView ivSuccess;

  @NonNull
  public final TopTitleView topTitleView;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvSuc;

  /**
   * The view parameters follow alphabetical field order, and the subclass must cast and pass its
   * slots in this same order. Each view lands in a final field, so the references cannot be
   * replaced after construction.
   */
  protected ActivityReceivedSuccessfullyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btFinish, Button btReceiveGifts, ConstraintLayout conProduct,
      ImageView ivArrow, ImageView ivProduct, ImageView ivSuccess, TopTitleView topTitleView,
      TextView tvProductName, TextView tvSuc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btFinish = btFinish;
    this.btReceiveGifts = btReceiveGifts;
    this.conProduct = conProduct;
    this.ivArrow = ivArrow;
    this.ivProduct = ivProduct;
    this.ivSuccess = ivSuccess;
    this.topTitleView = topTitleView;
    this.tvProductName = tvProductName;
    this.tvSuc = tvSuc;
  }

  @NonNull
  public static ActivityReceivedSuccessfullyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent by going through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReceivedSuccessfullyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // attachToRoot false with a null parent returns the root unattached, for the caller to place.
    return ViewDataBinding.<ActivityReceivedSuccessfullyBinding>inflateInternal(inflater, R.layout.activity_received_successfully, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityReceivedSuccessfullyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReceivedSuccessfullyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true, the inflated root is added to the given parent.
    return ViewDataBinding.<ActivityReceivedSuccessfullyBinding>inflateInternal(inflater, R.layout.activity_received_successfully, root, attachToRoot, bindingComponent);
  }

  public static ActivityReceivedSuccessfullyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReceivedSuccessfullyBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binding an existing view uses the layout id to pick the binding, and the result is cast to
    // this type.
    return (ActivityReceivedSuccessfullyBinding)bind(bindingComponent, view, R.layout.activity_received_successfully);
  }
}
