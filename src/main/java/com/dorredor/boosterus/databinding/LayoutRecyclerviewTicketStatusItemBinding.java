/*
 * Declares the typed handle for the ticket status list row: five view references located in the
 * inflated tree, plus three bindable values (a TicketStatusBean and two ObservableInt values)
 * whose setters are left abstract for the generated subclass. The static inflate and bind
 * factories all end in ViewDataBinding's inflateInternal or bind with the same layout resource,
 * and they fill in the default binding component when the caller gives none. Callers inflate or
 * bind once and then call the setters. The getters return whatever the last setter stored, and the
 * subclass's rebinding pass, not this class, updates the views.
 */
package com.dorredor.boosterus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.bean.TicketStatusBean;
import com.dorredor.boosterus.widget.DashLineView;

public abstract class LayoutRecyclerviewTicketStatusItemBinding extends ViewDataBinding {
  @NonNull
  public final DashLineView dashLine;

  @NonNull
  public final RelativeLayout timeLineLayout;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView timeText;

  /**
   * Row data whose content and operation time feed the content and time text; it stays null until
   * the subclass setter stores it.
   */
  @Bindable
  protected TicketStatusBean ticketStatus;

  /**
   * The subclass listens to this observable, so a later set() on the same instance re-renders the
   * row without calling the setter again.
   */
  @Bindable
  protected ObservableInt currentStatus;

  @Bindable
  protected ObservableInt compareStatus;

  /**
   * Receives views that the subclass has already located; _localFieldCount tells the base class
   * how many observable slots to track.
   */
  protected LayoutRecyclerviewTicketStatusItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DashLineView dashLine, RelativeLayout timeLineLayout,
      TextView contentText, TextView statusText, TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dashLine = dashLine;
    this.timeLineLayout = timeLineLayout;
    this.contentText = contentText;
    this.statusText = statusText;
    this.timeText = timeText;
  }

  public abstract void setTicketStatus(@Nullable TicketStatusBean ticketStatus);

  @Nullable
  public TicketStatusBean getTicketStatus() {
    return ticketStatus;
  }

  public abstract void setCurrentStatus(@Nullable ObservableInt currentStatus);

  @Nullable
  public ObservableInt getCurrentStatus() {
    return currentStatus;
  }

  public abstract void setCompareStatus(@Nullable ObservableInt compareStatus);

  @Nullable
  public ObservableInt getCompareStatus() {
    return compareStatus;
  }

  @NonNull
  public static LayoutRecyclerviewTicketStatusItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root to a
   * container itself.
   */
  @NonNull
  @Deprecated
  public static LayoutRecyclerviewTicketStatusItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_recyclerview_ticket_status_item, null, false, component);
  }

  /**
   * With a root and attachToRoot false, the parent only supplies layout parameters, and the view
   * is not added to it.
   */
  @NonNull
  public static LayoutRecyclerviewTicketStatusItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRecyclerviewTicketStatusItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_recyclerview_ticket_status_item, root, attachToRoot, component);
  }

  /**
   * Wraps a view tree already inflated from this layout rather than inflating a new one.
   */
  public static LayoutRecyclerviewTicketStatusItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRecyclerviewTicketStatusItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutRecyclerviewTicketStatusItemBinding)bind(component, view, R.layout.layout_recyclerview_ticket_status_item);
  }
}
