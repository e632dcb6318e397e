/*
 * Describes the binding for the fragment_support_or_tool layout: it holds an app bar with a
 * collapsing toolbar, a content frame, a MySwipeRefreshLayout, three RImageView buttons, header,
 * body and footer containers, a title view and three text views. It declares four bindable
 * variables: a RegisterUserToolsOrSupportFragment and three ObservableInt holders named for tools,
 * support and bottom visibility. The setters are abstract and left to a concrete binding; the
 * getters only read the protected fields, which are null until a setter stores a value. The static
 * inflate and bind overloads fill in the default binding component, and inflate may also fill in a
 * null parent, then delegate to inflateInternal or the base bind for fragment_support_or_tool.
 */
package com.dorredor.boosterus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.fragment.RegisterUserToolsOrSupportFragment;
import com.dorredor.boosterus.widget.MySwipeRefreshLayout;
import com.dorredor.boosterus.widget.RImageView;
import com.dorredor.boosterus.widget.TopTitleView;

public abstract class FragmentSupportOrToolBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final FrameLayout contentFrame;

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
  public final ConstraintLayout footerLayout;

  @NonNull
  public final MySwipeRefreshLayout refreshLayout;

  @NonNull
  public final TopTitleView titleView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView hintText;

  /**
   * The fragment and the three visibility holders are stored here; each getter returns its field
   * without any check, so callers must handle null.
   */
  @Bindable
  protected RegisterUserToolsOrSupportFragment mFragment;

  /**
   * ObservableInt holders let the binding react when the int inside changes, not only when a
   * different holder object is set.
   */
  @Bindable
  protected ObservableInt mToolsVisibility;

  @Bindable
  protected ObservableInt mSupportVisibility;

  @Bindable
  protected ObservableInt mBottomVisibility;

  /**
   * The views arrive already located in the inflated layout, in the order listed; the constructor
   * only stores them, and _localFieldCount is passed to the base class.
   */
  protected FragmentSupportOrToolBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, CollapsingToolbarLayout collapsingToolbar,
      FrameLayout contentFrame, RImageView backButton, RImageView helpButton,
      RImageView closeButton, ConstraintLayout headerLayout, ConstraintLayout bodyLayout,
      ConstraintLayout footerLayout, MySwipeRefreshLayout refreshLayout, TopTitleView titleView,
      TextView titleText, TextView subtitleText, TextView hintText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.collapsingToolbar = collapsingToolbar;
    this.contentFrame = contentFrame;
    this.backButton = backButton;
    this.helpButton = helpButton;
    this.closeButton = closeButton;
    this.headerLayout = headerLayout;
    this.bodyLayout = bodyLayout;
    this.footerLayout = footerLayout;
    this.refreshLayout = refreshLayout;
    this.titleView = titleView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.hintText = hintText;
  }

  /**
   * These setters are abstract, so how each value reaches the views is decided by the concrete
   * binding.
   */
  public abstract void setFragment(@Nullable RegisterUserToolsOrSupportFragment fragment);

  public abstract void setToolsVisibility(@Nullable ObservableInt toolsVisibility);

  public abstract void setSupportVisibility(@Nullable ObservableInt supportVisibility);

  public abstract void setBottomVisibility(@Nullable ObservableInt bottomVisibility);

  @Nullable
  public RegisterUserToolsOrSupportFragment getFragment() {
    return mFragment;
  }

  @Nullable
  public ObservableInt getToolsVisibility() {
    return mToolsVisibility;
  }

  @Nullable
  public ObservableInt getSupportVisibility() {
    return mSupportVisibility;
  }

  @Nullable
  public ObservableInt getBottomVisibility() {
    return mBottomVisibility;
  }

  @NonNull
  public static FragmentSupportOrToolBinding inflate(@NonNull LayoutInflater inflater) {
    // Fills in the default binding component, then takes the null-parent, non-attaching path
    // below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSupportOrToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and attachToRoot false, the inflated root is returned unattached, and the
    // caller must add it to a container.
    return inflate(inflater, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentSupportOrToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSupportOrToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Every inflate overload ends here; inflateInternal inflates R.layout.fragment_support_or_tool
    // and returns the binding typed by the explicit type argument.
    return ViewDataBinding.<FragmentSupportOrToolBinding>inflateInternal(inflater, R.layout.fragment_support_or_tool, root, attachToRoot, bindingComponent);
  }

  public static FragmentSupportOrToolBinding bind(@NonNull View view) {
    // Fills in the default binding component for the bind overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSupportOrToolBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The base bind looks up the binding for fragment_support_or_tool on the given view; the cast
    // narrows the result to this type.
    return (FragmentSupportOrToolBinding)bind(bindingComponent, view, R.layout.fragment_support_or_tool);
  }
}
