/*
 * Exposes the views of the activity_register_email_step1 layout as final fields and carries two
 * bindable variables: the screen's activity and a CommonDataModel holding a SelectServiceBean. The
 * static inflate and bind methods pass that one layout id to ViewDataBinding, so the object
 * returned is whichever concrete binding is registered for the layout. The setters for the two
 * variables are left abstract, and the getters only read the protected fields that those setters
 * assign.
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
import com.dorredor.boosterus.activity.user.RegisterEmailStep1Activity;
import com.dorredor.boosterus.bean.CommonDataModel;
import com.dorredor.boosterus.bean.SelectServiceBean;
import com.dorredor.boosterus.widget.TopTitleView;

public abstract class ActivityRegisterEmailStep1Binding extends ViewDataBinding {
  @NonNull
  public final Button nextButton;

  @NonNull
  public final CheckBox agreeCheckBox;

  @NonNull
  public final EditText secondInput;

  @NonNull
  public final EditText firstInput;

  @NonNull
  public final ConstraintLayout stepGuideLayout;

  @NonNull
  public final LinearLayout registerLayout;

  @NonNull
  public final TextView step1Label;

  @NonNull
  public final TextView step2Label;

  @NonNull
  public final TextView step3Label;

  @NonNull
  public final TopTitleView topTitleView;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView serverNameView;

  @NonNull
  public final TextView userAgreementText;

  /**
   * Source of the click handlers wired into the layout; getActivity returns it as last stored, and
   * null before any set.
   */
  @Bindable
  protected RegisterEmailStep1Activity mActivity;

  /**
   * Observed model whose data1, data2, flag1 and object values drive the two inputs, the checkbox
   * and the server name text.
   */
  @Bindable
  protected CommonDataModel<SelectServiceBean> mModel;

  /**
   * Receives views already located by the subclass; _localFieldCount tells the base class how many
   * observable slots to keep for change tracking.
   */
  protected ActivityRegisterEmailStep1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, Button nextButton, CheckBox agreeCheckBox, EditText secondInput,
      EditText firstInput, ConstraintLayout stepGuideLayout, LinearLayout registerLayout,
      TextView step1Label, TextView step2Label, TextView step3Label, TopTitleView topTitleView,
      TextView hintText, TextView serverNameView, TextView userAgreementText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nextButton = nextButton;
    this.agreeCheckBox = agreeCheckBox;
    this.secondInput = secondInput;
    this.firstInput = firstInput;
    this.stepGuideLayout = stepGuideLayout;
    this.registerLayout = registerLayout;
    this.step1Label = step1Label;
    this.step2Label = step2Label;
    this.step3Label = step3Label;
    this.topTitleView = topTitleView;
    this.hintText = hintText;
    this.serverNameView = serverNameView;
    this.userAgreementText = userAgreementText;
  }

  /**
   * The concrete binding stores the activity and schedules a rebind, so the new value reaches the
   * views on the next binding pass rather than at once.
   */
  public abstract void setActivity(@Nullable RegisterEmailStep1Activity activity);

  @Nullable
  public RegisterEmailStep1Activity getActivity() {
    return mActivity;
  }

  public abstract void setModel(@Nullable CommonDataModel<SelectServiceBean> model);

  @Nullable
  public CommonDataModel<SelectServiceBean> getModel() {
    return mModel;
  }

  /**
   * Uses the default binding component; when attachToRoot is true, the inflated root is added to
   * root as LayoutInflater does.
   */
  @NonNull
  public static ActivityRegisterEmailStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRegisterEmailStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Looks the layout up by id, so the concrete type returned depends on which binding class is
    // registered for activity_register_email_step1.
    return ViewDataBinding.<ActivityRegisterEmailStep1Binding>inflateInternal(inflater, R.layout.activity_register_email_step1, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegisterEmailStep1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRegisterEmailStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout params are applied to the
    // root.
    return ViewDataBinding.<ActivityRegisterEmailStep1Binding>inflateInternal(inflater, R.layout.activity_register_email_step1, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, using the default component.
   */
  public static ActivityRegisterEmailStep1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegisterEmailStep1Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds as long as the registry maps this layout id to a subclass of this type.
    return (ActivityRegisterEmailStep1Binding)bind(component, view, R.layout.activity_register_email_step1);
  }
}
