/*
 * Exposes the title view and the pull-to-refresh record list of
 * activity_withdrawals_record_listctivity, and creates the binding from a LayoutInflater or from
 * an already inflated view. The overloads without a component delegate to those with one, passing
 * DataBindingUtil.getDefaultComponent(). Those overloads reach ViewDataBinding.inflateInternal or
 * bind with this layout id.
 */
package com.dorredor.boosterus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorredor.boosterus.R;
import com.chad.library.PullToRefreshRecyclerView;
import com.dorredor.boosterus.widget.TopTitleView;

/**
 * Abstract: a subclass maps the two views and hands them to the constructor.
 */
public abstract class ActivityWithdrawalsRecordListctivityBinding extends ViewDataBinding {
  @NonNull
  public final TopTitleView titleView;

  @NonNull
  public final PullToRefreshRecyclerView recordList;

  /**
   * Both fields are final and are set once here from the views the subclass found.
   */
  protected ActivityWithdrawalsRecordListctivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TopTitleView titleView, PullToRefreshRecyclerView recordList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.recordList = recordList;
  }

  /**
   * Inflates with no parent and without attaching, so the root view carries no layout parameters
   * from a container.
   */
  @NonNull
  public static ActivityWithdrawalsRecordListctivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWithdrawalsRecordListctivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWithdrawalsRecordListctivityBinding>inflateInternal(inflater, R.layout.activity_withdrawals_record_listctivity, null, false, component);
  }

  /**
   * root, if given, lends layout parameters; attachToRoot decides whether the tree is also added
   * to it.
   */
  @NonNull
  public static ActivityWithdrawalsRecordListctivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWithdrawalsRecordListctivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWithdrawalsRecordListctivityBinding>inflateInternal(inflater, R.layout.activity_withdrawals_record_listctivity, root, attachToRoot, component);
  }

  /**
   * Binds a view already inflated from this layout rather than creating one.
   */
  public static ActivityWithdrawalsRecordListctivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWithdrawalsRecordListctivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityWithdrawalsRecordListctivityBinding)bind(component, view, R.layout.activity_withdrawals_record_listctivity);
  }
}
