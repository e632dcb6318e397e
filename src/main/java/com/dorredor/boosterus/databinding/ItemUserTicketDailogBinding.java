/*
 * Declares the view fields and the TicketDetailBean variable for the item_user_ticket_dailog
 * layout, plus static factories that inflate that layout or bind an existing view. setTicketDetail
 * is abstract, so a subclass decides how the bean reaches the twelve views. getTicketDetail
 * returns the value held in mTicketDetail. The factories without a component argument use
 * DataBindingUtil's default component.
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
import androidx.databinding.ViewDataBinding;

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.bean.TicketDetailBean;

public abstract class ItemUserTicketDailogBinding extends ViewDataBinding {
  @NonNull
  public final TextView closeTimeText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView createTimeText;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final TextView handlerText;

  @NonNull
  public final TextView priorityText;

  @NonNull
  public final TextView receiverText;

  @NonNull
  public final TextView remarkText;

  @NonNull
  public final TextView replyTimeText;

  @NonNull
  public final TextView ticketStatusText;

  @NonNull
  public final TextView titleText;

  /**
   * Null until assigned; getTicketDetail returns it as is.
   */
  @Bindable
  protected TicketDetailBean mTicketDetail;

  /**
   * Parameter order differs from field order: footerLayout and headerLayout come before
   * createTimeText, so callers must pass views in parameter order. _localFieldCount is the number
   * of observable slots passed to the base class.
   */
  protected ItemUserTicketDailogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView closeTimeText, TextView contentText,
      LinearLayout footerLayout, LinearLayout headerLayout, TextView createTimeText, TextView handlerText,
      TextView priorityText, TextView receiverText, TextView remarkText, TextView replyTimeText,
      TextView ticketStatusText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeTimeText = closeTimeText;
    this.contentText = contentText;
    this.createTimeText = createTimeText;
    this.footerLayout = footerLayout;
    this.headerLayout = headerLayout;
    this.handlerText = handlerText;
    this.priorityText = priorityText;
    this.receiverText = receiverText;
    this.remarkText = remarkText;
    this.replyTimeText = replyTimeText;
    this.ticketStatusText = ticketStatusText;
    this.titleText = titleText;
  }

  public abstract void setTicketDetail(@Nullable TicketDetailBean ticketDetail);

  @Nullable
  public TicketDetailBean getTicketDetail() {
    return mTicketDetail;
  }

  @NonNull
  public static ItemUserTicketDailogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserTicketDailogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<ItemUserTicketDailogBinding>inflateInternal(inflater, R.layout.item_user_ticket_dailog, null, false, component);
  }

  @NonNull
  public static ItemUserTicketDailogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserTicketDailogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true the inflated root is added to root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemUserTicketDailogBinding>inflateInternal(inflater, R.layout.item_user_ticket_dailog, root, attachToParent, component);
  }

  public static ItemUserTicketDailogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserTicketDailogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from item_user_ticket_dailog, since the base bind builds
    // the binding for that layout id.
    return (ItemUserTicketDailogBinding)bind(component, view, R.layout.item_user_ticket_dailog);
  }
}
