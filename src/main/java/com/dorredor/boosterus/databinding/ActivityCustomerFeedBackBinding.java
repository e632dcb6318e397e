/*
 * Exposes the views of the activity_customer_feed_back layout as final fields and offers static
 * factories that build the binding. The inflate and bind overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads. Those call
 * ViewDataBinding.inflateInternal or bind with this layout's id. The class has no data variable,
 * so it holds only view references that are assigned once in the constructor.
 */
package com.dorredor.boosterus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.PullToRefreshRecyclerView;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.widget.TopTitleView;

public abstract class ActivityCustomerFeedBackBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout conBottom;

  @NonNull
  public final ConstraintLayout conSearch;

  @NonNull
  public final ConstraintLayout conTop;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final PullToRefreshRecyclerView rvFeedback;

  @NonNull
  public final TopTitleView topTitleView;

  @NonNull
  public final TextView tvForward;

  @NonNull
  public final TextView tvSelectAll;

  /**
   * The subclass passes each view already cast, and its super call must follow this parameter
   * order. Several parameters share a type, such as the three ConstraintLayouts, so swapping two
   * of them would still compile but would put views in the wrong fields.
   */
  protected ActivityCustomerFeedBackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout conBottom, ConstraintLayout conSearch, ConstraintLayout conTop,
      EditText etSearch, ImageView ivSearch, PullToRefreshRecyclerView rvFeedback,
      TopTitleView topTitleView, TextView tvForward, TextView tvSelectAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conBottom = conBottom;
    this.conSearch = conSearch;
    this.conTop = conTop;
    this.etSearch = etSearch;
    this.ivSearch = ivSearch;
    this.rvFeedback = rvFeedback;
    this.topTitleView = topTitleView;
    this.tvForward = tvForward;
    this.tvSelectAll = tvSelectAll;
  }

  @NonNull
  public static ActivityCustomerFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root: the component overload passes a null parent and attachToParent false,
    // so the caller must place getRoot() in a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityCustomerFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCustomerFeedBackBinding>inflateInternal(
      inflater,  R.layout.activity_customer_feed_back, null, false, component);
  }

  @NonNull
  public static ActivityCustomerFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As with LayoutInflater, parent supplies the root's layout parameters and, only when
    // attachToParent is true, also receives the root as a child.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityCustomerFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityCustomerFeedBackBinding>inflateInternal(
      inflater,  R.layout.activity_customer_feed_back, parent, attachToParent, component);
  }

  public static ActivityCustomerFeedBackBinding bind(@NonNull View view) {
    // Use this for a view that was already inflated from activity_customer_feed_back.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityCustomerFeedBackBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to ViewDataBinding's bind with this layout's id and casts the result back, so view
    // should be the root of an activity_customer_feed_back layout.
    return (ActivityCustomerFeedBackBinding)bind(component, view, R.layout.activity_customer_feed_back);
  }
}
