/*
 * Exposes the three views of the activity_check_mail layout plus one bindable variable, a
 * CommonDataModel, and static factories that inflate that layout or attach to an existing view of
 * it. Each inflate variant hands R.layout.activity_check_mail to inflateInternal and each bind
 * variant hands it to bind, casting the result to this type. Variants without a component forward
 * DataBindingUtil.getDefaultComponent(). setDataModel is left abstract so that an implementation
 * can schedule rebinding when the model is assigned, while getDataModel only returns the stored
 * field.
 */
package com.dorredor.boosterus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.bean.CommonDataModel;
import com.dorredor.boosterus.widget.PasswdInputView;

public abstract class ActivityCheckMailBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCheck;

  @NonNull
  public final PasswdInputView passwdInput;

  @NonNull
  public final TextView tvMail;

  @Bindable
  protected CommonDataModel dataModel;

  /**
   * _localFieldCount tells the base class how many observable objects the subclass will register.
   */
  protected ActivityCheckMailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCheck, PasswdInputView passwdInput, TextView tvMail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCheck = btnCheck;
    this.passwdInput = passwdInput;
    this.tvMail = tvMail;
  }

  @NonNull
  public static ActivityCheckMailBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCheckMailBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
    // Returns an unattached root; the caller places it, typically with setContentView.
    return (ActivityCheckMailBinding)inflateInternal(inflater, R.layout.activity_check_mail, null, false, _bindingComponent);
  }

  @NonNull
  public static ActivityCheckMailBinding inflateViewAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewAttachedWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCheckMailBinding inflateViewAttachedWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object _bindingComponent) {
    return (ActivityCheckMailBinding)inflateInternal(inflater, R.layout.activity_check_mail, root, attachToRoot, _bindingComponent);
  }

  /**
   * The view must be the root of an activity_check_mail layout, because bind is asked for that
   * layout id.
   */
  public static ActivityCheckMailBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCheckMailBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object _bindingComponent) {
    return (ActivityCheckMailBinding)bind(_bindingComponent, view, R.layout.activity_check_mail);
  }

  /**
   * Implementations must store the model and schedule a rebind; null is accepted and clears the
   * bound values on the next pass.
   */
  public abstract void setDataModel(@Nullable CommonDataModel dataModel);

  @Nullable
  public CommonDataModel getDataModel() {
    return dataModel;
  }
}
