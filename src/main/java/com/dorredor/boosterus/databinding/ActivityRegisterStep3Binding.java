/*
 * Declares the typed view handle for the third registration-step layout. Its public final fields
 * expose the views that layout gives ids to, and two bindable variables hold the data model and
 * the screen's activity. Callers get an instance only through the static inflateView and bindView
 * methods, all of which end in inflateInternal or bind with R.layout.activity_register_step3.
 * ActivityRegisterStep3BindingImpl supplies setModel and setActivity and turns variable changes
 * into view updates.
 */
package com.dorredor.boosterus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.user.RegisterMobileStep3Activity;
import com.dorredor.boosterus.bean.CommonDataModel;
import com.dorredor.boosterus.bean.SelectServiceBean;
import com.dorredor.boosterus.widget.TopTitleView;

public abstract class ActivityRegisterStep3Binding extends ViewDataBinding {
  @NonNull
  public final Button nextButton;

  @NonNull
  public final LinearLayout layoutCenter;

  @NonNull
  public final ConstraintLayout layoutStepGuide;

  @NonNull
  public final TextView step1;

  @NonNull
  public final TextView step2;

  @NonNull
  public final TextView step3;

  @NonNull
  public final TopTitleView topTitleView;

  @NonNull
  public final TextView tvHint;

  /**
   * The subclass writes the formatted SMS-code hint here; most of the other view fields are only
   * passed through to it.
   */
  @NonNull
  public final TextView hintText;

  /**
   * The subclass reads this on each rebind. Assign it only through setModel, so that change
   * observation is registered and a rebind is requested.
   */
  @Bindable
  protected CommonDataModel<SelectServiceBean> model;

  @Bindable
  protected RegisterMobileStep3Activity activity;

  /**
   * The views arrive already looked up from the inflated layout; _localFieldCount tells the base
   * class how many observable objects this binding can watch.
   */
  protected ActivityRegisterStep3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Button nextButton, LinearLayout layoutCenter, ConstraintLayout layoutStepGuide,
      TextView step1, TextView step2, TextView step3, TopTitleView topTitleView, TextView tvHint,
      TextView hintText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nextButton = nextButton;
    this.layoutCenter = layoutCenter;
    this.layoutStepGuide = layoutStepGuide;
    this.step1 = step1;
    this.step2 = step2;
    this.step3 = step3;
    this.topTitleView = topTitleView;
    this.tvHint = tvHint;
    this.hintText = hintText;
  }

  /**
   * Implemented in the subclass, which also sets a dirty bit so the next pass re-reads every model
   * value.
   */
  public abstract void setModel(@Nullable CommonDataModel<SelectServiceBean> model);

  @Nullable
  public CommonDataModel<SelectServiceBean> getModel() {
    return model;
  }

  public abstract void setActivity(@Nullable RegisterMobileStep3Activity activity);

  @Nullable
  public RegisterMobileStep3Activity getActivity() {
    return activity;
  }

  @NonNull
  public static ActivityRegisterStep3Binding inflateView(@NonNull LayoutInflater inflater) {
    // Passes the default component from DataBindingUtil, so the two non-deprecated overloads
    // behave like the deprecated ones called with that component.
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRegisterStep3Binding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRegisterStep3Binding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRegisterStep3Binding>inflateInternal(inflater, R.layout.activity_register_step3, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityRegisterStep3Binding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRegisterStep3Binding>inflateInternal(inflater, R.layout.activity_register_step3, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_register_step3; bind's result is cast to this
   * type, so the view must come from that layout.
   */
  public static ActivityRegisterStep3Binding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegisterStep3Binding bindView(@NonNull View view,
      @Nullable Object component) {
    return (ActivityRegisterStep3Binding)bind(component, view, R.layout.activity_register_step3);
  }
}
