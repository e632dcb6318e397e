/*
 * Shows an antenna picture chosen from the antennaType variable. setAntennaType stores the value,
 * sets dirty bit 0x1 and requests a rebind. executeBindings then takes and clears the flags, and
 * when bit 0x1 or the full-refresh bit 0x2 is set, it picks a drawable: built_antenna1 for the
 * mini, mini-dot and traditional types, and traditional_antenna1 for any other type, null
 * included. Bits from 0x4 upward only record, in a local copy, which comparison branch ran.
 */
package com.dorredor.boosterus.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.dorredor.boosterus.Constants;
import com.dorredor.boosterus.R;

public class ActivityInstallGuideCommon1BindingImpl extends ActivityInstallGuideCommon1Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids start at slot 2 because slot 0 is the root and slot 1 is the image view, which is
        // found by its tag rather than through this table.
        sViewsWithIds.put(R.id.top_titleview, 2);
        sViewsWithIds.put(R.id.viewpage, 3);
        sViewsWithIds.put(R.id.radio_group, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.tv_content, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityInstallGuideCommon1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root, the image view and the five ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityInstallGuideCommon1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RadioGroup) bindings[4]
            , (com.dorredor.boosterus.widget.TopTitleView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        // Clears the tag used to locate the image view.
        this.imageView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; executeBindings tests mask 0x3, so it recomputes
                // the image just as a changed variable would.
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
        // 15 is the id also passed to notifyPropertyChanged in setAntennaType; other ids return
        // false.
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
        // The enum is not registered as an observed field, so only calls to this setter refresh
        // the image.
        this.mAntennaType = AntennaType;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so nothing reports a change through here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock keeps a value set during this bind from being
            // lost, because that setter sets a new bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Constants.DeviceAntennaType antennaType = mAntennaType;
        boolean isHiBoosterMini = false;
        boolean isHiBoosterMiniOrDot = false;
        boolean isTraditional = false;
        Drawable antennaDrawable = null;
        Drawable otherAntennaDrawable = null;

        if ((dirtyFlags & 0x3L) != 0) {
                isHiBoosterMini = (antennaType) == (Constants.DeviceAntennaType.INSTALL_GUIDE_ANTENNA_TYPE_HIBOOSTER_MINI);
                // 0x80 records the mini branch, and 0x40 every other type.
                if(isHiBoosterMini) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
        }

        // Mini-dot is compared only when the type is not mini.
        if ((dirtyFlags & 0x40L) != 0) {
                isHiBoosterMiniOrDot = (antennaType) == (Constants.DeviceAntennaType.INSTALL_GUIDE_ANTENNA_TYPE_HIBOOSTER_MINI_DOT);
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // Folds mini into the flag so it means mini or mini-dot; 0x20 records that case and
            // 0x10 the rest.
            if(isHiBoosterMini) {
                isHiBoosterMiniOrDot = true;
            }
            if(isHiBoosterMiniOrDot) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }

        if ((dirtyFlags & 0x10L) != 0) {
                // Reached only for types other than mini and mini-dot. Example: TRADITIONAL gives
                // 0x40, then 0x10, then isTraditional true and built_antenna1; a null type takes
                // the same path but ends with traditional_antenna1.
                isTraditional = (antennaType) == (Constants.DeviceAntennaType.INSTALL_GUIDE_ANTENNA_TYPE_TRADITIONAL);
                if(isTraditional) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
                // Drawables are loaded through AppCompatResources with the image view's context.
                Context context = imageView.getContext();
                otherAntennaDrawable = isTraditional ? AppCompatResources.getDrawable(context, R.drawable.built_antenna1) : AppCompatResources.getDrawable(context, R.drawable.traditional_antenna1);
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // Mini and mini-dot load built_antenna1 here; every other type takes the drawable
            // chosen above.
            antennaDrawable = isHiBoosterMiniOrDot ? AppCompatResources.getDrawable(imageView.getContext(), R.drawable.built_antenna1) : otherAntennaDrawable;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.imageView, antennaDrawable);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
