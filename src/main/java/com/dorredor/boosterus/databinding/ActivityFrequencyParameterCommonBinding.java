/*
 * Exposes the frequency parameter screen's buttons, layouts, RF cell views, list and labels as
 * final fields, plus static factories that inflate or bind that layout. A concrete subclass
 * locates the views and passes them to the protected constructor. The non-deprecated factories
 * supply the default binding component and delegate to the deprecated ones, which give the layout
 * id to the library and cast the result.
 */
package com.dorredor.boosterus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.widget.RFCellsView;
import com.dorredor.boosterus.widget.TopTitleView;

public abstract class ActivityFrequencyParameterCommonBinding extends ViewDataBinding {
  /**
   * The concrete binding shown sets this button to GONE on every full rebind.
   */
  @NonNull
  public final Button actionButton;

  @NonNull
  public final Button frequencyButton;

  @NonNull
  public final LinearLayout frequencyDebugLayout;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final LinearLayout paramsLayout;

  @NonNull
  public final SwipeRefreshLayout paramsRefreshLayout;

  @NonNull
  public final RadioGroup titleRadioGroup;

  @NonNull
  public final TopTitleView topTitleView;

  @NonNull
  public final Button subBandButton;

  /**
   * In the shown subclass, this field receives the view with id cb_rf_switch, and rfCellsSecond
   * receives the one with id iv_work_state.
   */
  @NonNull
  public final RFCellsView rfCellsFirst;

  @NonNull
  public final RFCellsView rfCellsSecond;

  @NonNull
  public final TextView rfSwitchLabel;

  @NonNull
  public final RecyclerView configRecyclerView;

  @NonNull
  public final LinearLayout workStateLayout;

  @NonNull
  public final TextView workStateLabel;

  /**
   * The parameter order differs from the field order: frequencyButton comes before actionButton,
   * and subBandButton is third. A subclass must therefore pass views by parameter position, and
   * swapping two views of the same type would still compile.
   */
  protected ActivityFrequencyParameterCommonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button frequencyButton, Button actionButton, Button subBandButton,
      RFCellsView rfCellsFirst, RFCellsView rfCellsSecond, LinearLayout frequencyDebugLayout,
      NestedScrollView nestedScrollView, RadioGroup titleRadioGroup, LinearLayout paramsLayout,
      LinearLayout workStateLayout, RecyclerView configRecyclerView,
      SwipeRefreshLayout paramsRefreshLayout, TopTitleView topTitleView, TextView rfSwitchLabel,
      TextView workStateLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.frequencyButton = frequencyButton;
    this.frequencyDebugLayout = frequencyDebugLayout;
    this.nestedScrollView = nestedScrollView;
    this.paramsLayout = paramsLayout;
    this.paramsRefreshLayout = paramsRefreshLayout;
    this.titleRadioGroup = titleRadioGroup;
    this.topTitleView = topTitleView;
    this.subBandButton = subBandButton;
    this.rfCellsFirst = rfCellsFirst;
    this.rfCellsSecond = rfCellsSecond;
    this.rfSwitchLabel = rfSwitchLabel;
    this.configRecyclerView = configRecyclerView;
    this.workStateLayout = workStateLayout;
    this.workStateLabel = workStateLabel;
  }

  @NonNull
  public static ActivityFrequencyParameterCommonBinding inflateLayout(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root view is returned unattached.
    return inflateLayoutWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFrequencyParameterCommonBinding inflateLayoutWithParent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean addToParent) {
    // root supplies layout parameters; the view is added to it only when addToParent is true.
    return inflateLayoutWithParentAndComponent(inflater, root, addToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFrequencyParameterCommonBinding inflateLayoutWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean addToParent,
      @Nullable Object component) {
    // The cast assumes the layout id resolves to a binding of this type.
    return (ActivityFrequencyParameterCommonBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_frequency_parameter_common, root, addToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityFrequencyParameterCommonBinding inflateLayoutWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ActivityFrequencyParameterCommonBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_frequency_parameter_common, null, false, component);
  }

  public static ActivityFrequencyParameterCommonBinding bindLayout(@NonNull View view) {
    // Binds a view that was already inflated from this layout rather than inflating another.
    return bindLayoutWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFrequencyParameterCommonBinding bindLayoutWithComponent(
      @NonNull View view, @Nullable Object component) {
    return (ActivityFrequencyParameterCommonBinding)bind(component, view, R.layout.activity_frequency_parameter_common);
  }
}
