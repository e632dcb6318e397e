/*
 * Declares the view handles and the two bindable variables for the event list layout, plus the
 * static entry points that inflate it or attach to it. Every inflate overload funnels into
 * inflateInternal with activity_device_event. The bind overloads cast the framework's result to
 * this type, while a subclass fills the view fields and supplies both setters.
 */
package com.dorredor.boosterus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.chad.library.PullToRefreshRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.common.presenter.DateFilterPresenter;
import com.dorredor.boosterus.bean.CommonDataModel;
import com.dorredor.boosterus.widget.TopTitleView;

public abstract class ActivityDeviceEventBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * Holds the included navigation layout's own binding rather than a plain view, so its variables
   * can be set from here.
   */
  @NonNull
  public final LayoutEventNavigationBinding navigationBinding;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final RelativeLayout searchContainer;

  @NonNull
  public final PullToRefreshRecyclerView eventList;

  @NonNull
  public final TopTitleView titleView;

  /**
   * Returned by getPresenter; nothing in this class assigns it, so it stays null until the
   * subclass setter stores a value.
   */
  @Bindable
  protected DateFilterPresenter presenter;

  /**
   * Returned by getDataModel; the matching abstract setter is named setModel, not setDataModel.
   */
  @Bindable
  protected CommonDataModel dataModel;

  protected ActivityDeviceEventBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, DrawerLayout drawerLayout,
      LayoutEventNavigationBinding navigationBinding, EditText searchInput,
      RelativeLayout searchContainer, PullToRefreshRecyclerView eventList,
      TopTitleView titleView) {
    // _localFieldCount sizes the table of observable slots that the subclass can fill through
    // updateRegistration.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.drawerLayout = drawerLayout;
    this.navigationBinding = navigationBinding;
    this.searchInput = searchInput;
    this.searchContainer = searchContainer;
    this.eventList = eventList;
    this.titleView = titleView;
  }

  public abstract void setPresenter(@Nullable DateFilterPresenter presenter);

  @Nullable
  public DateFilterPresenter getPresenter() {
    return presenter;
  }

  public abstract void setModel(@Nullable CommonDataModel model);

  @Nullable
  public CommonDataModel getDataModel() {
    return dataModel;
  }

  @NonNull
  public static ActivityDeviceEventBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component, with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDeviceEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return inflate(inflater, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityDeviceEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDeviceEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // All four inflate overloads end here; the layout id decides which binding class the framework
    // builds for the inflated root.
    return ViewDataBinding.<ActivityDeviceEventBinding>inflateInternal(inflater, R.layout.activity_device_event, parent, attachToParent, bindingComponent);
  }

  public static ActivityDeviceEventBinding bind(@NonNull View view) {
    // Uses the default component and relies on the view having been inflated from
    // activity_device_event.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeviceEventBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the framework produced a binding for activity_device_event for this view;
    // any other layout's binding would fail the cast.
    return (ActivityDeviceEventBinding)bind(bindingComponent, view, R.layout.activity_device_event);
  }
}
