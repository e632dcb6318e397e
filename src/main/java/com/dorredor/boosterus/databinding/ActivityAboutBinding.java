/*
 * Declares the binding for the activity_about layout. It holds the title bar and the version-check
 * text view, which are passed in at construction, and keeps four bindable variables: a
 * CommonDataModel, two ObservableBoolean flags and the AboutActivity. Each variable has a plain
 * getter, while its setter is abstract so the subclass can store the value and mark the matching
 * views for rebinding. Static inflate and bindView methods create an instance for that layout or
 * attach one to an existing view, and the shorter overloads fill in the default binding component.
 */
package com.dorredor.boosterus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.user.AboutActivity;
import com.dorredor.boosterus.bean.CommonDataModel;
import com.dorredor.boosterus.widget.TopTitleView;

public abstract class ActivityAboutBinding extends ViewDataBinding {
  @NonNull
  public final TopTitleView titleView;

  @NonNull
  public final TextView checkVersionText;

  /**
   * Read back unchanged by getModel; only the subclass setter writes it.
   */
  @Bindable
  protected CommonDataModel model;

  @Bindable
  protected ObservableBoolean bannerVisible;

  @Bindable
  protected ObservableBoolean iconVisible;

  @Bindable
  protected AboutActivity activity;

  /**
   * _localFieldCount sizes the parent's table of observed variables; ActivityAboutBindingImpl
   * passes 3, one slot each for model, iconVisible and bannerVisible.
   */
  protected ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TopTitleView titleView, TextView checkVersionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.checkVersionText = checkVersionText;
  }

  /**
   * Each getter only returns the last stored value, which is null until its setter runs; the
   * abstract setters store the value and schedule the rebind.
   */
  public abstract void setModel(@Nullable CommonDataModel model);

  @Nullable
  public CommonDataModel getModel() {
    return model;
  }

  public abstract void setBannerVisible(@Nullable ObservableBoolean bannerVisible);

  @Nullable
  public ObservableBoolean getBannerVisible() {
    return bannerVisible;
  }

  public abstract void setIconVisible(@Nullable ObservableBoolean iconVisible);

  @Nullable
  public ObservableBoolean getIconVisible() {
    return iconVisible;
  }

  public abstract void setActivity(@Nullable AboutActivity activity);

  @Nullable
  public AboutActivity getActivity() {
    return activity;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The layout is always R.layout.activity_about; with attachToRoot false, root only supplies
    // layout parameters and the new view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, null, false, component);
  }

  public static ActivityAboutBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutBinding bindView(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view that was already inflated from activity_about,
    // then casts it to this type.
    return (ActivityAboutBinding)bind(component, view, R.layout.activity_about);
  }
}
