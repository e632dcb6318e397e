/*
 * Declares the typed view and variable holders for the im_message_customer_info_item layout. It
 * holds three views exposed by id (containerLayout, nameView, contactView) and three bindable
 * variables: a CustomerBaseInfo, an ObservableBoolean expansion flag and an IMBaseMessage. The
 * getters only return the stored fields. The setters are abstract, so the implementation can mark
 * which parts of the view need recomputing as it stores each value. The static inflate and bind
 * methods resolve the layout id to that implementation.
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
import com.dorredor.boosterus.bean.CustomerBaseInfo;

public abstract class ImMessageCustomerInfoItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView contactView;

  /**
   * Written only by the subclass setter; getCustomerInfo returns whatever was last set, including
   * null.
   */
  @Bindable
  protected CustomerBaseInfo mCustomerInfo;

  /**
   * The implementation registers this flag for change notifications, so flipping it later updates
   * the views without another setExpanded call.
   */
  @Bindable
  protected ObservableBoolean mExpanded;

  @Bindable
  protected IMBaseMessage mMessage;

  /**
   * Stores the three views a subclass has found in the inflated tree. The implementation passes 2
   * as _localFieldCount, for the message and the expansion flag.
   */
  protected ImMessageCustomerInfoItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout containerLayout, TextView nameView, TextView contactView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.nameView = nameView;
    this.contactView = contactView;
  }

  /**
   * An implementation must store the value and schedule a rebind; the getter alone never refreshes
   * a view.
   */
  public abstract void setCustomerInfo(@Nullable CustomerBaseInfo customerInfo);

  @Nullable
  public CustomerBaseInfo getCustomerInfo() {
    return mCustomerInfo;
  }

  public abstract void setExpanded(@Nullable ObservableBoolean expanded);

  @Nullable
  public ObservableBoolean getExpanded() {
    return mExpanded;
  }

  public abstract void setMessage(@Nullable IMBaseMessage message);

  @Nullable
  public IMBaseMessage getMessage() {
    return mMessage;
  }

  @NonNull
  public static ImMessageCustomerInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. Passing root with attachToRoot false lets layout params
    // come from the parent without adding the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImMessageCustomerInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ImMessageCustomerInfoItemBinding>inflateInternal(inflater, R.layout.im_message_customer_info_item, root, attachToRoot, component);
  }

  @NonNull
  public static ImMessageCustomerInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImMessageCustomerInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ImMessageCustomerInfoItemBinding>inflateInternal(inflater, R.layout.im_message_customer_info_item, null, false, component);
  }

  public static ImMessageCustomerInfoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImMessageCustomerInfoItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of an im_message_customer_info_item layout.
    return (ImMessageCustomerInfoItemBinding)bind(component, view, R.layout.im_message_customer_info_item);
  }
}
