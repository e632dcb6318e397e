/*
 * Binds the activity_search_products layout to four typed view fields: a ConstraintLayout, a
 * FrameLayout, an EditText and an ImageView. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and the overloads without a component
 * argument pass DataBindingUtil's default component. bind wraps a view that was already inflated
 * from the same layout. The class is abstract, so its concrete subclass finds the views and
 * supplies them through the protected constructor.
 */
package com.dorredor.boosterus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorredor.boosterus.R;

public abstract class ActivitySearchProductsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout conSearch;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivSearch;

  /**
   * The views arrive already located, so each field is final and assigned once. _localFieldCount
   * is the number of observable objects the subclass watches, and it is forwarded to
   * ViewDataBinding.
   */
  protected ActivitySearchProductsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout conSearch, FrameLayout container, EditText etSearch,
      ImageView ivSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conSearch = conSearch;
    this.container = container;
    this.etSearch = etSearch;
    this.ivSearch = ivSearch;
  }

  @NonNull
  public static ActivitySearchProductsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates with a null parent and attachToRoot
    // false, so the returned root has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySearchProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root and attachToRoot arguments behave as in LayoutInflater.inflate; the library then
    // builds the binding for activity_search_products around the inflated view.
    return ViewDataBinding.<ActivitySearchProductsBinding>inflateInternal(inflater, R.layout.activity_search_products, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySearchProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchProductsBinding>inflateInternal(inflater, R.layout.activity_search_products, null, false, component);
  }

  public static ActivitySearchProductsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchProductsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view was inflated from activity_search_products, because the
    // library picks the binding class by that layout id.
    return (ActivitySearchProductsBinding)bind(component, view, R.layout.activity_search_products);
  }
}
