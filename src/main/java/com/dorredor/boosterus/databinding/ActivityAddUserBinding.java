/*
 * Declares the view holder for activity_add_user. It exposes eleven views as final fields plus two
 * bindable variables: a CommonDataModel carrying a List of String, and an AddUserPresenter. The
 * setters for both variables are abstract, so the concrete class decides how a new value is
 * observed and rebound; the getters only return the stored fields. The static factories inflate
 * the layout or bind an existing root, using DataBindingUtil's default component when none is
 * given, and all of them end in inflateInternal or bind.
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
import com.dorredor.boosterus.activity.common.presenter.AddUserPresenter;
import com.dorredor.boosterus.bean.CommonDataModel;
import com.dorredor.boosterus.widget.PasswdInputView;
import com.dorredor.boosterus.widget.TopTitleView;

import java.util.List;

public abstract class ActivityAddUserBinding extends ViewDataBinding {
  @NonNull
  public final Button submitButton;

  @NonNull
  public final EditText usernameEdit;

  @NonNull
  public final EditText nameEdit;

  @NonNull
  public final PasswdInputView passwordInput;

  @NonNull
  public final EditText confirmEdit;

  @NonNull
  public final TopTitleView titleView;

  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final TextView secondLabel;

  @NonNull
  public final TextView thirdLabel;

  @NonNull
  public final TextView fourthLabel;

  @NonNull
  public final TextView fifthLabel;

  /**
   * Written only by a subclass through setDataModel, and null until a setter stores a value, since
   * the constructor never assigns it.
   */
  @Bindable
  protected CommonDataModel<List<String>> dataModel;

  /**
   * Follows the same pattern as dataModel: a subclass writes it through setHandler and getHandler
   * reads it.
   */
  @Bindable
  protected AddUserPresenter handler;

  /**
   * Three EditText arguments and five TextView arguments share types, so the subclass must keep
   * this order for each view to land in its own field.
   */
  protected ActivityAddUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button submitButton, EditText usernameEdit, EditText nameEdit,
      PasswdInputView passwordInput, EditText confirmEdit, TopTitleView titleView,
      TextView firstLabel, TextView secondLabel, TextView thirdLabel, TextView fourthLabel,
      TextView fifthLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.usernameEdit = usernameEdit;
    this.nameEdit = nameEdit;
    this.passwordInput = passwordInput;
    this.confirmEdit = confirmEdit;
    this.titleView = titleView;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.thirdLabel = thirdLabel;
    this.fourthLabel = fourthLabel;
    this.fifthLabel = fifthLabel;
  }

  /**
   * This class never writes dataModel itself; only an implementation of this method does.
   */
  public abstract void setDataModel(@Nullable CommonDataModel<List<String>> dataModel);

  @Nullable
  public CommonDataModel<List<String>> getDataModel() {
    return dataModel;
  }

  /**
   * Abstract like setDataModel, and annotated to allow a null handler.
   */
  public abstract void setHandler(@Nullable AddUserPresenter handler);

  @Nullable
  public AddUserPresenter getHandler() {
    return handler;
  }

  @NonNull
  public static ActivityAddUserBinding inflateLayout(@NonNull LayoutInflater inflater) {
    return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddUserBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument version, which inflates
    // into root and attaches only when attachToRoot is true.
    return inflateLayout(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddUserBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddUserBinding>inflateInternal(inflater, R.layout.activity_add_user, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAddUserBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller must place the returned root.
    return ViewDataBinding.<ActivityAddUserBinding>inflateInternal(inflater, R.layout.activity_add_user, null, false, component);
  }

  public static ActivityAddUserBinding bindLayout(@NonNull View view) {
    return bindLayout(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddUserBinding bindLayout(@NonNull View view,
      @Nullable Object component) {
    // Expects view to be the root of an inflated activity_add_user layout; the result of bind is
    // cast to this type.
    return (ActivityAddUserBinding)bind(component, view, R.layout.activity_add_user);
  }
}
