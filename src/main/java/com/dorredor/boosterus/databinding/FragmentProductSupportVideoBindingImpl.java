/*
 * Binds the product support video fragment's layout. mapBindings collects twelve views into an
 * array, and the private constructor passes them, cast, to the base class before marking
 * everything dirty. Two variables can be set, a CommonDataModel and a ProductSupportVideoFragment,
 * but both setters only store them. executeBindings just clears the dirty mask without writing to
 * any view. The model is the single observable local field (index 0), and a change of its property
 * 0 sets bit 0x1, which hasPendingBindings then reports.
 */
package com.dorredor.boosterus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.bean.CommonDataModel;

public class FragmentProductSupportVideoBindingImpl extends FragmentProductSupportVideoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is left for the root layout,
        // so these ids fill slots 1 to 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_search, 1);
        sViewsWithIds.put(R.id.et_search, 2);
        sViewsWithIds.put(R.id.video_tabLayout, 3);
        sViewsWithIds.put(R.id.tv_product_filter, 4);
        sViewsWithIds.put(R.id.radio_group, 5);
        sViewsWithIds.put(R.id.tab1, 6);
        sViewsWithIds.put(R.id.tab2, 7);
        sViewsWithIds.put(R.id.tab3, 8);
        sViewsWithIds.put(R.id.tab4, 9);
        sViewsWithIds.put(R.id.tab5, 10);
        sViewsWithIds.put(R.id.video_viewPager, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;

    public FragmentProductSupportVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 12 given to mapBindings is the array size: the root plus the 11 id slots above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private FragmentProductSupportVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count for the observable model; the casts must follow the base
        // constructor's parameter order, or views land in the wrong fields or a cast throws.
        super(bindingComponent, root, 1
                , (android.widget.EditText) bindings[2]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.RadioGroup) bindings[5]
                , (com.dorredor.boosterus.widget.TabView) bindings[6]
                , (com.dorredor.boosterus.widget.TabView) bindings[7]
                , (com.dorredor.boosterus.widget.TabView) bindings[8]
                , (com.dorredor.boosterus.widget.TabView) bindings[9]
                , (com.dorredor.boosterus.widget.TabView) bindings[10]
                , (android.widget.TextView) bindings[4]
                , (com.flyco.tablayout.SlidingTabLayout) bindings[3]
                , (androidx.viewpager.widget.ViewPager) bindings[11]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Attaches this binding to the root view after its tag is cleared, so the binding can
        // later be looked up from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces rather than ORs the mask; any nonzero value makes hasPendingBindings true,
            // and the field starts at -1 so it is already pending before this runs.
            mDirtyFlags = 4L;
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
        // Unmatched ids return false so the caller can tell the variable isn't part of this
        // layout; a value of the wrong type makes the cast throw ClassCastException.
        if (54 == variableId) {
            setVideoModel((CommonDataModel) variable);
        }
        else if (173 == variableId) {
            setFragment((com.dorredor.boosterus.activity.toolbox.document.ProductSupportVideoFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVideoModel(@Nullable CommonDataModel VideoModel) {
        // Only stores the reference: no dirty bit is set and no rebind is requested.
        this.videoModel = VideoModel;
    }

    @Override
    public void setFragment(@Nullable com.dorredor.boosterus.activity.toolbox.document.ProductSupportVideoFragment Fragment) {
        this.fragment = Fragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onModelChange((CommonDataModel) object, fieldId);
        }
        return false;
    }
    private boolean onModelChange(CommonDataModel videoModel, int fieldId) {
        // Returning true makes the base class request a rebind; any other property id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is written to views; clearing the mask is the whole effect, so
            // hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }
}
