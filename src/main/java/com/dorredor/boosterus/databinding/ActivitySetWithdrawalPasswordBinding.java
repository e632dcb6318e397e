/*
 * Typed binding for the activity_set_withdrawal_password layout. It holds the pay button, the
 * CodeEditText password input, the title bar and a title label as final view fields. It declares
 * no bindable variables, so it carries no data into these views. Factories inflate the layout or
 * bind an existing view through library calls keyed to R.layout.activity_set_withdrawal_password
 * and cast the result to this type.
 */
package com.dorredor.boosterus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.widget.TopTitleView;
import com.dorredor.boosterus.widget.codeeditText.CodeEditText;

public abstract class ActivitySetWithdrawalPasswordBinding extends ViewDataBinding {
  @NonNull
  public final Button payButton;

  @NonNull
  public final CodeEditText passwordInput;

  @NonNull
  public final TopTitleView titleView;

  @NonNull
  public final TextView titleLabel;

  /**
   * The subclass passes zero local fields, since nothing in this layout is observed.
   */
  protected ActivitySetWithdrawalPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button payButton, CodeEditText passwordInput, TopTitleView titleView,
      TextView titleLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.payButton = payButton;
    this.passwordInput = passwordInput;
    this.titleView = titleView;
    this.titleLabel = titleLabel;
  }

  @NonNull
  public static ActivitySetWithdrawalPasswordBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySetWithdrawalPasswordBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivitySetWithdrawalPasswordBinding)inflateInternal(inflater, R.layout.activity_set_withdrawal_password, null, false, component);
  }

  @NonNull
  public static ActivitySetWithdrawalPasswordBinding inflateViewInGroup(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
    return inflateViewInGroupWithComponent(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySetWithdrawalPasswordBinding inflateViewInGroupWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent,
      @Nullable Object component) {
    return (ActivitySetWithdrawalPasswordBinding)inflateInternal(inflater, R.layout.activity_set_withdrawal_password, root, attachToParent, component);
  }

  /**
   * Binds a view that already holds this layout, using the default component.
   */
  public static ActivitySetWithdrawalPasswordBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySetWithdrawalPasswordBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (ActivitySetWithdrawalPasswordBinding)bind(component, view, R.layout.activity_set_withdrawal_password);
  }
}
