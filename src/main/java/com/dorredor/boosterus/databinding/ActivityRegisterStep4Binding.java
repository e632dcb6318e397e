/*
 * Declares the typed view handle for the fourth registration-step layout, whose centre piece is a
 * PasswdInputView. Its public final fields expose the views that layout gives ids to, and two
 * bindable variables hold an untyped CommonDataModel and the screen's activity. Instances come
 * from the static inflateView and bindView methods, which end in inflateInternal or bind with
 * R.layout.activity_register_step4. ActivityRegisterStep4BindingImpl implements the setters and
 * keeps the views updated.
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
import com.dorredor.boosterus.activity.user.RegisterMobileStep4Activity;
import com.dorredor.boosterus.bean.CommonDataModel;
import com.dorredor.boosterus.widget.PasswdInputView;
import com.dorredor.boosterus.widget.TopTitleView;

public abstract class ActivityRegisterStep4Binding extends ViewDataBinding {
  @NonNull
  public final Button nextButton;

  /**
   * The subclass fills this with model.data4 and reads typed input back from it through its
   * inverse listener.
   */
  @NonNull
  public final PasswdInputView passwdInput;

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
   * A raw CommonDataModel without a type argument; the subclass reads only data4 from it.
   */
  @Bindable
  protected CommonDataModel model;

  @Bindable
  protected RegisterMobileStep4Activity activity;

  /**
   * The views arrive already looked up from the inflated layout; _localFieldCount tells the base
   * class how many observable objects this binding can watch.
   */
  protected ActivityRegisterStep4Binding(Object _bindingComponent, View _root,
      int _localFieldCount, Button nextButton, PasswdInputView passwdInput,
      LinearLayout layoutCenter, ConstraintLayout layoutStepGuide, TextView step1, TextView step2,
      TextView step3, TopTitleView topTitleView, TextView tvHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nextButton = nextButton;
    this.passwdInput = passwdInput;
    this.layoutCenter = layoutCenter;
    this.layoutStepGuide = layoutStepGuide;
    this.step1 = step1;
    this.step2 = step2;
    this.step3 = step3;
    this.topTitleView = topTitleView;
    this.tvHint = tvHint;
  }

  /**
   * Implemented in the subclass, which registers the model for change callbacks before storing it.
   */
  public abstract void setModel(@Nullable CommonDataModel model);

  @Nullable
  public CommonDataModel getModel() {
    return model;
  }

  public abstract void setActivity(@Nullable RegisterMobileStep4Activity activity);

  @Nullable
  public RegisterMobileStep4Activity getActivity() {
    return activity;
  }

  @NonNull
  public static ActivityRegisterStep4Binding inflateView(@NonNull LayoutInflater inflater) {
    // Passes the default component from DataBindingUtil, so these overloads match the deprecated
    // ones called with that component.
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRegisterStep4Binding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRegisterStep4Binding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRegisterStep4Binding>inflateInternal(inflater, R.layout.activity_register_step4, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityRegisterStep4Binding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRegisterStep4Binding>inflateInternal(inflater, R.layout.activity_register_step4, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_register_step4; the cast requires the view to come
   * from that layout.
   */
  public static ActivityRegisterStep4Binding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegisterStep4Binding bindView(@NonNull View view,
      @Nullable Object component) {
    return (ActivityRegisterStep4Binding)bind(component, view, R.layout.activity_register_step4);
  }
}
