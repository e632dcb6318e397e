/*
 * Holds typed references to the activity_user_manage views and one bindable CommonDataModel
 * variable. Callers get an instance from the static inflate or bind factories, each of which
 * resolves to ViewDataBinding with R.layout.activity_user_manage and casts the result. The
 * concrete subclass implements setModel and does the view updates. The view fields are final and
 * set once in the constructor, so they stay the same for the binding's lifetime.
 */
package com.dorredor.boosterus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.PullToRefreshRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.bean.CommonDataModel;
import com.dorredor.boosterus.widget.TopTitleView;

public abstract class ActivityUserManageBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final EditText data1Input;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final PullToRefreshRecyclerView userList;

  @NonNull
  public final TopTitleView titleView;

  /**
   * Written only by the subclass's setModel; getModel may return null before any model is set or
   * after null is passed.
   */
  @Bindable
  protected CommonDataModel model;

  /**
   * _localFieldCount tells the base class how many observable variables the subclass tracks; the
   * view references arrive already looked up from the inflated layout.
   */
  protected ActivityUserManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, EditText data1Input, RelativeLayout contentLayout,
      PullToRefreshRecyclerView userList, TopTitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.data1Input = data1Input;
    this.contentLayout = contentLayout;
    this.userList = userList;
    this.titleView = titleView;
  }

  public abstract void setModel(@Nullable CommonDataModel model);

  @Nullable
  public CommonDataModel getModel() {
    return model;
  }

  /**
   * Uses the default binding component and goes through the component overload, so the tree is
   * inflated with no parent and is not attached anywhere.
   */
  @NonNull
  public static ActivityUserManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUserManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityUserManageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_manage, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityUserManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityUserManageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_manage, null, false, component);
  }

  /**
   * Builds the binding over views already inflated from activity_user_manage instead of inflating
   * new ones.
   */
  public static ActivityUserManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserManageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityUserManageBinding) ViewDataBinding.bind(component, view, R.layout.activity_user_manage);
  }
}
