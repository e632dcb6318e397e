/*
 * Holds the three CheckBox views of activity_switch_system_combo_ble. It creates the binding
 * either by inflating that layout or by binding a view already inflated from it, and both paths
 * use DataBindingUtil.getDefaultComponent().
 */
package com.dorredor.boosterus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorredor.boosterus.R;

/**
 * Binding for activity_switch_system_combo_ble: the three checkboxes, no variables.
 */
public abstract class ActivitySwitchSystemComboBleBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkboxDefault;

  @NonNull
  public final CheckBox checkboxOne;

  @NonNull
  public final CheckBox checkboxTwo;

  /**
   * The three check boxes arrive in slot order 1, 2, 3 from the subclass constructor and are final
   * from then on.
   */
  protected ActivitySwitchSystemComboBleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkboxDefault, CheckBox checkboxOne, CheckBox checkboxTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkboxDefault = checkboxDefault;
    this.checkboxOne = checkboxOne;
    this.checkboxTwo = checkboxTwo;
  }

  /**
   * If attachToRoot is false, root only supplies layout parameters and the tree is returned
   * unattached.
   */
  @NonNull
  public static ActivitySwitchSystemComboBleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return (ActivitySwitchSystemComboBleBinding)inflateInternal(inflater, R.layout.activity_switch_system_combo_ble, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing view tree rather than inflating a new one.
   */
  public static ActivitySwitchSystemComboBleBinding bind(@NonNull View view) {
    return (ActivitySwitchSystemComboBleBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_switch_system_combo_ble);
  }
}
