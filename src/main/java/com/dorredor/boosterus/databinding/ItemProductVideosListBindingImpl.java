/*
 * Concrete binding for the product video row that turns the Product variable into an image and two
 * texts and routes a click on one text view to the adapter. setAdapter and setProduct each set
 * their own bit in mDirtyFlags and request a rebind, and invalidateAll sets a third bit that
 * stands for a full refresh. executeBindings takes and clears the flags under the lock, then
 * refreshes the views only for the bits that call for it. The click handler reads the adapter and
 * product fields at click time, so an adapter set later needs no rebind.
 */
package com.dorredor.boosterus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding is its own click handler; the ItemClickListener created in the constructor forwards
 * to onItemClick.
 */
public class ItemProductVideosListBindingImpl extends ItemProductVideosListBinding implements com.dorredor.boosterus.listener.ItemClickListener.ItemClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id table, views are found from the binding tags in the layout, so every slot is
        // a tagged view.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The tagged TextView in slot 4 that carries the click listener; it has no public field.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ItemProductVideosListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root at 0, picture at 1, productName at 2, modelName at 3 and the click text
        // at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemProductVideosListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the field order, so modelName takes slot 3 before productName takes
        // slot 2.
        super(bindingComponent, root, 0
            , (com.dorredor.boosterus.widget.RImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Each tagged view's mapping tag is cleared once its slot has been read.
        this.picture.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.modelName.setTag(null);
        this.productName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.dorredor.boosterus.listener.ItemClickListener(this, 1);
        // The listener must exist before the first rebind, since the full-refresh pass attaches
        // it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-refresh bit; invalidateAll replaces any pending bits with
                // it, because it already causes every view to be updated.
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
        // Returns false for unknown ids so a caller can tell that this layout does not declare the
        // variable.
        boolean variableSet = true;
        // 174 and 175 are the variable ids of adapter and product
        if (174 == variableId) {
            setAdapter((com.dorredor.boosterus.adapter.ProductVideosAdapter) variable);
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
    public void setAdapter(@Nullable com.dorredor.boosterus.adapter.ProductVideosAdapter Adapter) {
        // Changing the adapter sets only bit 0x1, which executeBindings does not test, so no view
        // is refreshed; the new adapter is used at the next click.
        this.adapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(174);
        super.requestRebind();
    }
    @Override
    public void setProduct(@Nullable com.dorredor.boosterus.bean.Product Product) {
        this.product = Product;
        synchronized(this) {
            // Bit 0x2 makes the next rebind read the product's picture and texts again.
            mDirtyFlags |= 0x2L;
        }
        // Notifies any registered property observers that the product variable changed.
        notifyPropertyChanged(175);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a setter that runs during this
            // pass sets a fresh bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String productModelPic = null;
        com.dorredor.boosterus.bean.Product product = this.product;
        java.lang.String productModel = null;
        java.lang.String productProduct = null;

        // Mask 0x6 covers a product change or a full refresh; e.g. after setProduct alone the
        // flags are 0x2, and 0x2 & 0x6 is nonzero.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null product the three values stay null and are still pushed to the views
                // below, clearing them.
                if (product != null) {
                    // read product.modelPic
                    productModelPic = product.getModelPic();
                    // read product.model
                    productModel = product.getModel();
                    // read product.product
                    productProduct = product.getProduct();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.dorredor.boosterus.activity.common.presenter.MePresenter.loadImage(this.picture, productModelPic);
            // TextViewBindingAdapter.setText leaves the text alone when it already equals the new
            // value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.modelName, productModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productName, productProduct);
        }
        // Only a full refresh reattaches the listener; after the constructor's invalidateAll the
        // flags are 0x4, so it is attached once on the first pass.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView4.setOnClickListener(mCallback2);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int position, android.view.View callbackArg_0) {
        // product
        com.dorredor.boosterus.bean.Product product = this.product;
        // adapter
        com.dorredor.boosterus.adapter.ProductVideosAdapter adapter = this.adapter;
        // adapter != null
        boolean adapterJavaLangObjectNull = false;



        // The position argument is ignored; with a null adapter the click does nothing.
        adapterJavaLangObjectNull = (adapter) != (null);
        if (adapterJavaLangObjectNull) {




            // The product is passed as it is at click time and may be null.
            adapter.playSupportVideo(product);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): product
        flag 2 (0x4L): null
    flag mapping end*/
}
