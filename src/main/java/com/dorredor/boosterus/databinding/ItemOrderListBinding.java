/*
 * Declares the views and the single bindable order entry of an order-list row, with static
 * factories that inflate or bind R.layout.item_order_list and cast the result to this type. The 19
 * view fields are final and set once in the constructor, so the concrete subclass must hand every
 * view over when it is built. orderList is stored by the subclass's setter and read back by
 * getOrderList.
 */
package com.dorredor.boosterus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.bean.OrderListBean;

/**
 * What setting orderList does to the views is decided by the subclass that inflateInternal or bind
 * returns for this layout.
 */
public abstract class ItemOrderListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout conOrderDetail;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvAgainBuy;

  @NonNull
  public final TextView tvCancelOrder;

  @NonNull
  public final TextView tvDeleteOrder;

  @NonNull
  public final TextView tvOrderDetail;

  @NonNull
  public final TextView tvPayOrder;

  @NonNull
  public final TextView tvRateReview;

  @NonNull
  public final TextView tvReturnProduct;

  @NonNull
  public final TextView tvShippingInfo;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvViewAllOrOne;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  @NonNull
  public final View view6;

  @NonNull
  public final View viewLine;

  /**
   * Holds whatever was last passed to setOrderList; null until then.
   */
  @Bindable
  protected OrderListBean.ListBean orderList;

  /**
   * Each view argument is stored unchanged; _localFieldCount is how many observable objects the
   * subclass tracks.
   */
  protected ItemOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout conOrderDetail, LinearLayout llContainer, TextView tvAgainBuy,
      TextView tvCancelOrder, TextView tvDeleteOrder, TextView tvOrderDetail, TextView tvPayOrder,
      TextView tvRateReview, TextView tvReturnProduct, TextView tvShippingInfo, TextView tvTime,
      TextView tvViewAllOrOne, View view1, View view2, View view3, View view4, View view5,
      View view6, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conOrderDetail = conOrderDetail;
    this.llContainer = llContainer;
    this.tvAgainBuy = tvAgainBuy;
    this.tvCancelOrder = tvCancelOrder;
    this.tvDeleteOrder = tvDeleteOrder;
    this.tvOrderDetail = tvOrderDetail;
    this.tvPayOrder = tvPayOrder;
    this.tvRateReview = tvRateReview;
    this.tvReturnProduct = tvReturnProduct;
    this.tvShippingInfo = tvShippingInfo;
    this.tvTime = tvTime;
    this.tvViewAllOrOne = tvViewAllOrOne;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
    this.view6 = view6;
    this.viewLine = viewLine;
  }

  /**
   * Implemented by the subclass, which decides whether setting the entry triggers a rebind.
   */
  public abstract void setOrderList(@Nullable OrderListBean.ListBean orderList);

  @Nullable
  public OrderListBean.ListBean getOrderList() {
    return orderList;
  }

  @NonNull
  public static ItemOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout params are applied; the
    // cast expects the layout to map to a subclass of this type.
    return (ItemOrderListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_order_list, null, false, component);
  }

  @NonNull
  public static ItemOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false gives parent layout params while leaving attachment
    // to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ItemOrderListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_order_list, root, attachToRoot, component);
  }

  public static ItemOrderListBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id picks which binding is built; the view is expected to come from
    // item_order_list.
    return (ItemOrderListBinding)bind(component, view, R.layout.item_order_list);
  }
}
