/*
 * Abstract binding for the dashboard layout: it keeps final references to four views and three
 * bindable variables. The setters are left to the implementation, and the getters return the
 * stored values. Static inflate and bind helpers create or attach a binding for
 * R.layout.activity_dash_board, with the short forms passing DataBindingUtil's default component
 * on to the component-taking ones.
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
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorredor.boosterus.Constants.DeviceAntennaType;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.widget.TopTitleView;

public abstract class ActivityDashBoardBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvPanel;

  @NonNull
  public final RecyclerView dashboardList;

  @NonNull
  public final TopTitleView topTitleView;

  @NonNull
  public final TextView tvHint;

  @Bindable
  protected DeviceAntennaType mAntennaType;

  /**
   * An ObservableBoolean, not a plain boolean, so a later set of its value can refresh views
   * without calling the setter again.
   */
  @Bindable
  protected ObservableBoolean mWirelessMode;

  @Bindable
  protected ObservableBoolean mHintVisible;

  /**
   * _localFieldCount tells the base class how many observables the implementation will register;
   * the views arrive already cast from the mapped array, in this parameter order.
   */
  protected ActivityDashBoardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvPanel, RecyclerView dashboardList, TopTitleView topTitleView, TextView tvHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPanel = tvPanel;
    this.dashboardList = dashboardList;
    this.topTitleView = topTitleView;
    this.tvHint = tvHint;
  }

  public abstract void setAntennaType(@Nullable DeviceAntennaType antennaType);

  @Nullable
  public DeviceAntennaType getAntennaType() {
    // Null until setAntennaType stores a value.
    return mAntennaType;
  }

  public abstract void setWirelessMode(@Nullable ObservableBoolean wirelessMode);

  @Nullable
  public ObservableBoolean getWirelessMode() {
    return mWirelessMode;
  }

  public abstract void setHintVisible(@Nullable ObservableBoolean hintVisible);

  @Nullable
  public ObservableBoolean getHintVisible() {
    return mHintVisible;
  }

  @NonNull
  public static ActivityDashBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot controls whether the inflated tree is added to root; root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDashBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDashBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDashBoardBinding>inflateInternal(inflater, R.layout.activity_dash_board, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityDashBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the returned root view
    // itself.
    return ViewDataBinding.<ActivityDashBoardBinding>inflateInternal(inflater, R.layout.activity_dash_board, null, false, component);
  }

  public static ActivityDashBoardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDashBoardBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to an existing view; the cast assumes that view was inflated from
    // activity_dash_board.
    return (ActivityDashBoardBinding)bind(component, view, R.layout.activity_dash_board);
  }
}
