/*
 * Binding for the user-edit layout, holding its buttons, text fields, password input, avatar,
 * layouts and title view, plus three bindable variables: an enabled flag, a child user bean and a
 * UserEditPresenter handler. Getters return the protected fields directly, while the setters are
 * abstract, so a concrete subclass decides how each value is stored and reaches the views. The
 * static inflate and bind overloads work like the tags-description binding: forms without a
 * component use DataBindingUtil's default component, and all of them load
 * R.layout.activity_edit_user through ViewDataBinding.
 */
package com.dorredor.boosterus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.common.presenter.UserEditPresenter;
import com.dorredor.boosterus.bean.UserManageBean;
import com.dorredor.boosterus.widget.CircleImageView;
import com.dorredor.boosterus.widget.PasswdInputView;
import com.dorredor.boosterus.widget.TopTitleView;

public abstract class ActivityEditUserBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonFirst;

  @NonNull
  public final Button buttonSecond;

  @NonNull
  public final Button buttonThird;

  @NonNull
  public final EditText editFirst;

  @NonNull
  public final EditText editSecond;

  @NonNull
  public final PasswdInputView passwordInput;

  @Bindable
  protected Boolean mEnabled;

  @NonNull
  public final EditText editThird;

  /**
   * Child user read by the layout's expressions; null until assigned.
   */
  @Bindable
  protected UserManageBean.ChildUserBean mChildUser;

  /**
   * Handler object the layout's expressions can reference; null until assigned.
   */
  @Bindable
  protected UserEditPresenter mHandler;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final CircleImageView avatarView;

  @NonNull
  public final LinearLayout layoutFirst;

  @NonNull
  public final LinearLayout layoutSecond;

  @NonNull
  public final RelativeLayout layoutThird;

  @NonNull
  public final RelativeLayout layoutFourth;

  @NonNull
  public final RelativeLayout layoutFifth;

  @NonNull
  public final RelativeLayout layoutSixth;

  @NonNull
  public final TopTitleView topTitleView;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textSecond;

  @NonNull
  public final TextView textThird;

  @NonNull
  public final TextView textFourth;

  @NonNull
  public final TextView textFifth;

  @NonNull
  public final TextView textSixth;

  @NonNull
  public final TextView textSeventh;

  /**
   * Callers must pass views in this parameter order, which differs from the field order (editThird
   * follows passwordInput); every view is stored as given, with no null checks.
   */
  protected ActivityEditUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonFirst, Button buttonSecond, Button buttonThird, EditText editFirst,
      EditText editSecond, PasswdInputView passwordInput, EditText editThird, ImageView imageView,
      CircleImageView avatarView, LinearLayout layoutFirst, LinearLayout layoutSecond,
      RelativeLayout layoutThird, RelativeLayout layoutFourth, RelativeLayout layoutFifth,
      RelativeLayout layoutSixth, TopTitleView topTitleView, TextView textFirst,
      TextView textSecond, TextView textThird, TextView textFourth, TextView textFifth,
      TextView textSixth, TextView textSeventh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonFirst = buttonFirst;
    this.buttonSecond = buttonSecond;
    this.buttonThird = buttonThird;
    this.editFirst = editFirst;
    this.editSecond = editSecond;
    this.passwordInput = passwordInput;
    this.editThird = editThird;
    this.imageView = imageView;
    this.avatarView = avatarView;
    this.layoutFirst = layoutFirst;
    this.layoutSecond = layoutSecond;
    this.layoutThird = layoutThird;
    this.layoutFourth = layoutFourth;
    this.layoutFifth = layoutFifth;
    this.layoutSixth = layoutSixth;
    this.topTitleView = topTitleView;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.textThird = textThird;
    this.textFourth = textFourth;
    this.textFifth = textFifth;
    this.textSixth = textSixth;
    this.textSeventh = textSeventh;
  }

  /**
   * getEnabled only returns mEnabled, so it reflects this setter only if the implementation
   * assigns that field.
   */
  public abstract void setEnabled(@Nullable Boolean enabled);

  @Nullable
  public Boolean getEnabled() {
    return mEnabled;
  }

  /**
   * As with setEnabled, getChildUser returns mChildUser, not whatever was last passed here.
   */
  public abstract void setChildUser(@Nullable UserManageBean.ChildUserBean childUser);

  @Nullable
  public UserManageBean.ChildUserBean getChildUser() {
    return mChildUser;
  }

  /**
   * getHandler likewise reads mHandler, so it depends on the implementation storing the value
   * there.
   */
  public abstract void setHandler(@Nullable UserEditPresenter handler);

  @Nullable
  public UserEditPresenter getHandler() {
    return mHandler;
  }

  @NonNull
  public static ActivityEditUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEditUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root with attachToRoot true has nothing to attach to; a non-null root with false only
    // lends layout parameters.
    return ViewDataBinding.<ActivityEditUserBinding>inflateInternal(inflater, R.layout.activity_edit_user, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityEditUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates without a parent.
    return ViewDataBinding.<ActivityEditUserBinding>inflateInternal(inflater, R.layout.activity_edit_user, null, false, component);
  }

  public static ActivityEditUserBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding for this layout id; the cast assumes the view was
    // inflated from activity_edit_user.
    return (ActivityEditUserBinding)bind(component, view, R.layout.activity_edit_user);
  }
}
