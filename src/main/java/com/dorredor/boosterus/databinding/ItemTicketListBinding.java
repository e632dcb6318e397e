/*
 * Gives callers a typed handle on the item_ticket_list view tree. It holds nine public views,
 * among them a SwipeLayout and a DrawableCenterTextView, and three bindable variables for a state
 * flag, a TicketInfoBean and a BaseUserInfoBean. Static factories either inflate the layout or
 * attach to a view already inflated from it, and each ends in ViewDataBinding's inflateInternal or
 * bind with this layout id, using DataBindingUtil's default component when none is passed. The
 * setters are abstract, so a concrete subclass decides how storing a value updates the views; the
 * getters only return the last stored value.
 */
package com.dorredor.boosterus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.bean.BaseUserInfoBean;
import com.dorredor.boosterus.bean.TicketInfoBean;
import com.dorredor.boosterus.widget.CircleImageView;
import com.dorredor.boosterus.widget.DrawableCenterTextView;
import com.dorredor.boosterus.widget.swipe.SwipeLayout;

public abstract class ItemTicketListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final LinearLayout listContainer;

  @NonNull
  public final SwipeLayout swipeLayout;

  @NonNull
  public final TextView titleText;

  /**
   * The bindable variables here carry an m prefix, unlike the view fields; each stays null until
   * its setter runs.
   */
  @Bindable
  protected ObservableBoolean mStateFlag;

  @NonNull
  public final TextView timeText;

  @Bindable
  protected TicketInfoBean mTicketInfo;

  @Bindable
  protected BaseUserInfoBean mUserInfo;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final DrawableCenterTextView actionButton;

  /**
   * View arguments are stored in the order given, which differs from the order the fields are
   * declared; _localFieldCount sizes the base class's table of observed objects.
   */
  protected ItemTicketListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, CircleImageView avatarImage, LinearLayout listContainer,
      SwipeLayout swipeLayout, TextView titleText, TextView timeText, TextView statusText,
      TextView detailText, DrawableCenterTextView actionButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.avatarImage = avatarImage;
    this.listContainer = listContainer;
    this.swipeLayout = swipeLayout;
    this.titleText = titleText;
    this.timeText = timeText;
    this.statusText = statusText;
    this.detailText = detailText;
    this.actionButton = actionButton;
  }

  public abstract void setStateFlag(@Nullable ObservableBoolean stateFlag);

  @Nullable
  public ObservableBoolean getStateFlag() {
    return mStateFlag;
  }

  public abstract void setTicketInfo(@Nullable TicketInfoBean ticketInfo);

  @Nullable
  public TicketInfoBean getTicketInfo() {
    return mTicketInfo;
  }

  public abstract void setUserInfo(@Nullable BaseUserInfoBean userInfo);

  @Nullable
  public BaseUserInfoBean getUserInfo() {
    return mUserInfo;
  }

  @NonNull
  public static ItemTicketListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A component other than the default lets binding adapters come from that component; root may be
   * null, and attachToRoot only matters when a root is given.
   */
  @NonNull
  @Deprecated
  public static ItemTicketListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTicketListBinding>inflateInternal(inflater, R.layout.item_ticket_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTicketListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTicketListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the tree is never attached and gets no layout params from a
    // parent.
    return ViewDataBinding.<ItemTicketListBinding>inflateInternal(inflater, R.layout.item_ticket_list, null, false, component);
  }

  public static ItemTicketListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTicketListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the base lookup producing a binding for item_ticket_list for this view.
    return (ItemTicketListBinding)bind(component, view, R.layout.item_ticket_list);
  }
}
