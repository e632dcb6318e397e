/*
 * Declares the binding for activity_group_list, which exposes a user RecyclerView and a title view
 * and holds one bindable ObservableInt user count. The subclass implements the setter and decides
 * what a new value triggers. The static factories either inflate the layout or attach to an
 * inflated view, and the overloads without a component delegate with
 * DataBindingUtil.getDefaultComponent().
 */
package com.dorredor.boosterus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.widget.TopTitleView;

public abstract class ActivityGroupListBinding extends ViewDataBinding {
  /**
   * This field is protected so the subclass setter can write it, and it stays null until
   * setUserCount is called.
   */
  @Bindable
  protected ObservableInt mUserCount;

  @NonNull
  public final RecyclerView recyclerViewUsers;

  @NonNull
  public final TopTitleView topTitleView;

  protected ActivityGroupListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerViewUsers, TopTitleView topTitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewUsers = recyclerViewUsers;
    this.topTitleView = topTitleView;
  }

  /**
   * Abstract because only the subclass knows which dirty flag and rebind a new value needs.
   */
  public abstract void setUserCount(@Nullable ObservableInt userCount);

  @Nullable
  public ObservableInt getUserCount() {
    // Returns the stored reference as is, so the caller shares the same ObservableInt rather than
    // a copy.
    return mUserCount;
  }

  @NonNull
  public static ActivityGroupListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and attachToRoot false, so the caller must attach
    // getRoot().
    return (ActivityGroupListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_group_list, null, false, component);
  }

  @NonNull
  public static ActivityGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A given parent supplies layout params, and it also receives the view only when attachToRoot
    // is true.
    return (ActivityGroupListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_group_list, root, attachToRoot, component);
  }

  public static ActivityGroupListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id selecting this binding type.
    return (ActivityGroupListBinding)bind(component, view, R.layout.activity_group_list);
  }
}
