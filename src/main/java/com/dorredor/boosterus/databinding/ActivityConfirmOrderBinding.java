/*
 * Declares the view references for the confirm-order screen and the static factories that produce
 * a binding for it. Each inflate overload loads R.layout.activity_confirm_order through
 * ViewDataBinding.inflateInternal. Each bind overload attaches to a view already inflated from
 * that layout. Overloads without a component use DataBindingUtil's default one. The concrete
 * subclass passes every view into the constructor, which stores them in public final fields for
 * callers to use directly.
 */
package com.dorredor.boosterus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.widget.TopTitleView;

public abstract class ActivityConfirmOrderBinding extends ViewDataBinding {
  /**
   * In ActivityConfirmOrderBindingImpl, this button's enabled state follows agreementCheckBox.
   */
  @NonNull
  public final Button confirmButton;

  /**
   * Its checked state is the only input the Impl binds: checking it enables confirmButton and
   * unchecking it disables the button.
   */
  @NonNull
  public final CheckBox agreementCheckBox;

  @NonNull
  public final ConstraintLayout addressLayout;

  @NonNull
  public final TextView couponEditText;

  @NonNull
  public final EditText notesEditText;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final TopTitleView topTitleView;

  @NonNull
  public final TextView amountTotalText;

  @NonNull
  public final TextView couponTitleText;

  @NonNull
  public final TextView defaultAddressText;

  @NonNull
  public final TextView orderNotesText;

  @NonNull
  public final TextView payText;

  @NonNull
  public final TextView reduceMoneyText;

  @NonNull
  public final TextView removeText;

  @NonNull
  public final TextView shipToText;

  @NonNull
  public final TextView taxText;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final TextView userAgreementText;

  @NonNull
  public final View firstDivider;

  @NonNull
  public final View secondDivider;

  @NonNull
  public final View thirdDivider;

  @NonNull
  public final View fourthDivider;

  /**
   * Views arrive already located and cast by the subclass, so this parameter order must match the
   * subclass call. _localFieldCount is the number of observed objects, and the Impl passes 0.
   */
  protected ActivityConfirmOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button confirmButton, CheckBox agreementCheckBox, ConstraintLayout addressLayout,
      TextView couponEditText, EditText notesEditText, LinearLayout containerLayout,
      TopTitleView topTitleView, TextView amountTotalText, TextView couponTitleText,
      TextView defaultAddressText, TextView orderNotesText, TextView payText,
      TextView reduceMoneyText, TextView removeText, TextView shipToText, TextView taxText,
      TextView totalText, TextView userAgreementText, View firstDivider, View secondDivider,
      View thirdDivider, View fourthDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.agreementCheckBox = agreementCheckBox;
    this.addressLayout = addressLayout;
    this.couponEditText = couponEditText;
    this.notesEditText = notesEditText;
    this.containerLayout = containerLayout;
    this.topTitleView = topTitleView;
    this.amountTotalText = amountTotalText;
    this.couponTitleText = couponTitleText;
    this.defaultAddressText = defaultAddressText;
    this.orderNotesText = orderNotesText;
    this.payText = payText;
    this.reduceMoneyText = reduceMoneyText;
    this.removeText = removeText;
    this.shipToText = shipToText;
    this.taxText = taxText;
    this.totalText = totalText;
    this.userAgreementText = userAgreementText;
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
    this.thirdDivider = thirdDivider;
    this.fourthDivider = fourthDivider;
  }

  @NonNull
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component, then inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent and attachToRoot false, the returned binding's root is detached, and the
    // caller must add it to a hierarchy.
    return (ActivityConfirmOrderBinding)ViewDataBinding.<ActivityConfirmOrderBinding>inflateInternal(inflater, R.layout.activity_confirm_order, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, but with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With a non-null root and attachToRoot true, the inflated layout is added to root. With
    // false, root only supplies layout parameters.
    return (ActivityConfirmOrderBinding)ViewDataBinding.<ActivityConfirmOrderBinding>inflateInternal(inflater, R.layout.activity_confirm_order, root, attachToRoot, bindingComponent);
  }

  public static ActivityConfirmOrderBinding bind(@NonNull View view) {
    // For a view already inflated from activity_confirm_order, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConfirmOrderBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Passes the layout id so that the binding created matches activity_confirm_order.
    return (ActivityConfirmOrderBinding)bind(bindingComponent, view, R.layout.activity_confirm_order);
  }
}
