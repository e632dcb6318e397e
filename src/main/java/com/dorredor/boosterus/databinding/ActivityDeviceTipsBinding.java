/*
 * Holds the views of the activity_device_tips layout, a title and five content text views,
 * together with a bindable String model. The subclass turns that model into the texts shown. The
 * static inflate and bind methods create or attach the binding through the data binding library
 * and return this abstract type. The overloads without a component use the library's default
 * component.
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
import androidx.databinding.ViewDataBinding;

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.widget.TopTitleView;

public abstract class ActivityDeviceTipsBinding extends ViewDataBinding {
  @NonNull
  public final TopTitleView titleView;

  @NonNull
  public final TextView content1View;

  @NonNull
  public final TextView content1BoldView;

  @NonNull
  public final TextView content2View;

  @NonNull
  public final TextView content3View;

  @NonNull
  public final TextView content4View;

  /**
   * The model string the texts are chosen from. Only setModel in the subclass assigns it, so a
   * rebind is always requested with each change.
   */
  @Bindable
  protected String mModel;

  /**
   * The views are passed in their binding-slot order, and the local field count tells the base
   * class how many observed objects to track.
   */
  protected ActivityDeviceTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TopTitleView titleView, TextView content1View, TextView content1BoldView,
      TextView content2View, TextView content3View, TextView content4View) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.content1View = content1View;
    this.content1BoldView = content1BoldView;
    this.content2View = content2View;
    this.content3View = content3View;
    this.content4View = content4View;
  }

  public abstract void setModel(@Nullable String model);

  @Nullable
  public String getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityDeviceTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDeviceTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityDeviceTipsBinding)inflateInternal(inflater, R.layout.activity_device_tips, null, false, component);
  }

  @NonNull
  public static ActivityDeviceTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root. Otherwise root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDeviceTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (ActivityDeviceTipsBinding)inflateInternal(inflater, R.layout.activity_device_tips, root, attachToRoot, component);
  }

  /**
   * Attaches to a view tree already inflated from activity_device_tips instead of inflating a new
   * one.
   */
  public static ActivityDeviceTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeviceTipsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityDeviceTipsBinding)ViewDataBinding.bind(component, view, R.layout.activity_device_tips);
  }
}
