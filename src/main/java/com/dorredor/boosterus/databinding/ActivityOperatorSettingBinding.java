/*
 * Holds typed references to the views of the operator settings layout and offers static factories
 * that either inflate that layout or attach to a view tree that is already inflated. The overloads
 * without a component argument pass DataBindingUtil's default component to the deprecated
 * overloads. Those hand the layout resource to ViewDataBinding.inflateInternal or to bind. The
 * constructor is protected, so a subclass such as ActivityOperatorSettingBindingImpl finds the
 * views and passes them in.
 */
package com.dorredor.boosterus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.widget.RFCellsView;
import com.dorredor.boosterus.widget.TopTitleView;

public abstract class ActivityOperatorSettingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llSpinner;

  @NonNull
  public final RFCellsView rfCellsPrimary;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RFCellsView spinnerView;

  @NonNull
  public final TopTitleView topTitle;

  @NonNull
  public final TextView bandSettingsText;

  @NonNull
  public final TextView doneText;

  @NonNull
  public final TextView operatorText;

  @NonNull
  public final TextView secondaryHintText;

  /**
   * Stores each view it is given. The subclass takes these views from its mapped bindings array,
   * so its super call must use this parameter order. The two RFCellsView and four TextView
   * parameters could be swapped without any type error, and the wrong view would then be wired.
   */
  protected ActivityOperatorSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llSpinner, RFCellsView rfCellsPrimary, RecyclerView recyclerView,
      RFCellsView spinnerView, TopTitleView topTitle, TextView bandSettingsText, TextView doneText,
      TextView operatorText, TextView secondaryHintText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llSpinner = llSpinner;
    this.rfCellsPrimary = rfCellsPrimary;
    this.recyclerView = recyclerView;
    this.spinnerView = spinnerView;
    this.topTitle = topTitle;
    this.bandSettingsText = bandSettingsText;
    this.doneText = doneText;
    this.operatorText = operatorText;
    this.secondaryHintText = secondaryHintText;
  }

  @NonNull
  public static ActivityOperatorSettingBinding inflateOperatorSetting(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateOperatorSetting(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOperatorSettingBinding inflateOperatorSetting(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null. When attachToRoot is true the inflated tree is added to root; when it is
    // false, root only supplies layout parameters.
    return ViewDataBinding.<ActivityOperatorSettingBinding>inflateInternal(inflater, R.layout.activity_operator_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOperatorSettingBinding inflateOperatorSetting(@NonNull LayoutInflater inflater) {
    return inflateOperatorSetting(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOperatorSettingBinding inflateOperatorSetting(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the caller receives a detached tree
    // and must add it somewhere.
    return ViewDataBinding.<ActivityOperatorSettingBinding>inflateInternal(inflater, R.layout.activity_operator_setting, null, false, component);
  }

  public static ActivityOperatorSettingBinding bindOperatorSetting(@NonNull View view) {
    return bindOperatorSetting(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOperatorSettingBinding bindOperatorSetting(@NonNull View view,
      @Nullable Object component) {
    // The layout id is passed so bind can match the view to this binding type. The view should
    // therefore be the root of an inflated activity_operator_setting layout before the result is
    // cast.
    return (ActivityOperatorSettingBinding)bind(component, view, R.layout.activity_operator_setting);
  }
}
