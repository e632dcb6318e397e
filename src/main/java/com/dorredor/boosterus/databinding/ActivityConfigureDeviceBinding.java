/*
 * Exposes the views of the activity_configure_device layout, three bindable variables (a
 * CommonDataModel, a Boolean connect flag and a ConfigureDevicePresenter), and static factories
 * that inflate that layout or attach to an existing view of it. Each inflate variant passes
 * R.layout.activity_configure_device to inflateInternal and each bind variant passes it to bind,
 * casting the returned binding to this type; variants without a component forward
 * DataBindingUtil.getDefaultComponent(). The three setters are abstract, so a subclass decides how
 * assigning each variable schedules rebinding, while the getters only return the stored fields.
 * Every view field is final and set once by the constructor.
 */
package com.dorredor.boosterus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.common.presenter.ConfigureDevicePresenter;
import com.dorredor.boosterus.bean.CommonDataModel;
import com.dorredor.boosterus.widget.TopTitleView;

public abstract class ActivityConfigureDeviceBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final EditText etSsid;

  @NonNull
  public final TextView tvWarning;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final ImageView ivClearSsid;

  @NonNull
  public final ImageView ivTogglePassword;

  @NonNull
  public final LinearLayout llSsid;

  @NonNull
  public final LinearLayout llPassword;

  @NonNull
  public final LinearLayout llSecurity;

  @NonNull
  public final LinearLayout llChannel;

  @NonNull
  public final LinearLayout llMode;

  @NonNull
  public final LinearLayout llAdvanced;

  @NonNull
  public final NestedScrollView scrollContent;

  @NonNull
  public final TopTitleView topTitleView;

  @NonNull
  public final TextView tvLabel1;

  @NonNull
  public final TextView tvLabel2;

  @NonNull
  public final TextView tvLabel3;

  /**
   * Held as a plain View because only its presence in the layout is needed, not a specific widget
   * type.
   */
  @NonNull
  public final View divider;

  @Bindable
  protected CommonDataModel dataModel;

  /**
   * A boxed Boolean, so it can be null as well as true or false; code reading it must handle null
   * before unboxing.
   */
  @Bindable
  protected Boolean connectFlag;

  /**
   * Assigned only through setPresenter; may be null until the presenter is bound.
   */
  @Bindable
  protected ConfigureDevicePresenter presenter;

  /**
   * The eighteen view arguments are stored in the field of the same name; a subclass must pass
   * them in this exact order, because several share a type (six LinearLayouts, two EditTexts, two
   * ImageViews, four TextViews counting tvWarning) and a swap would still compile.
   */
  protected ActivityConfigureDeviceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnConfirm, EditText etSsid, TextView tvWarning,
      EditText etPassword, ImageView ivClearSsid, ImageView ivTogglePassword,
      LinearLayout llSsid, LinearLayout llPassword, LinearLayout llSecurity,
      LinearLayout llChannel, LinearLayout llMode, LinearLayout llAdvanced,
      NestedScrollView scrollContent, TopTitleView topTitleView, TextView tvLabel1,
      TextView tvLabel2, TextView tvLabel3, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.etSsid = etSsid;
    this.tvWarning = tvWarning;
    this.etPassword = etPassword;
    this.ivClearSsid = ivClearSsid;
    this.ivTogglePassword = ivTogglePassword;
    this.llSsid = llSsid;
    this.llPassword = llPassword;
    this.llSecurity = llSecurity;
    this.llChannel = llChannel;
    this.llMode = llMode;
    this.llAdvanced = llAdvanced;
    this.scrollContent = scrollContent;
    this.topTitleView = topTitleView;
    this.tvLabel1 = tvLabel1;
    this.tvLabel2 = tvLabel2;
    this.tvLabel3 = tvLabel3;
    this.divider = divider;
  }

  @NonNull
  public static ActivityConfigureDeviceBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConfigureDeviceBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
    // Returns an unattached root for the caller to place, for example with setContentView.
    return (ActivityConfigureDeviceBinding)inflateInternal(inflater, R.layout.activity_configure_device, null, false, _bindingComponent);
  }

  @NonNull
  public static ActivityConfigureDeviceBinding inflateViewAttached(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewAttachedWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConfigureDeviceBinding inflateViewAttachedWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object _bindingComponent) {
    return (ActivityConfigureDeviceBinding)inflateInternal(inflater, R.layout.activity_configure_device, root, attachToRoot, _bindingComponent);
  }

  /**
   * The view must be the root of an activity_configure_device layout, because bind is asked for
   * that layout id.
   */
  public static ActivityConfigureDeviceBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConfigureDeviceBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object _bindingComponent) {
    return (ActivityConfigureDeviceBinding)bind(_bindingComponent, view, R.layout.activity_configure_device);
  }

  /**
   * Implementations must store the model and schedule a rebind; null is accepted.
   */
  public abstract void setDataModel(@Nullable CommonDataModel dataModel);

  @Nullable
  public CommonDataModel getDataModel() {
    return dataModel;
  }

  /**
   * Implementations must store the flag and schedule a rebind; null is accepted, so bound
   * expressions must handle it.
   */
  public abstract void setConnectFlag(@Nullable Boolean connectFlag);

  /**
   * Returns the last value set, or null if none was set.
   */
  @Nullable
  public Boolean getConnectFlag() {
    return connectFlag;
  }

  /**
   * Implementations must store the presenter and schedule a rebind; null is accepted.
   */
  public abstract void setPresenter(@Nullable ConfigureDevicePresenter presenter);

  @Nullable
  public ConfigureDevicePresenter getPresenter() {
    return presenter;
  }
}
