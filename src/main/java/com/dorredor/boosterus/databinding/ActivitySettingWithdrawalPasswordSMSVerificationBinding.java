/*
 * Declares the typed binding for the layout
 * activity_setting_withdrawal_password_s_m_s_verification. It holds six view references, fixed
 * once at construction, and a bindable CommonDataModel in mModel. The static factories either
 * inflate that layout or wrap a view already inflated from it. Each overload without a component
 * passes DataBindingUtil's default component on to its sibling. The component-taking overloads
 * cast what ViewDataBinding returns to this type. Applying the model to the views is left to the
 * concrete subclass, through setModel.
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
import com.dorredor.boosterus.widget.TopTitleView;

public abstract class ActivitySettingWithdrawalPasswordSMSVerificationBinding extends ViewDataBinding {
  @NonNull
  public final Button confirmButton;

  @NonNull
  public final TopTitleView titleView;

  @NonNull
  public final TextView codeText;

  @NonNull
  public final TextView notGetSmsText;

  @NonNull
  public final TextView tipsText;

  @NonNull
  public final View lineView;

  /**
   * Only the subclass writes this, inside setModel, so getModel returns whatever was last passed
   * there, null included.
   */
  @Bindable
  protected CommonDataModel mModel;

  /**
   * Every view is assigned exactly once here; _localFieldCount tells the base class how many
   * observable slots the subclass will register.
   */
  protected ActivitySettingWithdrawalPasswordSMSVerificationBinding(Object _bindingComponent,
      View _root, int _localFieldCount, Button confirmButton, TopTitleView titleView,
      TextView codeText, TextView notGetSmsText, TextView tipsText, View lineView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.titleView = titleView;
    this.codeText = codeText;
    this.notGetSmsText = notGetSmsText;
    this.tipsText = tipsText;
    this.lineView = lineView;
  }

  /**
   * Implementations must store the model and schedule a rebind; a null model is allowed.
   */
  public abstract void setModel(@Nullable CommonDataModel model);

  @Nullable
  public CommonDataModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivitySettingWithdrawalPasswordSMSVerificationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingWithdrawalPasswordSMSVerificationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false inflates the layout standalone; the caller must add
    // the root view to a hierarchy itself.
    return (ActivitySettingWithdrawalPasswordSMSVerificationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_setting_withdrawal_password_s_m_s_verification, null, false, component);
  }

  @NonNull
  public static ActivitySettingWithdrawalPasswordSMSVerificationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingWithdrawalPasswordSMSVerificationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true the inflated views are added to root, which then must not be null.
    return (ActivitySettingWithdrawalPasswordSMSVerificationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_setting_withdrawal_password_s_m_s_verification, root, attachToRoot, component);
  }

  /**
   * Use this for a view whose hierarchy was already inflated from this layout; the layout id is
   * passed so the base class can match it.
   */
  public static ActivitySettingWithdrawalPasswordSMSVerificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingWithdrawalPasswordSMSVerificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivitySettingWithdrawalPasswordSMSVerificationBinding)ViewDataBinding.bind(component, view, R.layout.activity_setting_withdrawal_password_s_m_s_verification);
  }
}
