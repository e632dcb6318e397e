/*
 * Declares the binding contract for the im_message_task layout. It exposes the layout's views as
 * final fields: a CircleImageView, an ImageView, a LinearLayout and several TextViews. It stores
 * six bindable inputs: three ObservableBoolean flags, an IMBaseMessage, a UserBean and a
 * BaseUserInfoBean. Setters are abstract so the subclass can pair each assignment with change
 * tracking, and the getters only return the stored value.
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

import com.dravira.im.IMBaseMessage;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.bean.BaseUserInfoBean;
import com.dorredor.boosterus.bean.UserBean;
import com.dorredor.boosterus.widget.CircleImageView;

public abstract class ImMessageTaskBinding extends ViewDataBinding {
  @Bindable
  protected ObservableBoolean timeVisible;

  @Bindable
  protected IMBaseMessage message;

  @Bindable
  protected UserBean sender;

  @Bindable
  protected BaseUserInfoBean userInfo;

  @NonNull
  public final TextView btnComplete;

  @NonNull
  public final TextView btnEdit;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final ImageView ivTaskState;

  @NonNull
  public final LinearLayout llTaskContentLayout;

  @NonNull
  public final TextView nameView;

  /**
   * Unlike the other flags, the subclass uses this one for layout direction, choosing the avatar
   * alignment, margins and anchors of the content layout.
   */
  @Bindable
  protected ObservableBoolean isSender;

  @NonNull
  public final TextView tvTaskContent;

  @NonNull
  public final TextView tvTaskRemindTime;

  @NonNull
  public final TextView tvTaskUsername;

  @Bindable
  protected ObservableBoolean contentVisible;

  /**
   * Parameter order differs from field order and nameView comes last. Five parameters are
   * TextViews, so swapping two of them still compiles but stores the wrong view in a field.
   */
  protected ImMessageTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnComplete, TextView btnEdit, CircleImageView ivHead, ImageView ivTaskState,
      LinearLayout llTaskContentLayout, TextView tvTaskContent, TextView tvTaskRemindTime,
      TextView tvTaskUsername, TextView nameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnComplete = btnComplete;
    this.btnEdit = btnEdit;
    this.ivHead = ivHead;
    this.ivTaskState = ivTaskState;
    this.llTaskContentLayout = llTaskContentLayout;
    this.nameView = nameView;
    this.tvTaskContent = tvTaskContent;
    this.tvTaskRemindTime = tvTaskRemindTime;
    this.tvTaskUsername = tvTaskUsername;
  }

  public abstract void setTimeVisible(@Nullable ObservableBoolean timeVisible);

  @Nullable
  public ObservableBoolean getTimeVisible() {
    return timeVisible;
  }

  public abstract void setMessage(@Nullable IMBaseMessage message);

  @Nullable
  public IMBaseMessage getMessage() {
    return message;
  }

  public abstract void setSender(@Nullable UserBean sender);

  @Nullable
  public UserBean getSender() {
    return sender;
  }

  public abstract void setUserInfo(@Nullable BaseUserInfoBean userInfo);

  @Nullable
  public BaseUserInfoBean getUserInfo() {
    return userInfo;
  }

  public abstract void setIsSender(@Nullable ObservableBoolean isSender);

  @Nullable
  public ObservableBoolean getIsSender() {
    return isSender;
  }

  public abstract void setContentVisible(@Nullable ObservableBoolean contentVisible);

  @Nullable
  public ObservableBoolean getContentVisible() {
    return contentVisible;
  }

  /**
   * Each inflate overload ends in ViewDataBinding.inflateInternal with R.layout.im_message_task;
   * the short forms fill in the default binding component.
   */
  @NonNull
  public static ImMessageTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImMessageTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the row is created detached and the caller must add it to a
    // parent.
    return (ImMessageTaskBinding) ViewDataBinding.inflateInternal(inflater, R.layout.im_message_task, null, false, component);
  }

  @NonNull
  public static ImMessageTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent lets its layout params apply; attachToRoot true also adds the row to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImMessageTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ImMessageTaskBinding) ViewDataBinding.inflateInternal(inflater, R.layout.im_message_task, root, attachToRoot, component);
  }

  public static ImMessageTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImMessageTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from im_message_task; bind looks up the binding for
    // that layout id.
    return (ImMessageTaskBinding)bind(component, view, R.layout.im_message_task);
  }
}
