/*
 * Declares the typed binding for the ticket rating item. It exposes a container layout, a rating
 * bar and a label, plus a bindable ticket detail whose setter a subclass must supply. The static
 * inflate and bind methods create or attach a binding for layout im_message_ticket_rate_item. The
 * overloads without a component use the library's default component. The deprecated ones pass an
 * explicit component straight to inflateInternal or bind.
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
import com.dorredor.boosterus.widget.ratingbar.AndRatingBar;

public abstract class ImMessageTicketRateItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final AndRatingBar ratingBar;

  @NonNull
  public final TextView ratingLabel;

  /**
   * Written by the subclass's setTicketDetail and returned unchanged by getTicketDetail; it is
   * null until a ticket is set.
   */
  @Bindable
  protected TicketDetailBean ticketDetail;

  protected ImMessageTicketRateItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout containerLayout, AndRatingBar ratingBar, TextView ratingLabel) {
    // The local field count sizes the library's observer slots that the subclass registers its
    // observables in.
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.ratingBar = ratingBar;
    this.ratingLabel = ratingLabel;
  }

  public abstract void setTicketDetail(@Nullable TicketDetailBean ticketDetail);

  @Nullable
  public TicketDetailBean getTicketDetail() {
    return ticketDetail;
  }

  @NonNull
  public static ImMessageTicketRateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ImMessageTicketRateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImMessageTicketRateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding. With attachToRoot true the new
    // view is added to root; otherwise root only supplies layout parameters.
    return ViewDataBinding.<ImMessageTicketRateItemBinding>inflateInternal(inflater, R.layout.im_message_ticket_rate_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ImMessageTicketRateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attach, so the returned root view is detached and has no parent
    // layout parameters.
    return ViewDataBinding.<ImMessageTicketRateItemBinding>inflateInternal(inflater, R.layout.im_message_ticket_rate_item, null, false, component);
  }

  public static ImMessageTicketRateItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImMessageTicketRateItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of this layout; the result is cast to this binding type.
    return (ImMessageTicketRateItemBinding)bind(component, view, R.layout.im_message_ticket_rate_item);
  }
}
