/*
 * Implements the binding for activity_series_all_products, a layout with no variables. The public
 * constructor uses mapBindings to collect the root and two id-mapped views into three slots. It
 * hands slot 2 (the product list) and slot 1 (the title) to the parent and keeps slot 0 as the
 * root. The dirty flags only signal a pending pass: invalidateAll sets 0x1 and requests a rebind,
 * and executeBindings resets the flags to 0 without writing to any view.
 */
package com.dorredor.boosterus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.chad.library.PullToRefreshRecyclerView;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.widget.TopTitleView;

public class ActivitySeriesAllProductsBindingImpl extends ActivitySeriesAllProductsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // runtime dirty flags
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_titleview, 1);
        // These slot numbers must match the indexes cast in the private constructor. The 3 passed
        // to mapBindings is these two slots plus the root at slot 0.
        sViewsWithIds.put(R.id.rv_products, 2);
    }
    
    public ActivitySeriesAllProductsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));

    }
    private ActivitySeriesAllProductsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed objects, since the layout binds no variables.
        super(bindingComponent, root, 0
            , (PullToRefreshRecyclerView) bindings[2]
            , (TopTitleView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Drops the tag mapBindings relied on to find the root view.
        this.mboundView0.setTag(null);
        // Links this binding to root, so it can later be retrieved from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts at -1, so pending work is reported from construction until
            // executeBindings first runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
