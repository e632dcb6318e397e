/*
 * Concrete binding for the review row with images, which resolves its seven views in a single
 * mapping pass and has no layout variables. The static table gives each view id its slot in the
 * bindings array, and the private constructor passes those slots to the base class in field order.
 * A single dirty flag makes up the rebind state: invalidateAll sets it, hasPendingBindings checks
 * it, and executeBindings clears it, because no expressions are bound.
 */
package com.dorredor.boosterus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorredor.boosterus.R;

public class ItemProductReviewsImagesBindingImpl extends ItemProductReviewsImagesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 belongs to the root, so the seven ids fill slots 1 to 7 and mapBindings is asked
        // for 8 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_name, 1);
        sViewsWithIds.put(R.id.ratingBar, 2);
        sViewsWithIds.put(R.id.tv_dianzan, 3);
        sViewsWithIds.put(R.id.ex_content, 4);
        sViewsWithIds.put(R.id.expandable_text, 5);
        sViewsWithIds.put(R.id.expand_collapse, 6);
        // R.id.recyclerview_image lands in slot 7, which the constructor passes as imageList.
        sViewsWithIds.put(R.id.recyclerview_image, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemProductReviewsImagesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemProductReviewsImagesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order here follows the base fields, not the slots: imageList takes slot 7, ratingBar
        // slot 2, nameText slot 1.
        super(bindingComponent, root, 0
            , (com.dorredor.boosterus.widget.ExpandableTextView) bindings[4]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (com.dorredor.boosterus.widget.ratingbar.AndRatingBar) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Drops the tag used to locate the root while mapping.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so a later bind on it returns this instance.
        setRootTag(root);
        // Runs after the all-ones field initializer, so the pending state becomes just the single
        // flag.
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
        // With no variables declared, any id is reported as set and nothing is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expressions to evaluate; a rebind only clears the pending flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
