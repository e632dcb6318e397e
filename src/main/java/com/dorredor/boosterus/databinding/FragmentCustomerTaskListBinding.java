/*
 * Gives typed access to the fragment_customer_task_list layout, whose one exposed view is the
 * pull-to-refresh list taskList. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with that layout id, and both bind overloads end in the inherited bind with the same id, so
 * callers never pass the layout themselves.
 */
package com.dorredor.boosterus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.PullToRefreshRecyclerView;
import com.dorredor.boosterus.R;

public abstract class FragmentCustomerTaskListBinding extends ViewDataBinding {

  @NonNull
  public final PullToRefreshRecyclerView taskList;

  /**
   * Subclasses pass in the view they found for the list, and it is stored once in a final field.
   */
  protected FragmentCustomerTaskListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PullToRefreshRecyclerView taskList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.taskList = taskList;
  }

  @NonNull
  public static FragmentCustomerTaskListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCustomerTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCustomerTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns a subclass instance for this layout; attachToRoot only takes effect when root is
    // non-null.
    return ViewDataBinding.<FragmentCustomerTaskListBinding>inflateInternal(inflater, R.layout.fragment_customer_task_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentCustomerTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCustomerTaskListBinding>inflateInternal(inflater, R.layout.fragment_customer_task_list, null, false, component);
  }

  public static FragmentCustomerTaskListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCustomerTaskListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of this same layout, because the lookup is keyed
    // by the layout id.
    return (FragmentCustomerTaskListBinding)bind(component, view, R.layout.fragment_customer_task_list);
  }
}
