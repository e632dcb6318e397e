/*
 * Fills the forbidden-time text of the mute detail screen from a MuteDataBean. setMuteData stores
 * the bean, sets dirty bit 0x1 under the object lock and requests a rebind; invalidateAll sets bit
 * 0x2 instead. executeBindings takes and clears the mask. When either bit was set, it formats the
 * bean's forbidden time with DateUtil.formatIsoDateTimeLocalized and writes the result to
 * forbiddenTimeText; no other view receives a value.
 */
package com.dorredor.boosterus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorredor.boosterus.R;

public class ActivityMuteDetailBindingImpl extends ActivityMuteDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Six views are located by id, in slots 2 to 7. Slot 0 is the root layout and slot 1 the
        // forbidden-time text.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_titleview, 2);
        sViewsWithIds.put(R.id.tv_name_title, 3);
        sViewsWithIds.put(R.id.tv_banning_form, 4);
        sViewsWithIds.put(R.id.tv_email_title, 5);
        sViewsWithIds.put(R.id.tv_duration, 6);
        sViewsWithIds.put(R.id.tv_phone_title, 7);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // value field
    private long mDirtyFlags = -1L;

    public ActivityMuteDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 8 covers slots 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityMuteDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent constructor's parameter order, not in ascending order:
        // slot 2 is the title view, slot 1 goes to forbiddenTimeText, and slot 7 to
        // phoneTitleText.
        super(bindingComponent, root, 0
            , (com.dorredor.boosterus.widget.TopTitleView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.forbiddenTimeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full refresh and falls inside the 0x3 mask, so the
                // forbidden time is rewritten even if the bean never changed.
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
        // Only this one id is accepted. Any other id returns false and leaves the bean unchanged.
        if (54 == variableId) {
            setMuteData((com.dorredor.boosterus.bean.MuteDataBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMuteData(@Nullable com.dorredor.boosterus.bean.MuteDataBean MuteData) {
        this.mMuteData = MuteData;
        synchronized(this) {
            // Bit 0x1 marks the bean as changed for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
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
            // The mask is copied and zeroed under the lock, so bits that a setter sets during this
            // pass survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorredor.boosterus.bean.MuteDataBean muteData = mMuteData;
        java.lang.String formatIsoDateTimeLocalizedMuteDataForbiddenTime = null;

        // A null bean does not skip the call: null is passed to the formatter, so what the view
        // shows then depends on how DateUtil handles null.
        if ((dirtyFlags & 0x3L) != 0) {


                // read com.dorredor.boosterus.util.DateUtil.formatIsoDateTimeLocalized(muteData.forbiddenTime)
                formatIsoDateTimeLocalizedMuteDataForbiddenTime = com.dorredor.boosterus.util.DateUtil.formatIsoDateTimeLocalized(((muteData) != null) ? muteData.getForbiddenTime() : null);
        }
        // This uses the same mask as the computation above, so the text is written exactly when it
        // was recomputed.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.forbiddenTimeText, formatIsoDateTimeLocalizedMuteDataForbiddenTime);
        }
    }
}
