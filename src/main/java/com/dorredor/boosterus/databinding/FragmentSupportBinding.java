/*
 * Describes the binding for the fragment_support layout: it holds header, body and footer
 * containers, a button row, three RImageView buttons, a title view and three text views. It also
 * declares four bindable variables: a RegisterUserSupportFragment and three ObservableInt holders
 * named for tip, content and bottom visibility. The setters are abstract, and the subclass decides
 * how a new value reaches the views; the getters only return the protected fields, which are null
 * until set. The static factories either inflate fragment_support or attach to a view that already
 * exists. Each shorter overload fills in the default binding component, and some also fill in a
 * null parent, before reaching inflateInternal or the base bind.
 */
package com.dorredor.boosterus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.fragment.RegisterUserSupportFragment;
import com.dorredor.boosterus.widget.RImageView;
import com.dorredor.boosterus.widget.TopTitleView;

public abstract class FragmentSupportBinding extends ViewDataBinding {
  @NonNull
  public final RImageView backButton;

  @NonNull
  public final RImageView helpButton;

  @NonNull
  public final RImageView closeButton;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ConstraintLayout bodyLayout;

  @NonNull
  public final LinearLayout buttonRow;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final TopTitleView titleView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView hintText;

  @Bindable
  protected RegisterUserSupportFragment mFragment;

  /**
   * An ObservableInt instead of a plain int lets a binding watch later changes to the value
   * without the variable being set again.
   */
  @Bindable
  protected ObservableInt mTipVisibility;

  @Bindable
  protected ObservableInt mContentVisibility;

  @Bindable
  protected ObservableInt mBottomVisibility;

  /**
   * The subclass passes views it has already found in the inflated layout; _localFieldCount goes
   * to the base class, which uses it for the number of observed fields.
   */
  protected FragmentSupportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RImageView backButton, RImageView helpButton, RImageView closeButton,
      ConstraintLayout headerLayout, ConstraintLayout bodyLayout, LinearLayout buttonRow,
      ConstraintLayout footerLayout, TopTitleView titleView, TextView titleText,
      TextView subtitleText, TextView hintText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.helpButton = helpButton;
    this.closeButton = closeButton;
    this.headerLayout = headerLayout;
    this.bodyLayout = bodyLayout;
    this.buttonRow = buttonRow;
    this.footerLayout = footerLayout;
    this.titleView = titleView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.hintText = hintText;
  }

  /**
   * These four setters are abstract, so what setting a value triggers depends entirely on the
   * concrete binding.
   */
  public abstract void setFragment(@Nullable RegisterUserSupportFragment fragment);

  public abstract void setTipVisibility(@Nullable ObservableInt tipVisibility);

  public abstract void setContentVisibility(@Nullable ObservableInt contentVisibility);

  public abstract void setBottomVisibility(@Nullable ObservableInt bottomVisibility);

  @Nullable
  public RegisterUserSupportFragment getFragment() {
    return mFragment;
  }

  @Nullable
  public ObservableInt getTipVisibility() {
    return mTipVisibility;
  }

  @Nullable
  public ObservableInt getContentVisibility() {
    return mContentVisibility;
  }

  @Nullable
  public ObservableInt getBottomVisibility() {
    return mBottomVisibility;
  }

  @NonNull
  public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and then the null-parent, non-attaching path below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passing a null parent with attachToRoot false leaves the returned root detached, so the
    // caller must add it to a container.
    return inflate(inflater, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Every inflate overload ends here; inflateInternal inflates R.layout.fragment_support and
    // returns the binding typed by the explicit type argument.
    return ViewDataBinding.<FragmentSupportBinding>inflateInternal(inflater, R.layout.fragment_support, root, attachToRoot, bindingComponent);
  }

  public static FragmentSupportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSupportBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The base bind looks up the binding for fragment_support on the given view; the cast narrows
    // the result to this type.
    return (FragmentSupportBinding)bind(bindingComponent, view, R.layout.fragment_support);
  }
}
