/*
 * Concrete binding for the frequency parameter layout whose only bound behavior is hiding the
 * action button. The constructor maps seventeen slots, passes fifteen views to the parent, clears
 * the tags on the tag-located views and marks the binding dirty. Each executeBindings pass with
 * bit 0x1 set then sets the action button to GONE. No variables or observable fields exist, so
 * only the initial state and invalidateAll trigger that work.
 */
package com.dorredor.boosterus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dorredor.boosterus.R;

public class ActivityFrequencyParameterCommonBindingImpl extends ActivityFrequencyParameterCommonBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 5 to 16 come from view ids. Slots 0 to 4 are the root, the frequency layout, the
        // work state layout, the params layout and the action button, all found by tag.
        sViewsWithIds.put(R.id.top_titleview, 5);
        sViewsWithIds.put(R.id.rg_title, 6);
        sViewsWithIds.put(R.id.srl_params, 7);
        sViewsWithIds.put(R.id.nested_sv, 8);
        sViewsWithIds.put(R.id.tv_work_state_tag, 9);
        sViewsWithIds.put(R.id.iv_work_state, 10);
        sViewsWithIds.put(R.id.tv_rf_switch_tag, 11);
        sViewsWithIds.put(R.id.cb_rf_switch, 12);
        sViewsWithIds.put(R.id.rv_config, 13);
        sViewsWithIds.put(R.id.ll_frequency_debug_device, 14);
        sViewsWithIds.put(R.id.btn_sub_band, 15);
        sViewsWithIds.put(R.id.btn_frequency, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout frequencyLayout;

    public ActivityFrequencyParameterCommonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 covers indexes 0 through 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityFrequencyParameterCommonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example of the slot-to-field mapping: slot 16 (btn_frequency) becomes frequencyButton,
        // slot 12 (cb_rf_switch) becomes rfCellsFirst and slot 10 (iv_work_state) becomes
        // rfCellsSecond, following the parent's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[16]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[15]
            , (com.dorredor.boosterus.widget.RFCellsView) bindings[12]
            , (com.dorredor.boosterus.widget.RFCellsView) bindings[10]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (android.widget.RadioGroup) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[7]
            , (com.dorredor.boosterus.widget.TopTitleView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            );
        // Tags are cleared only on the five tag-located views.
        this.actionButton.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.frequencyLayout = (android.widget.LinearLayout) bindings[1];
        this.frequencyLayout.setTag(null);
        this.paramsLayout.setTag(null);
        this.workStateLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the bit that executeBindings acts on.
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
            // No variable is stored for any id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            if ((dirtyFlags & 0x1L) != 0) {
                dirtyFlags |= 0x2L;
            }
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Runs on the first pass and after every invalidateAll, so any visibility set on
            // actionButton elsewhere is reset to GONE the next time bindings execute.
            actionButton.setVisibility(android.view.View.GONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
