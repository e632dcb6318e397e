/*
 * Holds typed references to the views of the activity_device_source layout: three EditText fields,
 * a Spinner, four TextView labels, a LinearLayout container and a TopTitleView. It also holds one
 * bindable CommonDataModel in mCommonData. Creation goes through the static inflate overloads,
 * which all end in ViewDataBinding.inflateInternal with this layout id, or through bind on a view
 * that is already inflated. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). setCommonData is abstract, and getCommonData returns
 * mCommonData, which stays null until a setter stores it.
 */
package com.dorredor.boosterus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public abstract class ActivityDeviceSourceBinding extends ViewDataBinding {
  @NonNull
  public final EditText etFirst;

  @NonNull
  public final EditText etSecond;

  @NonNull
  public final EditText etThird;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final TopTitleView topTitleView;

  @NonNull
  public final TextView tvLabel1;

  @NonNull
  public final TextView tvLabel2;

  @NonNull
  public final TextView tvLabel3;

  @NonNull
  public final TextView tvLabel4;

  /**
   * This field has an m prefix, but getCommonData and setCommonData expose it under the name
   * commonData.
   */
  @Bindable
  protected CommonDataModel mCommonData;

  protected ActivityDeviceSourceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etFirst, EditText etSecond, EditText etThird, LinearLayout llContent,
      Spinner spinner, TopTitleView topTitleView, TextView tvLabel1, TextView tvLabel2,
      TextView tvLabel3, TextView tvLabel4) {
    // The ten view arguments are stored unchecked into the matching public final fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.etFirst = etFirst;
    this.etSecond = etSecond;
    this.etThird = etThird;
    this.llContent = llContent;
    this.spinner = spinner;
    this.topTitleView = topTitleView;
    this.tvLabel1 = tvLabel1;
    this.tvLabel2 = tvLabel2;
    this.tvLabel3 = tvLabel3;
    this.tvLabel4 = tvLabel4;
  }

  public abstract void setCommonData(@Nullable CommonDataModel commonData);

  @Nullable
  public CommonDataModel getCommonData() {
    return mCommonData;
  }

  @NonNull
  public static ActivityDeviceSourceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component to the two-argument overload, which inflates with a null parent
    // and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDeviceSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path reaches inflateInternal with R.layout.activity_device_source. root and
    // attachToRoot keep their usual LayoutInflater meaning.
    return ViewDataBinding.<ActivityDeviceSourceBinding>inflateInternal(inflater, R.layout.activity_device_source, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDeviceSourceBinding>inflateInternal(inflater, R.layout.activity_device_source, null, false, component);
  }

  public static ActivityDeviceSourceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeviceSourceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is activity_device_source.
    return (ActivityDeviceSourceBinding)bind(component, view, R.layout.activity_device_source);
  }
}
