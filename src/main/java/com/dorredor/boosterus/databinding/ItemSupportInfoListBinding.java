/*
 * Gives callers a typed handle on the item_support_info_list view tree: three public views, one
 * bindable BaseUserInfoBean, and static factories that either inflate the layout or attach to a
 * view already inflated from it. setUserInfo is abstract, so the concrete subclass decides how a
 * new value reaches the views; getUserInfo only returns the last stored value. Each factory ends
 * in ViewDataBinding's inflateInternal or bind with this layout id, using DataBindingUtil's
 * default component when none is passed.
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

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.bean.BaseUserInfoBean;
import com.dorredor.boosterus.widget.CircleImageView;

public abstract class ItemSupportInfoListBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final TextView nameText;

  /**
   * The constructor does not set it, so it stays null until setUserInfo runs.
   */
  @Bindable
  protected BaseUserInfoBean userInfo;

  @NonNull
  public final TextView accountText;

  protected ItemSupportInfoListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatarImage, TextView nameText, TextView accountText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.nameText = nameText;
    this.accountText = accountText;
  }

  public abstract void setUserInfo(@Nullable BaseUserInfoBean userInfo);

  @Nullable
  public BaseUserInfoBean getUserInfo() {
    return userInfo;
  }

  @NonNull
  public static ItemSupportInfoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSupportInfoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSupportInfoListBinding>inflateInternal(inflater, R.layout.item_support_info_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSupportInfoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSupportInfoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSupportInfoListBinding>inflateInternal(inflater, R.layout.item_support_info_list, null, false, component);
  }

  /**
   * Expects a view inflated from item_support_info_list; the cast depends on the base lookup
   * producing a binding for that layout id.
   */
  public static ItemSupportInfoListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSupportInfoListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSupportInfoListBinding)bind(component, view, R.layout.item_support_info_list);
  }
}
