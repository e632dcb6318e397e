/*
 * Gives typed access to the views of R.layout.fragment_select_aite and holds one CommonDataModel
 * layout variable for a ViewDataBinding. The static inflate and bind methods pass that layout id
 * to the library. FragmentSelectAiteBindingImpl supplies setModel and writes the protected field
 * that getModel returns.
 */
package com.dorredor.boosterus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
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

public abstract class FragmentSelectAiteBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once from the constructor, so it keeps the same view for
   * the binding's life.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView clearIcon;

  @NonNull
  public final RelativeLayout searchLayout;

  @NonNull
  public final PullToRefreshRecyclerView recyclerView;

  @NonNull
  public final SideBar sideBar;

  /**
   * Null until setModel is called. On each rebind the subclass copies its data1 into editText.
   */
  @Bindable
  protected CommonDataModel mModel;

  /**
   * The views arrive already cast from the subclass's mapped array. _localFieldCount is how many
   * observable variables it tracks.
   */
  protected FragmentSelectAiteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, EditText editText, ImageView clearIcon, RelativeLayout searchLayout,
      PullToRefreshRecyclerView recyclerView, SideBar sideBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.editText = editText;
    this.clearIcon = clearIcon;
    this.searchLayout = searchLayout;
    this.recyclerView = recyclerView;
    this.sideBar = sideBar;
  }

  public abstract void setModel(@Nullable CommonDataModel model);

  @Nullable
  public CommonDataModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentSelectAiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, so any component set app-wide applies.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSelectAiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectAiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectAiteBinding>inflateInternal(inflater, R.layout.fragment_select_aite, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSelectAiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns the view detached, without layout params from a
    // parent.
    return ViewDataBinding.<FragmentSelectAiteBinding>inflateInternal(inflater, R.layout.fragment_select_aite, null, false, component);
  }

  public static FragmentSelectAiteBinding bind(@NonNull View view) {
    // view should be the root of an inflated fragment_select_aite layout, and the default
    // component is used.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectAiteBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind returns the base type for the layout id, hence the cast.
    return (FragmentSelectAiteBinding)bind(component, view, R.layout.fragment_select_aite);
  }
}
