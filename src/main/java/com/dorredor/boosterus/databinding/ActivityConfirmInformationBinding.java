/*
 * Abstract binding for the activity_confirm_information layout, exposing seventeen of its views as
 * final fields along with a bindable CommonDataModel variable. Static inflate and bind overloads
 * create the binding or attach it to an existing view, and all of them resolve to the
 * activity_confirm_information resource id, using the default component when none is passed. A
 * concrete subclass supplies the views through the protected constructor and implements setModel,
 * and getModel reads back the stored model field.
 */
package com.dorredor.boosterus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.bean.CommonDataModel;
import com.dorredor.boosterus.widget.TopTitleView;

public abstract class ActivityConfirmInformationBinding extends ViewDataBinding {
  @NonNull
  public final Button confirmButton;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final EditText firstEditText;

  @NonNull
  public final EditText secondEditText;

  @NonNull
  public final EditText thirdEditText;

  @NonNull
  public final EditText fourthEditText;

  @NonNull
  public final LinearLayout firstLinearLayout;

  @NonNull
  public final LinearLayout secondLinearLayout;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final TopTitleView topTitleView;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final TextView thirdTextView;

  @NonNull
  public final TextView fourthTextView;

  @NonNull
  public final TextView fifthTextView;

  @NonNull
  public final TextView sixthTextView;

  @NonNull
  public final TextView seventhTextView;

  @Bindable
  protected CommonDataModel mModel;

  /**
   * Views arrive in the order the subclass lists them. Swapping two arguments of the same type,
   * such as the EditTexts or TextViews, still compiles but puts the wrong views in these fields.
   */
  protected ActivityConfirmInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button confirmButton, TextView titleTextView, EditText firstEditText,
      EditText secondEditText, EditText thirdEditText, EditText fourthEditText,
      LinearLayout firstLinearLayout, LinearLayout secondLinearLayout, Spinner spinner,
      TopTitleView topTitleView, TextView firstTextView, TextView secondTextView,
      TextView thirdTextView, TextView fourthTextView, TextView fifthTextView,
      TextView sixthTextView, TextView seventhTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.titleTextView = titleTextView;
    this.firstEditText = firstEditText;
    this.secondEditText = secondEditText;
    this.thirdEditText = thirdEditText;
    this.fourthEditText = fourthEditText;
    this.firstLinearLayout = firstLinearLayout;
    this.secondLinearLayout = secondLinearLayout;
    this.spinner = spinner;
    this.topTitleView = topTitleView;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
    this.fourthTextView = fourthTextView;
    this.fifthTextView = fifthTextView;
    this.sixthTextView = sixthTextView;
    this.seventhTextView = seventhTextView;
  }

  @NonNull
  public static ActivityConfirmInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the inflated layout is attached to nothing.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityConfirmInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root, while the binding still refers
    // to the layout's own views.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  // The binding component is taken as Object; pass DataBindingUtil.getDefaultComponent()
  // when no custom component is used.
  @Deprecated
  @NonNull
  public static ActivityConfirmInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The binding component is typed as Object, and a null root combined with attachToRoot true
    // leaves the layout detached.
    return ViewDataBinding.<ActivityConfirmInformationBinding>inflateInternal(inflater, R.layout.activity_confirm_information, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityConfirmInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with a null root and attachToRoot false.
    return ViewDataBinding.<ActivityConfirmInformationBinding>inflateInternal(inflater, R.layout.activity_confirm_information, null, false, component);
  }

  public static ActivityConfirmInformationBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConfirmInformationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind result is cast to this layout's binding type.
    return (ActivityConfirmInformationBinding)bind(component, view, R.layout.activity_confirm_information);
  }

  @Nullable
  public CommonDataModel getModel() {
    // Returns null until a model has been stored.
    return mModel;
  }

  /**
   * Abstract, so the concrete subclass decides how the model is stored and which views it
   * refreshes.
   */
  public abstract void setModel(@Nullable CommonDataModel model);
}
