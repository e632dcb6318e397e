/*
 * Exposes eight views of the fragment_customer_feedback_list layout as final fields: a search row
 * with its text field and filter icon, a pull-to-refresh list, and a bottom row with select-all
 * and forward controls. The static factories either inflate that layout or wrap a view already
 * inflated from it. The overloads without a component use DataBindingUtil's default component and
 * forward to the @Deprecated overloads. Those overloads pass the fixed layout id to
 * ViewDataBinding.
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

/**
 * The feedback list: search bar, list and the bottom bar for selecting and forwarding.
 */
public abstract class FragmentCustomerFeedbackListBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and never reassigned, so a caller may keep these references for
   * the binding's lifetime.
   */
  @NonNull
  public final ConstraintLayout conSearch;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivFilter;

  /**
   * The list view type comes from the com.chad.library package; refresh and paging behaviour live
   * in that class, not here.
   */
  @NonNull
  public final PullToRefreshRecyclerView rvFeedback;

  /**
   * Container for the select-all and forward controls below the list.
   */
  @NonNull
  public final ConstraintLayout conBottom;

  @NonNull
  public final TextView tvSelectAll;

  @NonNull
  public final TextView tvForward;

  @NonNull
  public final ImageView ivForward;

  /**
   * The view arguments arrive in the same order as the fields, and the subclass supplies them in
   * that order from its id table; reordering either side assigns views to the wrong fields.
   */
  protected FragmentCustomerFeedbackListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout conSearch,
      EditText etSearch,
      ImageView ivFilter,
      PullToRefreshRecyclerView rvFeedback,
      ConstraintLayout conBottom,
      TextView tvSelectAll,
      TextView tvForward,
      ImageView ivForward) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conSearch = conSearch;
    this.etSearch = etSearch;
    this.ivFilter = ivFilter;
    this.rvFeedback = rvFeedback;
    this.conBottom = conBottom;
    this.tvSelectAll = tvSelectAll;
    this.tvForward = tvForward;
    this.ivForward = ivForward;
  }

  /**
   * With attachToRoot false, root only lends layout parameters and the caller adds the view later.
   */
  @NonNull
  public static FragmentCustomerFeedbackListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomerFeedbackListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCustomerFeedbackListBinding>inflateInternal(inflater, R.layout.fragment_customer_feedback_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCustomerFeedbackListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomerFeedbackListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentCustomerFeedbackListBinding>inflateInternal(inflater, R.layout.fragment_customer_feedback_list, null, false, component);
  }

  /**
   * Wraps a view that was inflated from fragment_customer_feedback_list; the layout id passed on
   * is fixed.
   */
  public static FragmentCustomerFeedbackListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCustomerFeedbackListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCustomerFeedbackListBinding)bind(component, view, R.layout.fragment_customer_feedback_list);
  }
}
