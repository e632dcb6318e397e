/*
 * Declares the typed binding for the im_message_ticket_close_item layout. It exposes no view
 * handles and a single bindable ticket variable. A concrete subclass implements setTicket, and
 * getTicket returns the stored field. inflate creates the view tree from the layout resource and
 * bind wraps a view already inflated from it, with the shorter overloads supplying the default
 * binding component.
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
import com.dorredor.boosterus.bean.TicketDetailBean;

public abstract class ImMessageTicketCloseItemBinding extends ViewDataBinding {
  @Bindable
  protected TicketDetailBean ticket;

  /**
   * No views are passed up, only the count of observable fields the subclass tracks.
   */
  protected ImMessageTicketCloseItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTicket(@Nullable TicketDetailBean ticket);

  @Nullable
  public TicketDetailBean getTicket() {
    return ticket;
  }

  @NonNull
  public static ImMessageTicketCloseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImMessageTicketCloseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false lends its layout params without adding the view.
    return ViewDataBinding.<ImMessageTicketCloseItemBinding>inflateInternal(inflater, R.layout.im_message_ticket_close_item, root, attachToRoot, component);
  }

  @NonNull
  public static ImMessageTicketCloseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImMessageTicketCloseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the caller must add the returned root view to a container
    // itself.
    return ViewDataBinding.<ImMessageTicketCloseItemBinding>inflateInternal(inflater, R.layout.im_message_ticket_close_item, null, false, component);
  }

  public static ImMessageTicketCloseItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImMessageTicketCloseItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from im_message_ticket_close_item, the layout id used
    // for the lookup.
    return (ImMessageTicketCloseItemBinding)bind(component, view, R.layout.im_message_ticket_close_item);
  }
}
