/*
 * Declares the typed binding for the activity_register_email_step4 layout. It keeps final
 * references to nine of the layout's views and two bindable variables, a CommonDataModel and the
 * RegisterEmailStep4Activity. Their setters are abstract so a subclass can record what changed and
 * schedule a rebind, while the getters just return the protected fields. The static inflate and
 * bind factories pass this layout's resource id to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind and cast the result to this type, using DataBindingUtil's default component
 * when none is given.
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
import com.dorredor.boosterus.activity.user.RegisterEmailStep4Activity;
import com.dorredor.boosterus.bean.CommonDataModel;
import com.dorredor.boosterus.widget.PasswdInputView;
import com.dorredor.boosterus.widget.TopTitleView;

public abstract class ActivityRegisterEmailStep4Binding extends ViewDataBinding {
  @NonNull
  public final Button nextButton;

  @NonNull
  public final PasswdInputView passwordInput;

  @NonNull
  public final ConstraintLayout guideLayout;

  @NonNull
  public final LinearLayout registerLayout;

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

  /**
   * Written by the subclass's setDataModel, which also marks the bindings dirty; getDataModel
   * reads it back unchanged.
   */
  @Bindable
  protected CommonDataModel dataModel;

  @Bindable
  protected RegisterEmailStep4Activity activity;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass watches; the
   * view arguments are stored as given and must be the views found in the inflated layout.
   */
  protected ActivityRegisterEmailStep4Binding(Object _bindingComponent, View _root,
      int _localFieldCount, Button nextButton, PasswdInputView passwordInput,
      ConstraintLayout guideLayout, LinearLayout registerLayout, TextView step1Text,
      TextView step2Text, TextView step3Text, TopTitleView topTitleView, TextView hintText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nextButton = nextButton;
    this.passwordInput = passwordInput;
    this.guideLayout = guideLayout;
    this.registerLayout = registerLayout;
    this.step1Text = step1Text;
    this.step2Text = step2Text;
    this.step3Text = step3Text;
    this.topTitleView = topTitleView;
    this.hintText = hintText;
  }

  /**
   * Abstract so the concrete binding can register for change notifications and flag a rebind
   * rather than only storing the value.
   */
  public abstract void setDataModel(@Nullable CommonDataModel dataModel);

  @Nullable
  public CommonDataModel getDataModel() {
    return dataModel;
  }

  public abstract void setActivity(@Nullable RegisterEmailStep4Activity activity);

  @Nullable
  public RegisterEmailStep4Activity getActivity() {
    return activity;
  }

  /**
   * Inflates a new hierarchy with no parent and without attaching it, so the caller must add the
   * returned root itself.
   */
  @NonNull
  public static ActivityRegisterEmailStep4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRegisterEmailStep4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityRegisterEmailStep4Binding)inflateInternal(inflater, R.layout.activity_register_email_step4, null, false, component);
  }

  /**
   * A non-null root lets the inflated layout take its layout params from that parent; attachToRoot
   * decides whether the layout is also added to it.
   */
  @NonNull
  public static ActivityRegisterEmailStep4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRegisterEmailStep4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityRegisterEmailStep4Binding)inflateInternal(inflater, R.layout.activity_register_email_step4, root, attachToRoot, component);
  }

  /**
   * Wraps a view that is already inflated; the cast holds only if that view came from
   * activity_register_email_step4.
   */
  public static ActivityRegisterEmailStep4Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegisterEmailStep4Binding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActivityRegisterEmailStep4Binding)bind(bindingComponent, view, R.layout.activity_register_email_step4);
  }
}
