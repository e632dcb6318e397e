/*
 * Declares the customer support screen binding: a chat RecyclerView, a TopTitleView header and a
 * text view, plus three bindable variables the layout can read, namely a CommonDataModel, the
 * CustomerSupportFragment and a UserBean. The variables live in protected fields that only the
 * subclass setters write, and the getters here just return them. The inflate and bind factories
 * forward to the component-taking forms with the default component, and cast what ViewDataBinding
 * returns for the layout id.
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
import androidx.recyclerview.widget.RecyclerView;

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.bean.CommonDataModel;
import com.dorredor.boosterus.bean.UserBean;
import com.dorredor.boosterus.fragment.CustomerSupportFragment;
import com.dorredor.boosterus.widget.TopTitleView;

public abstract class FragmentCustomerSupportBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView chatList;

  @NonNull
  public final TopTitleView topTitleView;

  /**
   * Written by setCommonDataModel in the subclass; it is null until set, and the getter returns it
   * as is.
   */
  @Bindable
  protected CommonDataModel commonDataModel;

  /**
   * Unlike the other two views, this one carries expressions, so its text and visibility follow
   * commonDataModel.
   */
  @NonNull
  public final TextView data1Text;

  /**
   * Held so the layout can refer to it; in the shown implementation, setting it does not schedule
   * a rebind.
   */
  @Bindable
  protected CustomerSupportFragment customerSupportFragment;

  @Bindable
  protected UserBean userBean;

  @NonNull
  public static FragmentCustomerSupportBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCustomerSupportBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // The root comes back unattached and without parent layout params.
    return (FragmentCustomerSupportBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_customer_support, null, false, component);
  }

  @NonNull
  public static FragmentCustomerSupportBinding inflateViewInGroup(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateViewInGroupWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCustomerSupportBinding inflateViewInGroupWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return (FragmentCustomerSupportBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_customer_support, parent, attachToParent, component);
  }

  public static FragmentCustomerSupportBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCustomerSupportBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The view must come from fragment_customer_support so that the layout id resolves to this
    // binding's implementation.
    return (FragmentCustomerSupportBinding)bind(component, view, R.layout.fragment_customer_support);
  }

  /**
   * Views arrive as chatList, topTitleView, data1Text; the subclass supplies them from slots 3, 2
   * and 1.
   */
  protected FragmentCustomerSupportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView chatList, TopTitleView topTitleView, TextView data1Text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatList = chatList;
    this.topTitleView = topTitleView;
    this.data1Text = data1Text;
  }

  /**
   * Abstract so the implementation can register the model for change events and schedule a rebind.
   */
  public abstract void setCommonDataModel(@Nullable CommonDataModel commonDataModel);

  @Nullable
  public CommonDataModel getCommonDataModel() {
    return commonDataModel;
  }

  @Nullable
  public CustomerSupportFragment getCustomerSupportFragment() {
    return customerSupportFragment;
  }

  @Nullable
  public UserBean getUserBean() {
    return userBean;
  }

  public abstract void setCustomerSupportFragment(
      @Nullable CustomerSupportFragment customerSupportFragment);

  public abstract void setUserBean(@Nullable UserBean userBean);
}
