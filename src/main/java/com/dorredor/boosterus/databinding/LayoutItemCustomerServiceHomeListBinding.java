/*
 * Declares the nine views of a customer service list row, among them a SwipeLayout and two
 * DrawableCenterTextViews. It also declares two bindable variables: the row's list bean and an
 * ObservableBoolean share state. A concrete subclass supplies the views and implements the two
 * setters, and the getters return only what those setters stored. Every static inflate and bind
 * overload resolves to ViewDataBinding with this row's layout id, and the shorter overloads fill
 * in DataBindingUtil's default component.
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

import com.dorredor.boosterus.R;

/**
 * Views and variables of layout_item_customer_service_home_list.xml; LayoutItemCustomerServiceHomeListBindingImpl binds them.
 */
public abstract class LayoutItemCustomerServiceHomeListBinding extends ViewDataBinding {
  @NonNull
  public final com.dorredor.boosterus.widget.CircleImageView ivAvatar;

  @NonNull
  public final android.widget.ImageView icon;

  @NonNull
  public final android.widget.RelativeLayout rlItem;

  @NonNull
  public final com.dorredor.boosterus.widget.swipe.SwipeLayout swipeLayout;

  @NonNull
  public final android.widget.TextView tvAccept;

  @NonNull
  public final android.widget.TextView tvContent;

  @NonNull
  public final com.dorredor.boosterus.widget.DrawableCenterTextView tvDelete;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final com.dorredor.boosterus.widget.DrawableCenterTextView tvTop;

  /**
   * Null until setListBean is called. The getter returns it unchanged.
   */
  @Bindable
  protected com.dorredor.boosterus.bean.CustomerServiceHomeListBean.ListBean mListBean;

  /**
   * An ObservableBoolean, unlike a plain boolean, can report value changes to whatever registers
   * on it. This class only stores the reference.
   */
  @Bindable
  protected androidx.databinding.ObservableBoolean mShareState;

  /**
   * The subclass looks up the views before this constructor runs, so each final field is assigned
   * exactly once and, as annotated, is non-null.
   */
  protected LayoutItemCustomerServiceHomeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.dorredor.boosterus.widget.CircleImageView ivAvatar,
      android.widget.ImageView icon,
      android.widget.RelativeLayout rlItem,
      com.dorredor.boosterus.widget.swipe.SwipeLayout swipeLayout,
      android.widget.TextView tvAccept,
      android.widget.TextView tvContent,
      com.dorredor.boosterus.widget.DrawableCenterTextView tvDelete,
      android.widget.TextView tvName,
      com.dorredor.boosterus.widget.DrawableCenterTextView tvTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.icon = icon;
    this.rlItem = rlItem;
    this.swipeLayout = swipeLayout;
    this.tvAccept = tvAccept;
    this.tvContent = tvContent;
    this.tvDelete = tvDelete;
    this.tvName = tvName;
    this.tvTop = tvTop;
  }

  public abstract void setListBean(@Nullable com.dorredor.boosterus.bean.CustomerServiceHomeListBean.ListBean listBean);

  @Nullable
  public com.dorredor.boosterus.bean.CustomerServiceHomeListBean.ListBean getListBean() {
    return mListBean;
  }

  public abstract void setShareState(@Nullable androidx.databinding.ObservableBoolean shareState);

  @Nullable
  public androidx.databinding.ObservableBoolean getShareState() {
    return mShareState;
  }

  @NonNull
  public static LayoutItemCustomerServiceHomeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the row is not added to
    // it. With true, the row is added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemCustomerServiceHomeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutItemCustomerServiceHomeListBinding>inflateInternal(inflater, R.layout.layout_item_customer_service_home_list, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemCustomerServiceHomeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemCustomerServiceHomeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the row root has no layout parameters from a container until one adds
    // it.
    return ViewDataBinding.<LayoutItemCustomerServiceHomeListBinding>inflateInternal(inflater, R.layout.layout_item_customer_service_home_list, null, false, component);
  }

  public static LayoutItemCustomerServiceHomeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemCustomerServiceHomeListBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind chooses the binding class from the layout id, so the cast holds only
    // when view is the root of this row layout.
    return (LayoutItemCustomerServiceHomeListBinding)bind(component, view, R.layout.layout_item_customer_service_home_list);
  }
}
