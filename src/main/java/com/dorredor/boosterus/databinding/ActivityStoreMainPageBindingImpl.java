/*
 * Builds the store main page binding by collecting the views found by id and handing them to
 * ActivityStoreMainPageBinding. It keeps the root FrameLayout locally and schedules a first
 * rebind. The mDirtyFlags field at the bottom of the class ties the cycle together: invalidateAll
 * sets it to 0x1, hasPendingBindings reports whether it is nonzero, and executeBindings resets it
 * to 0. onFieldChange always returns false, and the layout has no binding expressions, so a rebind
 * only clears the flag.
 */
package com.dorredor.boosterus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorredor.boosterus.R;

public class ActivityStoreMainPageBindingImpl extends ActivityStoreMainPageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root FrameLayout, found by its layout tag; slots 1-8 are the views with ids.
        sViewsWithIds.put(R.id.app_bar_layout, 1);
        sViewsWithIds.put(R.id.con_top_view, 2);
        sViewsWithIds.put(R.id.rg_banner_indicator, 3);
        sViewsWithIds.put(R.id.rv_refer_products, 4);
        sViewsWithIds.put(R.id.rv_category, 5);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 6);
        sViewsWithIds.put(R.id.tv_cart_count, 7);
        sViewsWithIds.put(R.id.vp_banner, 8);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityStoreMainPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count is one more than the highest slot, 8, so every mapped view has a place in the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityStoreMainPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.RadioGroup) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.viewpager.widget.ViewPager) bindings[8]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Removes the layout tag used while mapping; setRootTag then records this binding on the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer at the bottom has set mDirtyFlags to all ones, because
        // instance initializers run right after super() returns. invalidateAll then narrows the
        // value to 0x1.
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
        // The layout has no expressions; the views are only reached through the fields.
        synchronized(this) {
            // Clears every bit without reading it, so hasPendingBindings turns false after the
            // first rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
