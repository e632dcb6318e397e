/*
 * Declares the binding for activity_improved_signal, a form made of a name and a value EditText,
 * two RadioGroups with five RadioButtons, four labels, a title view and a confirm button. It also
 * holds one bindable MatchingDataModel, written through the abstract setMatchingData. The static
 * factories inflate the layout or attach to an existing view, and the overloads without a
 * component fill in DataBindingUtil.getDefaultComponent() before calling
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_improved_signal.
 */
package com.dorredor.boosterus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.bean.MatchingDataModel;
import com.dorredor.boosterus.widget.TopTitleView;

/**
 * The view fields are final and marked non-null, fixed once by the constructor, so callers read
 * them directly.
 */
public abstract class ActivityImprovedSignalBinding extends ViewDataBinding {
  @NonNull
  public final Button confirmButton;

  @NonNull
  public final RadioGroup typeRadioGroup;

  @NonNull
  public final EditText nameEditText;

  @NonNull
  public final EditText valueEditText;

  @NonNull
  public final RadioGroup signalRadioGroup;

  @NonNull
  public final RadioButton radioOption1;

  @NonNull
  public final RadioButton radioOption2;

  @NonNull
  public final RadioButton radioOption3;

  @NonNull
  public final RadioButton radioOption4;

  @NonNull
  public final RadioButton radioOption5;

  @NonNull
  public final TopTitleView topTitleView;

  @NonNull
  public final TextView labelView1;

  @NonNull
  public final TextView labelView2;

  @NonNull
  public final TextView labelView3;

  @NonNull
  public final TextView labelView4;

  /**
   * This field is protected so the subclass setter can assign it, and it stays null until
   * setMatchingData is called.
   */
  @Bindable
  protected MatchingDataModel mMatchingData;

  /**
   * The parameter list repeats types (two RadioGroups, two EditTexts, five RadioButtons, four
   * TextViews), so a caller that swaps two of the same type still compiles but wires the wrong
   * view to the field.
   */
  protected ActivityImprovedSignalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button confirmButton, RadioGroup typeRadioGroup, EditText nameEditText,
      EditText valueEditText, RadioGroup signalRadioGroup, RadioButton radioOption1,
      RadioButton radioOption2, RadioButton radioOption3, RadioButton radioOption4,
      RadioButton radioOption5, TopTitleView topTitleView, TextView labelView1, TextView labelView2,
      TextView labelView3, TextView labelView4) {
    // Local field count and component go to the base class first, and Java requires that before
    // the fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.typeRadioGroup = typeRadioGroup;
    this.nameEditText = nameEditText;
    this.valueEditText = valueEditText;
    this.signalRadioGroup = signalRadioGroup;
    this.radioOption1 = radioOption1;
    this.radioOption2 = radioOption2;
    this.radioOption3 = radioOption3;
    this.radioOption4 = radioOption4;
    this.radioOption5 = radioOption5;
    this.topTitleView = topTitleView;
    this.labelView1 = labelView1;
    this.labelView2 = labelView2;
    this.labelView3 = labelView3;
    this.labelView4 = labelView4;
  }

  /**
   * Abstract so the concrete class decides how a new model marks the binding dirty.
   */
  public abstract void setMatchingData(@Nullable MatchingDataModel matchingData);

  @Nullable
  public MatchingDataModel getMatchingData() {
    // Returns the stored model itself, not a copy, so changes made through it are visible to the
    // binding's holder.
    return mMatchingData;
  }

  @NonNull
  public static ActivityImprovedSignalBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component to the deprecated overload that does the work.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityImprovedSignalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, leaving the caller to attach getRoot().
    return (ActivityImprovedSignalBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_improved_signal, null, false, component);
  }

  @NonNull
  public static ActivityImprovedSignalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default component supplied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityImprovedSignalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the parent only provides layout params and does not receive the
    // view.
    return (ActivityImprovedSignalBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_improved_signal, root, attachToRoot, component);
  }

  public static ActivityImprovedSignalBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImprovedSignalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the layout id mapping to this binding type.
    return (ActivityImprovedSignalBinding)bind(component, view, R.layout.activity_improved_signal);
  }
}
