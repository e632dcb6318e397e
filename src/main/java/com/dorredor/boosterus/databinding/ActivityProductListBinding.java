/*
 * Declares the typed binding for the activity_product_list layout. It holds the layout's
 * RecyclerView and TopTitleView plus a bindable ProductsBean, and leaves setProducts to the
 * concrete subclass that writes the value into the views. The static inflate and bind methods
 * create or attach a binding through ViewDataBinding, using the default DataBindingComponent
 * unless the caller passes one.
 */
package com.dorredor.boosterus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.bean.ProductsBean;
import com.dorredor.boosterus.widget.TopTitleView;

public abstract class ActivityProductListBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TopTitleView titleView;

  @Bindable
  protected ProductsBean mProducts;

  /**
   * The subclass passes in the child views after mapping them. _localFieldCount is the number of
   * observable fields that subclass tracks.
   */
  protected ActivityProductListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TopTitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleView = titleView;
  }

  public abstract void setProducts(@Nullable ProductsBean products);

  @Nullable
  public ProductsBean getProducts() {
    // Returns mProducts as the subclass last stored it, or null before any value has been set.
    return mProducts;
  }

  @NonNull
  public static ActivityProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates the layout detached, so the caller must add
    // the root view itself.
    return (ActivityProductListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_product_list, null, false, component);
  }

  @NonNull
  public static ActivityProductListBinding inflateInGroup(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateInGroup(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProductListBinding inflateInGroup(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityProductListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_product_list, root, attachToRoot, component);
  }

  public static ActivityProductListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProductListBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view inflated from activity_product_list and casts the
    // result to this type.
    return (ActivityProductListBinding)bind(component, view, R.layout.activity_product_list);
  }
}
