/*
 * Gives callers a typed handle on the item_speedtest_layout view tree: two public view fields, two
 * bindable variables (a visibility ObservableBoolean and a SpeedTestBean), and static factories
 * that either inflate the layout or attach to a view already inflated from it. The variable
 * setters are abstract, so the concrete subclass decides how storing a value schedules view
 * updates; the getters only return the last stored value. Each factory ends in ViewDataBinding's
 * inflateInternal or bind with this layout id, using DataBindingUtil's default component when none
 * is passed.
 */
package com.dorredor.boosterus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.bean.SpeedTestBean;

public abstract class ItemSpeedtestLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView signalIcon;

  @NonNull
  public final TextView timeText;

  /**
   * Stays null until setVisibleFlag runs; it is protected so the subclass setter can store it
   * before asking for a rebind.
   */
  @Bindable
  protected ObservableBoolean visibleFlag;

  @Bindable
  protected SpeedTestBean speedTest;

  /**
   * _localFieldCount sizes the base class's table of observed objects, so it must cover every slot
   * the subclass registers listeners on.
   */
  protected ItemSpeedtestLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView signalIcon, TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.signalIcon = signalIcon;
    this.timeText = timeText;
  }

  public abstract void setVisibleFlag(@Nullable ObservableBoolean visibleFlag);

  @Nullable
  public ObservableBoolean getVisibleFlag() {
    return visibleFlag;
  }

  public abstract void setSpeedTest(@Nullable SpeedTestBean speedTest);

  @Nullable
  public SpeedTestBean getSpeedTest() {
    return speedTest;
  }

  /**
   * Delegates with the default component; root may be null, and attachToRoot only matters when a
   * root is given.
   */
  @NonNull
  public static ItemSpeedtestLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSpeedtestLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSpeedtestLayoutBinding>inflateInternal(inflater, R.layout.item_speedtest_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the tree is never attached and gets no layout params from a
   * parent.
   */
  @NonNull
  public static ItemSpeedtestLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSpeedtestLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSpeedtestLayoutBinding>inflateInternal(inflater, R.layout.item_speedtest_layout, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_speedtest_layout; the cast relies on the base lookup
   * producing a binding for that layout id.
   */
  public static ItemSpeedtestLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSpeedtestLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSpeedtestLayoutBinding)bind(component, view, R.layout.item_speedtest_layout);
  }
}
