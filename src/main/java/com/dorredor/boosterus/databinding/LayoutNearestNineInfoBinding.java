/*
 * Declares the binding for the layout_nearest_nine_info layout: three view references plus two
 * bindable variables, a CommonDataModel holding a list of LTEInfo and a NetworkNewsFragment. A
 * subclass supplies the setters for those variables. Every inflate and bind helper goes through
 * ViewDataBinding with that layout id, and the shorter forms pass in DataBindingUtil's default
 * component.
 */
package com.dorredor.boosterus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.toolbox.NetworkNewsFragment;
import com.dorredor.boosterus.bean.CommonDataModel;
import com.dorredor.boosterus.bean.LTEInfo;

import java.util.List;

public abstract class LayoutNearestNineInfoBinding extends androidx.databinding.ViewDataBinding {

  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final LinearLayout iconContainer;

  @NonNull
  public final TextView activityText;

  @Bindable
  protected CommonDataModel<List<LTEInfo>> mModel;

  @Bindable
  protected NetworkNewsFragment mNewsFragment;

  /**
   * Views arrive already resolved from the caller and are stored once. _localFieldCount tells the
   * base class how many observed fields the subclass registers.
   */
  protected LayoutNearestNineInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout mainContainer, LinearLayout iconContainer, TextView activityText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainContainer = mainContainer;
    this.iconContainer = iconContainer;
    this.activityText = activityText;
  }

  /**
   * getModel only returns mModel, so a value set here is visible through it only once the
   * implementing setter has stored it there.
   */
  public abstract void setModel(@Nullable CommonDataModel<List<LTEInfo>> model);

  @Nullable
  public CommonDataModel<List<LTEInfo>> getModel() {
    return mModel;
  }

  public abstract void setNewsFragment(@Nullable NetworkNewsFragment newsFragment);

  @Nullable
  public NetworkNewsFragment getNewsFragment() {
    return mNewsFragment;
  }

  @NonNull
  public static LayoutNearestNineInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutNearestNineInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching. The cast depends on this layout id resolving
    // to a LayoutNearestNineInfoBinding.
    return (LayoutNearestNineInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_nearest_nine_info, null, false, component);
  }

  @NonNull
  public static LayoutNearestNineInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutNearestNineInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutNearestNineInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_nearest_nine_info, root, attachToRoot, component);
  }

  public static LayoutNearestNineInfoBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNearestNineInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutNearestNineInfoBinding)ViewDataBinding.bind(component, view, R.layout.layout_nearest_nine_info);
  }
}
