/*
 * Declares the alarm consumer mail screen's binding: the typed view fields, a bindable
 * CommonDataModel, and static factories tied to R.layout.activity_alarm_consumer_mail. The
 * concrete subclass supplies setModel and the binding logic. The factories either inflate the
 * layout or wrap an existing view. Both routes go through the library's inflateInternal or bind
 * with the layout id, and the forms without a component use DataBindingUtil's default component.
 */
package com.dorredor.boosterus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.bean.CommonDataModel;
import com.dorredor.boosterus.widget.TopTitleView;

public abstract class ActivityAlarmConsumerMailBinding extends ViewDataBinding {
  @NonNull
  public final Button confirmButton;

  @NonNull
  public final Switch flagSwitch;

  @NonNull
  public final RelativeLayout newsWarnLayout;

  @NonNull
  public final TopTitleView titleView;

  @Bindable
  protected CommonDataModel model;

  /**
   * The subclass constructor passes in the views it has already found and cast, together with how
   * many local fields it observes.
   */
  protected ActivityAlarmConsumerMailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button confirmButton, Switch flagSwitch,
      RelativeLayout newsWarnLayout, TopTitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.flagSwitch = flagSwitch;
    this.newsWarnLayout = newsWarnLayout;
    this.titleView = titleView;
  }

  public abstract void setModel(@Nullable CommonDataModel model);

  @Nullable
  public CommonDataModel getModel() {
    return model;
  }

  @NonNull
  public static ActivityAlarmConsumerMailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload and the single-argument inflate differ only in whether a parent and attach
    // flag are given; both add the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAlarmConsumerMailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAlarmConsumerMailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates with this layout id and returns the result typed as this binding.
    return ViewDataBinding.<ActivityAlarmConsumerMailBinding>inflateInternal(inflater, R.layout.activity_alarm_consumer_mail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAlarmConsumerMailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAlarmConsumerMailBinding>inflateInternal(inflater, R.layout.activity_alarm_consumer_mail, null, false, component);
  }

  public static ActivityAlarmConsumerMailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAlarmConsumerMailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already-inflated view; the cast assumes the view was inflated from this same
    // layout.
    return (ActivityAlarmConsumerMailBinding)bind(component, view, R.layout.activity_alarm_consumer_mail);
  }
}
