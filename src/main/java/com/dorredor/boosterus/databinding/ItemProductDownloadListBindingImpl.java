/*
 * Shows a Product in a download-list row and turns taps on its two action texts into adapter
 * calls. The setters store the value, set bit 0x1 or 0x2 under the lock and request a rebind.
 * executeBindings copies the product's picture, model and name into the views when 0x2 or the
 * full-refresh bit 0x4 is set, and attaches the click callbacks only on full refresh. Clicks
 * arrive in onItemClick with id 1 or 2 and use the adapter and product held at that moment.
 */
package com.dorredor.boosterus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemProductDownloadListBindingImpl extends ItemProductDownloadListBinding implements com.dorredor.boosterus.listener.ItemClickListener.ItemClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No mapped ids, so all six slots come from views that carry binding tags in the layout.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Built with this binding as handler and id 1; onItemClick treats id 1 as the first action.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Built with id 2; onItemClick treats id 2 as the second action.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ItemProductDownloadListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 root, 1 image, 2 product name, 3 model, 4 first action, 5 second action.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemProductDownloadListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: neither object is observed, so edits inside a Product reach the views
        // only through another setProduct or invalidateAll.
        super(bindingComponent, root, 0
            , (com.dorredor.boosterus.widget.RImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.productImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvModel.setTag(null);
        this.tvProductName.setTag(null);
        this.tvFirstAction.setTag(null);
        this.tvSecondAction.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.dorredor.boosterus.listener.ItemClickListener(this, 1);
        mCallback2 = new com.dorredor.boosterus.listener.ItemClickListener(this, 2);
        // Both callbacks are assigned before this call, so the first bind can attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit and the only one that attaches click listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 174 and 175 are the adapter and product ids; other ids return false, and an object of
        // the wrong type fails the cast.
        if (174 == variableId) {
            setAdapter((com.dorredor.boosterus.adapter.ProductDownloadAdapter) variable);
        }
        else if (175 == variableId) {
            setProduct((com.dorredor.boosterus.bean.Product) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.dorredor.boosterus.adapter.ProductDownloadAdapter Adapter) {
        this.adapter = Adapter;
        synchronized(this) {
            // No mask in executeBindings tests 0x1; the adapter is read when a click happens, not
            // while binding.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(174);
        super.requestRebind();
    }
    @Override
    public void setProduct(@Nullable com.dorredor.boosterus.bean.Product Product) {
        this.product = Product;
        synchronized(this) {
            // 0x2 feeds the 0x6 mask that refreshes the image and both texts.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(175);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slots exist, so every event returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final void onItemClick(int callbackId, android.view.View callbackArg_0) {
        // Both fields are read at click time, so a click uses the latest adapter and product; with
        // a null adapter the click does nothing, while a null product is still passed on.
        switch(callbackId) {
            case 1: {
                com.dorredor.boosterus.bean.Product product = this.product;
                boolean adapterJavaLangObjectNull = false;
                com.dorredor.boosterus.adapter.ProductDownloadAdapter adapter = this.adapter;



                adapterJavaLangObjectNull = (adapter) != (null);
                if (adapterJavaLangObjectNull) {

                    // The first action opens the tech spec sheet for this row's product.
                    adapter.openTechSpecSheet(product);
                }
                break;
            }
            case 2: {
                com.dorredor.boosterus.adapter.ProductDownloadAdapter adapter = this.adapter;
                com.dorredor.boosterus.bean.Product product = this.product;
                boolean adapterJavaLangObjectNull = false;



                adapterJavaLangObjectNull = (adapter) != (null);
                if (adapterJavaLangObjectNull) {

                    // The second action opens the user manual for this row's product.
                    adapter.openUserManual(product);
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so a setter running during the bind sets fresh bits for
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the three getters below all use the same Product.
        com.dorredor.boosterus.bean.Product product = this.product;
        java.lang.String productProductImageJavaLangStringNullString = null;
        java.lang.String productProduct = null;
        java.lang.String productModel = null;

        // 0x6 means the product bit 0x2 or full refresh 0x4; an adapter-only change skips the
        // reads.
        if ((dirtyFlags & 0x6L) != 0) {


                // With a null product all three values stay null and are still written below, so
                // loadImage receives a null picture.
                if (product != null) {
                    // read product.modelPic
                    productProductImageJavaLangStringNullString = product.getModelPic();
                    // read product.product
                    productProduct = product.getProduct();
                    // read product.model
                    productModel = product.getModel();
                }
        }
        // The image and both texts are rewritten together on each product change, even if only one
        // value differs.
        if ((dirtyFlags & 0x6L) != 0) {

            com.dorredor.boosterus.activity.common.presenter.MePresenter.loadImage(this.productImage, productProductImageJavaLangStringNullString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvModel, productModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductName, productProduct);
        }
        // The callbacks are final and never replaced, so attaching them on full refresh is enough.
        if ((dirtyFlags & 0x4L) != 0) {

            this.tvFirstAction.setOnClickListener(mCallback1);
            this.tvSecondAction.setOnClickListener(mCallback2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
