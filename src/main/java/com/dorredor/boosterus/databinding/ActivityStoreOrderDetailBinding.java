/*
 * Describes the order detail screen for data binding. It holds final references to its buttons, a
 * status container, a content LinearLayout, a title bar, twenty TextViews and three plain View
 * separators, along with one bindable order bean. A subclass passes all 28 views through the
 * protected constructor, in a fixed order, after mapping them from the inflated layout. The bean
 * is read through getOrderDetail and written through the abstract setOrderDetail, which the
 * subclass implements. The static inflate and bind methods use
 * R.layout.activity_store_order_detail, and the overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent().
 */
package com.dorredor.boosterus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorredor.boosterus.R;

/**
 * Views and variables of activity_store_order_detail.xml; ActivityStoreOrderDetailBindingImpl binds them.
 */
public abstract class ActivityStoreOrderDetailBinding extends ViewDataBinding {
  /**
   * Like every view field here, this one is final and assigned once in the constructor, so a
   * binding keeps the same view objects for its whole life.
   */
  @NonNull
  public final android.widget.Button firstButton;

  @NonNull
  public final android.widget.Button secondButton;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout conOrderStatus;

  /**
   * Typed as LinearLayout, so callers can add or remove child views in it directly.
   */
  @NonNull
  public final android.widget.LinearLayout llContainer;

  @NonNull
  public final com.dorredor.boosterus.widget.TopTitleView topTitleview;

  @NonNull
  public final android.widget.TextView addressText;

  @NonNull
  public final android.widget.TextView tvAddressTitle;

  @NonNull
  public final android.widget.TextView couponText;

  @NonNull
  public final android.widget.TextView tvNoteTitle;

  @NonNull
  public final android.widget.TextView tvOrderDateTitle;

  @NonNull
  public final android.widget.TextView tvOrderDetailTitle;

  @NonNull
  public final android.widget.TextView tvOrderIdTitle;

  @NonNull
  public final android.widget.TextView tvPayMentTitle;

  @NonNull
  public final android.widget.TextView tvProductTit;

  @NonNull
  public final android.widget.TextView tvReminder;

  @NonNull
  public final android.widget.TextView tvReminderTitle;

  @NonNull
  public final android.widget.TextView shippingAddressText;

  @NonNull
  public final android.widget.TextView tvShippingAddressTitle;

  @NonNull
  public final android.widget.TextView tvShippingTitle;

  @NonNull
  public final android.widget.TextView tvStatus;

  @NonNull
  public final android.widget.TextView tvStatusTitle;

  @NonNull
  public final android.widget.TextView tvSubtotalTitle;

  @NonNull
  public final android.widget.TextView tvTaxTitle;

  @NonNull
  public final android.widget.TextView tvTotal;

  @NonNull
  public final android.widget.TextView tvTotalTitle;

  /**
   * viewLine, viewLine1 and viewLine2 are typed as plain View, so only View methods are available
   * on them without a cast.
   */
  @NonNull
  public final android.view.View viewLine;

  @NonNull
  public final android.view.View viewLine1;

  @NonNull
  public final android.view.View viewLine2;

  @Bindable
  protected com.dorredor.boosterus.bean.OrderDetailBean mOrderDetail;

  /**
   * Takes 28 views: 2 Buttons, a ConstraintLayout, a LinearLayout, a title bar, 20 TextViews and 3
   * Views, in the order the subclass casts them. Since so many neighbours are TextViews, swapping
   * two of them would not fail a cast; it would silently put text into the wrong view.
   */
  protected ActivityStoreOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button firstButton,
      android.widget.Button secondButton,
      androidx.constraintlayout.widget.ConstraintLayout conOrderStatus,
      android.widget.LinearLayout llContainer,
      com.dorredor.boosterus.widget.TopTitleView topTitleview,
      android.widget.TextView addressText,
      android.widget.TextView tvAddressTitle,
      android.widget.TextView couponText,
      android.widget.TextView tvNoteTitle,
      android.widget.TextView tvOrderDateTitle,
      android.widget.TextView tvOrderDetailTitle,
      android.widget.TextView tvOrderIdTitle,
      android.widget.TextView tvPayMentTitle,
      android.widget.TextView tvProductTit,
      android.widget.TextView tvReminder,
      android.widget.TextView tvReminderTitle,
      android.widget.TextView shippingAddressText,
      android.widget.TextView tvShippingAddressTitle,
      android.widget.TextView tvShippingTitle,
      android.widget.TextView tvStatus,
      android.widget.TextView tvStatusTitle,
      android.widget.TextView tvSubtotalTitle,
      android.widget.TextView tvTaxTitle,
      android.widget.TextView tvTotal,
      android.widget.TextView tvTotalTitle,
      android.view.View viewLine,
      android.view.View viewLine1,
      android.view.View viewLine2) {
    // _localFieldCount tells the base class how many observable slots the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.conOrderStatus = conOrderStatus;
    this.llContainer = llContainer;
    this.topTitleview = topTitleview;
    this.addressText = addressText;
    this.tvAddressTitle = tvAddressTitle;
    this.couponText = couponText;
    this.tvNoteTitle = tvNoteTitle;
    this.tvOrderDateTitle = tvOrderDateTitle;
    this.tvOrderDetailTitle = tvOrderDetailTitle;
    this.tvOrderIdTitle = tvOrderIdTitle;
    this.tvPayMentTitle = tvPayMentTitle;
    this.tvProductTit = tvProductTit;
    this.tvReminder = tvReminder;
    this.tvReminderTitle = tvReminderTitle;
    this.shippingAddressText = shippingAddressText;
    this.tvShippingAddressTitle = tvShippingAddressTitle;
    this.tvShippingTitle = tvShippingTitle;
    this.tvStatus = tvStatus;
    this.tvStatusTitle = tvStatusTitle;
    this.tvSubtotalTitle = tvSubtotalTitle;
    this.tvTaxTitle = tvTaxTitle;
    this.tvTotal = tvTotal;
    this.tvTotalTitle = tvTotalTitle;
    this.viewLine = viewLine;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
  }

  public abstract void setOrderDetail(@Nullable com.dorredor.boosterus.bean.OrderDetailBean orderDetail);

  /**
   * Returns whatever is currently held in mOrderDetail, or null if no bean has been stored.
   */
  @Nullable
  public com.dorredor.boosterus.bean.OrderDetailBean getOrderDetail() {
    return mOrderDetail;
  }

  /**
   * All four inflate overloads lead to inflateInternal with the same layout id and differ only in
   * parent, attach flag and component.
   */
  @NonNull
  public static ActivityStoreOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStoreOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStoreOrderDetailBinding>inflateInternal(inflater, R.layout.activity_store_order_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStoreOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStoreOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityStoreOrderDetailBinding>inflateInternal(inflater, R.layout.activity_store_order_detail, null, false, component);
  }

  /**
   * For a view already inflated from activity_store_order_detail, returns its binding using the
   * default component.
   */
  public static ActivityStoreOrderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStoreOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityStoreOrderDetailBinding)bind(component, view, R.layout.activity_store_order_detail);
  }
}
