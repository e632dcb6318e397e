/*
 * Declares the typed view handle for the fragment_me_new layout. It is a ViewDataBinding whose
 * final fields hold the header, profile, menu-row, icon and text views, plus three bindable
 * variables: a presenter, a user and an expansion flag. Callers get an instance only through the
 * static inflate and bind methods. These pass the layout id and a binding component to the
 * library's ViewDataBinding helpers, and since this class is abstract, what comes back is a
 * concrete subclass. Setters are abstract, and getters only read the protected fields, which this
 * class never assigns.
 */
package com.dorredor.boosterus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class FragmentMeNewBinding extends androidx.databinding.ViewDataBinding {
  /**
   * The seven ConstraintLayout rows below and every other view field are final, fixed once in the
   * constructor, so a rebuilt view hierarchy needs a new binding rather than new field values.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutProfile;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutSettings;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutLogout;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutAccount;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutHelp;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutAbout;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutFeedback;

  @NonNull
  public final android.widget.ImageView iconArrow;

  @NonNull
  public final android.widget.ImageView iconSettings;

  @NonNull
  public final com.dorredor.boosterus.widget.CircleImageView avatarImage;

  @NonNull
  public final android.widget.ImageView iconBadge;

  @NonNull
  public final android.widget.LinearLayout layoutStats;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutHeader;

  @NonNull
  public final android.widget.RelativeLayout layoutBanner;

  @NonNull
  public final android.widget.TextView textName;

  @NonNull
  public final android.widget.TextView textPhone;

  @NonNull
  public final android.widget.TextView textEmail;

  @NonNull
  public final android.widget.TextView textLevel;

  @NonNull
  public final android.widget.TextView textPoints;

  @NonNull
  public final android.widget.TextView textBalance;

  @NonNull
  public final android.widget.TextView textCoins;

  @NonNull
  public final android.widget.TextView textOrders;

  @NonNull
  public final android.widget.TextView textFavorites;

  @NonNull
  public final android.widget.TextView textAddress;

  @NonNull
  public final android.widget.TextView textVersion;

  @NonNull
  public final android.widget.TextView textCache;

  @NonNull
  public final android.widget.TextView textCallCount;

  @NonNull
  public final android.widget.TextView textMessage;

  @NonNull
  public final android.widget.TextView textNotice;

  @NonNull
  public final android.widget.TextView textHint;

  @NonNull
  public final android.widget.TextView textSubtitle;

  @NonNull
  public final android.widget.TextView textDetail;

  @NonNull
  public final android.widget.TextView textStatus;

  @NonNull
  public final android.widget.TextView textCaption;

  @NonNull
  public final android.widget.TextView textFooter;

  /**
   * Holds the MePresenter that getViewModel returns, although its name differs from the
   * setViewModel variable; nothing in this class writes it, so it reads null until a subclass
   * stores a value.
   */
  @Bindable
  protected com.dorredor.boosterus.activity.common.presenter.MePresenter mHandler;

  @Bindable
  protected com.dorredor.boosterus.bean.UserBean mUser;

  /**
   * An ObservableBoolean rather than a plain boolean, so the flag's value can change in place
   * through set() without replacing the object held here.
   */
  @Bindable
  protected androidx.databinding.ObservableBoolean mExpanded;

  /**
   * Receives the views found in the inflated layout, in the parameter order shown;
   * _localFieldCount tells ViewDataBinding how many observable slots to reserve for change
   * listeners.
   */
  protected FragmentMeNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout layoutProfile,
      androidx.constraintlayout.widget.ConstraintLayout layoutSettings,
      androidx.constraintlayout.widget.ConstraintLayout layoutLogout,
      androidx.constraintlayout.widget.ConstraintLayout layoutAccount,
      androidx.constraintlayout.widget.ConstraintLayout layoutHelp,
      androidx.constraintlayout.widget.ConstraintLayout layoutAbout,
      androidx.constraintlayout.widget.ConstraintLayout layoutFeedback,
      android.widget.ImageView iconArrow, android.widget.ImageView iconSettings,
      com.dorredor.boosterus.widget.CircleImageView avatarImage,
      android.widget.ImageView iconBadge, android.widget.LinearLayout layoutStats,
      androidx.constraintlayout.widget.ConstraintLayout layoutHeader,
      android.widget.RelativeLayout layoutBanner, android.widget.TextView textName,
      android.widget.TextView textPhone, android.widget.TextView textEmail,
      android.widget.TextView textLevel, android.widget.TextView textPoints,
      android.widget.TextView textBalance, android.widget.TextView textCoins,
      android.widget.TextView textOrders, android.widget.TextView textFavorites,
      android.widget.TextView textAddress, android.widget.TextView textVersion,
      android.widget.TextView textCache, android.widget.TextView textCallCount,
      android.widget.TextView textMessage, android.widget.TextView textNotice,
      android.widget.TextView textHint, android.widget.TextView textSubtitle,
      android.widget.TextView textDetail, android.widget.TextView textStatus,
      android.widget.TextView textCaption, android.widget.TextView textFooter) {
    // Java requires the superclass constructor first; the view references are stored only after it
    // returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutProfile = layoutProfile;
    this.layoutSettings = layoutSettings;
    this.layoutLogout = layoutLogout;
    this.layoutAccount = layoutAccount;
    this.layoutHelp = layoutHelp;
    this.layoutAbout = layoutAbout;
    this.layoutFeedback = layoutFeedback;
    this.iconArrow = iconArrow;
    this.iconSettings = iconSettings;
    this.avatarImage = avatarImage;
    this.iconBadge = iconBadge;
    this.layoutStats = layoutStats;
    this.layoutHeader = layoutHeader;
    this.layoutBanner = layoutBanner;
    this.textName = textName;
    this.textPhone = textPhone;
    this.textEmail = textEmail;
    this.textLevel = textLevel;
    this.textPoints = textPoints;
    this.textBalance = textBalance;
    this.textCoins = textCoins;
    this.textOrders = textOrders;
    this.textFavorites = textFavorites;
    this.textAddress = textAddress;
    this.textVersion = textVersion;
    this.textCache = textCache;
    this.textCallCount = textCallCount;
    this.textMessage = textMessage;
    this.textNotice = textNotice;
    this.textHint = textHint;
    this.textSubtitle = textSubtitle;
    this.textDetail = textDetail;
    this.textStatus = textStatus;
    this.textCaption = textCaption;
    this.textFooter = textFooter;
  }

  /**
   * Abstract: the concrete binding decides how a new flag is stored and what rebinding it
   * triggers.
   */
  public abstract void setExpanded(@Nullable androidx.databinding.ObservableBoolean expanded);

  /**
   * Returns mExpanded as is, which is null until a flag has been stored.
   */
  @Nullable
  public androidx.databinding.ObservableBoolean getExpanded() {
    return mExpanded;
  }

  public abstract void setViewModel(@Nullable com.dorredor.boosterus.activity.common.presenter.MePresenter viewModel);

  /**
   * Reads mHandler, the field declared above, not a field named after viewModel.
   */
  @Nullable
  public com.dorredor.boosterus.activity.common.presenter.MePresenter getViewModel() {
    return mHandler;
  }

  public abstract void setUser(@Nullable com.dorredor.boosterus.bean.UserBean user);

  /**
   * Returns the held UserBean reference directly, or null if none was set.
   */
  @Nullable
  public com.dorredor.boosterus.bean.UserBean getUser() {
    return mUser;
  }

  /**
   * Shortest overload: delegates to inflateDetached with the default DataBindingComponent, so the
   * root is inflated with no parent and not attached.
   */
  @NonNull
  public static FragmentMeNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateDetached(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the four-argument overload with the default component; parent supplies the root's
   * layout params and receives the root only when attachToParent is true.
   */
  @NonNull
  public static FragmentMeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_me_new and returns its binding typed as this
    // class.
    return androidx.databinding.ViewDataBinding.<FragmentMeNewBinding>inflateInternal(inflater, com.dorredor.boosterus.R.layout.fragment_me_new, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMeNewBinding inflateDetached(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the root gets no layout params from a container; the caller
    // must add it to one itself.
    return androidx.databinding.ViewDataBinding.<FragmentMeNewBinding>inflateInternal(inflater, com.dorredor.boosterus.R.layout.fragment_me_new, null, false, component);
  }

  /**
   * Wraps an already inflated view tree using the default component.
   */
  public static FragmentMeNewBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMeNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The library result is cast to this class, so the view passed in must be the root of
    // fragment_me_new.
    return (FragmentMeNewBinding)androidx.databinding.ViewDataBinding.bind(component, view, com.dorredor.boosterus.R.layout.fragment_me_new);
  }
}
