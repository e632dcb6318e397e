/*
 * Declares the typed binding for the im_message_text_invite_remind_item layout. It holds a public
 * handle to the invite TextView and two bindable variables, the remind flag and the message, whose
 * setters a concrete subclass supplies. Callers get an instance through inflate, which builds a
 * new view tree from the layout, or through bind, which wraps a view already inflated from it.
 * Both routes go through ViewDataBinding, and the shorter overloads pass the default binding
 * component.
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

public abstract class ImMessageTextInviteRemindItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView inviteText;

  @Bindable
  protected ObservableBoolean remindFlag;

  @Bindable
  protected IMBaseMessage message;

  protected ImMessageTextInviteRemindItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView inviteText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inviteText = inviteText;
  }

  /**
   * This is abstract, so the concrete binding decides what storing a new flag does; getRemindFlag
   * only reads back the protected field.
   */
  public abstract void setRemindFlag(@Nullable ObservableBoolean remindFlag);

  @Nullable
  public ObservableBoolean getRemindFlag() {
    return remindFlag;
  }

  public abstract void setMessage(@Nullable IMBaseMessage message);

  @Nullable
  public IMBaseMessage getMessage() {
    return message;
  }

  @NonNull
  public static ImMessageTextInviteRemindItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImMessageTextInviteRemindItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which resource is inflated. A non-null root with attachToRoot false
    // gives the new view the root's layout params without adding it to the root.
    return ViewDataBinding.<ImMessageTextInviteRemindItemBinding>inflateInternal(inflater, R.layout.im_message_text_invite_remind_item, root, attachToRoot, component);
  }

  @NonNull
  public static ImMessageTextInviteRemindItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImMessageTextInviteRemindItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the returned root view has no container layout params
    // until it is added somewhere.
    return ViewDataBinding.<ImMessageTextInviteRemindItemBinding>inflateInternal(inflater, R.layout.im_message_text_invite_remind_item, null, false, component);
  }

  public static ImMessageTextInviteRemindItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImMessageTextInviteRemindItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from this same layout, because the lookup is keyed by this
    // layout id.
    return (ImMessageTextInviteRemindItemBinding)bind(component, view, R.layout.im_message_text_invite_remind_item);
  }
}
