/*
 * Declares the typed view and variable holders for the default_adapter_linkage_primary layout. The
 * constructor fills each view field once. This class reads the two bindable variables, but it
 * writes them only through abstract setters. Every static inflate and bind overload ends in a
 * ViewDataBinding call with this layout id, using DataBindingUtil's default component when none is
 * given, and casts the result to this type.
 */
package com.kunminx.linkage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.kunminx.linkage.R;

public abstract class DefaultAdapterLinkagePrimaryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout mboundView0;

  @NonNull
  public final LinearLayout layoutGroup;

  @NonNull
  public final TextView tvGroup;

  @NonNull
  public final TextView mboundView3;

  @NonNull
  public final TextView mboundView4;

  @NonNull
  public final TextView mboundView5;

  @NonNull
  public final TextView mboundView6;

  @NonNull
  public final TextView mboundView7;

  @NonNull
  public final TextView mboundView8;

  @NonNull
  public final View mboundView9;

  /**
   * Backing value returned by getSerial; this class never assigns it, so any value comes from a
   * subclass.
   */
  @Bindable
  protected String mSerial;

  /**
   * An ObservableInt holder, so the count can change in place without a call to setUnReadCountIM,
   * which replaces the holder itself.
   */
  @Bindable
  protected ObservableInt mUnReadCountIM;

  /**
   * The views arrive in the fixed order mboundView0, layoutGroup, tvGroup, mboundView3 through
   * mboundView8, then mboundView9; changing the argument order changes which view each field holds.
   */
  protected DefaultAdapterLinkagePrimaryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout mboundView0, LinearLayout layoutGroup, TextView tvGroup,
      TextView mboundView3, TextView mboundView4, TextView mboundView5, TextView mboundView6,
      TextView mboundView7, TextView mboundView8, View mboundView9) {
    // ViewDataBinding receives _localFieldCount unchanged as the number of observable local fields
    // it tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.mboundView0 = mboundView0;
    this.layoutGroup = layoutGroup;
    this.tvGroup = tvGroup;
    this.mboundView3 = mboundView3;
    this.mboundView4 = mboundView4;
    this.mboundView5 = mboundView5;
    this.mboundView6 = mboundView6;
    this.mboundView7 = mboundView7;
    this.mboundView8 = mboundView8;
    this.mboundView9 = mboundView9;
  }

  public abstract void setSerial(@Nullable String value);

  @Nullable
  public String getSerial() {
    return mSerial;
  }

  public abstract void setUnReadCountIM(@Nullable ObservableInt value);

  @Nullable
  public ObservableInt getUnReadCountIM() {
    return mUnReadCountIM;
  }

  @NonNull
  public static DefaultAdapterLinkagePrimaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Both short overloads fill in DataBindingUtil.getDefaultComponent(), so callers without a
    // custom component get the same result as the longer forms.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DefaultAdapterLinkagePrimaryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DefaultAdapterLinkagePrimaryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates this layout into root and attaches it only when attachToRoot is
    // true; root may be null.
    return ViewDataBinding.<DefaultAdapterLinkagePrimaryBinding>inflateInternal(inflater, R.layout.default_adapter_linkage_primary, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DefaultAdapterLinkagePrimaryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with attachToRoot false leaves the inflated view detached, and no parent
    // supplies its layout params.
    return ViewDataBinding.<DefaultAdapterLinkagePrimaryBinding>inflateInternal(inflater, R.layout.default_adapter_linkage_primary, null, false, component);
  }

  public static DefaultAdapterLinkagePrimaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DefaultAdapterLinkagePrimaryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Goes through the registered data binder mappers, so the view must carry the layout tag
    // checked in DataBinderMapperImpl; a missing or wrong tag throws there.
    return (DefaultAdapterLinkagePrimaryBinding)bind(component, view, R.layout.default_adapter_linkage_primary);
  }
}
