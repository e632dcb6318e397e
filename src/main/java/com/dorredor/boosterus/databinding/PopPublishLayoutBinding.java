/*
 * Declares the binding type for pop_publish_layout, which exposes one image view and two text
 * views inside a ConstraintLayout root. Each static inflate and bind overload passes the layout id
 * to ViewDataBinding's inflateInternal or bind. The overloads with no component argument use
 * DataBindingUtil's default component. The returned object is a subclass that supplies the binding
 * logic.
 */
package com.dorredor.boosterus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorredor.boosterus.R;

public abstract class PopPublishLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPublish;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tvPublishDynamic;

  @NonNull
  public final TextView tvPublishProduct;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks.
   */
  protected PopPublishLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPublish, ConstraintLayout rootLayout, TextView tvPublishDynamic,
      TextView tvPublishProduct) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPublish = ivPublish;
    this.rootLayout = rootLayout;
    this.tvPublishDynamic = tvPublishDynamic;
    this.tvPublishProduct = tvPublishProduct;
  }

  public static PopPublishLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * If attachToRoot is true the inflated view is added to root; root may be null only when it is
   * false.
   */
  public static PopPublishLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopPublishLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopPublishLayoutBinding>inflateInternal(inflater, R.layout.pop_publish_layout, root, attachToRoot, component);
  }

  @Deprecated
  public static PopPublishLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attaches nothing.
    return ViewDataBinding.<PopPublishLayoutBinding>inflateInternal(inflater, R.layout.pop_publish_layout, null, false, component);
  }

  public static PopPublishLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopPublishLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root inflated from pop_publish_layout, because the result is
    // cast to this type.
    return (PopPublishLayoutBinding)bind(component, view, R.layout.pop_publish_layout);
  }
}
