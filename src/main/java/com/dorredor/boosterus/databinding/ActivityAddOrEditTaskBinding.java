/*
 * Declares the typed view holder for the layout activity_add_or_edit_task. It exposes four views
 * as final fields and holds one bindable CommonDataModel. Its static factories either inflate that
 * layout or attach to an existing root view. Every factory ends in ViewDataBinding.inflateInternal
 * or bind, and uses DataBindingUtil's default component when the caller gives none. The concrete
 * subclass passes the located views through the protected constructor and implements setDataModel,
 * while getDataModel only reads the field.
 */
package com.dorredor.boosterus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.bean.CommonDataModel;
import com.dorredor.boosterus.widget.TopTitleView;

public abstract class ActivityAddOrEditTaskBinding extends ViewDataBinding {
  @NonNull
  public final EditText nameEdit;

  @NonNull
  public final TopTitleView titleView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView remindTimeView;

  /**
   * Only subclasses write this field, through the abstract setDataModel; getDataModel returns
   * whatever was last stored.
   */
  @Bindable
  protected CommonDataModel dataModel;

  /**
   * _localFieldCount is the number of observable slots the subclass will use; the views arrive
   * already found in the inflated tree and are stored as given.
   */
  protected ActivityAddOrEditTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText nameEdit, TopTitleView titleView, TextView nameView, TextView remindTimeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameEdit = nameEdit;
    this.titleView = titleView;
    this.nameView = nameView;
    this.remindTimeView = remindTimeView;
  }

  public abstract void setDataModel(@Nullable CommonDataModel dataModel);

  @Nullable
  public CommonDataModel getDataModel() {
    return dataModel;
  }

  @NonNull
  public static ActivityAddOrEditTaskBinding inflateLayout(@NonNull LayoutInflater inflater) {
    return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddOrEditTaskBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateLayout(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddOrEditTaskBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddOrEditTaskBinding>inflateInternal(inflater, R.layout.activity_add_or_edit_task, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAddOrEditTaskBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // hierarchy itself.
    return ViewDataBinding.<ActivityAddOrEditTaskBinding>inflateInternal(inflater, R.layout.activity_add_or_edit_task, null, false, component);
  }

  public static ActivityAddOrEditTaskBinding bindLayout(@NonNull View view) {
    return bindLayout(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddOrEditTaskBinding bindLayout(@NonNull View view,
      @Nullable Object component) {
    // Expects view to be the root of an inflated activity_add_or_edit_task layout; the result of
    // bind is cast to this type.
    return (ActivityAddOrEditTaskBinding)bind(component, view, R.layout.activity_add_or_edit_task);
  }
}
