/*
 * Holds the two views of the radio frequency parameter layout that code reaches directly, a
 * RecyclerView list and a title TextView. It creates the binding either by inflating the layout or
 * by wrapping an existing view. There is no bindable variable; the shown concrete class only sets
 * visibility when it binds.
 */
package com.dorredor.boosterus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorredor.boosterus.R;

public abstract class LayoutRadioFrequencyParameterBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView frequencyList;

  @NonNull
  public final TextView parameterTitle;

  /**
   * Stores the two views found by the subclass; the local field count goes straight to
   * ViewDataBinding.
   */
  protected LayoutRadioFrequencyParameterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView frequencyList, TextView parameterTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frequencyList = frequencyList;
    this.parameterTitle = parameterTitle;
  }

  @NonNull
  public static LayoutRadioFrequencyParameterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutRadioFrequencyParameterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, then uses the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRadioFrequencyParameterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_radio_frequency_parameter under root and returns its binding.
    return ViewDataBinding.<LayoutRadioFrequencyParameterBinding>inflateInternal(inflater, R.layout.layout_radio_frequency_parameter, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutRadioFrequencyParameterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller adds the root view itself.
    return ViewDataBinding.<LayoutRadioFrequencyParameterBinding>inflateInternal(inflater, R.layout.layout_radio_frequency_parameter, null, false, component);
  }

  public static LayoutRadioFrequencyParameterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRadioFrequencyParameterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects a view inflated from layout_radio_frequency_parameter.
    return (LayoutRadioFrequencyParameterBinding)bind(component, view, R.layout.layout_radio_frequency_parameter);
  }
}
