/*
 * Declares the typed view handles and the two bindable variables for the LTE info layout, and
 * leaves the variable setters to a concrete subclass. Callers get an instance through inflate,
 * which builds the views from R.layout.layout_lte_info, or through bind, which wraps a view
 * already inflated from that layout. The non-deprecated overloads fill in DataBindingUtil's
 * default component and delegate to the deprecated ones, so every path ends in inflateInternal or
 * the base bind with that layout id. The getters return whatever the setters last stored, which
 * may be null.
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
import com.dorredor.boosterus.bean.LTEInfo;

import java.util.List;

public abstract class LayoutLteInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView ciText;

  @NonNull
  public final TextView cellIdText;

  @NonNull
  public final TextView enbText;

  @NonNull
  public final TextView lteInfoText;

  @NonNull
  public final TextView pciText;

  @NonNull
  public final TextView rsrpText;

  @NonNull
  public final TextView rsrqText;

  @NonNull
  public final TextView sinrText;

  @NonNull
  public final TextView tacText;

  /**
   * The model whose flag2 the subclass reads to collapse or expand the container; it is protected
   * so the subclass setter can store it here.
   */
  @Bindable
  protected CommonDataModel<List<LTEInfo>> lteInfoModel;

  @Bindable
  protected LTEInfo lteInfo;

  /**
   * Receives views the subclass has already located; _localFieldCount tells the base class how
   * many observed variables it will track, and the shown subclass passes two.
   */
  protected LayoutLteInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, LinearLayout container, TextView ciText, TextView cellIdText,
      TextView enbText, TextView lteInfoText, TextView pciText, TextView rsrpText,
      TextView rsrqText, TextView sinrText, TextView tacText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.container = container;
    this.ciText = ciText;
    this.cellIdText = cellIdText;
    this.enbText = enbText;
    this.lteInfoText = lteInfoText;
    this.pciText = pciText;
    this.rsrpText = rsrpText;
    this.rsrqText = rsrqText;
    this.sinrText = sinrText;
    this.tacText = tacText;
  }

  @NonNull
  public static LayoutLteInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutLteInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutLteInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutLteInfoBinding>inflateInternal(inflater, R.layout.layout_lte_info, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutLteInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the root view unattached, so its layout params
    // are not resolved against any parent.
    return ViewDataBinding.<LayoutLteInfoBinding>inflateInternal(inflater, R.layout.layout_lte_info, null, false, component);
  }

  public static LayoutLteInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLteInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutLteInfoBinding)bind(component, view, R.layout.layout_lte_info);
  }

  @Nullable
  public CommonDataModel<List<LTEInfo>> getLteInfoModel() {
    return lteInfoModel;
  }

  /**
   * Abstract so the subclass can register the new model for change callbacks and schedule a rebind
   * when it is set.
   */
  public abstract void setLteInfoModel(@Nullable CommonDataModel<List<LTEInfo>> lteInfoModel);

  @Nullable
  public LTEInfo getLteInfo() {
    return lteInfo;
  }

  public abstract void setLteInfo(@Nullable LTEInfo lteInfo);
}
