/*
 * Shows or hides two untyped-by-name views of the radio frequency parameter layout, depending on
 * whether the current user is an enterprise user. There are no variables and no observed fields,
 * so the only dirty bit is the full-pass bit 0x1, set by the constructor and by invalidateAll.
 * executeBindings then asks UserSessionHelper.isEnterpriseUser with the root view's context and
 * sets both visibilities. A change in the user state shows up only after invalidateAll.
 */
package com.dorredor.boosterus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.session.UserSessionHelper;

public class LayoutRadioFrequencyParameterBindingImpl extends LayoutRadioFrequencyParameterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The title and the list have no binding tag, so they are found by id into slots 3 and 4.
        sViewsWithIds.put(R.id.textView2, 3);
        sViewsWithIds.put(R.id.rv_radio_frequency_parameter, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    private long mDirtyFlags = -1L;

    public LayoutRadioFrequencyParameterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutRadioFrequencyParameterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, so setVariable and onFieldChange store and watch nothing.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The only bit that any pass tests.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a call to invalidateAll during the pass
            // triggers another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x1L) != 0) {
                // read UserSessionHelper.isEnterpriseUser(getRoot().getContext())
                if (UserSessionHelper.isEnterpriseUser(getRoot().getContext())) {
                        dirtyFlags |= 0x4L;
                }
                else {
                        dirtyFlags |= 0x2L;
                }
        }
        if ((dirtyFlags & 0x1L) != 0) {

            // Enterprise users get both views GONE and everyone else gets both VISIBLE; the helper
            // is called again for each view rather than once.
            this.mboundView1.setVisibility(UserSessionHelper.isEnterpriseUser(getRoot().getContext()) ? android.view.View.GONE : android.view.View.VISIBLE);
            this.mboundView2.setVisibility(!UserSessionHelper.isEnterpriseUser(getRoot().getContext()) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
}
