/*
 * Declares the typed view fields and the bindable model and presenter for the revise-mail layout,
 * plus static factories that inflate or bind that layout. The overloads without a component pass
 * DataBindingUtil's default component to the ones that take one. Those overloads hand
 * R.layout.activity_revise_mail to ViewDataBinding and cast the result. setModel and setPresenter
 * are abstract, so a subclass must store the values in the protected fields and trigger rebinding.
 */
package com.dorredor.boosterus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.bean.CommonDataModel;

public abstract class ActivityReviseMailBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.Barrier barrier;
  @NonNull
  public final android.widget.Button btnSubmit;
  @NonNull
  public final android.widget.EditText emailInput;
  @NonNull
  public final android.widget.EditText codeInput;
  @NonNull
  public final android.view.View lineView;
  @NonNull
  public final com.dorredor.boosterus.widget.TopTitleView titleView;
  @NonNull
  public final android.widget.TextView emailText;
  @NonNull
  public final android.widget.TextView codeText;
  @NonNull
  public final android.widget.TextView countDownText;
  @NonNull
  public final android.widget.TextView messageText;
  @NonNull
  public final android.widget.TextView footerText;
  @NonNull
  public final android.widget.TextView tvNewEmailHint;
  @NonNull
  public final android.view.View viewShadow2;
  /**
   * Typed as raw CommonDataModel, so getModel gives no element type.
   */
  @Bindable
  protected CommonDataModel mModel;
  @Bindable
  protected com.dorredor.boosterus.activity.common.presenter.RevisePhoneOrMailPresenter mPresenter;

  /**
   * _localFieldCount is the number of observable slots. The view parameters follow the signature
   * order, not the field order (lineView and viewShadow2 come last), so callers must match the
   * signature.
   */
  protected ActivityReviseMailBinding(Object _bindingComponent, View _root, int _localFieldCount
    , androidx.constraintlayout.widget.Barrier barrier, android.widget.Button btnSubmit
    , android.widget.EditText emailInput, android.widget.EditText codeInput
    , com.dorredor.boosterus.widget.TopTitleView titleView
    , android.widget.TextView emailText, android.widget.TextView codeText
    , android.widget.TextView countDownText, android.widget.TextView messageText
    , android.widget.TextView footerText, android.widget.TextView tvNewEmailHint
    , android.view.View lineView, android.view.View viewShadow2
  ) {
    // The base class must be set up before the view references are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.btnSubmit = btnSubmit;
    this.emailInput = emailInput;
    this.codeInput = codeInput;
    this.lineView = lineView;
    this.titleView = titleView;
    this.emailText = emailText;
    this.codeText = codeText;
    this.countDownText = countDownText;
    this.messageText = messageText;
    this.footerText = footerText;
    this.tvNewEmailHint = tvNewEmailHint;
    this.viewShadow2 = viewShadow2;
  }
  public abstract void setModel(@Nullable com.dorredor.boosterus.bean.CommonDataModel Model);
  @Nullable
  public com.dorredor.boosterus.bean.CommonDataModel getModel() {
    return mModel;
  }
  public abstract void setPresenter(@Nullable com.dorredor.boosterus.activity.common.presenter.RevisePhoneOrMailPresenter Presenter);
  @Nullable
  public com.dorredor.boosterus.activity.common.presenter.RevisePhoneOrMailPresenter getPresenter() {
    return mPresenter;
  }
  @NonNull
  public static ActivityReviseMailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    // Uses the default component with no parent, so the new views are detached.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ActivityReviseMailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root gets no layout params from a
    // parent.
    return (ActivityReviseMailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_revise_mail, null, false, component);
  }
  @NonNull
  public static ActivityReviseMailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ActivityReviseMailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityReviseMailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_revise_mail, root, attachToRoot, component);
  }
  public static ActivityReviseMailBinding bind(@NonNull android.view.View view) {
    // Binds views that already exist instead of inflating new ones, using the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityReviseMailBinding bind(@NonNull android.view.View view, @Nullable Object component) {
    return (ActivityReviseMailBinding)ViewDataBinding.bind(component, view, R.layout.activity_revise_mail);
  }
}
