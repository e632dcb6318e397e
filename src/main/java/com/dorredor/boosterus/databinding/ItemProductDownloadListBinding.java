/*
 * Declares the five views and the two bindable values of a product-download row, plus static
 * factories that inflate or bind R.layout.item_product_download_list and cast to this type.
 * Subclasses implement setAdapter and setProduct; the getters return the stored fields.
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
import com.dorredor.boosterus.adapter.ProductDownloadAdapter;
import com.dorredor.boosterus.bean.Product;
import com.dorredor.boosterus.widget.RImageView;

public abstract class ItemProductDownloadListBinding extends ViewDataBinding {
  @NonNull
  public final RImageView productImage;

  @NonNull
  public final TextView tvModel;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvFirstAction;

  @NonNull
  public final TextView tvSecondAction;

  /**
   * Receives the two action-button clicks in the subclass.
   */
  @Bindable
  protected ProductDownloadAdapter adapter;

  /**
   * Supplies the picture, model and product-name texts.
   */
  @Bindable
  protected Product product;

  /**
   * Stores each view unchanged; the subclass passes them from its mapped array.
   */
  protected ItemProductDownloadListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RImageView productImage, TextView tvModel, TextView tvProductName,
      TextView tvFirstAction, TextView tvSecondAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.productImage = productImage;
    this.tvModel = tvModel;
    this.tvProductName = tvProductName;
    this.tvFirstAction = tvFirstAction;
    this.tvSecondAction = tvSecondAction;
  }

  /**
   * The subclass stores the adapter and marks it dirty.
   */
  public abstract void setAdapter(@Nullable ProductDownloadAdapter adapter);

  @Nullable
  public ProductDownloadAdapter getAdapter() {
    return adapter;
  }

  /**
   * The subclass stores the product, marks it dirty and requests a rebind.
   */
  public abstract void setProduct(@Nullable Product product);

  @Nullable
  public Product getProduct() {
    return product;
  }

  @NonNull
  public static ItemProductDownloadListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProductDownloadListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so no parent layout params are applied.
    return (ItemProductDownloadListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_product_download_list, null, false, component);
  }

  @NonNull
  public static ItemProductDownloadListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProductDownloadListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent supplies layout params; attachToRoot decides whether the view is added to it.
    return (ItemProductDownloadListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_product_download_list, root, attachToRoot, component);
  }

  public static ItemProductDownloadListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductDownloadListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to come from item_product_download_list.
    return (ItemProductDownloadListBinding)bind(component, view, R.layout.item_product_download_list);
  }
}
