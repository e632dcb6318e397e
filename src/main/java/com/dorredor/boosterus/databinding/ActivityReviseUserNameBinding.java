/*
 * Declares the views and bindable variables of the user-name editing layout, plus static entry
 * points that inflate or attach it. The concrete subclass supplies the setters for model, activity
 * and user. The getters here only return the stored fields. The inflate and bind overloads without
 * a component argument pass DataBindingUtil's default component on. The deprecated overloads then
 * inflate or attach R.layout.activity_revise_user_name through ViewDataBinding.
 */
package com.dorredor.boosterus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.user.ReviseUserNameActivity;
import com.dorredor.boosterus.bean.CommonDataModel;
import com.dorredor.boosterus.bean.UserBean;
import com.dorredor.boosterus.widget.TopTitleView;

public abstract class ActivityReviseUserNameBinding extends ViewDataBinding {
  @NonNull
  public final Button submitButton;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final ImageView clearButton;

  @NonNull
  public final TopTitleView topTitle;

  @Bindable
  protected CommonDataModel model;

  @Bindable
  protected ReviseUserNameActivity activity;

  @Bindable
  protected UserBean user;

  /**
   * The views arrive already located by the subclass. _localFieldCount sets how many observable
   * objects the subclass may register for change callbacks.
   */
  protected ActivityReviseUserNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button submitButton, EditText nameInput, ImageView clearButton, TopTitleView topTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.nameInput = nameInput;
    this.clearButton = clearButton;
    this.topTitle = topTitle;
  }

  /**
   * Abstract so that each assignment can go through the subclass, which marks its own dirty bits
   * and requests a rebind.
   */
  public abstract void setModel(@Nullable CommonDataModel model);

  @Nullable
  public CommonDataModel getModel() {
    return model;
  }

  public abstract void setActivity(@Nullable ReviseUserNameActivity activity);

  @Nullable
  public ReviseUserNameActivity getActivity() {
    return activity;
  }

  public abstract void setUser(@Nullable UserBean user);

  @Nullable
  public UserBean getUser() {
    return user;
  }

  @NonNull
  public static ActivityReviseUserNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityReviseUserNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReviseUserNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout with the given parent and attach flag, and returns the binding created
    // for it.
    return ViewDataBinding.<ActivityReviseUserNameBinding>inflateInternal(inflater, R.layout.activity_revise_user_name, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityReviseUserNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityReviseUserNameBinding>inflateInternal(inflater, R.layout.activity_revise_user_name, null, false, component);
  }

  /**
   * Attaches a binding to a view that is already inflated, using the default component.
   */
  public static ActivityReviseUserNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReviseUserNameBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityReviseUserNameBinding)bind(component, view, R.layout.activity_revise_user_name);
  }
}
