/*
 * Holds the views of the activity_register_email_step2 layout: the next button, agreement
 * checkbox, register layout, title view and three step labels. It also carries two bindable
 * variables, the step-2 activity and a raw CommonDataModel. The inflate and bind factories pass
 * that layout id to ViewDataBinding, which returns whichever concrete binding is registered for
 * it. The variable setters are left abstract for that class.
 */
package com.dorredor.boosterus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.user.RegisterEmailStep2Activity;
import com.dorredor.boosterus.bean.CommonDataModel;
import com.dorredor.boosterus.widget.TopTitleView;

public abstract class ActivityRegisterEmailStep2Binding extends ViewDataBinding {
  @NonNull
  public final Button nextButton;

  @NonNull
  public final CheckBox agreeCheckBox;

  @NonNull
  public final LinearLayout registerLayout;

  @NonNull
  public final TopTitleView topTitleView;

  @NonNull
  public final TextView step1Label;

  @NonNull
  public final TextView step2Label;

  @NonNull
  public final TextView step3Label;

  /**
   * Here the variable fields are named activity and model, and getActivity and getModel return
   * them as last stored.
   */
  @Bindable
  protected RegisterEmailStep2Activity activity;

  /**
   * Raw CommonDataModel, so values read through getModel carry no element type and callers must
   * cast.
   */
  @Bindable
  protected CommonDataModel model;

  /**
   * Stores the located views; _localFieldCount is passed unchanged to the base class for its
   * observable slots.
   */
  protected ActivityRegisterEmailStep2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, Button nextButton, CheckBox agreeCheckBox, LinearLayout registerLayout,
      TopTitleView topTitleView, TextView step1Label, TextView step2Label, TextView step3Label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nextButton = nextButton;
    this.agreeCheckBox = agreeCheckBox;
    this.registerLayout = registerLayout;
    this.topTitleView = topTitleView;
    this.step1Label = step1Label;
    this.step2Label = step2Label;
    this.step3Label = step3Label;
  }

  /**
   * Abstract, so the concrete binding decides how the activity reaches the views.
   */
  public abstract void setActivity(@Nullable RegisterEmailStep2Activity activity);

  @Nullable
  public RegisterEmailStep2Activity getActivity() {
    return activity;
  }

  public abstract void setModel(@Nullable CommonDataModel model);

  @Nullable
  public CommonDataModel getModel() {
    return model;
  }

  @NonNull
  public static ActivityRegisterEmailStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component overload; the deprecated form below takes an explicit component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRegisterEmailStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRegisterEmailStep2Binding>inflateInternal(inflater, R.layout.activity_register_email_step2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegisterEmailStep2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRegisterEmailStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the returned binding's root stands alone.
    return ViewDataBinding.<ActivityRegisterEmailStep2Binding>inflateInternal(inflater, R.layout.activity_register_email_step2, null, false, component);
  }

  public static ActivityRegisterEmailStep2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegisterEmailStep2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds as long as the registry maps activity_register_email_step2 to a subclass of
    // this type.
    return (ActivityRegisterEmailStep2Binding)bind(component, view, R.layout.activity_register_email_step2);
  }
}
