/*
 * Holds typed references to the views of the activity_reset_password1 layout, plus two bindable
 * variables: a model of type CommonDataModel<SelectServiceBean> and a FindPasswordPresenter. The
 * setters for those variables are abstract, so a subclass decides how a new value reaches the
 * views. Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind
 * with this layout's id. Where no component is given, the overload fills in DataBindingUtil's
 * default component. Callers inflate or bind first, then call setModel and setPresenter before any
 * values appear on screen.
 */
package com.dorredor.boosterus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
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

public abstract class ActivityResetPassword1Binding extends ViewDataBinding {
  @NonNull
  public final TextView backText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView nextText;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final EditText passwordInput;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final TopTitleView topTitle;

  @NonNull
  public final PasswdInputView passwdInput;

  /**
   * Backing field for getModel. Only the subclass setter writes it, so it is null until setModel
   * runs.
   */
  @Bindable
  protected CommonDataModel<SelectServiceBean> model;

  @Bindable
  protected FindPasswordPresenter presenter;

  /**
   * The view arguments arrive in a different order from the field declarations. A subclass must
   * pass each view in the position named here, or the wrong widget lands in a field.
   */
  protected ActivityResetPassword1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView backText, EditText phoneInput, EditText passwordInput,
      PasswdInputView passwdInput, LinearLayout contentLayout, TopTitleView topTitle,
      TextView hintText, TextView nextText) {
    // _localFieldCount tells ViewDataBinding how many observable objects the subclass will
    // register for change callbacks.
    super(_bindingComponent, _root, _localFieldCount);
    this.backText = backText;
    this.phoneInput = phoneInput;
    this.passwordInput = passwordInput;
    this.passwdInput = passwdInput;
    this.contentLayout = contentLayout;
    this.topTitle = topTitle;
    this.hintText = hintText;
    this.nextText = nextText;
  }

  public abstract void setModel(@Nullable CommonDataModel<SelectServiceBean> model);

  public abstract void setPresenter(@Nullable FindPasswordPresenter presenter);

  @Nullable
  public CommonDataModel<SelectServiceBean> getModel() {
    return model;
  }

  @Nullable
  public FindPasswordPresenter getPresenter() {
    return presenter;
  }

  @Deprecated
  @NonNull
  public static ActivityResetPassword1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root and attaches it only when attachToRoot is
    // true. Passing null for root with false returns a detached tree.
    return ViewDataBinding.<ActivityResetPassword1Binding>inflateInternal(inflater, R.layout.activity_reset_password1, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityResetPassword1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityResetPassword1Binding>inflateInternal(inflater, R.layout.activity_reset_password1, null, false, component);
  }

  @NonNull
  public static ActivityResetPassword1Binding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the deprecated overload so that both paths share the same inflateInternal call.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityResetPassword1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityResetPassword1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityResetPassword1Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a ViewDataBinding, so the result is cast to this layout's type.
    return (ActivityResetPassword1Binding)bind(component, view, R.layout.activity_reset_password1);
  }
}
