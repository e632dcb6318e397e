/*
 * Declares the typed holder for the WCDMA info layout. It exposes the arrow icon, a collapsible
 * detail panel and four text views, and keeps two bindable variables, a CommonDataModel of LTEInfo
 * lists and a GsmInfo. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.layout_wcdma_info, and bind casts the base bind result for that layout. The setters are
 * abstract so the concrete class can register observers and schedule rebinds, while the getters
 * return the last stored value.
 */
package com.dorredor.boosterus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.bean.CommonDataModel;
import com.dorredor.boosterus.bean.GsmInfo;
import com.dorredor.boosterus.bean.LTEInfo;

import java.util.List;

public abstract class LayoutWcdmaInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final LinearLayout detailPanel;

  @NonNull
  public final TextView lacText;

  @NonNull
  public final TextView pscText;

  @NonNull
  public final TextView cidText;

  @NonNull
  public final TextView extraText;

  /**
   * The concrete class reads only the model's flag3 state, which decides the arrow icon and the
   * panel's visibility.
   */
  @Bindable
  protected CommonDataModel<List<LTEInfo>> mDataModel;

  @Bindable
  protected GsmInfo mGsmInfo;

  /**
   * The parameter order differs from the field order, so a subclass must pass its views in exactly
   * the order listed here.
   */
  protected LayoutWcdmaInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrowIcon, LinearLayout detailPanel, TextView lacText, TextView pscText,
      TextView cidText, TextView extraText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowIcon = arrowIcon;
    this.detailPanel = detailPanel;
    this.lacText = lacText;
    this.pscText = pscText;
    this.cidText = cidText;
    this.extraText = extraText;
  }

  public abstract void setDataModel(@Nullable CommonDataModel<List<LTEInfo>> dataModel);

  @Nullable
  public CommonDataModel<List<LTEInfo>> getDataModel() {
    return mDataModel;
  }

  public abstract void setGsmInfo(@Nullable GsmInfo gsmInfo);

  @Nullable
  public GsmInfo getGsmInfo() {
    return mGsmInfo;
  }

  @NonNull
  public static LayoutWcdmaInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Overloads without a component fall back to DataBindingUtil.getDefaultComponent() and forward
    // to the deprecated forms below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutWcdmaInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutWcdmaInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutWcdmaInfoBinding>inflateInternal(inflater, R.layout.layout_wcdma_info, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutWcdmaInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated root detached for the caller to
    // add.
    return ViewDataBinding.<LayoutWcdmaInfoBinding>inflateInternal(inflater, R.layout.layout_wcdma_info, null, false, component);
  }

  public static LayoutWcdmaInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutWcdmaInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an R.layout.layout_wcdma_info inflation.
    return (LayoutWcdmaInfoBinding)bind(component, view, R.layout.layout_wcdma_info);
  }
}
