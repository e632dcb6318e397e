/*
 * Holds typed references to the views of one ticket support-suggestion item layout, along with the
 * bindable data variables that feed them: user info, ticket detail, user, support user info, a
 * message and three observable flags. A caller gets an instance from inflate, which builds the
 * layout, or from bind, which wraps a view that is already inflated. The caller then passes data
 * through the abstract setters, which a concrete subclass implements to update the views. The
 * getters read the protected fields directly.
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
import com.dorredor.boosterus.bean.UserBean;
import com.dorredor.boosterus.widget.CircleImageView;
import com.dorredor.boosterus.widget.RImageView;

/**
 * The view fields are final and assigned once in the constructor, so they keep pointing at the
 * same views for the life of the binding.
 */
public abstract class ImMessageTicketInfoSupportSuggestItemBinding extends ViewDataBinding {
  @NonNull
  public final RImageView avatar;

  @NonNull
  public final CircleImageView avatarCircle;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final TextView countText;

  /**
   * The fields marked bindable hold the current data variables and stay null until a setter stores
   * something.
   */
  @Bindable
  protected BaseUserInfoBean mUserInfo;

  @Bindable
  protected TicketDetailBean mTicketDetail;

  @Bindable
  protected UserBean mUser;

  @Bindable
  protected BaseUserInfoBean mSupportUserInfo;

  /**
   * The selected, expanded and resolved flags are ObservableBoolean, so calling set on a flag
   * notifies registered callbacks without the binding variable itself being replaced.
   */
  @Bindable
  protected ObservableBoolean mSelected;

  @Bindable
  protected ObservableBoolean mExpanded;

  @Bindable
  protected ObservableBoolean mResolved;

  @Bindable
  protected IMBaseMessage mMessage;

  protected ImMessageTicketInfoSupportSuggestItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RImageView avatar, CircleImageView avatarCircle, LinearLayout container,
      TextView titleText, TextView contentText, TextView timeText, TextView statusText,
      TextView nameText, TextView labelText, TextView actionText, TextView countText) {
    // The base class receives the binding component, the root view and the count of observable
    // local fields it must track for change listeners.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.avatarCircle = avatarCircle;
    this.container = container;
    this.titleText = titleText;
    this.contentText = contentText;
    this.timeText = timeText;
    this.statusText = statusText;
    this.nameText = nameText;
    this.labelText = labelText;
    this.actionText = actionText;
    this.countText = countText;
  }

  public abstract void setUserInfo(@Nullable BaseUserInfoBean userInfo);

  @Nullable
  public BaseUserInfoBean getSupportUserInfo() {
    return this.mSupportUserInfo;
  }

  @Nullable
  public ObservableBoolean getSelected() {
    return this.mSelected;
  }

  @Nullable
  public ObservableBoolean getExpanded() {
    return this.mExpanded;
  }

  @Nullable
  public ObservableBoolean getResolved() {
    return this.mResolved;
  }

  @Nullable
  public IMBaseMessage getMessage() {
    return this.mMessage;
  }

  @Nullable
  public BaseUserInfoBean getUserInfo() {
    return this.mUserInfo;
  }

  @Nullable
  public TicketDetailBean getTicketDetail() {
    return this.mTicketDetail;
  }

  @Nullable
  public UserBean getUser() {
    return this.mUser;
  }

  public abstract void setExpanded(@Nullable ObservableBoolean expanded);

  public abstract void setSelected(@Nullable ObservableBoolean selected);

  public abstract void setResolved(@Nullable ObservableBoolean resolved);

  public abstract void setMessage(@Nullable IMBaseMessage message);

  public abstract void setSupportUserInfo(@Nullable BaseUserInfoBean supportUserInfo);

  public abstract void setTicketDetail(@Nullable TicketDetailBean ticketDetail);

  public abstract void setUser(@Nullable UserBean user);

  @NonNull
  public static ImMessageTicketInfoSupportSuggestItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ImMessageTicketInfoSupportSuggestItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses the default component and leads to an inflation with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImMessageTicketInfoSupportSuggestItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null root and attachToRoot false, so no parent layout params apply, and the
    // caller must add the returned root view to a parent.
    return ViewDataBinding.<ImMessageTicketInfoSupportSuggestItemBinding>inflateInternal(inflater, R.layout.im_message_ticket_info_support_suggest_item, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ImMessageTicketInfoSupportSuggestItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates this item's layout and returns its binding; when attachToRoot is true and root is
    // non-null, the inflated view is added to root.
    return ViewDataBinding.<ImMessageTicketInfoSupportSuggestItemBinding>inflateInternal(inflater, R.layout.im_message_ticket_info_support_suggest_item, root, attachToRoot, component);
  }

  public static ImMessageTicketInfoSupportSuggestItemBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImMessageTicketInfoSupportSuggestItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind method returns the general binding type for this layout id, and the result is
    // cast to this class.
    return (ImMessageTicketInfoSupportSuggestItemBinding)bind(component, view, R.layout.im_message_ticket_info_support_suggest_item);
  }
}
