/*
 * Exposes the views of the login layout as final fields, together with three bindable variables: a
 * LoginPresenter handler, a LoginSignUpViewModel and an ObservableBoolean named hideExtraOptions.
 * The views include EditTexts for account, phone, code and server name, a PasswdInputView, login
 * and register buttons, three social-login buttons and an AppCompatCheckBox. Static factories
 * inflate R.layout.activity_login or bind an existing view, and return the library's binding cast
 * to this type. A subclass fills the view fields through this constructor and implements the three
 * abstract setters; the getters only read the protected fields.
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
 * Views and variables of activity_login.xml; ActivityLoginBindingImpl binds them.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  /**
   * Each view field is final and is set once by the constructor, in the same order as the
   * constructor's parameters.
   */
  @NonNull
  public final android.widget.Button loginButton;

  @NonNull
  public final androidx.appcompat.widget.AppCompatCheckBox agreementCheckBox;

  @NonNull
  public final android.widget.EditText codeEditText;

  @NonNull
  public final android.widget.EditText accountEditText;

  @NonNull
  public final com.dorredor.boosterus.widget.PasswdInputView passwordInputView;

  @NonNull
  public final android.widget.EditText phoneEditText;

  @NonNull
  public final android.widget.EditText serverNameEditText;

  @NonNull
  public final android.widget.Button socialLoginLeftButton;

  @NonNull
  public final android.widget.Button socialLoginRightButton;

  @NonNull
  public final android.widget.Button socialLoginMiddleButton;

  @NonNull
  public final android.widget.LinearLayout socialLoginLayout;

  @NonNull
  public final android.widget.LinearLayout llCode;

  @NonNull
  public final android.widget.LinearLayout llLogin;

  @NonNull
  public final android.widget.LinearLayout llPassword;

  @NonNull
  public final android.widget.RelativeLayout rlLogin;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rlLogo;

  @NonNull
  public final android.widget.RelativeLayout rlRegister;

  @NonNull
  public final com.dorredor.boosterus.widget.TopTitleView topTitleview;

  @NonNull
  public final android.widget.TextView tvQuicklyRegister;

  @NonNull
  public final android.widget.TextView tvLoginWay;

  @NonNull
  public final android.widget.TextView tvHint;

  @NonNull
  public final android.widget.Button registerButton;

  @NonNull
  public final android.widget.TextView tvSendPhone;

  @NonNull
  public final android.widget.TextView tvUserAgreement;

  @Bindable
  protected com.dorredor.boosterus.activity.common.presenter.LoginPresenter mHandler;

  @Bindable
  protected com.dorredor.boosterus.bean.LoginSignUpViewModel mViewModel;

  @Bindable
  protected androidx.databinding.ObservableBoolean mHideExtraOptions;

  /**
   * Takes the 24 views positionally, so a subclass must match the order argument by argument; the
   * social buttons come left, right, middle, not left to right. _localFieldCount goes straight to
   * ViewDataBinding as the number of observable slots.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button loginButton,
      androidx.appcompat.widget.AppCompatCheckBox agreementCheckBox,
      android.widget.EditText codeEditText,
      android.widget.EditText accountEditText,
      com.dorredor.boosterus.widget.PasswdInputView passwordInputView,
      android.widget.EditText phoneEditText,
      android.widget.EditText serverNameEditText,
      android.widget.Button socialLoginLeftButton,
      android.widget.Button socialLoginRightButton,
      android.widget.Button socialLoginMiddleButton,
      android.widget.LinearLayout socialLoginLayout,
      android.widget.LinearLayout llCode,
      android.widget.LinearLayout llLogin,
      android.widget.LinearLayout llPassword,
      android.widget.RelativeLayout rlLogin,
      androidx.constraintlayout.widget.ConstraintLayout rlLogo,
      android.widget.RelativeLayout rlRegister,
      com.dorredor.boosterus.widget.TopTitleView topTitleview,
      android.widget.TextView tvQuicklyRegister,
      android.widget.TextView tvLoginWay,
      android.widget.TextView tvHint,
      android.widget.Button registerButton,
      android.widget.TextView tvSendPhone,
      android.widget.TextView tvUserAgreement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginButton = loginButton;
    this.agreementCheckBox = agreementCheckBox;
    this.codeEditText = codeEditText;
    this.accountEditText = accountEditText;
    this.passwordInputView = passwordInputView;
    this.phoneEditText = phoneEditText;
    this.serverNameEditText = serverNameEditText;
    this.socialLoginLeftButton = socialLoginLeftButton;
    this.socialLoginRightButton = socialLoginRightButton;
    this.socialLoginMiddleButton = socialLoginMiddleButton;
    this.socialLoginLayout = socialLoginLayout;
    this.llCode = llCode;
    this.llLogin = llLogin;
    this.llPassword = llPassword;
    this.rlLogin = rlLogin;
    this.rlLogo = rlLogo;
    this.rlRegister = rlRegister;
    this.topTitleview = topTitleview;
    this.tvQuicklyRegister = tvQuicklyRegister;
    this.tvLoginWay = tvLoginWay;
    this.tvHint = tvHint;
    this.registerButton = registerButton;
    this.tvSendPhone = tvSendPhone;
    this.tvUserAgreement = tvUserAgreement;
  }

  /**
   * Abstract, so what setting the handler does depends on the subclass; getHandler just returns
   * the protected field.
   */
  public abstract void setHandler(@Nullable com.dorredor.boosterus.activity.common.presenter.LoginPresenter handler);

  @Nullable
  public com.dorredor.boosterus.activity.common.presenter.LoginPresenter getHandler() {
    return mHandler;
  }

  public abstract void setViewModel(@Nullable com.dorredor.boosterus.bean.LoginSignUpViewModel viewModel);

  @Nullable
  public com.dorredor.boosterus.bean.LoginSignUpViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Typed as an ObservableBoolean rather than a boolean, so a subclass can register it and rebind
   * when its value is set.
   */
  public abstract void setHideExtraOptions(@Nullable androidx.databinding.ObservableBoolean hideExtraOptions);

  @Nullable
  public androidx.databinding.ObservableBoolean getHideExtraOptions() {
    return mHideExtraOptions;
  }

  /**
   * Uses DataBindingUtil's default component, which is null unless one was set.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is not attached.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  /**
   * Expects a view inflated from activity_login; the library's bind result is cast to this type.
   */
  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
