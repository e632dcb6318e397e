/*
 * Declares the online support user list screen for data binding: a title bar, a RecyclerView of
 * users and one bindable BaseUserInfoBean. A subclass supplies the two views through the protected
 * constructor and implements setUserInfo. Callers read the bean back with getUserInfo. The static
 * inflate and bind methods all target R.layout.activity_support_chat_online_list, and the
 * overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.dorredor.boosterus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.bean.BaseUserInfoBean;
import com.dorredor.boosterus.widget.TopTitleView;

/**
 * The list of online support users.
 */
public abstract class ActivitySupportChatOnlineListBinding extends ViewDataBinding {
  @NonNull
  public final TopTitleView topTitleView;

  @NonNull
  public final RecyclerView rvUsers;

  @Bindable
  protected BaseUserInfoBean mUserInfo;

  /**
   * _localFieldCount is the number of observable slots; the subclass passes 1 for the userInfo
   * bean.
   */
  protected ActivitySupportChatOnlineListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TopTitleView topTitleView,
      RecyclerView rvUsers) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topTitleView = topTitleView;
    this.rvUsers = rvUsers;
  }

  /**
   * Abstract, so the subclass controls registration, dirty bits and rebind scheduling when a new
   * bean arrives. Passing null is allowed.
   */
  public abstract void setUserInfo(@Nullable BaseUserInfoBean userInfo);

  /**
   * Returns the bean last stored by setUserInfo, or null if none has been stored.
   */
  @Nullable
  public BaseUserInfoBean getUserInfo() {
    return mUserInfo;
  }

  /**
   * With a parent, attachToRoot decides whether the root is added to it; its layout params come
   * from that parent either way.
   */
  @NonNull
  public static ActivitySupportChatOnlineListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySupportChatOnlineListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySupportChatOnlineListBinding>inflateInternal(inflater, R.layout.activity_support_chat_online_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySupportChatOnlineListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySupportChatOnlineListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySupportChatOnlineListBinding>inflateInternal(inflater, R.layout.activity_support_chat_online_list, null, false, component);
  }

  /**
   * For a view already inflated from this layout, returns its binding using the default component.
   */
  public static ActivitySupportChatOnlineListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySupportChatOnlineListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySupportChatOnlineListBinding)bind(component, view, R.layout.activity_support_chat_online_list);
  }
}
