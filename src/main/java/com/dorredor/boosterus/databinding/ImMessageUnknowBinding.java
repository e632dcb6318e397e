/*
 * Declares the title view and the two bindable values of the unknown-message layout, and offers
 * static ways to get the binding, either by inflating R.layout.im_message_unknow or by wrapping a
 * view already inflated from it. The setters are abstract, so a subclass decides how a new value
 * reaches the views. The getters only return the stored fields, which are null until something is
 * stored.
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

import com.dravira.im.IMBaseMessage;
import com.dorredor.boosterus.R;

public abstract class ImMessageUnknowBinding extends ViewDataBinding {
  /**
   * Final handle, assigned once by the constructor from the view the subclass located.
   */
  @NonNull
  public final TextView title;

  /**
   * Kept as an observable so its value can be flipped in place without replacing the object.
   */
  @Bindable
  protected ObservableBoolean timeVisible;

  @Bindable
  protected IMBaseMessage message;

  protected ImMessageUnknowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  public abstract void setTimeVisible(@Nullable ObservableBoolean timeVisible);

  @Nullable
  public ObservableBoolean getTimeVisible() {
    return timeVisible;
  }

  public abstract void setMessage(@Nullable IMBaseMessage message);

  @Nullable
  public IMBaseMessage getMessage() {
    return message;
  }

  @NonNull
  public static ImMessageUnknowBinding inflateLayout(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the root comes back unattached and the caller
    // must add it.
    return inflateLayoutWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ImMessageUnknowBinding inflateLayoutWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateLayoutWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImMessageUnknowBinding inflateLayoutWithParentAndComponent(
    @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
    @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, adding the root to parent only
    // when attachToParent is true.
    return ViewDataBinding.<ImMessageUnknowBinding>inflateInternal(inflater, R.layout.im_message_unknow, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ImMessageUnknowBinding inflateLayoutWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ImMessageUnknowBinding>inflateInternal(inflater, R.layout.im_message_unknow, null, false, component);
  }

  /**
   * Wraps a view that already exists instead of inflating new views, using the default component.
   */
  public static ImMessageUnknowBinding bindLayout(@NonNull View view) {
    return bindLayoutWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImMessageUnknowBinding bindLayoutWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (ImMessageUnknowBinding)bind(component, view, R.layout.im_message_unknow);
  }
}
