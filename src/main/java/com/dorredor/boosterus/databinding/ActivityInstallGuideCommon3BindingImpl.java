/*
 * Fills the Common3 binding from an inflated layout and writes its title and content text from
 * string resources. mapBindings puts the root at slot 0 and the four id'd views at slots 3 to 6;
 * slots 1 and 2 hold the title and content TextViews. invalidateAll sets bit 0x2 and requestRebind
 * schedules executeBindings, which copies and clears the flags under lock and then writes both
 * texts.
 */
package com.dorredor.boosterus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorredor.boosterus.R;

public class ActivityInstallGuideCommon3BindingImpl extends ActivityInstallGuideCommon3Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots must match the bindings[] indices cast below; 1 and 2 are left for the text views,
        // so ids start at 3.
        sViewsWithIds.put(R.id.top_titleview, 3);
        sViewsWithIds.put(R.id.viewpage, 4);
        sViewsWithIds.put(R.id.radio_group, 5);
        sViewsWithIds.put(R.id.ll_bottom, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityInstallGuideCommon3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root at 0, two text views at 1 and 2, and four id'd views at 3 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityInstallGuideCommon3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RadioGroup) bindings[5]
            , (com.dorredor.boosterus.widget.TopTitleView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The two TextViews that executeBindings writes have their tags cleared once mapped, like
        // the root.
        this.contentText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit executeBindings tests, so this forces both texts to be
                // written again.
                mDirtyFlags = 0x2L;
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
        // 15 is the id of the DeviceAntennaType binding variable
        if (15 == variableId) {
            // A value that is not a DeviceAntennaType throws ClassCastException here.
            setAntennaType((com.dorredor.boosterus.Constants.DeviceAntennaType) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAntennaType(@Nullable com.dorredor.boosterus.Constants.DeviceAntennaType AntennaType) {
        // Only stores the value; it sets no dirty bit and requests no rebind, and executeBindings
        // does not read it.
        this.mAntennaType = AntennaType;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing inside the lock means a bit set by invalidateAll after the copy
            // is kept for the next pass rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // True after invalidateAll (0x2 & 0x2) and for the initial all-ones value; false once a
        // pass has cleared the flags.
        if ((dirtyFlags & 0x2L) != 0) {
                // The strings are read through each view's own Resources, so they follow that
                // view's configuration and locale.
                TextViewBindingAdapter.setText(this.contentText, contentText.getResources().getString(R.string.install_guide_antenna3_info_content));
                TextViewBindingAdapter.setText(this.titleText, titleText.getResources().getString(R.string.install_guide_antenna3_info_title));
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
