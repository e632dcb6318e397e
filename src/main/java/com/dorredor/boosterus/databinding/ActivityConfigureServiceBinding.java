/*
 * Abstract data-binding base for the activity_configure_service layout. It exposes the save
 * button, three text inputs and the title view as final fields, and holds one bindable
 * CommonDataModel whose setter a concrete subclass implements. The static inflate and bind methods
 * delegate to ViewDataBinding, which chooses the subclass instance returned as this type. They use
 * the default binding component unless a deprecated overload passes one in.
 */
package com.dorredor.boosterus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.bean.CommonDataModel;
import com.dorredor.boosterus.widget.TopTitleView;

public abstract class ActivityConfigureServiceBinding extends ViewDataBinding {
  @NonNull
  public final Button saveButton;

  @NonNull
  public final EditText ssidInput;

  @NonNull
  public final EditText passwordInput;

  @NonNull
  public final EditText ipInput;

  @NonNull
  public final TopTitleView titleView;

  @Bindable
  protected CommonDataModel mDataModel;

  /**
   * The subclass supplies the views after mapping the inflated layout; _localFieldCount is how
   * many observable fields it watches.
   */
  protected ActivityConfigureServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button saveButton, EditText ssidInput, EditText passwordInput, EditText ipInput,
      TopTitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.saveButton = saveButton;
    this.ssidInput = ssidInput;
    this.passwordInput = passwordInput;
    this.ipInput = ipInput;
    this.titleView = titleView;
  }

  /**
   * Left abstract so the concrete binding decides how a new model is observed and rebound;
   * getDataModel only returns mDataModel.
   */
  public abstract void setDataModel(@Nullable CommonDataModel dataModel);

  @Nullable
  public CommonDataModel getDataModel() {
    return mDataModel;
  }

  @NonNull
  public static ActivityConfigureServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConfigureServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no container layout params apply; the
    // overloads taking a ViewGroup supply one.
    return ViewDataBinding.<ActivityConfigureServiceBinding>inflateInternal(inflater, R.layout.activity_configure_service, null, false, component);
  }

  @NonNull
  public static ActivityConfigureServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConfigureServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityConfigureServiceBinding>inflateInternal(inflater, R.layout.activity_configure_service, root, attachToRoot, component);
  }

  public static ActivityConfigureServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConfigureServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_configure_service, since bind
    // looks the binding up by that layout id.
    return (ActivityConfigureServiceBinding)bind(component, view, R.layout.activity_configure_service);
  }
}
