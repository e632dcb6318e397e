/*
 * Declares the abstract binding for R.layout.activity_bind_mail: the public views that screen code
 * can reach directly, the bindable model and callbacks fields, and static helpers that inflate
 * that layout or bind an existing view to it. ActivityBindMailBindingImpl supplies setModel and
 * setCallbacks, which store these fields and schedule a rebind, while the getters here just return
 * the stored values.
 */
package com.dorredor.boosterus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.common.presenter.BindPhoneOrMailPresenter;
import com.dorredor.boosterus.bean.CommonDataModel;
import com.dorredor.boosterus.widget.PasswdInputView;
import com.dorredor.boosterus.widget.TopTitleView;

public abstract class ActivityBindMailBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etData4;

  @NonNull
  public final EditText etData1;

  @NonNull
  public final PasswdInputView passwdInput;

  @NonNull
  public final TopTitleView titleView;

  @NonNull
  public final TextView tvHint1;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCodeHint;

  @NonNull
  public final TextView tvBindAction;

  @NonNull
  public final TextView tvHint2;

  @NonNull
  public final TextView tvPassword;

  @NonNull
  public final View vBar1;

  @NonNull
  public final View vBar2;

  @NonNull
  public final View vBar3;

  /**
   * Written by the subclass setter and read in the subclass's executeBindings to build texts,
   * visibility and the submit button's enabled state.
   */
  @Bindable
  protected CommonDataModel model;

  /**
   * Presenter whose methods back the click listeners the subclass attaches; a null value detaches
   * them.
   */
  @Bindable
  protected BindPhoneOrMailPresenter callbacks;

  /**
   * _localFieldCount tells the base class how many observed objects this binding keeps
   * registration slots for; the view arguments are stored as given.
   */
  protected ActivityBindMailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit, EditText etData4, EditText etData1, PasswdInputView passwdInput,
      TopTitleView titleView, TextView tvHint1, TextView tvAction, TextView tvCode,
      TextView tvCodeHint, TextView tvBindAction, TextView tvHint2, TextView tvPassword,
      View vBar1, View vBar2, View vBar3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.etData4 = etData4;
    this.etData1 = etData1;
    this.passwdInput = passwdInput;
    this.titleView = titleView;
    this.tvHint1 = tvHint1;
    this.tvAction = tvAction;
    this.tvCode = tvCode;
    this.tvCodeHint = tvCodeHint;
    this.tvBindAction = tvBindAction;
    this.tvHint2 = tvHint2;
    this.tvPassword = tvPassword;
    this.vBar1 = vBar1;
    this.vBar2 = vBar2;
    this.vBar3 = vBar3;
  }

  public abstract void setCallbacks(@Nullable BindPhoneOrMailPresenter callbacks);

  @Nullable
  public BindPhoneOrMailPresenter getCallbacks() {
    return callbacks;
  }

  public abstract void setModel(@Nullable CommonDataModel model);

  @Nullable
  public CommonDataModel getModel() {
    return model;
  }

  /**
   * Each overload without a component uses DataBindingUtil.getDefaultComponent() and delegates to
   * the overload that takes one.
   */
  @NonNull
  public static ActivityBindMailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBindMailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindMailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBindMailBinding>inflateInternal(inflater, R.layout.activity_bind_mail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityBindMailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned binding's root is not added
    // to any ViewGroup.
    return ViewDataBinding.<ActivityBindMailBinding>inflateInternal(inflater, R.layout.activity_bind_mail, null, false, component);
  }

  public static ActivityBindMailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindMailBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up or creates the binding for view and this layout id, and the result is
    // cast to this type.
    return (ActivityBindMailBinding)bind(component, view, R.layout.activity_bind_mail);
  }
}
