/*
 * Declares the typed handle for the im_message_sys_twenty_four_service_notify layout, with no
 * public view fields and two bindable variables, timeVisible and message. The concrete subclass
 * implements the abstract setters and may store a variable without binding it. The static inflate
 * and bind overloads pass R.layout.im_message_sys_twenty_four_service_notify to the library,
 * supplying the default component where the caller gives none.
 */
package com.dorredor.boosterus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.dravira.im.IMBaseMessage;
import com.dorredor.boosterus.R;

public abstract class ImMessageSysTwentyFourServiceNotifyBinding extends ViewDataBinding {
  /**
   * The value is held here even when the subclass does not bind it, so getTimeVisible returns the
   * last value set.
   */
  @Bindable
  protected ObservableBoolean timeVisible;

  @Bindable
  protected IMBaseMessage message;

  /**
   * Only the observed-slot count is forwarded, and the subclass keeps its bound views privately.
   */
  protected ImMessageSysTwentyFourServiceNotifyBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTimeVisible(@Nullable ObservableBoolean timeVisible);

  @Nullable
  public ObservableBoolean getTimeVisible() {
    return timeVisible;
  }

  public abstract void setMessage(@Nullable IMBaseMessage message);

  @Nullable
  public IMBaseMessage getMessage() {
    return message;
  }

  @NonNull
  public static ImMessageSysTwentyFourServiceNotifyBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent, through the component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ImMessageSysTwentyFourServiceNotifyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent and attachToRoot false, the layout params are built for that parent but the
    // view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImMessageSysTwentyFourServiceNotifyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ImMessageSysTwentyFourServiceNotifyBinding>inflateInternal(inflater, R.layout.im_message_sys_twenty_four_service_notify, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ImMessageSysTwentyFourServiceNotifyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ImMessageSysTwentyFourServiceNotifyBinding>inflateInternal(inflater, R.layout.im_message_sys_twenty_four_service_notify, null, false, component);
  }

  public static ImMessageSysTwentyFourServiceNotifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImMessageSysTwentyFourServiceNotifyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects this binding type in the library, and the result is cast to it.
    return (ImMessageSysTwentyFourServiceNotifyBinding)bind(component, view, R.layout.im_message_sys_twenty_four_service_notify);
  }
}
