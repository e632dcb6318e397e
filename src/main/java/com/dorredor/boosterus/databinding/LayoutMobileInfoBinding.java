/*
 * Declares the typed view handles and bindable variables for the mobile info layout: an icon, a
 * collapsible container and five text lines, fed by a CommonDataModel of LTEInfo lists and a
 * MobileInfo. Instances come from inflate, which builds R.layout.layout_mobile_info, or from bind,
 * which wraps a view already inflated from that layout. The default-component overloads delegate
 * to the deprecated ones. The setters are abstract and left to a subclass, and the getters return
 * the stored fields, which may be null.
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
import com.dorredor.boosterus.bean.MobileInfo;

import java.util.List;

public abstract class LayoutMobileInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  /**
   * These fields carry an m prefix, unlike those in LayoutLteInfoBinding, so subclass code must
   * use mLteInfoModel and mMobileInfo.
   */
  @Bindable
  protected CommonDataModel<List<LTEInfo>> mLteInfoModel;

  @Bindable
  protected MobileInfo mMobileInfo;

  /**
   * _localFieldCount is passed straight to the base class for its change tracking; the subclass
   * chooses the count.
   */
  protected LayoutMobileInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, LinearLayout container, TextView labelText, TextView firstText,
      TextView secondText, TextView thirdText, TextView fourthText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.container = container;
    this.labelText = labelText;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
  }

  @NonNull
  public static LayoutMobileInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutMobileInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMobileInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutMobileInfoBinding>inflateInternal(inflater, R.layout.layout_mobile_info, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutMobileInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the root view unattached, for callers that add
    // it to a parent themselves.
    return ViewDataBinding.<LayoutMobileInfoBinding>inflateInternal(inflater, R.layout.layout_mobile_info, null, false, component);
  }

  public static LayoutMobileInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMobileInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutMobileInfoBinding)bind(component, view, R.layout.layout_mobile_info);
  }

  @Nullable
  public CommonDataModel<List<LTEInfo>> getLteInfoModel() {
    return mLteInfoModel;
  }

  public abstract void setLteInfoModel(@Nullable CommonDataModel<List<LTEInfo>> lteInfoModel);

  @Nullable
  public MobileInfo getMobileInfo() {
    return mMobileInfo;
  }

  public abstract void setMobileInfo(@Nullable MobileInfo mobileInfo);
}
