/*
 * Holds typed references to the activity_withdrawals_details views, one button, the title view and
 * eleven record text views, plus a bindable item of type WithdrawalsRecordBean.ListBean. The
 * static factories either inflate that layout or wrap views already inflated from it, always
 * through ViewDataBinding, and cast the result to this type. setItem is left to a subclass, which
 * the factories return.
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
import com.dorredor.boosterus.bean.WithdrawalsRecordBean;
import com.dorredor.boosterus.widget.TopTitleView;

public abstract class ActivityWithdrawalsDetailsBinding extends ViewDataBinding {
  @NonNull
  public final Button actionButton;

  @NonNull
  public final TopTitleView titleView;

  @NonNull
  public final TextView tvRecordTitle;

  @NonNull
  public final TextView tvRecordAmount;

  @NonNull
  public final TextView tvRecordStatus;

  @NonNull
  public final TextView tvRecordTime;

  @NonNull
  public final TextView tvRecordFee;

  @NonNull
  public final TextView tvRecordAccount;

  @NonNull
  public final TextView tvRecordNo;

  @NonNull
  public final TextView tvRecordRemark;

  @NonNull
  public final TextView tvRecordDate;

  @NonNull
  public final TextView tvRecordBank;

  @NonNull
  public final TextView tvRecordType;

  /**
   * Starts null and is written only by a subclass's setItem; getItem returns it as is, so callers
   * must handle null.
   */
  @Bindable
  protected WithdrawalsRecordBean.ListBean item;

  /**
   * Thirteen views arrive in a fixed order and are stored once; the eleven TextViews are matched
   * by position alone, so the order here and at the call site must agree.
   */
  protected ActivityWithdrawalsDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button actionButton, TopTitleView titleView, TextView tvRecordTitle,
      TextView tvRecordAmount, TextView tvRecordStatus, TextView tvRecordTime, TextView tvRecordFee,
      TextView tvRecordAccount, TextView tvRecordNo, TextView tvRecordRemark, TextView tvRecordDate,
      TextView tvRecordBank, TextView tvRecordType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.titleView = titleView;
    this.tvRecordTitle = tvRecordTitle;
    this.tvRecordAmount = tvRecordAmount;
    this.tvRecordStatus = tvRecordStatus;
    this.tvRecordTime = tvRecordTime;
    this.tvRecordFee = tvRecordFee;
    this.tvRecordAccount = tvRecordAccount;
    this.tvRecordNo = tvRecordNo;
    this.tvRecordRemark = tvRecordRemark;
    this.tvRecordDate = tvRecordDate;
    this.tvRecordBank = tvRecordBank;
    this.tvRecordType = tvRecordType;
  }

  /**
   * Abstract; the instance returned by the factories is a subclass that implements it.
   */
  public abstract void setItem(@Nullable WithdrawalsRecordBean.ListBean item);

  @Nullable
  public WithdrawalsRecordBean.ListBean getItem() {
    return item;
  }

  /**
   * Uses the default binding component and the component overload below, giving a tree with no
   * parent that the caller must attach, for example with setContentView(binding.getRoot()).
   */
  @NonNull
  public static ActivityWithdrawalsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWithdrawalsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWithdrawalsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters and may be null.
    return (ActivityWithdrawalsDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_withdrawals_details, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityWithdrawalsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityWithdrawalsDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_withdrawals_details, null, false, component);
  }

  /**
   * Wraps views already inflated from activity_withdrawals_details instead of creating new ones;
   * the view passed is the layout's root.
   */
  public static ActivityWithdrawalsDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWithdrawalsDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityWithdrawalsDetailsBinding) ViewDataBinding.bind(component, view, R.layout.activity_withdrawals_details);
  }
}
