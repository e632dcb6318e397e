/*
 * Shows a ProductsBean's name in the title view of the product-list layout. The constructor
 * gathers the inflated views into a three-slot array and marks everything dirty. setProducts,
 * called directly or through setVariable with id 177, stores the bean and sets bit 0x1. Each of
 * these paths then asks for a rebind, and executeBindings takes and clears the bits under the
 * instance lock before writing the title.
 */
package com.dorredor.boosterus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorredor.boosterus.R;

public class ActivityProductListBindingImpl extends ActivityProductListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 2 of the bindings array is the list. The title view in slot 1 has no entry in this
        // id table and is filled by mapBindings without it.
        sViewsWithIds.put(R.id.ry_products, 2);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    // standard creation
    public ActivityProductListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the array length: slot 0 holds the root layout, slot 1 the title view and slot
        // 2 the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityProductListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.dorredor.boosterus.widget.TopTitleView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Starts with bit 0x2 set, so the first binding pass writes the title even before any bean
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Any id other than 177 leaves variableSet false, telling the caller the variable was not
        // handled here.
        if (177 == variableId) {
            setProducts((com.dorredor.boosterus.bean.ProductsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProducts(@Nullable com.dorredor.boosterus.bean.ProductsBean Products) {
        this.mProducts = Products;
        synchronized(this) {
            // OR-ing keeps a pending 0x2 bit, so a full refresh requested earlier is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(177);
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
            // Copying and then zeroing under the lock means a setter running during this pass sets
            // bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String productsName = null;
        com.dorredor.boosterus.bean.ProductsBean products = mProducts;

        // Mask 0x3 covers both bits. After only setProducts the flags are 0x1, and 0x1 & 0x3 = 1,
        // so the name is read. A null bean leaves productsName null, and the title is set to null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (products != null) {
                    // read products.name
                    productsName = products.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.titleView.setTopTitle(productsName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): products
        flag 1 (0x2L): null
    flag mapping end*/
}
