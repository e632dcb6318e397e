/*
 * Exposes the title bar and the product RecyclerView of activity_support_document as typed fields,
 * and provides the static factories that create the binding. Every inflate and bind overload ends
 * in ViewDataBinding's inflateInternal or bind with this layout id. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent(). The concrete subclass supplies
 * both views through the protected constructor.
 */
package com.dorredor.boosterus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.widget.TopTitleView;

/**
 * The support document screen: a grid of products.
 */
public abstract class ActivitySupportDocumentBinding extends ViewDataBinding {
  @NonNull
  public final TopTitleView topTitleView;

  @NonNull
  public final RecyclerView ryProducts;

  /**
   * Called only by a subclass, with the views already found in the inflated tree; _localFieldCount
   * is how many observable fields the base class will track.
   */
  protected ActivitySupportDocumentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TopTitleView topTitleView,
      RecyclerView ryProducts) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topTitleView = topTitleView;
    this.ryProducts = ryProducts;
  }

  /**
   * With attachToRoot false, root only lends layout parameters and the new tree is not added to
   * it.
   */
  @NonNull
  public static ActivitySupportDocumentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySupportDocumentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySupportDocumentBinding>inflateInternal(inflater, R.layout.activity_support_document, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySupportDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container.
   */
  @NonNull
  @Deprecated
  public static ActivitySupportDocumentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySupportDocumentBinding>inflateInternal(inflater, R.layout.activity_support_document, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_support_document instead of creating a new tree.
   */
  public static ActivitySupportDocumentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySupportDocumentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySupportDocumentBinding)bind(component, view, R.layout.activity_support_document);
  }
}
