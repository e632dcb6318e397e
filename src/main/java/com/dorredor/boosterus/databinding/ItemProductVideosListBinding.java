/*
 * Binding contract for the product video list row: three exposed views plus two bindable
 * variables, an adapter and a Product. The static factories inflate
 * R.layout.item_product_videos_list or attach to a view already inflated from it, passing through
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with DataBindingUtil's default
 * component. The variables are read through the getters here but written only through the abstract
 * setters. The subclass's setters record which variable changed and schedule a rebind, so the
 * layout's expressions use the new values.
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
import com.dorredor.boosterus.adapter.ProductVideosAdapter;
import com.dorredor.boosterus.bean.Product;
import com.dorredor.boosterus.widget.RImageView;

public abstract class ItemProductVideosListBinding extends ViewDataBinding {
  /**
   * Written only by the subclass's setAdapter; it is read when the row's click fires, not while
   * views are bound.
   */
  @Bindable
  protected ProductVideosAdapter adapter;

  @NonNull
  public final RImageView picture;

  @NonNull
  public final TextView modelName;

  @NonNull
  public final TextView productName;

  /**
   * Written only by the subclass's setProduct; its fields supply the image and the two texts.
   */
  @Bindable
  protected Product product;

  /**
   * Only the three named views get fields; the row's other views stay private to the subclass.
   */
  protected ItemProductVideosListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RImageView picture, TextView modelName, TextView productName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.picture = picture;
    this.modelName = modelName;
    this.productName = productName;
  }

  @NonNull
  public static ItemProductVideosListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the caller must add the root to a parent itself.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemProductVideosListBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent lets the inflater apply its layout params; attachToParent true also adds the root
    // to it.
    return inflateWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProductVideosListBinding inflateWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return (ItemProductVideosListBinding)inflateInternal(inflater, R.layout.item_product_videos_list, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemProductVideosListBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemProductVideosListBinding)inflateInternal(inflater, R.layout.item_product_videos_list, null, false, component);
  }

  /**
   * Wraps an existing item_product_videos_list view without inflating new ones.
   */
  public static ItemProductVideosListBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductVideosListBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (ItemProductVideosListBinding)bind(component, view, R.layout.item_product_videos_list);
  }

  @Nullable
  public ProductVideosAdapter getAdapter() {
    return adapter;
  }

  /**
   * Assigning the field directly would skip the dirty flag and rebind, so callers should go
   * through this setter.
   */
  public abstract void setAdapter(@Nullable ProductVideosAdapter adapter);

  @Nullable
  public Product getProduct() {
    return product;
  }

  /**
   * Setting a product marks the image and texts for update on the next rebind.
   */
  public abstract void setProduct(@Nullable Product product);
}
