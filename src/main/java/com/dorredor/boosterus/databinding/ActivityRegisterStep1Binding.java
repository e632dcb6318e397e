/*
 * Declares the typed binding for the activity_register_step1 layout, which is used with
 * RegisterMobileStep1Activity. It holds final references to thirteen views, among them the submit
 * button, the agreement check box and the phone and code fields. It also has two bindable
 * variables, a CommonDataModel of SelectServiceBean and the activity. The setters are abstract for
 * a concrete subclass to implement, and getDataModel and getActivity read the protected mModel and
 * mActivity fields. The inflate and bind factories pass R.layout.activity_register_step1 to
 * ViewDataBinding and cast the result, falling back to DataBindingUtil's default component.
 */
package com.dorredor.boosterus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.user.RegisterMobileStep1Activity;
import com.dorredor.boosterus.bean.CommonDataModel;
import com.dorredor.boosterus.bean.SelectServiceBean;
import com.dorredor.boosterus.widget.TopTitleView;

public abstract class ActivityRegisterStep1Binding extends ViewDataBinding {
  @NonNull
  public final Button submitButton;

  @NonNull
  public final CheckBox agreeCheckBox;

  @NonNull
  public final EditText phoneEdit;

  @NonNull
  public final EditText codeEdit;

  @NonNull
  public final LinearLayout formLayout;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final TextView labelThree;

  @NonNull
  public final TopTitleView topTitleView;

  @NonNull
  public final TextView hintOne;

  @NonNull
  public final TextView hintTwo;

  @NonNull
  public final TextView hintThree;

  /**
   * Typed with SelectServiceBean; setDataModel and getDataModel use the same generic type, so a
   * model of any other element type will not compile here.
   */
  @Bindable
  protected CommonDataModel<SelectServiceBean> mModel;

  @Bindable
  protected RegisterMobileStep1Activity mActivity;

  /**
   * Stores each view argument in parameter order. A subclass must pass them in exactly that order:
   * several share the TextView or EditText type, so a swap would still compile but bind the wrong
   * view.
   */
  protected ActivityRegisterStep1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, Button submitButton, CheckBox agreeCheckBox, EditText phoneEdit,
      EditText codeEdit, LinearLayout formLayout, ConstraintLayout rootLayout, TextView labelOne,
      TextView labelTwo, TextView labelThree, TopTitleView topTitleView, TextView hintOne,
      TextView hintTwo, TextView hintThree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.agreeCheckBox = agreeCheckBox;
    this.phoneEdit = phoneEdit;
    this.codeEdit = codeEdit;
    this.formLayout = formLayout;
    this.rootLayout = rootLayout;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.topTitleView = topTitleView;
    this.hintOne = hintOne;
    this.hintTwo = hintTwo;
    this.hintThree = hintThree;
  }

  /**
   * Abstract, so the concrete binding decides how the assignment is tracked and when the views are
   * rebound.
   */
  public abstract void setDataModel(@Nullable CommonDataModel<SelectServiceBean> dataModel);

  @Nullable
  public CommonDataModel<SelectServiceBean> getDataModel() {
    return mModel;
  }

  public abstract void setActivity(@Nullable RegisterMobileStep1Activity activity);

  @Nullable
  public RegisterMobileStep1Activity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityRegisterStep1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRegisterStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to
    // its hierarchy.
    return (ActivityRegisterStep1Binding)inflateInternal(inflater, R.layout.activity_register_step1, null, false, component);
  }

  @NonNull
  public static ActivityRegisterStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRegisterStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params for the inflated views; attachToRoot decides whether
    // they are also added to it.
    return (ActivityRegisterStep1Binding)inflateInternal(inflater, R.layout.activity_register_step1, root, attachToRoot, component);
  }

  public static ActivityRegisterStep1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegisterStep1Binding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only if the given view was inflated from activity_register_step1.
    return (ActivityRegisterStep1Binding)bind(bindingComponent, view, R.layout.activity_register_step1);
  }
}
