/*
 * Binds the LCD install-guide layout's views to ActivityInstallGuideLcdBinding and refreshes them
 * from the antenna type. Construction maps the view tree into six slots, clears view tags and
 * calls invalidateAll. After that, setAntennaType and invalidateAll both set bits in mDirtyFlags
 * and ask for a rebind. The framework later runs executeBindings, which takes and clears the bits
 * under the lock and updates only the views those bits cover. The title and image are refreshed
 * only on a full invalidate, while the description text follows the antenna type.
 */
package com.dorredor.boosterus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.dorredor.boosterus.Constants;
import com.dorredor.boosterus.R;

public class ActivityInstallGuideLcdBindingImpl extends ActivityInstallGuideLcdBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the title view and bottom layout get slots from their ids (4 and 5). The image and
        // the two texts take slots 1 to 3 from their own tags, which is why the constructor clears
        // those tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_titleview, 4);
        sViewsWithIds.put(R.id.ll_bottom, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityInstallGuideLcdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityInstallGuideLcdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (com.dorredor.boosterus.widget.TopTitleView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.imageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.descriptionText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Runs last, so the first executeBindings sees every view field already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: it replaces the all-ones start value, so the first pass runs
                // with 0x2 alone.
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
        // 15 is the generated id of the antennaType variable
        if (15 == variableId) {
            setAntennaType((com.dorredor.boosterus.Constants.DeviceAntennaType) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAntennaType(@Nullable com.dorredor.boosterus.Constants.DeviceAntennaType AntennaType) {
        this.antennaType = AntennaType;
        synchronized(this) {
            // Locked because executeBindings reads and resets the same field under this lock.
            mDirtyFlags |= 0x1L;
        }
        // Reports the change to listeners on the bindable property before the rebind is queued.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step, so a setter that runs during this
            // pass sets fresh bits for the next rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorredor.boosterus.Constants.DeviceAntennaType antennaType = this.antennaType;
        java.lang.String descriptionTextAndroidStringInstallGuideAntenna4LcdInfoContentBuiltDescriptionTextAndroidStringInstallGuideAntenna4LcdInfoContentTraditional = null;
        java.lang.String titleTextAndroidStringInstallGuideAntenna4LcdInfoTitle = null;

        // Mask 0x3 is true for a changed antenna type (0x1) or a full invalidate (0x2); either way
        // the description must be recomputed.
        if ((dirtyFlags & 0x3L) != 0) {
                boolean antennaTypeIsTraditional = antennaType == Constants.DeviceAntennaType.INSTALL_GUIDE_ANTENNA_TYPE_TRADITIONAL;

                if((dirtyFlags & 0x3L) != 0) {
                    if(antennaTypeIsTraditional) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }

                // The choice turns only on equality with the traditional constant, so null and
                // every other type take the second string. For example, the first pass after
                // construction has a null type and takes it.
                descriptionTextAndroidStringInstallGuideAntenna4LcdInfoContentBuiltDescriptionTextAndroidStringInstallGuideAntenna4LcdInfoContentTraditional = antennaTypeIsTraditional ? descriptionText.getResources().getString(R.string.install_guide_antenna4_lcd_info_content_built) : descriptionText.getResources().getString(R.string.install_guide_antenna4_lcd_info_content_traditional);
        }
        // Only a full invalidate sets 0x2, so a later setAntennaType alone (flags 0x1) leaves the
        // image and title as they are.
        if ((dirtyFlags & 0x2L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.imageView,
                    AppCompatResources.getDrawable(this.imageView.getContext(), R.drawable.lcd_install_guide_traditional_antenna4));
            titleTextAndroidStringInstallGuideAntenna4LcdInfoTitle = titleText.getResources().getString(R.string.install_guide_antenna4_lcd_info_title);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleTextAndroidStringInstallGuideAntenna4LcdInfoTitle);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, descriptionTextAndroidStringInstallGuideAntenna4LcdInfoContentBuiltDescriptionTextAndroidStringInstallGuideAntenna4LcdInfoContentTraditional);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): antennaType
        flag 1 (0x2L): null
        flag 2 (0x4L): antennaType != INSTALL_GUIDE_ANTENNA_TYPE_TRADITIONAL
        flag 3 (0x8L): antennaType == INSTALL_GUIDE_ANTENNA_TYPE_TRADITIONAL
    flag mapping end*/
}
