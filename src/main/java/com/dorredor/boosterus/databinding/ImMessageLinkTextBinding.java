/*
 * Declares the typed handle for the im_message_link_text layout: one public TextView, content,
 * plus two bindable variables, an ObservableBoolean timeVisible and an IMBaseMessage message.
 * Every static inflate and bind overload ends in the library's inflateInternal or bind call with
 * this layout's resource id, and the default component is filled in when the caller passes none.
 * The concrete subclass built there implements the abstract setters and decides how each variable
 * reaches the views.
 */
package com.dorredor.boosterus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.dravira.im.IMBaseMessage;
import com.dorredor.boosterus.R;

public abstract class ImMessageLinkTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  /**
   * The subclass setter stores the value here and decides whether to observe it. getTimeVisible
   * returns the last value set, including null.
   */
  @Bindable
  protected ObservableBoolean timeVisible;

  @Bindable
  protected IMBaseMessage message;

  /**
   * The subclass passes in the content view after the library has located it in the inflated tree.
   * _localFieldCount sizes the library's table of observed variables.
   */
  protected ImMessageLinkTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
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
  public static ImMessageLinkTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and, through the overload below, inflates with no parent and
    // without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ImMessageLinkTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImMessageLinkTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ImMessageLinkTextBinding>inflateInternal(inflater, R.layout.im_message_link_text, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ImMessageLinkTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ImMessageLinkTextBinding>inflateInternal(inflater, R.layout.im_message_link_text, null, false, component);
  }

  public static ImMessageLinkTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImMessageLinkTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for the view, and the result is
    // cast to this type.
    return (ImMessageLinkTextBinding)bind(component, view, R.layout.im_message_link_text);
  }
}
