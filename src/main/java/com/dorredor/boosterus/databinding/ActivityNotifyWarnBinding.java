/*
 * Abstract binding for the activity_notify_warn layout that exposes two switches, two
 * RelativeLayout rows and a TopTitleView, and holds two bindable variables: a CommonDataModel and
 * a NotifySettingPresenter. The subclass implements both setters, where dirty flags and
 * observation are handled, while the getters here just return the stored fields. Static inflate
 * and bind overloads resolve the layout through ViewDataBinding, with the shorter forms filling in
 * DataBindingUtil's default component.
 */
package com.dorredor.boosterus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.common.presenter.NotifySettingPresenter;
import com.dorredor.boosterus.bean.CommonDataModel;
import com.dorredor.boosterus.widget.TopTitleView;

public abstract class ActivityNotifyWarnBinding extends ViewDataBinding {
  @NonNull
  public final Switch flag1Switch;

  @NonNull
  public final Switch flag2Switch;

  @NonNull
  public final RelativeLayout deviceLayout;

  @NonNull
  public final RelativeLayout newsWarnLayout;

  @NonNull
  public final TopTitleView titleView;

  /**
   * The subclass reads it when rebinding the switches and writes to it from its inverse listeners.
   */
  @Bindable
  protected CommonDataModel mDataModel;

  /**
   * Read by the subclass's click handler, not by executeBindings.
   */
  @Bindable
  protected NotifySettingPresenter mSettings;

  /**
   * The subclass passes 1 for _localFieldCount: the observable slot that dataModel occupies.
   */
  protected ActivityNotifyWarnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Switch flag1Switch, Switch flag2Switch, RelativeLayout deviceLayout,
      RelativeLayout newsWarnLayout, TopTitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flag1Switch = flag1Switch;
    this.flag2Switch = flag2Switch;
    this.deviceLayout = deviceLayout;
    this.newsWarnLayout = newsWarnLayout;
    this.titleView = titleView;
  }

  public abstract void setDataModel(@Nullable CommonDataModel dataModel);

  @Nullable
  public CommonDataModel getDataModel() {
    return mDataModel;
  }

  public abstract void setSettings(@Nullable NotifySettingPresenter settings);

  @Nullable
  public NotifySettingPresenter getSettings() {
    return mSettings;
  }

  @NonNull
  public static ActivityNotifyWarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNotifyWarnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNotifyWarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root stays detached until the caller adds it.
    return ViewDataBinding.<ActivityNotifyWarnBinding>inflateInternal(inflater, R.layout.activity_notify_warn, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityNotifyWarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNotifyWarnBinding>inflateInternal(inflater, R.layout.activity_notify_warn, root, attachToRoot, component);
  }

  public static ActivityNotifyWarnBinding bind(@NonNull View view) {
    // Uses the default component via the deprecated two-argument overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNotifyWarnBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_notify_warn.
    return (ActivityNotifyWarnBinding)bind(component, view, R.layout.activity_notify_warn);
  }
}
