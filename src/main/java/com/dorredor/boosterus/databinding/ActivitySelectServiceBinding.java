/*
 * Binds the activity_select_service layout to six typed view fields and to one bindable variable,
 * data, which holds a CommonDataModel. The inflate and bind overloads resolve to
 * ViewDataBinding.inflateInternal or bind with the activity_select_service layout id, and use
 * DataBindingUtil's default component when none is given. The concrete subclass supplies the views
 * through the protected constructor and implements setData. setData stores the model, observes it
 * for changes and schedules the views to be refreshed. getData returns the stored field unchanged.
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

import com.chad.library.PullToRefreshRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.bean.CommonDataModel;
import com.dorredor.boosterus.widget.SideBar;
import com.dorredor.boosterus.widget.TopTitleView;

public abstract class ActivitySelectServiceBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RelativeLayout rlService;

  @NonNull
  public final PullToRefreshRecyclerView rvService;

  @NonNull
  public final SideBar sidebar;

  @NonNull
  public final TopTitleView topTitleview;

  /**
   * Holds the model most recently passed to setData, and is null until then. It is read during
   * each binding pass and by the text-change listener that writes edits back into the model.
   */
  @Bindable
  protected CommonDataModel data;

  protected ActivitySelectServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, EditText etSearch, RelativeLayout rlService,
      PullToRefreshRecyclerView rvService, SideBar sidebar, TopTitleView topTitleview) {
    // _localFieldCount counts the observable objects the subclass watches; the implementation
    // passes 1, for data.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.etSearch = etSearch;
    this.rlService = rlService;
    this.rvService = rvService;
    this.sidebar = sidebar;
    this.topTitleview = topTitleview;
  }

  @NonNull
  public static ActivitySelectServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToRoot false, so the returned root is not attached to
    // any view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySelectServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_select_service and creates its binding. attachToRoot controls whether the
    // new view is added to root or only takes its layout parameters.
    return ViewDataBinding.<ActivitySelectServiceBinding>inflateInternal(inflater, R.layout.activity_select_service, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySelectServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectServiceBinding>inflateInternal(inflater, R.layout.activity_select_service, null, false, component);
  }

  public static ActivitySelectServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from activity_select_service.
    return (ActivitySelectServiceBinding)bind(component, view, R.layout.activity_select_service);
  }

  @Nullable
  public CommonDataModel getData() {
    return data;
  }

  /**
   * In the implementation, the new model is observed and a rebind is requested, so the search text
   * and the visibility of the clear icon follow its data1 value. Passing null leaves the text
   * empty.
   */
  public abstract void setData(@Nullable CommonDataModel data);
}
