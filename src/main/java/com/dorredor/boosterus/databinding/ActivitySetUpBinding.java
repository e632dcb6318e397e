/*
 * Typed binding for the activity_set_up layout. It exposes the confirm button and title bar plus
 * three bindable values: a CommonDataModel, a SetUpPresenter and a UserBean. Factories inflate the
 * layout or bind an existing view through library calls keyed to R.layout.activity_set_up and cast
 * the result to this type. The three setters are abstract, so the subclass decides how each one
 * marks views for refresh; the getters return what was last set.
 */
package com.dorredor.boosterus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.common.presenter.SetUpPresenter;
import com.dorredor.boosterus.bean.CommonDataModel;
import com.dorredor.boosterus.bean.UserBean;
import com.dorredor.boosterus.widget.TopTitleView;

public abstract class ActivitySetUpBinding extends ViewDataBinding {
  @NonNull
  public final Button confirmButton;

  @NonNull
  public final TopTitleView titleView;

  /**
   * Supplies the data1 text shown in one settings row.
   */
  @Bindable
  protected CommonDataModel mCommonDataModel;

  /**
   * Source of every click handler on this screen; while it is null, those views get no listener.
   */
  @Bindable
  protected SetUpPresenter mPresenter;

  /**
   * Whether its id is empty decides if the confirm button and four other views are shown.
   */
  @Bindable
  protected UserBean mUser;

  protected ActivitySetUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button confirmButton, TopTitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.titleView = titleView;
  }

  public abstract void setCommonDataModel(@Nullable CommonDataModel commonDataModel);

  @Nullable
  public CommonDataModel getCommonDataModel() {
    return mCommonDataModel;
  }

  public abstract void setPresenter(@Nullable SetUpPresenter presenter);

  @Nullable
  public SetUpPresenter getPresenter() {
    return mPresenter;
  }

  public abstract void setUser(@Nullable UserBean user);

  @Nullable
  public UserBean getUser() {
    return mUser;
  }

  @NonNull
  public static ActivitySetUpBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySetUpBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivitySetUpBinding)inflateInternal(inflater, R.layout.activity_set_up, null, false, component);
  }

  @NonNull
  public static ActivitySetUpBinding inflateViewInGroup(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflateViewInGroupWithComponent(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySetUpBinding inflateViewInGroupWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    return (ActivitySetUpBinding)inflateInternal(inflater, R.layout.activity_set_up, root, attachToParent, component);
  }

  /**
   * Binds a view already inflated from activity_set_up, using the default component.
   */
  public static ActivitySetUpBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySetUpBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (ActivitySetUpBinding)bind(component, view, R.layout.activity_set_up);
  }
}
