/*
 * Concrete binding for the activity_confirm_commentctivity layout, which has no variables or
 * expressions. The constructor fills a seven-slot array of views, passes six to the parent and
 * schedules a bind. executeBindings only clears the dirty flag because there is nothing to
 * evaluate.
 */
package com.dorredor.boosterus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorredor.boosterus.R;

public class ActivityConfirmCommentctivityBindingImpl extends ActivityConfirmCommentctivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to a slot of the seven-element bindings array; slot 0 holds the root
        // layout.
        sViewsWithIds.put(R.id.top_titleview, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_comment_title, 3);
        sViewsWithIds.put(R.id.edit_comment, 4);
        sViewsWithIds.put(R.id.bt_receive_gifts, 5);
        sViewsWithIds.put(R.id.checkbox, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Dirty flag
    private  long mDirtyFlags = -1L;

    public ActivityConfirmCommentctivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityConfirmCommentctivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing is observed, so onFieldChange always returns
        // false. Each cast assumes the view found at that id has the listed type.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[6]
            , (android.widget.EditText) bindings[4]
            , (com.dorredor.boosterus.widget.TopTitleView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's binding tag once it has been read.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field starts at -1L, so bindings are pending from construction; this narrows
                // it to 0x1 until executeBindings clears it.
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
        // No variables exist, so nothing is stored and true is returned for any id.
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
            // Clearing the flag is the whole bind; afterwards hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}
