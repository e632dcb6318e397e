/*
 * Holds typed references to the views of the activity_reset_password layout: a submit button, a
 * code input, new and confirm password inputs, a PasswdInputView, and the surrounding layouts and
 * texts. Like the other reset-password binding it exposes a model and a presenter, but the fields
 * behind them here are mModel and mPresenter. A subclass must implement setModel and setPresenter.
 * Each inflate and bind overload ends in inflateInternal or bind with
 * R.layout.activity_reset_password, using DataBindingUtil's default component when none is given.
 */
package com.dorredor.boosterus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.common.presenter.FindPasswordPresenter;
import com.dorredor.boosterus.bean.CommonDataModel;
import com.dorredor.boosterus.bean.SelectServiceBean;
import com.dorredor.boosterus.widget.PasswdInputView;
import com.dorredor.boosterus.widget.TopTitleView;

public abstract class ActivityResetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final Button submitButton;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final EditText codeInput;

  @NonNull
  public final EditText confirmPasswordInput;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final EditText newPasswordInput;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TopTitleView topTitle;

  /**
   * Backing field for getModel. Only a subclass setter writes it, so it is null until setModel
   * runs.
   */
  @Bindable
  protected CommonDataModel<SelectServiceBean> mModel;

  /**
   * Backing field for getPresenter, and null until a subclass setter assigns it.
   */
  @Bindable
  protected FindPasswordPresenter mPresenter;

  @NonNull
  public final PasswdInputView passwdInput;

  /**
   * The argument order (submitButton, codeInput, confirmPasswordInput, passwdInput,
   * newPasswordInput and so on) differs from the field order. A subclass must pass views in
   * exactly these positions, or two EditTexts would swap.
   */
  protected ActivityResetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button submitButton, EditText codeInput, EditText confirmPasswordInput,
      PasswdInputView passwdInput, EditText newPasswordInput, LinearLayout contentLayout,
      RelativeLayout titleLayout, TopTitleView topTitle, TextView footerText, TextView hintText) {
    // The local field count sets how many observable objects the subclass can register for
    // callbacks.
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.codeInput = codeInput;
    this.confirmPasswordInput = confirmPasswordInput;
    this.footerText = footerText;
    this.hintText = hintText;
    this.newPasswordInput = newPasswordInput;
    this.contentLayout = contentLayout;
    this.titleLayout = titleLayout;
    this.topTitle = topTitle;
    this.passwdInput = passwdInput;
  }

  public abstract void setModel(@Nullable CommonDataModel<SelectServiceBean> model);

  public abstract void setPresenter(@Nullable FindPasswordPresenter presenter);

  @Nullable
  public CommonDataModel<SelectServiceBean> getModel() {
    return mModel;
  }

  @Nullable
  public FindPasswordPresenter getPresenter() {
    return mPresenter;
  }

  @Deprecated
  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root. Otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityResetPasswordBinding>inflateInternal(inflater, R.layout.activity_reset_password, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root view is detached and carries no parent
    // layout parameters.
    return ViewDataBinding.<ActivityResetPasswordBinding>inflateInternal(inflater, R.layout.activity_reset_password, null, false, component);
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component so both entry points share one inflateInternal path.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityResetPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityResetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, so the result is cast to this layout's binding
    // type.
    return (ActivityResetPasswordBinding)bind(component, view, R.layout.activity_reset_password);
  }
}
