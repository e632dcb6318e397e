/*
 * Binds the service-home filter layout. A static table gives each view with an id a slot,
 * mapBindings fills a 12-slot array from the inflated root, and the constructor passes the seven
 * spinners, the title bar and two text views to the parent class. It keeps the root
 * ConstraintLayout and a FrameLayout for itself. The constructor ends by invalidating, so the
 * first executeBindings pass sets the FrameLayout's visibility from the session tier; mDirtyFlags,
 * guarded by the instance lock, records whether that pass is still owed.
 */
package com.dorredor.boosterus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.session.UserSessionHelper;

public class ActivityCustomerServiceHomeFilterBindingImpl extends ActivityCustomerServiceHomeFilterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 and 1 are not in this table; they hold the root and the FrameLayout. The listed
        // ids take slots 2 to 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_titleview, 2);
        sViewsWithIds.put(R.id.spinner_agent, 3);
        sViewsWithIds.put(R.id.spinner_model, 4);
        sViewsWithIds.put(R.id.spinner_vendor, 5);
        sViewsWithIds.put(R.id.spinner_tags, 6);
        sViewsWithIds.put(R.id.spinner_status, 7);
        sViewsWithIds.put(R.id.spinner_review, 8);
        sViewsWithIds.put(R.id.spinner_rating, 9);
        sViewsWithIds.put(R.id.tv_reset, 10);
        sViewsWithIds.put(R.id.tv_filter, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public ActivityCustomerServiceHomeFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 12 must exceed the highest slot, 11, so every mapped view has a place in the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityCustomerServiceHomeFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched. Views go in the parent
        // constructor's parameter order, not slot order, so slot 9 (spinner_rating) is the third
        // argument. Reordering them would hand a view to the wrong field, and a cast throws
        // ClassCastException if a slot holds another view type.
        super(bindingComponent, root, 0
            , (android.widget.Spinner) bindings[3]
            , (android.widget.Spinner) bindings[4]
            , (android.widget.Spinner) bindings[9]
            , (android.widget.Spinner) bindings[8]
            , (android.widget.Spinner) bindings[7]
            , (android.widget.Spinner) bindings[6]
            , (android.widget.Spinner) bindings[5]
            , (com.dorredor.boosterus.widget.TopTitleView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Records this binding on the root view, so a later bind call on the same root can find
        // it.
        setRootTag(root);
        // Sets the dirty bit and schedules the first pass, which sets the FrameLayout's
        // visibility.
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
        // The flags are copied and reset under the lock, so an invalidateAll that arrives during
        // the view update sets a fresh bit and gets another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            dirtyFlags |= UserSessionHelper.isFreeSupportTier(getRoot().getContext()) ? (0x4L) : (0x2L);
        }
        // The tier is read only in a pass that sees bit 0x1, so a later tier change shows only
        // after the next invalidateAll.
        if ((dirtyFlags & 0x1L) != 0) {
            // The frame is shown only while isFreeSupportTier holds
            mboundView1.setVisibility(UserSessionHelper.isFreeSupportTier(getRoot().getContext()) ? View.VISIBLE : View.GONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
