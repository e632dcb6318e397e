/*
 * Declares the alarm mail screen's binding: a confirm button, a title view and a bindable
 * CommonDataModel held in mModel. A subclass supplies setModel. The static factories inflate
 * R.layout.activity_alarm_mail or bind an existing view. The overloads without a component use
 * DataBindingUtil's default component.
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
import com.dorredor.boosterus.bean.CommonDataModel;
import com.dorredor.boosterus.widget.TopTitleView;

public abstract class ActivityAlarmMailBinding extends ViewDataBinding {
  @NonNull
  public final Button confirmButton;

  @NonNull
  public final TopTitleView titleView;

  /**
   * Read by getModel; only the subclass's setModel is meant to assign it, so it can report the
   * change.
   */
  @Bindable
  protected CommonDataModel mModel;

  /**
   * Receives the views that the subclass has already cast, in the same order as the fields.
   */
  protected ActivityAlarmMailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button confirmButton, TopTitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.titleView = titleView;
  }

  public abstract void setModel(@Nullable CommonDataModel model);

  @Nullable
  public CommonDataModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityAlarmMailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAlarmMailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAlarmMailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout through the library and returns it typed as this binding.
    return ViewDataBinding.<ActivityAlarmMailBinding>inflateInternal(inflater, R.layout.activity_alarm_mail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAlarmMailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAlarmMailBinding>inflateInternal(inflater, R.layout.activity_alarm_mail, null, false, component);
  }

  public static ActivityAlarmMailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAlarmMailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_alarm_mail.
    return (ActivityAlarmMailBinding)bind(component, view, R.layout.activity_alarm_mail);
  }
}
