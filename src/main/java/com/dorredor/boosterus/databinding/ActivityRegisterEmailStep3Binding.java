/*
 * Declares the binding for the step-3 email registration layout. It holds final references to the
 * layout's views and two bindable variables, the activity and a CommonDataModel of
 * SelectServiceBean, while a subclass supplies the setters and the update logic. Every static
 * inflate and bind method routes to ViewDataBinding's inflateInternal or bind with
 * R.layout.activity_register_email_step3. The overloads without a component fall back to
 * DataBindingUtil's default component.
 */
package com.dorredor.boosterus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.user.RegisterEmailStep3Activity;
import com.dorredor.boosterus.bean.CommonDataModel;
import com.dorredor.boosterus.bean.SelectServiceBean;
import com.dorredor.boosterus.widget.TopTitleView;

public abstract class ActivityRegisterEmailStep3Binding extends ViewDataBinding {
  @NonNull
  public final Button nextButton;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LinearLayout llRegister;

  @NonNull
  public final TextView step1Text;

  @NonNull
  public final TextView step2Text;

  @NonNull
  public final TextView step3Text;

  @NonNull
  public final TopTitleView topTitleView;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView sendCodeHintText;

  @NonNull
  public final TextView tipsText;

  @Bindable
  protected RegisterEmailStep3Activity activity;

  @Bindable
  protected CommonDataModel<SelectServiceBean> model;

  /**
   * Views are assigned once here. _localFieldCount is the number of observable objects the
   * subclass tracks; the implementation passes 1, for the model.
   */
  protected ActivityRegisterEmailStep3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Button nextButton, ConstraintLayout rootLayout, LinearLayout llRegister, TextView step1Text,
      TextView step2Text, TextView step3Text, TopTitleView topTitleView, TextView hintText,
      TextView sendCodeHintText, TextView tipsText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nextButton = nextButton;
    this.rootLayout = rootLayout;
    this.llRegister = llRegister;
    this.step1Text = step1Text;
    this.step2Text = step2Text;
    this.step3Text = step3Text;
    this.topTitleView = topTitleView;
    this.hintText = hintText;
    this.sendCodeHintText = sendCodeHintText;
    this.tipsText = tipsText;
  }

  @NonNull
  public static ActivityRegisterEmailStep3Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the returned root view is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRegisterEmailStep3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterEmailStep3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated, so the result is always a binding for
    // activity_register_email_step3.
    return ViewDataBinding.<ActivityRegisterEmailStep3Binding>inflateInternal(inflater, R.layout.activity_register_email_step3, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterEmailStep3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller must add the root view to a hierarchy
    // itself.
    return ViewDataBinding.<ActivityRegisterEmailStep3Binding>inflateInternal(inflater, R.layout.activity_register_email_step3, null, false, component);
  }

  public static ActivityRegisterEmailStep3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegisterEmailStep3Binding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast assumes the view came from
    // activity_register_email_step3.
    return (ActivityRegisterEmailStep3Binding)bind(component, view, R.layout.activity_register_email_step3);
  }

  @Nullable
  public RegisterEmailStep3Activity getActivity() {
    // Returns the last value passed to setActivity, or null if none has been passed.
    return activity;
  }

  @Nullable
  public CommonDataModel<SelectServiceBean> getModel() {
    // Returns the last model passed to setModel, or null if none has been passed.
    return model;
  }

  /**
   * The implementation stores the value, marks it dirty and requests a rebind.
   */
  public abstract void setActivity(@Nullable RegisterEmailStep3Activity activity);

  public abstract void setModel(@Nullable CommonDataModel<SelectServiceBean> model);
}
