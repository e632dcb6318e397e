/*
 * Connects the record list layout's root, title view and pull-to-refresh list to the fields of its
 * binding. Construction maps the three views from the inflated tree, clears the root's layout tag,
 * stores the binding on the root and then invalidates. The rebind pass only resets the dirty word.
 * Nothing is read from observable fields, so the dirty word changes only through invalidateAll and
 * executeBindings.
 */
package com.dorredor.boosterus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorredor.boosterus.R;

/**
 * The views are final after construction; only the dirty word changes afterwards.
 */
public class ActivityWithdrawalsRecordListctivityBindingImpl extends ActivityWithdrawalsRecordListctivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root LinearLayout, found by its layout tag; slots 1-2 are the title and the list.
        sViewsWithIds.put(R.id.top_titleview, 1);
        sViewsWithIds.put(R.id.record_list, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityWithdrawalsRecordListctivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root and the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityWithdrawalsRecordListctivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order; a different view type at
        // R.id.top_titleview or R.id.record_list fails with ClassCastException.
        super(bindingComponent, root, 0
            , (com.dorredor.boosterus.widget.TopTitleView) bindings[1]
            , (com.chad.library.PullToRefreshRecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag was needed only for mapping; setRootTag then records this binding on the
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x1, the only bit this class uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until executeBindings first runs, and again after each
     * invalidateAll.
     */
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

    /**
     * Returns false because no observable field is registered; the superclass was given 0 local
     * fields.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The layout has no expressions; the views are only reached through the fields.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
