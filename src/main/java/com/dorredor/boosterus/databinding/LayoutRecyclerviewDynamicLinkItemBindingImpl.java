/*
 * Creates the concrete binding for the dynamic link list item by finding every view that has an id
 * and passing it to the abstract parent. The static id table decides which slot each view takes in
 * a 25-slot array that mapBindings fills from the inflated tree. The private constructor reads the
 * array back in the parent's parameter order, tags the root, and schedules a first rebind. That
 * rebind only clears the dirty flag, because setVariable stores nothing and onFieldChange never
 * reports a change.
 */
package com.dorredor.boosterus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorredor.boosterus.widget.CircleImageView;
import com.dorredor.boosterus.widget.ExpandableTextView;
import com.dorredor.boosterus.widget.Flowlayout;

public class LayoutRecyclerviewDynamicLinkItemBindingImpl extends LayoutRecyclerviewDynamicLinkItemBinding  {

    /**
     * Null means the layout has no included layouts for mapBindings to bind separately.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // view ids mapped to their index in the bindings array
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, and ids take slots 1 to 24. Adding or removing an id means updating
        // this table, the array length, and the constructor's reads together.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorredor.boosterus.R.id.iv_head, 1);
        sViewsWithIds.put(com.dorredor.boosterus.R.id.iv_sex, 2);
        sViewsWithIds.put(com.dorredor.boosterus.R.id.tv_name, 3);
        sViewsWithIds.put(com.dorredor.boosterus.R.id.tv_focus, 4);
        sViewsWithIds.put(com.dorredor.boosterus.R.id.ex_content, 5);
        sViewsWithIds.put(com.dorredor.boosterus.R.id.expandable_text, 6);
        sViewsWithIds.put(com.dorredor.boosterus.R.id.expand_collapse, 7);
        sViewsWithIds.put(com.dorredor.boosterus.R.id.tv_topic_name, 8);
        sViewsWithIds.put(com.dorredor.boosterus.R.id.con_link, 9);
        sViewsWithIds.put(com.dorredor.boosterus.R.id.iv, 10);
        sViewsWithIds.put(com.dorredor.boosterus.R.id.tv_url_title, 11);
        sViewsWithIds.put(com.dorredor.boosterus.R.id.tv_url, 12);
        sViewsWithIds.put(com.dorredor.boosterus.R.id.flowlayout, 13);
        sViewsWithIds.put(com.dorredor.boosterus.R.id.tv_location, 14);
        sViewsWithIds.put(com.dorredor.boosterus.R.id.tv_group, 15);
        sViewsWithIds.put(com.dorredor.boosterus.R.id.tv_topic, 16);
        sViewsWithIds.put(com.dorredor.boosterus.R.id.flowlayout_aite, 17);
        sViewsWithIds.put(com.dorredor.boosterus.R.id.con_product, 18);
        sViewsWithIds.put(com.dorredor.boosterus.R.id.iv_product, 19);
        sViewsWithIds.put(com.dorredor.boosterus.R.id.tv_product, 20);
        sViewsWithIds.put(com.dorredor.boosterus.R.id.tv_time, 21);
        sViewsWithIds.put(com.dorredor.boosterus.R.id.tv_comment, 22);
        sViewsWithIds.put(com.dorredor.boosterus.R.id.tv_dianzan, 23);
        sViewsWithIds.put(com.dorredor.boosterus.R.id.iv_share, 24);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutRecyclerviewDynamicLinkItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the array length: the highest slot in sViewsWithIds is 24 (iv_share), plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private LayoutRecyclerviewDynamicLinkItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent constructor's parameter order. For example, bindings[9]
        // (con_link) goes to conLink and bindings[18] (con_product) goes to conProduct. The
        // leading 0 means no observed local fields.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (ExpandableTextView) bindings[5]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (Flowlayout) bindings[13]
            , (Flowlayout) bindings[17]
            , (android.widget.ImageView) bindings[10]
            , (CircleImageView) bindings[1]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            );
        // The root has no entry in sViewsWithIds and is read from slot 0. Its tag is cleared, then
        // setRootTag stores this binding on the root so it can be found from the view.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after all fields are set, so the scheduled rebind sees a fully built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The field starts all ones when the object is created. Setting it to 1 here under the
        // lock marks exactly one pending rebind before requestRebind schedules it.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero flags mean executeBindings has not yet run since the last invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variableId and value without storing them, and always returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are tracked (the local field count is 0), so this never asks for a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole rebind. After this, hasPendingBindings returns false
        // until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
