/*
 * Declares the binding contract for the im_message_tags_event layout. It holds the one TextView
 * the layout exposes by id and stores two bindable inputs, an ObservableBoolean and an
 * IMBaseMessage. A subclass implements both setters and decides how each change reaches the views.
 * Callers get an instance through the static inflate or bind methods, which resolve the layout
 * resource and cast what the data binding library returns.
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

public abstract class ImMessageTagsEventBinding extends ViewDataBinding {
  /**
   * Read by getSelected; only the subclass setter assigns it, so the getter returns null until
   * setSelected runs.
   */
  @Bindable
  protected ObservableBoolean selected;

  @Bindable
  protected IMBaseMessage message;

  /**
   * Resolved from the layout by id when the binding is built, then fixed and non-null for the
   * binding's lifetime.
   */
  @NonNull
  public final TextView content;

  protected ImMessageTagsEventBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
  }

  public abstract void setSelected(@Nullable ObservableBoolean selected);

  @Nullable
  public ObservableBoolean getSelected() {
    return selected;
  }

  public abstract void setMessage(@Nullable IMBaseMessage message);

  @Nullable
  public IMBaseMessage getMessage() {
    return message;
  }

  /**
   * Delegates with the process-wide default binding component; the inflated view has no parent and
   * is not attached.
   */
  @NonNull
  public static ImMessageTagsEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImMessageTagsEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ImMessageTagsEventBinding) ViewDataBinding.inflateInternal(inflater, R.layout.im_message_tags_event, null, false, component);
  }

  @NonNull
  public static ImMessageTagsEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImMessageTagsEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ImMessageTagsEventBinding) ViewDataBinding.inflateInternal(inflater, R.layout.im_message_tags_event, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from im_message_tags_event; the cast assumes the view came from
   * that layout.
   */
  public static ImMessageTagsEventBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImMessageTagsEventBinding bind(@NonNull View view, @Nullable Object component) {
    return (ImMessageTagsEventBinding)bind(component, view, R.layout.im_message_tags_event);
  }
}
