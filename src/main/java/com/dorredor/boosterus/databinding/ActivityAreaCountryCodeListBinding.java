/*
 * Abstract binding for activity_area_country_code_list that exposes six views as public final
 * fields. It also holds two bindable variables, a CommonDataModel and the
 * AreaCountryCodeListActivity, for the layout's expressions. The setters are abstract and left to
 * the generated subclass; the getters return the protected fields, which that subclass assigns.
 * Static inflate and bind factories create the binding from the layout id.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.user.AreaCountryCodeListActivity;
import com.dorredor.boosterus.bean.CommonDataModel;
import com.dorredor.boosterus.widget.SideBar;
import com.dorredor.boosterus.widget.TopTitleView;

public abstract class ActivityAreaCountryCodeListBinding extends ViewDataBinding {

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final RecyclerView countryList;

  @NonNull
  public final SideBar sideBar;

  @NonNull
  public final TopTitleView titleView;

  @Bindable
  protected CommonDataModel data;

  @Bindable
  protected AreaCountryCodeListActivity activity;

  /**
   * The views arrive already located and cast by the subclass and are only stored; parameter order
   * must match its super call.
   */
  protected ActivityAreaCountryCodeListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, EditText searchInput, RelativeLayout container,
      RecyclerView countryList, SideBar sideBar, TopTitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.searchInput = searchInput;
    this.container = container;
    this.countryList = countryList;
    this.sideBar = sideBar;
    this.titleView = titleView;
  }

  /**
   * Accepts null, so the layout's expressions have to handle a missing model.
   */
  public abstract void setData(@Nullable CommonDataModel data);

  @Nullable
  public CommonDataModel getData() {
    return data;
  }

  public abstract void setActivity(@Nullable AreaCountryCodeListActivity activity);

  @Nullable
  public AreaCountryCodeListActivity getActivity() {
    return activity;
  }

  @NonNull
  public static ActivityAreaCountryCodeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the result is not attached to any view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAreaCountryCodeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAreaCountryCodeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_area_country_code_list and returns the binding
    // the library builds for it.
    return ViewDataBinding.<ActivityAreaCountryCodeListBinding>inflateInternal(inflater, R.layout.activity_area_country_code_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAreaCountryCodeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAreaCountryCodeListBinding>inflateInternal(inflater, R.layout.activity_area_country_code_list, null, false, component);
  }

  /**
   * Binds an already inflated view, which should be the root of this layout, instead of inflating
   * a new one.
   */
  public static ActivityAreaCountryCodeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAreaCountryCodeListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityAreaCountryCodeListBinding)bind(component, view, R.layout.activity_area_country_code_list);
  }
}
