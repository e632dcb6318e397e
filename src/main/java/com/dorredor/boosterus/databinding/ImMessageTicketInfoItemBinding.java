/*
 * Declares the typed binding for the im_message_ticket_info_item layout. It has ten public final
 * view handles: an avatar, a root layout and eight text views. It also has four bindable variables
 * for user info, an expanded flag, the message and the ticket. The variables live in m-prefixed
 * protected fields, which the getters return and the abstract setters in a subclass assign.
 * Instances come from inflate, which creates views from the layout, or from bind, which wraps a
 * view already inflated from it.
 */
package com.dorredor.boosterus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.dravira.im.IMBaseMessage;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.bean.BaseUserInfoBean;
import com.dorredor.boosterus.bean.TicketDetailBean;
import com.dorredor.boosterus.widget.CircleImageView;

public abstract class ImMessageTicketInfoItemBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView orderNumberText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView timeText;

  /**
   * These fields carry an m prefix, so a subclass assigns mUserInfo, mIsExpanded, mMessage and
   * mTicket, while the getters and setters keep the unprefixed names.
   */
  @Bindable
  protected BaseUserInfoBean mUserInfo;

  /**
   * Held as an ObservableBoolean, so the expanded state can change without replacing the object.
   */
  @Bindable
  protected ObservableBoolean mIsExpanded;

  @Bindable
  protected IMBaseMessage mMessage;

  @Bindable
  protected TicketDetailBean mTicket;

  /**
   * All ten views are positional arguments, in the same order as the field declarations.
   */
  protected ImMessageTicketInfoItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView avatar, LinearLayout rootLayout, TextView orderNumberText,
      TextView statusText, TextView titleText, TextView priceText, TextView dateText,
      TextView addressText, TextView contentText, TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.rootLayout = rootLayout;
    this.orderNumberText = orderNumberText;
    this.statusText = statusText;
    this.titleText = titleText;
    this.priceText = priceText;
    this.dateText = dateText;
    this.addressText = addressText;
    this.contentText = contentText;
    this.timeText = timeText;
  }

  public abstract void setUserInfo(@Nullable BaseUserInfoBean userInfo);

  @Nullable
  public BaseUserInfoBean getUserInfo() {
    return mUserInfo;
  }

  /**
   * This is abstract, so a subclass decides whether assigning the flag also schedules a rebind;
   * null is accepted.
   */
  public abstract void setIsExpanded(@Nullable ObservableBoolean isExpanded);

  @Nullable
  public ObservableBoolean getIsExpanded() {
    return mIsExpanded;
  }

  public abstract void setMessage(@Nullable IMBaseMessage message);

  @Nullable
  public IMBaseMessage getMessage() {
    return mMessage;
  }

  public abstract void setTicket(@Nullable TicketDetailBean ticket);

  @Nullable
  public TicketDetailBean getTicket() {
    return mTicket;
  }

  @NonNull
  public static ImMessageTicketInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImMessageTicketInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params, and attachToRoot decides whether the inflated view
    // is also added to it.
    return ViewDataBinding.<ImMessageTicketInfoItemBinding>inflateInternal(inflater, R.layout.im_message_ticket_info_item, root, attachToRoot, component);
  }

  @NonNull
  public static ImMessageTicketInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImMessageTicketInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the returned root view has no container layout params
    // until it is added.
    return ViewDataBinding.<ImMessageTicketInfoItemBinding>inflateInternal(inflater, R.layout.im_message_ticket_info_item, null, false, component);
  }

  public static ImMessageTicketInfoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImMessageTicketInfoItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view coming from im_message_ticket_info_item, the layout id passed to
    // the lookup.
    return (ImMessageTicketInfoItemBinding)bind(component, view, R.layout.im_message_ticket_info_item);
  }
}
