/*
 * Concrete binding for the operator settings layout. It maps the inflated tree into an array,
 * passes those views to the base class, and on each rebind shows or hides the primary cell view
 * and the secondary hint depending on whether UserSessionHelper reports an enterprise user. The
 * layout has no variables, so the only trigger for a rebind is invalidateAll, which the
 * constructor calls once. executeBindings queries the session helper every time it runs with bit
 * 0x1 set, so calling invalidateAll again after the session changes refreshes the visibility.
 */
package com.dorredor.boosterus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorredor.boosterus.R;

public class ActivityOperatorSettingBindingImpl extends ActivityOperatorSettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to indexes in the bindings array. Indexes 1 and 2, the hint text and
        // primary cell view, are missing because mapBindings finds those views through their
        // binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_titleview, 3);
        sViewsWithIds.put(R.id.tv_operator, 4);
        sViewsWithIds.put(R.id.ll_spinner, 5);
        sViewsWithIds.put(R.id.spinner, 6);
        sViewsWithIds.put(R.id.tv_band_settings, 7);
        sViewsWithIds.put(R.id.recyclerview, 8);
        sViewsWithIds.put(R.id.tv_done, 9);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ActivityOperatorSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the bindings array. It covers indexes 0 to 9, and index 0 holds the
        // root ScrollView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityOperatorSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (com.dorredor.boosterus.widget.RFCellsView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.dorredor.boosterus.widget.RFCellsView) bindings[6]
            , (com.dorredor.boosterus.widget.TopTitleView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Once these views are mapped, the binding tags that mapBindings used to find them are no
        // longer needed and are cleared.
        this.mboundView0.setTag(null);
        this.rfCellsPrimary.setTag(null);
        this.secondaryHintText.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit, so the first executeBindings applies the visibility rule
        // before the screen is drawn.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit stored in the field. Bits 0x2 and 0x4 are set only on the
                // local copy inside executeBindings.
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
        // The layout declares no variables, so the id is not checked and true is returned for any
        // value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable fields are watched and a field change never
        // schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A bit set by another thread after
            // this point then starts a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int enterpriseUserVisibility = 0;
        boolean isEnterpriseUser = false;

        if ((dirtyFlags & 0x1L) != 0) {
                    // the extra cell view and hint are only shown to enterprise users
                    isEnterpriseUser = com.dorredor.boosterus.session.UserSessionHelper.isEnterpriseUser(getRoot().getContext());
                if((dirtyFlags & 0x1L) != 0) {
                    if(isEnterpriseUser) {
                            dirtyFlags |= 0x4L;
                    }
                    else {
                            dirtyFlags |= 0x2L;
                    }
                }

                    // For example, an enterprise user gets VISIBLE and anyone else gets GONE,
                    // which also removes both views from the layout space.
                    enterpriseUserVisibility = ((isEnterpriseUser) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x1L) != 0) {
            this.rfCellsPrimary.setVisibility(enterpriseUserVisibility);
            this.secondaryHintText.setVisibility(enterpriseUserVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
