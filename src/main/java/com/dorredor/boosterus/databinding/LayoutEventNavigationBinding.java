/*
 * Declares the views and the two bindable variables of the event filter drawer layout, plus the
 * static factories that inflate or bind it. Each inflate or bind overload without a component
 * delegates to the overload with a component, passing DataBindingUtil's default component, and
 * that overload hands this layout's id to ViewDataBinding. The concrete binding gives the
 * constructor the ten views and stores the model and presenter through the abstract setters. The
 * getters return only what those setters stored.
 */
package com.dorredor.boosterus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.common.presenter.DateFilterPresenter;
import com.dorredor.boosterus.bean.CommonDataModel;

/**
 * The event filter drawer: event kind (flag1 to flag4 of the model), start and end date (data2, data3), reset and confirm.
 */
public abstract class LayoutEventNavigationBinding extends ViewDataBinding {
  @NonNull
  public final RadioGroup typeGroup;

  @NonNull
  public final RadioButton normalRadio;

  @NonNull
  public final RadioButton alertRadio;

  @NonNull
  public final RadioButton onlineRadio;

  @NonNull
  public final RadioButton offlineRadio;

  @NonNull
  public final RadioGroup dateGroup;

  @NonNull
  public final TextView startDateText;

  @NonNull
  public final TextView endDateText;

  @NonNull
  public final TextView resetButton;

  @NonNull
  public final TextView confirmButton;

  /**
   * Stored only by the subclass's setDataModel and read back by getDataModel and the binding
   * expressions, so it stays null until a model is set.
   */
  @Bindable
  protected CommonDataModel mDataModel;

  @Bindable
  protected DateFilterPresenter mPresenter;

  /**
   * _localFieldCount is the number of observable slots the subclass registers. The views arrive
   * already looked up, so each final field is filled once here and never changes.
   */
  protected LayoutEventNavigationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioGroup typeGroup,
      RadioButton normalRadio,
      RadioButton alertRadio,
      RadioButton onlineRadio,
      RadioButton offlineRadio,
      RadioGroup dateGroup,
      TextView startDateText,
      TextView endDateText,
      TextView resetButton,
      TextView confirmButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.typeGroup = typeGroup;
    this.normalRadio = normalRadio;
    this.alertRadio = alertRadio;
    this.onlineRadio = onlineRadio;
    this.offlineRadio = offlineRadio;
    this.dateGroup = dateGroup;
    this.startDateText = startDateText;
    this.endDateText = endDateText;
    this.resetButton = resetButton;
    this.confirmButton = confirmButton;
  }

  public abstract void setDataModel(@Nullable CommonDataModel dataModel);

  @Nullable
  public CommonDataModel getDataModel() {
    return mDataModel;
  }

  public abstract void setPresenter(@Nullable DateFilterPresenter presenter);

  @Nullable
  public DateFilterPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static LayoutEventNavigationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the inflated root is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEventNavigationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutEventNavigationBinding>inflateInternal(inflater, R.layout.layout_event_navigation, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutEventNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEventNavigationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the root view is detached and gets no layout parameters from a
    // container.
    return ViewDataBinding.<LayoutEventNavigationBinding>inflateInternal(inflater, R.layout.layout_event_navigation, null, false, component);
  }

  public static LayoutEventNavigationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutEventNavigationBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind picks the binding class from the layout id, so the cast holds only when
    // view is the root of layout_event_navigation.
    return (LayoutEventNavigationBinding)bind(component, view, R.layout.layout_event_navigation);
  }
}
