/*
 * Declares the typed view holder for the activity_edit_address layout: final references to the
 * form's text inputs, its two spinners, the submit button, the scroll view and the labels, plus
 * one bindable EditAddressBean. Callers create it through the static inflate or bind factories,
 * which pass R.layout.activity_edit_address to ViewDataBinding and cast the binding it returns.
 * The concrete instance built there supplies setEditAddress, and getEditAddress returns whatever
 * that setter stored.
 */
package com.dorredor.boosterus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.bean.EditAddressBean;
import com.dorredor.boosterus.widget.TopTitleView;

public abstract class ActivityEditAddressBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor, in the same order as its
   * parameters, so it keeps pointing at one view for the binding's whole life.
   */
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etRegion;

  @NonNull
  public final EditText etSpecific;

  @NonNull
  public final LinearLayout llCity1;

  @NonNull
  public final LinearLayout llCity2;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Spinner spinnerProvince;

  @NonNull
  public final Spinner spinnerCity;

  @NonNull
  public final TopTitleView topTitleview;

  @NonNull
  public final TextView tvCity1;

  @NonNull
  public final TextView tvAreaText;

  @NonNull
  public final TextView tvAreaTextDetailed;

  @NonNull
  public final TextView tvNameText;

  @NonNull
  public final TextView tvContactInformation;

  /**
   * Read back by getEditAddress; it is null until a bean is set, and the setter accepts null again
   * later.
   */
  @Bindable
  protected EditAddressBean mEditAddress;

  /**
   * _localFieldCount goes straight to the base class, which uses it as the number of observable
   * fields to track.
   */
  protected ActivityEditAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit, EditText etName, EditText etPhone, EditText etRegion, EditText etSpecific,
      LinearLayout llCity1, LinearLayout llCity2, ScrollView scrollView, Spinner spinnerProvince,
      Spinner spinnerCity, TopTitleView topTitleview, TextView tvCity1, TextView tvAreaText,
      TextView tvAreaTextDetailed, TextView tvNameText, TextView tvContactInformation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.etName = etName;
    this.etPhone = etPhone;
    this.etRegion = etRegion;
    this.etSpecific = etSpecific;
    this.llCity1 = llCity1;
    this.llCity2 = llCity2;
    this.scrollView = scrollView;
    this.spinnerProvince = spinnerProvince;
    this.spinnerCity = spinnerCity;
    this.topTitleview = topTitleview;
    this.tvCity1 = tvCity1;
    this.tvAreaText = tvAreaText;
    this.tvAreaTextDetailed = tvAreaTextDetailed;
    this.tvNameText = tvNameText;
    this.tvContactInformation = tvContactInformation;
  }

  /**
   * Abstract so the concrete binding decides how a new bean is stored and when the views are
   * refreshed.
   */
  public abstract void setEditAddress(@Nullable EditAddressBean editAddress);

  @Nullable
  public EditAddressBean getEditAddress() {
    return mEditAddress;
  }

  /**
   * Inflates into parent with the default binding component; with attachToParent false the root is
   * not added to parent here.
   */
  @NonNull
  public static ActivityEditAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root's layout params are not resolved against any container.
   */
  @NonNull
  public static ActivityEditAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root is never attached by this call.
    return (ActivityEditAddressBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit_address, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityEditAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (ActivityEditAddressBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit_address, parent, attachToParent, component);
  }

  /**
   * Binds a view that is already inflated; the cast relies on that view having come from
   * activity_edit_address.
   */
  public static ActivityEditAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditAddressBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityEditAddressBinding)bind(component, view, R.layout.activity_edit_address);
  }
}
