/*
 * Declares the view handles and bindable variables for the group chat list item, and leaves the
 * setters to a subclass that also recomputes the views. The static inflate and bind methods all
 * resolve to the item_im_chat_group layout. The overloads without a component fill in
 * DataBindingUtil's default component and hand off to the deprecated versions. Callers inflate or
 * bind first, then call the setters, and the subclass redraws the views on its next rebind.
 */
package com.dorredor.boosterus.databinding;

import android.text.Spanned;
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

import com.dravira.im.IMChatGroup;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.bean.BaseUserInfoBean;
import com.dorredor.boosterus.widget.CircleImageView;

public abstract class ItemImChatGroupBinding extends ViewDataBinding {
  /**
   * These views are bound from the layout, set once by the constructor and never reassigned.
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
   * Each bindable field is written only by the subclass setter, which also flags it dirty; the
   * getters below return the current value, which is null until set.
   */
  @Bindable
  protected IMChatGroup mChatGroup;

  @Bindable
  protected ObservableBoolean mImageVisible;

  @Bindable
  protected Spanned mContent;

  @Bindable
  protected BaseUserInfoBean mUserInfo;

  @Bindable
  protected ObservableBoolean mTitleVisible;

  /**
   * The local field count tells the parent how many observable slots to track for change
   * callbacks.
   */
  protected ItemImChatGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatar, TextView nameView, TextView contentView, TextView timeView) {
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

  public abstract void setImageVisible(@Nullable ObservableBoolean imageVisible);

  @Nullable
  public ObservableBoolean getImageVisible() {
    return mImageVisible;
  }

  public abstract void setContent(@Nullable Spanned content);

  @Nullable
  public Spanned getContent() {
    return mContent;
  }

  public abstract void setUserInfo(@Nullable BaseUserInfoBean userInfo);

  @Nullable
  public BaseUserInfoBean getUserInfo() {
    return mUserInfo;
  }

  public abstract void setTitleVisible(@Nullable ObservableBoolean titleVisible);

  @Nullable
  public ObservableBoolean getTitleVisible() {
    return mTitleVisible;
  }

  @NonNull
  public static ItemImChatGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses whatever default component DataBindingUtil currently holds, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemImChatGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned view is not attached; the caller
    // adds it to a container.
    return (ItemImChatGroupBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_im_chat_group, null, false, component);
  }

  @NonNull
  public static ItemImChatGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemImChatGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given and attachToRoot is false, root only supplies layout parameters for the
    // inflated view.
    return (ItemImChatGroupBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_im_chat_group, root, attachToRoot, component);
  }

  public static ItemImChatGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemImChatGroupBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view that was already inflated from item_im_chat_group instead of
    // inflating a new one.
    return (ItemImChatGroupBinding)bind(component, view, R.layout.item_im_chat_group);
  }
}
