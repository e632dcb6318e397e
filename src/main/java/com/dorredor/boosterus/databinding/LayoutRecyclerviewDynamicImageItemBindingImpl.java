/*
 * Binds the views of the dynamic image list item layout to the typed fields of its abstract parent
 * binding. A static table gives each view id a slot in the array that mapBindings fills from the
 * inflated view tree. The private constructor reads that array back in the parent constructor's
 * parameter order, then tags the root and schedules a first rebind. setVariable stores nothing and
 * executeBindings only clears the dirty flag, so this binding writes no view values and the views
 * stay as inflated.
 */
package com.dorredor.boosterus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorredor.boosterus.widget.CircleImageView;
import com.dorredor.boosterus.widget.ExpandableTextView;
import com.dorredor.boosterus.widget.Flowlayout;

public class LayoutRecyclerviewDynamicImageItemBindingImpl extends LayoutRecyclerviewDynamicImageItemBinding  {

    /**
     * No included layouts, so mapBindings has no nested bindings to build for this tree.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // view ids mapped to their index in the bindings array
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is read as the root view, so id slots start at 1. Each index here must equal the
        // index the constructor reads: iv_share is put at 21 and read as bindings[21].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorredor.boosterus.R.id.iv_head, 1);
        sViewsWithIds.put(com.dorredor.boosterus.R.id.iv_sex, 2);
        sViewsWithIds.put(com.dorredor.boosterus.R.id.tv_name, 3);
        sViewsWithIds.put(com.dorredor.boosterus.R.id.tv_focus, 4);
        sViewsWithIds.put(com.dorredor.boosterus.R.id.ex_content, 5);
        sViewsWithIds.put(com.dorredor.boosterus.R.id.expandable_text, 6);
        sViewsWithIds.put(com.dorredor.boosterus.R.id.expand_collapse, 7);
        sViewsWithIds.put(com.dorredor.boosterus.R.id.tv_topic_name, 8);
        sViewsWithIds.put(com.dorredor.boosterus.R.id.recyclerview_image, 9);
        sViewsWithIds.put(com.dorredor.boosterus.R.id.flowlayout, 10);
        sViewsWithIds.put(com.dorredor.boosterus.R.id.tv_location, 11);
        sViewsWithIds.put(com.dorredor.boosterus.R.id.tv_group, 12);
        sViewsWithIds.put(com.dorredor.boosterus.R.id.tv_topic, 13);
        sViewsWithIds.put(com.dorredor.boosterus.R.id.flowlayout_aite, 14);
        sViewsWithIds.put(com.dorredor.boosterus.R.id.con_product, 15);
        sViewsWithIds.put(com.dorredor.boosterus.R.id.iv_product, 16);
        sViewsWithIds.put(com.dorredor.boosterus.R.id.tv_product, 17);
        sViewsWithIds.put(com.dorredor.boosterus.R.id.tv_time, 18);
        sViewsWithIds.put(com.dorredor.boosterus.R.id.tv_comment, 19);
        sViewsWithIds.put(com.dorredor.boosterus.R.id.tv_dianzan, 20);
        sViewsWithIds.put(com.dorredor.boosterus.R.id.iv_share, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutRecyclerviewDynamicImageItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the array length: the highest index in sViewsWithIds is 21, plus one. A smaller
        // value leaves no room for the top slots the constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private LayoutRecyclerviewDynamicImageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order. The first
        // view passed is bindings[15], the con_product slot. The leading 0 means no observed local
        // fields.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (ExpandableTextView) bindings[5]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (Flowlayout) bindings[10]
            , (Flowlayout) bindings[14]
            , (CircleImageView) bindings[1]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            );
        // The root is the one view read from slot 0 rather than by id. Its tag is cleared, and
        // setRootTag then stores this binding on the root view so it can be found again from that
        // view.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, so the first rebind is requested only after every field has been assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locking on this guards mDirtyFlags against executeBindings clearing it on another
        // thread. requestRebind runs after the lock is released.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means a rebind is still owed. For example, the flags are 1 after
            // invalidateAll until executeBindings sets them to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores both arguments and reports success for every variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flags, which start all ones and are narrowed to 1 by the constructor's
        // invalidateAll. No view property is written here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
