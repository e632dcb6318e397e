/*
 * Declares the typed view handle for the activity_user_info layout. It exposes eight views: the
 * avatar, the container, the title and five text views. It also holds three bindable variables:
 * the user bean, the presenter that receives avatar clicks, and a raw CommonDataModel backing the
 * editable fields. Instances come from the inflate and bind factories, which defer to
 * ViewDataBinding with R.layout.activity_user_info and use DataBindingUtil's default component
 * when none is given. Getters read the fields directly; the abstract setters are supplied by the
 * concrete subclass, which records what changed so the next rebind touches only affected views.
 */
package com.dorredor.boosterus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.common.presenter.UserInfoPresenter;
import com.dorredor.boosterus.bean.CommonDataModel;
import com.dorredor.boosterus.bean.UserBean;
import com.dorredor.boosterus.widget.CircleImageView;
import com.dorredor.boosterus.widget.TopTitleView;

public abstract class ActivityUserInfoBinding extends ViewDataBinding {
  @Bindable
  protected UserBean mUser;

  @Bindable
  protected UserInfoPresenter mPresenter;

  /**
   * Declared with no type argument, so no element type is fixed for this model here.
   */
  @Bindable
  protected CommonDataModel mDataModel;

  @NonNull
  public final CircleImageView avatarView;

  @NonNull
  public final RelativeLayout containerLayout;

  @NonNull
  public final TopTitleView titleView;

  @NonNull
  public final TextView regionNameText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView regionText;

  @NonNull
  public final TextView roleText;

  @NonNull
  public final TextView sexText;

  /**
   * Views are passed in the order of the fields below, already cast from the layout's bindings
   * array. _localFieldCount sizes the base class's table of observed objects.
   */
  protected ActivityUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatarView, RelativeLayout containerLayout, TopTitleView titleView,
      TextView regionNameText, TextView nameText, TextView regionText, TextView roleText,
      TextView sexText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.containerLayout = containerLayout;
    this.titleView = titleView;
    this.regionNameText = regionNameText;
    this.nameText = nameText;
    this.regionText = regionText;
    this.roleText = roleText;
    this.sexText = sexText;
  }

  @Nullable
  public UserBean getUser() {
    return mUser;
  }

  /**
   * Abstract so the subclass can attach a change listener to the new bean before storing it and
   * requesting a rebind.
   */
  public abstract void setUser(@Nullable UserBean user);

  @Nullable
  public UserInfoPresenter getPresenter() {
    return mPresenter;
  }

  /**
   * The subclass stores the presenter and marks it dirty without observing it.
   */
  public abstract void setPresenter(@Nullable UserInfoPresenter presenter);

  @Nullable
  public CommonDataModel getDataModel() {
    return mDataModel;
  }

  /**
   * The subclass observes the model, so its property changes also lead to a rebind.
   */
  public abstract void setDataModel(@Nullable CommonDataModel dataModel);

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns the base type, so the cast depends on this layout id being tied to
    // this binding class.
    return (ActivityUserInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_info, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root comes back detached and without parent layout
    // params.
    return (ActivityUserInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_info, null, false, component);
  }

  public static ActivityUserInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view rather than inflating; the cast succeeds only for a view inflated
    // from this layout.
    return (ActivityUserInfoBinding)bind(component, view, R.layout.activity_user_info);
  }
}
