/*
 * Fills the Common4 binding from an inflated layout and writes its image and title from resources.
 * mapBindings uses a six-slot array: root at 0, image at 1, title at 2, and the id'd top title,
 * content text and bottom bar at 3 to 5. invalidateAll sets bit 0x2 and requestRebind schedules
 * executeBindings, which copies and clears the flags under lock and then sets the drawable and the
 * title string; the content TextView is not written here.
 */
package com.dorredor.boosterus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorredor.boosterus.R;

public class ActivityInstallGuideCommon4BindingImpl extends ActivityInstallGuideCommon4Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot numbers must match the bindings[] casts below; slots 1 and 2 are taken by the image
        // and title views.
        sViewsWithIds.put(R.id.top_titleview, 3);
        sViewsWithIds.put(R.id.tv_content, 4);
        sViewsWithIds.put(R.id.ll_bottom, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityInstallGuideCommon4BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: root at 0, image and title at 1 and 2, and three id'd views at 3 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityInstallGuideCommon4BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (com.dorredor.boosterus.widget.TopTitleView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // The image and title views, which executeBindings writes, have their tags cleared once
        // mapped, like the root.
        this.imageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit executeBindings tests, so this makes the next pass set the
                // image and title again.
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
            // Copying and zeroing in one locked step keeps a bit that invalidateAll sets after the
            // copy for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // True after invalidateAll and for the initial all-ones value; false once a pass has
        // cleared the flags.
        if ((dirtyFlags & 0x2L) != 0) {
                // AppCompatResources resolves the drawable from the image view's Context, which
                // also loads vector drawables on older platform versions.
                ImageViewBindingAdapter.setImageDrawable(this.imageView, AppCompatResources.getDrawable(imageView.getContext(), R.drawable.install_guide_traditional_antenna4));
                TextViewBindingAdapter.setText(this.titleText, titleText.getResources().getString(R.string.install_guide_antenna4_info_title));
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
