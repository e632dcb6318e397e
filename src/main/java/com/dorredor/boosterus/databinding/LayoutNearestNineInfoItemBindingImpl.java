/*
 * Binds one LTEInfo object to seven text views inside a LinearLayout row. setInfo stores the
 * object, observes it as local field slot 0 and marks it dirty. Later property notifications from
 * the object reach onFieldChange, which turns each changed field id into one bit of mDirtyFlags.
 * executeBindings copies and clears those bits, then rewrites only the text views whose mask
 * overlaps them. Every access to mDirtyFlags takes the instance lock, so a change that arrives
 * during a pass sets bits for the next pass instead of being lost.
 */
package com.dorredor.boosterus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutNearestNineInfoItemBindingImpl extends LayoutNearestNineInfoItemBinding  {

    /**
     * Both are null, so mapBindings gets no included layouts and no views to find by id; all eight
     * slots come from tagged views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Bit set of pending updates: 0x1 means the info was replaced or fully changed, 0x2 to 0x80
     * each mark one changed property, and 0x100 means everything. The starting value of -1 turns
     * every bit on before the first pass.
     */
    private long mDirtyFlags = -1L;

    public LayoutNearestNineInfoItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight binding slots: index 0 is the root LinearLayout and indexes 1 to 7 are the text
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutNearestNineInfoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the info object in slot 0, which updateRegistration in setInfo
        // fills.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that mapBindings used to locate the views. setRootTag then links the
        // root to this binding, and invalidateAll schedules the first full pass.
        this.mboundView0.setTag(null);
        this.signalText.setTag(null);
        this.bandText.setTag(null);
        this.pciText.setTag(null);
        this.earfcnText.setTag(null);
        this.rsrpText.setTag(null);
        this.rsrqText.setTag(null);
        this.sinrText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing; since 0x100 lies in every mask that executeBindings
                // tests, dropping the other pending bits loses nothing.
                mDirtyFlags = 0x100L;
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
        // Only variable id 145 is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (145 == variableId) {
            setInfo((com.dorredor.boosterus.bean.LTEInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable com.dorredor.boosterus.bean.LTEInfo Info) {
        // Registers Info as observed slot 0, so its notifications return through onFieldChange
        // with localFieldId 0.
        updateRegistration(0, Info);
        this.mInfo = Info;
        synchronized(this) {
            // 0x1 is part of every text mask, so setting a new object, or null, refreshes all
            // seven texts.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that variable 145 changed; requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(145);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeInfo((com.dorredor.boosterus.bean.LTEInfo) object, fieldId);
        }
        return false;
    }

    // Marks the bindings that depend on the changed property of info as dirty.
    private boolean onChangeInfo(com.dorredor.boosterus.bean.LTEInfo Info, int fieldId) {
        // Each id sets one bit, and in executeBindings that bit refreshes one text: 211 time, 201
        // tac, 168 pci, 68 enb, 23 cellid, 189 rsrp, 196 sinr. Id 0 sets 0x1, the same bit as
        // setInfo, which refreshes all seven.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 211) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 201) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 168) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 68) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 23) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 189) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 196) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // An unlisted field id leaves mDirtyFlags untouched and returns false, reporting that
        // nothing became dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock; bits set while this pass runs stay in mDirtyFlags
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String infoSinr = null;
        java.lang.String infoTime = null;
        java.lang.String infoCellid = null;
        java.lang.String infoPci = null;
        java.lang.String infoEnb = null;
        // Read once into a local, so the whole pass works on one object.
        com.dorredor.boosterus.bean.LTEInfo info = mInfo;
        java.lang.String infoRsrp = null;
        java.lang.String infoTac = null;

        // 0x1ff is the union of all nine bits. Each inner mask is 0x100 | 0x1 | that property's
        // bit, for example 0x181 for sinr.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // A null info yields null strings, which blank the texts instead of throwing.
            if ((dirtyFlags & 0x181L) != 0) {
                    // read info != null ? info.sinr : null
                    infoSinr = ((info) != (null)) ? (info.getSinr()) : (null);
            }
            if ((dirtyFlags & 0x141L) != 0) {
                    // read info != null ? info.rsrp : null
                    infoRsrp = ((info) != (null)) ? (info.getRsrp()) : (null);
            }
            if ((dirtyFlags & 0x121L) != 0) {
                    // read info != null ? info.cellid : null
                    infoCellid = ((info) != (null)) ? (info.getCellid()) : (null);
            }
            if ((dirtyFlags & 0x109L) != 0) {
                    // read info != null ? info.pci : null
                    infoPci = ((info) != (null)) ? (info.getPci()) : (null);
            }
            if ((dirtyFlags & 0x103L) != 0) {
                    // read info != null ? info.time : null
                    infoTime = ((info) != (null)) ? (info.getTime()) : (null);
            }
            if ((dirtyFlags & 0x111L) != 0) {
                    // read info != null ? info.enb : null
                    infoEnb = ((info) != (null)) ? (info.getEnb()) : (null);
            }
            if ((dirtyFlags & 0x105L) != 0) {
                    // read info != null ? info.tac : null
                    infoTac = ((info) != (null)) ? (info.getTac()) : (null);
            }
        }
        // Example: LTEInfo notifies id 189, so only 0x40 is set. 0x40 & 0x141 is nonzero and
        // earfcnText gets the rsrp string, while the masks 0x121, 0x111, 0x109, 0x181, 0x105 and
        // 0x103 all give zero, so those texts keep their values.
        if ((dirtyFlags & 0x121L) != 0) {

            // signalText receives the cellid string; each setText below likewise takes the
            // property read under the same mask.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.signalText, infoCellid);
        }
        if ((dirtyFlags & 0x111L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bandText, infoEnb);
        }
        if ((dirtyFlags & 0x109L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pciText, infoPci);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.earfcnText, infoRsrp);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rsrpText, infoSinr);
        }
        if ((dirtyFlags & 0x105L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rsrqText, infoTac);
        }
        if ((dirtyFlags & 0x103L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sinrText, infoTime);
        }
    }
}
