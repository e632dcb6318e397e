/*
 * Declares the four view handles and two bindable variables, a chat group and a user, for the
 * support chat list item, and leaves the setters to a subclass. The static inflate and bind
 * overloads all target the item_im_support_chat_list layout. The shorter overloads supply
 * DataBindingUtil's default component before delegating. After inflating or binding, callers set
 * both variables so the subclass can fill the views.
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
import androidx.databinding.ViewDataBinding;

import com.dravira.im.IMChatGroup;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.bean.BaseUserInfoBean;
import com.dorredor.boosterus.widget.CircleImageView;

public abstract class ItemImSupportChatListBinding extends ViewDataBinding {
  /**
   * These views are resolved from the layout and assigned once by the constructor.
   */
  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView contentView;

  @NonNull
  public final TextView timeView;

  /**
   * Written only through the subclass setters, so the getters return null until those setters run.
   */
  @Bindable
  protected IMChatGroup mChatGroup;

  @Bindable
  protected BaseUserInfoBean mUserInfo;

  protected ItemImSupportChatListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView avatar, TextView nameView, TextView contentView,
      TextView timeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.nameView = nameView;
    this.contentView = contentView;
    this.timeView = timeView;
  }

  public abstract void setChatGroup(@Nullable IMChatGroup chatGroup);

  @Nullable
  public IMChatGroup getChatGroup() {
    return mChatGroup;
  }

  public abstract void setUserInfo(@Nullable BaseUserInfoBean userInfo);

  @Nullable
  public BaseUserInfoBean getUserInfo() {
    return mUserInfo;
  }

  @NonNull
  public static ItemImSupportChatListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemImSupportChatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so no parent layout parameters are applied and the view is left
    // detached.
    return (ItemImSupportChatListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_im_support_chat_list, null, false, component);
  }

  @NonNull
  public static ItemImSupportChatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemImSupportChatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root immediately.
    return (ItemImSupportChatListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_im_support_chat_list, root, attachToRoot, component);
  }

  public static ItemImSupportChatListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemImSupportChatListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding tied to an already inflated view instead of inflating a new one.
    return (ItemImSupportChatListBinding)bind(component, view, R.layout.item_im_support_chat_list);
  }
}
