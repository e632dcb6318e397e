/*
 * Declares the views and the PaySuccessResultBean variable of the payment success layout, together
 * with static factories that inflate or bind it. The subclass's setPaySuccessResult writes the
 * bean field and schedules a rebind. getPaySuccessResult returns whatever was last set, or null
 * before any set. Factories without a component argument delegate to the deprecated ones, passing
 * DataBindingUtil's default component, and each factory uses the activity_pay_success layout.
 */
package com.dorredor.boosterus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.bean.PaySuccessResultBean;
import com.dorredor.boosterus.widget.TopTitleView;

public abstract class ActivityPaySuccessBinding extends ViewDataBinding {
  @Bindable
  protected PaySuccessResultBean mPaySuccessResult;

  @NonNull
  public final TopTitleView topTitle;

  @NonNull
  public final TextView orderIdText;

  @NonNull
  public final TextView payLabelText;

  @NonNull
  public final TextView successText;

  @NonNull
  public final TextView payTimeText;

  @NonNull
  public final TextView paymentAmountText;

  /**
   * The subclass's super call must pass the views in this exact order. Five of the six parameters
   * are TextView, so a swap would compile and fill the wrong text.
   */
  protected ActivityPaySuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TopTitleView topTitle, TextView orderIdText, TextView payLabelText, TextView successText,
      TextView payTimeText, TextView paymentAmountText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topTitle = topTitle;
    this.orderIdText = orderIdText;
    this.payLabelText = payLabelText;
    this.successText = successText;
    this.payTimeText = payTimeText;
    this.paymentAmountText = paymentAmountText;
  }

  /**
   * The layout's texts are filled only from this bean, so changing what it shows means calling
   * this setter, not editing the views.
   */
  public abstract void setPaySuccessResult(@Nullable PaySuccessResultBean paySuccessResult);

  @Nullable
  public PaySuccessResultBean getPaySuccessResult() {
    return mPaySuccessResult;
  }

  @NonNull
  public static ActivityPaySuccessBinding inflatePaySuccess(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflatePaySuccess(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPaySuccessBinding inflatePaySuccess(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPaySuccessBinding>inflateInternal(inflater, R.layout.activity_pay_success, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPaySuccessBinding inflatePaySuccess(@NonNull LayoutInflater inflater) {
    return inflatePaySuccess(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPaySuccessBinding inflatePaySuccess(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, which leaves the tree detached for the
    // caller to attach.
    return ViewDataBinding.<ActivityPaySuccessBinding>inflateInternal(inflater, R.layout.activity_pay_success, null, false, component);
  }

  public static ActivityPaySuccessBinding bindPaySuccess(@NonNull View view) {
    return bindPaySuccess(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaySuccessBinding bindPaySuccess(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets bind confirm that the view matches this binding before the result is
    // cast.
    return (ActivityPaySuccessBinding)bind(component, view, R.layout.activity_pay_success);
  }
}
