/*
 * Gives typed access to the views of R.layout.fragment_register_user_home and holds two layout
 * variables for a ViewDataBinding: a CommonDataModel and a DeviceListPresenter. The static inflate
 * and bind methods pass that layout id to the library, which returns the binding for it.
 * FragmentRegisterUserHomeBindingImpl supplies the abstract setters and writes the protected
 * fields that the getters read back.
 */
package com.dorredor.boosterus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.PullToRefreshRecyclerView;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.common.presenter.DeviceListPresenter;
import com.dorredor.boosterus.bean.CommonDataModel;
import com.dorredor.boosterus.widget.TopTitleView;

public abstract class FragmentRegisterUserHomeBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once from the constructor arguments, so it refers to the
   * same view for the binding's whole life.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final EditText editText;

  @NonNull
  public final RelativeLayout containerLayout;

  @NonNull
  public final PullToRefreshRecyclerView deviceList;

  @NonNull
  public final LinearLayout myDevicesContainer;

  @NonNull
  public final TopTitleView titleView;

  @NonNull
  public final TextView registerButton;

  @NonNull
  public final TextView myDevicesTitle;

  /**
   * Written by the subclass's setModel. It stays null until a model is set, and getModel returns
   * it as stored.
   */
  @Bindable
  protected CommonDataModel mModel;

  /**
   * Written by the subclass's setHandler. The subclass's executeBindings wraps it in a listener
   * for registerButton.
   */
  @Bindable
  protected DeviceListPresenter mHandler;

  /**
   * _localFieldCount is how many observable variables the subclass tracks. The view arguments
   * arrive already cast from the array the subclass maps.
   */
  protected FragmentRegisterUserHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, EditText editText, RelativeLayout containerLayout,
      PullToRefreshRecyclerView deviceList, LinearLayout myDevicesContainer, TopTitleView titleView,
      TextView registerButton, TextView myDevicesTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.editText = editText;
    this.containerLayout = containerLayout;
    this.deviceList = deviceList;
    this.myDevicesContainer = myDevicesContainer;
    this.titleView = titleView;
    this.registerButton = registerButton;
    this.myDevicesTitle = myDevicesTitle;
  }

  public abstract void setModel(@Nullable CommonDataModel model);

  @Nullable
  public CommonDataModel getModel() {
    return mModel;
  }

  public abstract void setHandler(@Nullable DeviceListPresenter handler);

  @Nullable
  public DeviceListPresenter getHandler() {
    return mHandler;
  }

  @NonNull
  public static FragmentRegisterUserHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, so any component set app-wide applies to
    // this inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRegisterUserHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterUserHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRegisterUserHomeBinding>inflateInternal(inflater, R.layout.fragment_register_user_home, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterUserHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns the view detached, without layout params from a
    // parent.
    return ViewDataBinding.<FragmentRegisterUserHomeBinding>inflateInternal(inflater, R.layout.fragment_register_user_home, null, false, component);
  }

  public static FragmentRegisterUserHomeBinding bind(@NonNull View view) {
    // view should be the root of an inflated fragment_register_user_home layout, and the default
    // component is used.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRegisterUserHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type for the given layout id, hence the cast.
    return (FragmentRegisterUserHomeBinding)bind(component, view, R.layout.fragment_register_user_home);
  }
}
