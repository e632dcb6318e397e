/*
 * Declares handles to the nine views of the video message row and the eleven values a row can be
 * bound to. Those values are the sender, the message, the chat type, the adapter, shared data and
 * five on/off states: sending, read, failed, playing and select mode. The setters are abstract and
 * left to a subclass, and the getters return the stored fields, which are null until a value is
 * stored. Static factories either inflate R.layout.im_message_video_item or wrap a view already
 * built from it, and each one ends in inflateInternal or bind.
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

import cn.jzvd.JzvdStd;

import com.chad.library.progressindicator.AVLoadingIndicatorView;
import com.dravira.im.IMBaseMessage;
import com.dravira.im.IMChatType;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.adapter.IMMessageAdapter;
import com.dorredor.boosterus.bean.BaseUserInfoBean;
import com.dorredor.boosterus.bean.CommonDataModel;
import com.dorredor.boosterus.bean.UserBean;
import com.dorredor.boosterus.widget.CircleImageView;

public abstract class ImMessageVideoItemBinding extends ViewDataBinding {
  /**
   * View handles are final and are set once by the constructor from the views the subclass passes
   * in.
   */
  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final ImageView readIcon;

  @NonNull
  public final ImageView sendFailIcon;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final JzvdStd videoPlayer;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final AVLoadingIndicatorView loadingIndicator;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final TextView timeText;

  @Bindable
  protected UserBean mUser;

  @Bindable
  protected BaseUserInfoBean mUserInfo;

  @Bindable
  protected IMBaseMessage mMessage;

  /**
   * Each state is an ObservableBoolean, so a holder can flip it with set() while the same object
   * stays bound.
   */
  @Bindable
  protected ObservableBoolean sending;

  @Bindable
  protected ObservableBoolean read;

  @Bindable
  protected ObservableBoolean failed;

  @Bindable
  protected ObservableBoolean playing;

  @Bindable
  protected ObservableBoolean selectMode;

  @Bindable
  protected CommonDataModel mCommonData;

  @Bindable
  protected IMChatType mChatType;

  @Bindable
  protected IMMessageAdapter mAdapter;

  /**
   * The view arguments must arrive in this order. Swapping same-typed ones, such as the three
   * ImageViews or the two TextViews, still compiles but wires each name to the wrong view.
   */
  protected ImMessageVideoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView statusIcon, ImageView readIcon, ImageView sendFailIcon, CircleImageView avatar,
      JzvdStd videoPlayer, LinearLayout contentLayout, AVLoadingIndicatorView loadingIndicator,
      TextView nickname, TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusIcon = statusIcon;
    this.readIcon = readIcon;
    this.sendFailIcon = sendFailIcon;
    this.avatar = avatar;
    this.videoPlayer = videoPlayer;
    this.contentLayout = contentLayout;
    this.loadingIndicator = loadingIndicator;
    this.nickname = nickname;
    this.timeText = timeText;
  }

  /**
   * Abstract so that the subclass decides how a new user is stored and which views refresh.
   */
  public abstract void setUser(@Nullable UserBean user);

  @Nullable
  public UserBean getUser() {
    // Returns the last stored user, or null before any user is stored.
    return mUser;
  }

  public abstract void setUserInfo(@Nullable BaseUserInfoBean userInfo);

  @Nullable
  public BaseUserInfoBean getUserInfo() {
    return mUserInfo;
  }

  public abstract void setMessage(@Nullable IMBaseMessage message);

  @Nullable
  public IMBaseMessage getMessage() {
    return mMessage;
  }

  /**
   * A null flag leaves no state attached; what the row shows then is up to the subclass.
   */
  public abstract void setSending(@Nullable ObservableBoolean sending);

  @Nullable
  public ObservableBoolean getSending() {
    return sending;
  }

  public abstract void setRead(@Nullable ObservableBoolean read);

  @Nullable
  public ObservableBoolean getRead() {
    return read;
  }

  public abstract void setFailed(@Nullable ObservableBoolean failed);

  @Nullable
  public ObservableBoolean getFailed() {
    return failed;
  }

  public abstract void setPlaying(@Nullable ObservableBoolean playing);

  @Nullable
  public ObservableBoolean getPlaying() {
    return playing;
  }

  public abstract void setSelectMode(@Nullable ObservableBoolean selectMode);

  @Nullable
  public ObservableBoolean getSelectMode() {
    return selectMode;
  }

  public abstract void setCommonData(@Nullable CommonDataModel commonData);

  @Nullable
  public CommonDataModel getCommonData() {
    return mCommonData;
  }

  public abstract void setChatType(@Nullable IMChatType chatType);

  @Nullable
  public IMChatType getChatType() {
    return mChatType;
  }

  public abstract void setAdapter(@Nullable IMMessageAdapter adapter);

  @Nullable
  public IMMessageAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static ImMessageVideoItemBinding inflateLayout(@NonNull LayoutInflater inflater) {
    // Falls back to the default component and no parent, so the returned root is not attached
    // anywhere.
    return inflateLayoutWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ImMessageVideoItemBinding inflateLayoutWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateLayoutWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImMessageVideoItemBinding inflateLayoutWithParentAndComponent(
    @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
    @Nullable Object component) {
    // Inflates and wraps in one call; when attachToParent is true the root is also added to
    // parent.
    return ViewDataBinding.<ImMessageVideoItemBinding>inflateInternal(inflater, R.layout.im_message_video_item, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ImMessageVideoItemBinding inflateLayoutWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ImMessageVideoItemBinding>inflateInternal(inflater, R.layout.im_message_video_item, null, false, component);
  }

  public static ImMessageVideoItemBinding bindLayout(@NonNull View view) {
    return bindLayoutWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImMessageVideoItemBinding bindLayoutWithComponent(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from the video row layout instead of inflating a new one.
    return (ImMessageVideoItemBinding)bind(component, view, R.layout.im_message_video_item);
  }
}
