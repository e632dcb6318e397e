/*
 * Declares the typed binding for the im_message_text_item chat row. It has public final handles to
 * six views: loading indicator, status icon, avatar, bubble layout, content text and time text. It
 * also has ten bindable variables describing the sender, the message, its state flags, a shared
 * data model and the chat type. The setters are abstract, so a concrete subclass controls how each
 * assignment is applied, while the getters return the stored protected fields. Instances come from
 * inflate, which creates a new view tree from the layout, or from bind, which wraps a view already
 * inflated from it.
 */
package com.dorredor.boosterus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.chad.library.progressindicator.AVLoadingIndicatorView;
import com.dravira.im.IMBaseMessage;
import com.dravira.im.IMChatType;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.bean.BaseUserInfoBean;
import com.dorredor.boosterus.bean.CommonDataModel;
import com.dorredor.boosterus.bean.UserBean;
import com.dorredor.boosterus.widget.CircleImageView;

public abstract class ImMessageTextItemBinding extends ViewDataBinding {
  @NonNull
  public final AVLoadingIndicatorView loadingIndicator;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final LinearLayout bubbleLayout;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView timeText;

  /**
   * Two separate user objects are bindable, a UserBean and a BaseUserInfoBean, and both may be
   * null.
   */
  @Bindable
  protected UserBean user;

  @Bindable
  protected BaseUserInfoBean userInfo;

  @Bindable
  protected IMBaseMessage message;

  /**
   * Each state is an ObservableBoolean rather than a plain boolean, so its held value can change
   * without replacing the object. Every setter accepts null.
   */
  @Bindable
  protected ObservableBoolean isMine;

  @Bindable
  protected ObservableBoolean isRead;

  @Bindable
  protected ObservableBoolean isSending;

  @Bindable
  protected ObservableBoolean isFailed;

  @Bindable
  protected ObservableBoolean isRecalled;

  @Bindable
  protected CommonDataModel dataModel;

  @Bindable
  protected IMChatType chatType;

  /**
   * The view arguments are positional and not in field declaration order: statusIcon comes first
   * and loadingIndicator fourth, so a subclass must pass them in exactly this sequence.
   */
  protected ImMessageTextItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView statusIcon, CircleImageView avatar, LinearLayout bubbleLayout,
      AVLoadingIndicatorView loadingIndicator, TextView contentText, TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusIcon = statusIcon;
    this.avatar = avatar;
    this.bubbleLayout = bubbleLayout;
    this.loadingIndicator = loadingIndicator;
    this.contentText = contentText;
    this.timeText = timeText;
  }

  /**
   * This is abstract, so the subclass decides whether assigning a user also marks the binding for
   * a rebind.
   */
  public abstract void setUser(@Nullable UserBean user);

  @Nullable
  public UserBean getUser() {
    return user;
  }

  public abstract void setUserInfo(@Nullable BaseUserInfoBean userInfo);

  @Nullable
  public BaseUserInfoBean getUserInfo() {
    return userInfo;
  }

  public abstract void setMessage(@Nullable IMBaseMessage message);

  @Nullable
  public IMBaseMessage getMessage() {
    return message;
  }

  public abstract void setIsMine(@Nullable ObservableBoolean isMine);

  @Nullable
  public ObservableBoolean getIsMine() {
    return isMine;
  }

  public abstract void setIsRead(@Nullable ObservableBoolean isRead);

  @Nullable
  public ObservableBoolean getIsRead() {
    return isRead;
  }

  public abstract void setIsSending(@Nullable ObservableBoolean isSending);

  @Nullable
  public ObservableBoolean getIsSending() {
    return isSending;
  }

  public abstract void setIsFailed(@Nullable ObservableBoolean isFailed);

  @Nullable
  public ObservableBoolean getIsFailed() {
    return isFailed;
  }

  public abstract void setIsRecalled(@Nullable ObservableBoolean isRecalled);

  @Nullable
  public ObservableBoolean getIsRecalled() {
    return isRecalled;
  }

  public abstract void setDataModel(@Nullable CommonDataModel dataModel);

  @Nullable
  public CommonDataModel getDataModel() {
    return dataModel;
  }

  public abstract void setChatType(@Nullable IMChatType chatType);

  @Nullable
  public IMChatType getChatType() {
    return chatType;
  }

  @NonNull
  public static ImMessageTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImMessageTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the chat row layout and returns its typed binding. A non-null root supplies layout
    // params, and attachToRoot decides whether the view is also added to it.
    return ViewDataBinding.<ImMessageTextItemBinding>inflateInternal(inflater, R.layout.im_message_text_item, root, attachToRoot, component);
  }

  @NonNull
  public static ImMessageTextItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImMessageTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the row gets its layout params only when a
    // container adds it.
    return ViewDataBinding.<ImMessageTextItemBinding>inflateInternal(inflater, R.layout.im_message_text_item, null, false, component);
  }

  public static ImMessageTextItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImMessageTextItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from im_message_text_item, since the lookup
    // uses that layout id.
    return (ImMessageTextItemBinding)bind(component, view, R.layout.im_message_text_item);
  }
}
