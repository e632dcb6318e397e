/*
 * Base binding for the contact-us layout, exposing a single variable, enabled, which holds an
 * ObservableBoolean. Its getter returns the stored field, while the setter is left abstract for
 * the concrete subclass. The static inflate and bind overloads mirror the confirm-order ones:
 * without a component they use DataBindingUtil's default, and all of them target
 * R.layout.activity_contact_us.
 */
package com.dorredor.boosterus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.dorredor.boosterus.R;

public abstract class ActivityContactUsBinding extends ViewDataBinding {
  @Bindable
  protected ObservableBoolean enabled;

  protected ActivityContactUsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Returns null until a value has been set.
   */
  @Nullable
  public ObservableBoolean getEnabled() {
    return enabled;
  }

  /**
   * Abstract, so the concrete subclass decides how a new value reaches the views.
   */
  public abstract void setEnabled(@Nullable ObservableBoolean Enabled);

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflated with no parent and not attached, so the caller must place the root view.
    return (ActivityContactUsBinding)ViewDataBinding.<ActivityContactUsBinding>inflateInternal(inflater, R.layout.activity_contact_us, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the layout is added to root; with false, root only supplies layout
    // parameters.
    return (ActivityContactUsBinding)ViewDataBinding.<ActivityContactUsBinding>inflateInternal(inflater, R.layout.activity_contact_us, root, attachToRoot, bindingComponent);
  }

  public static ActivityContactUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityContactUsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Binds a view already inflated from activity_contact_us.
    return (ActivityContactUsBinding)bind(bindingComponent, view, R.layout.activity_contact_us);
  }
}
