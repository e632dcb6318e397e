/*
 * Abstract binding for the fragment_me layout. It holds the layout's views as final public fields,
 * plus three bindable values: a MePresenter view model, a UserBean and an ObservableBoolean for
 * the logged-in state. A subclass implements the setters for these values; the getters here only
 * return what was last set. The inflate overloads without a component use DataBindingUtil's
 * default component and end in inflateInternal with R.layout.fragment_me, and bind does the same
 * for an inflated view.
 */
package com.dorredor.boosterus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.common.presenter.MePresenter;
import com.dorredor.boosterus.bean.UserBean;
import com.dorredor.boosterus.widget.CircleImageView;
import com.dorredor.boosterus.widget.TopTitleView;

public abstract class FragmentMeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ConstraintLayout profileLayout;

  @NonNull
  public final ConstraintLayout settingsLayout;

  @NonNull
  public final ConstraintLayout accountLayout;

  @NonNull
  public final ConstraintLayout vipLayout;

  @NonNull
  public final ImageView avatarBadge;

  /**
   * Typed as the app's CircleImageView, not a plain ImageView, so code using this field can reach
   * that widget's own methods.
   */
  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final ImageView settingsIcon;

  @NonNull
  public final ConstraintLayout logoutLayout;

  @NonNull
  public final RelativeLayout toolbarLayout;

  /**
   * The app's TopTitleView sits inside toolbarLayout's slot in the constructor order and is typed
   * as that widget.
   */
  @NonNull
  public final TopTitleView titleView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final TextView pointsText;

  @NonNull
  public final TextView couponText;

  @NonNull
  public final TextView ticketText;

  @NonNull
  public final TextView orderText;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView helpText;

  @NonNull
  public final TextView feedbackText;

  @NonNull
  public final TextView aboutText;

  @NonNull
  public final TextView versionText;

  @NonNull
  public final TextView balanceText;

  @NonNull
  public final TextView inviteText;

  @NonNull
  public final TextView couponCountText;

  @NonNull
  public final TextView vipText;

  @NonNull
  public final View divider;

  /**
   * Null until setViewModel is called; getViewModel returns this field directly.
   */
  @Bindable
  protected MePresenter mViewModel;

  /**
   * Null until setUser is called, so code reading getUser must handle null.
   */
  @Bindable
  protected UserBean mUser;

  /**
   * Holds the ObservableBoolean instance itself, not a copy of its value, so getLoggedIn returns
   * the same object that was set.
   */
  @Bindable
  protected ObservableBoolean mLoggedIn;

  protected FragmentMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout headerLayout, ConstraintLayout profileLayout,
      ConstraintLayout settingsLayout, ConstraintLayout accountLayout, ConstraintLayout vipLayout,
      ImageView avatarBadge, CircleImageView avatarImage, ImageView settingsIcon,
      ConstraintLayout logoutLayout, RelativeLayout toolbarLayout, TopTitleView titleView,
      TextView nameText, TextView phoneText, TextView levelText, TextView pointsText,
      TextView couponText, TextView ticketText, TextView orderText, TextView addressText,
      TextView helpText, TextView feedbackText, TextView aboutText, TextView versionText,
      TextView balanceText, TextView inviteText, TextView couponCountText, TextView vipText,
      View divider) {
    // The superclass is given the component, root and observable field count before any view is
    // stored; the parameters after that must come in exactly the order the subclass passes them.
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.profileLayout = profileLayout;
    this.settingsLayout = settingsLayout;
    this.accountLayout = accountLayout;
    this.vipLayout = vipLayout;
    this.avatarBadge = avatarBadge;
    this.avatarImage = avatarImage;
    this.settingsIcon = settingsIcon;
    this.logoutLayout = logoutLayout;
    this.toolbarLayout = toolbarLayout;
    this.titleView = titleView;
    this.nameText = nameText;
    this.phoneText = phoneText;
    this.levelText = levelText;
    this.pointsText = pointsText;
    this.couponText = couponText;
    this.ticketText = ticketText;
    this.orderText = orderText;
    this.addressText = addressText;
    this.helpText = helpText;
    this.feedbackText = feedbackText;
    this.aboutText = aboutText;
    this.versionText = versionText;
    this.balanceText = balanceText;
    this.inviteText = inviteText;
    this.couponCountText = couponCountText;
    this.vipText = vipText;
    // divider is typed as a plain View, so only View methods are available on it without a cast.
    this.divider = divider;
  }

  /**
   * The setter is abstract so the subclass can mark the value dirty and schedule a rebind along
   * with storing it.
   */
  public abstract void setViewModel(@Nullable MePresenter viewModel);

  @Nullable
  public MePresenter getViewModel() {
    return mViewModel;
  }

  public abstract void setUser(@Nullable UserBean user);

  @Nullable
  public UserBean getUser() {
    return mUser;
  }

  /**
   * Taking the observable object, rather than a boolean, leaves room for a subclass to follow
   * later changes to its value.
   */
  public abstract void setLoggedIn(@Nullable ObservableBoolean loggedIn);

  @Nullable
  public ObservableBoolean getLoggedIn() {
    return mLoggedIn;
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and, through the two-argument overload, returns an unattached
    // root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates R.layout.fragment_me through DataBindingUtil and casts the result to this binding
    // type.
    return (FragmentMeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_me, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent and false mean the returned root is not attached to any view group.
    return (FragmentMeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_me, null, false, bindingComponent);
  }

  public static FragmentMeBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_me; the default component is filled in.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Looks up or creates the binding for that view under the fragment_me layout id.
    return (FragmentMeBinding)bind(bindingComponent, view, R.layout.fragment_me);
  }
}
