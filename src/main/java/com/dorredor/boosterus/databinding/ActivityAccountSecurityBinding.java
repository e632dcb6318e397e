/*
 * Declares the binding for the activity_account_security layout. It holds five views passed in at
 * construction: a root LinearLayout, the title bar and three TextViews. It also keeps six bindable
 * variables: a UserBean, an AccountSecurityPresenter, three UserInfoBean.BoundsBean entries and an
 * ObservableBoolean. Getters return the stored fields, while the setters are abstract so a
 * concrete subclass stores each value and schedules the view update. Static inflate and bindView
 * methods build the binding from that layout or attach it to an existing view, and the shorter
 * overloads supply DataBindingUtil's default component.
 */
package com.dorredor.boosterus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.common.presenter.AccountSecurityPresenter;
import com.dorredor.boosterus.bean.UserBean;
import com.dorredor.boosterus.bean.UserInfoBean;
import com.dorredor.boosterus.widget.TopTitleView;

public abstract class ActivityAccountSecurityBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TopTitleView titleView;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @Bindable
  protected UserBean mUser;

  @Bindable
  protected AccountSecurityPresenter mPresenter;

  /**
   * The first, second and third bounds share a type but are independent values; each has its own
   * setter and getter, and none is derived from another.
   */
  @Bindable
  protected UserInfoBean.BoundsBean mFirstBounds;

  @Bindable
  protected UserInfoBean.BoundsBean mSecondBounds;

  @Bindable
  protected UserInfoBean.BoundsBean mThirdBounds;

  /**
   * Typed as ObservableBoolean, whose later set calls notify any registered observers, unlike the
   * plain bean fields beside it.
   */
  @Bindable
  protected ObservableBoolean mEnabled;

  /**
   * The view fields are final and assigned once here, and _localFieldCount goes to ViewDataBinding
   * to size its table of observed variables.
   */
  protected ActivityAccountSecurityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout rootLayout, TopTitleView titleView, TextView firstText,
      TextView secondText, TextView thirdText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.titleView = titleView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }

  /**
   * Each setter is abstract, and the getter beside it returns whatever the setter last stored,
   * which is null until that setter is called.
   */
  public abstract void setUser(@Nullable UserBean user);

  @Nullable
  public UserBean getUser() {
    return mUser;
  }

  public abstract void setPresenter(@Nullable AccountSecurityPresenter presenter);

  @Nullable
  public AccountSecurityPresenter getPresenter() {
    return mPresenter;
  }

  public abstract void setFirstBounds(@Nullable UserInfoBean.BoundsBean firstBounds);

  @Nullable
  public UserInfoBean.BoundsBean getFirstBounds() {
    return mFirstBounds;
  }

  public abstract void setSecondBounds(@Nullable UserInfoBean.BoundsBean secondBounds);

  @Nullable
  public UserInfoBean.BoundsBean getSecondBounds() {
    return mSecondBounds;
  }

  public abstract void setThirdBounds(@Nullable UserInfoBean.BoundsBean thirdBounds);

  @Nullable
  public UserInfoBean.BoundsBean getThirdBounds() {
    return mThirdBounds;
  }

  public abstract void setEnabled(@Nullable ObservableBoolean enabled);

  @Nullable
  public ObservableBoolean getEnabled() {
    return mEnabled;
  }

  @NonNull
  public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only provides
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both four-argument inflate overloads name R.layout.activity_account_security directly, so
    // the result always wraps that layout.
    return ViewDataBinding.<ActivityAccountSecurityBinding>inflateInternal(inflater, R.layout.activity_account_security, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountSecurityBinding>inflateInternal(inflater, R.layout.activity_account_security, null, false, component);
  }

  public static ActivityAccountSecurityBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountSecurityBinding bindView(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_account_security.
    return (ActivityAccountSecurityBinding)bind(component, view, R.layout.activity_account_security);
  }
}
