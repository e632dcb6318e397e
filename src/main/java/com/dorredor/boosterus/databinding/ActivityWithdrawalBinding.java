/*
 * Holds typed references to the activity_withdrawal views and two bindable variables, a
 * CommonDataModel and a boxed Double amount. The static inflate and bind factories all end in
 * ViewDataBinding with R.layout.activity_withdrawal and cast the result. The subclass implements
 * both setters and the view updates. Views are fixed at construction, while model and amount
 * change through the setters.
 */
package com.dorredor.boosterus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.bean.CommonDataModel;
import com.dorredor.boosterus.widget.TopTitleView;

public abstract class ActivityWithdrawalBinding extends ViewDataBinding {
  @NonNull
  public final Button submitButton;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final EditText accountInput;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final TopTitleView titleView;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDollar;

  @NonNull
  public final TextView tvWarning;

  @NonNull
  public final TextView tvWithdrawalTitle;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine1;

  /**
   * Null until the subclass's setModel runs, so getModel may return null.
   */
  @Bindable
  protected CommonDataModel model;

  /**
   * Boxed, so it can be null; the subclass unboxes null as 0.0 when it compares amounts.
   */
  @Bindable
  protected Double amount;

  /**
   * The twelve views arrive in a fixed parameter order and the subclass supplies them by position,
   * so views of the same type, such as the TextViews, are told apart only by order.
   */
  protected ActivityWithdrawalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button submitButton, ConstraintLayout rootLayout, EditText accountInput, EditText nameInput,
      TopTitleView titleView, TextView tvAll, TextView tvAmount, TextView tvDollar,
      TextView tvWarning, TextView tvWithdrawalTitle, View viewLine, View viewLine1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.rootLayout = rootLayout;
    this.accountInput = accountInput;
    this.nameInput = nameInput;
    this.titleView = titleView;
    this.tvAll = tvAll;
    this.tvAmount = tvAmount;
    this.tvDollar = tvDollar;
    this.tvWarning = tvWarning;
    this.tvWithdrawalTitle = tvWithdrawalTitle;
    this.viewLine = viewLine;
    this.viewLine1 = viewLine1;
  }

  public abstract void setModel(@Nullable CommonDataModel model);

  @Nullable
  public CommonDataModel getModel() {
    return model;
  }

  /**
   * The subclass stores the value and schedules a rebind; amount is not observed, so a new value
   * reaches the views only through this setter.
   */
  public abstract void setAmount(@Nullable Double amount);

  @Nullable
  public Double getAmount() {
    return amount;
  }

  @NonNull
  public static ActivityWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot keep LayoutInflater's meaning: with attachToRoot false the root only
    // supplies layout parameters and may be null.
    return (ActivityWithdrawalBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_withdrawal, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityWithdrawalBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_withdrawal, null, false, component);
  }

  /**
   * Builds the binding over views already inflated from activity_withdrawal instead of inflating
   * new ones.
   */
  public static ActivityWithdrawalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWithdrawalBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWithdrawalBinding) ViewDataBinding.bind(component, view, R.layout.activity_withdrawal);
  }
}
