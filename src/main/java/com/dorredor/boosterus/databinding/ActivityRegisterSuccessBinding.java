/*
 * Gives typed access to the register-success layout, R.layout.activity_register_success. It holds
 * the TopTitleView found in that layout and one RegisterSuccessActivity variable. Each static
 * inflate or bind overload ends in ViewDataBinding.inflateInternal or bind for that layout id. The
 * short forms supply DataBindingUtil's default component and delegate to the deprecated overloads
 * that take a component explicitly.
 */
package com.dorredor.boosterus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.toolbox.RegisterSuccessActivity;
import com.dorredor.boosterus.widget.TopTitleView;

public abstract class ActivityRegisterSuccessBinding extends ViewDataBinding {
  @NonNull
  public final TopTitleView topTitleView;

  /**
   * Written by the subclass's setActivity and returned by getActivity; null until an activity is
   * set.
   */
  @Bindable
  protected RegisterSuccessActivity mActivity;

  protected ActivityRegisterSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TopTitleView topTitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topTitleView = topTitleView;
  }

  @NonNull
  public static ActivityRegisterSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRegisterSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRegisterSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRegisterSuccessBinding>inflateInternal(inflater, R.layout.activity_register_success, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityRegisterSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller gets a detached root view and
    // must add it to a hierarchy itself.
    return ViewDataBinding.<ActivityRegisterSuccessBinding>inflateInternal(inflater, R.layout.activity_register_success, null, false, component);
  }

  public static ActivityRegisterSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegisterSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that is already inflated; the layout id decides which binding class
    // ViewDataBinding returns, hence the cast.
    return (ActivityRegisterSuccessBinding)bind(component, view, R.layout.activity_register_success);
  }

  /**
   * The implementation stores the activity and schedules a rebind, so the buttons' click handlers
   * follow whichever activity was set last.
   */
  public abstract void setActivity(@Nullable RegisterSuccessActivity activity);

  @Nullable
  public RegisterSuccessActivity getActivity() {
    return mActivity;
  }
}
