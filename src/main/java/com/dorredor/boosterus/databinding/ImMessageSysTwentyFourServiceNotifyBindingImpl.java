/*
 * Implements the twenty-four-hour service notice binding, which writes only the message's creation
 * time, formatted by DateUtil, into one TextView. setMessage observes the message, sets bit 0x2
 * and requests a rebind. executeBindings takes and clears mDirtyFlags under the lock and reformats
 * the time when the message bit or the rebind-all bit is pending. timeVisible is only stored, so
 * it never affects what is shown here.
 */
package com.dorredor.boosterus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorredor.boosterus.util.DateUtil;

public class ImMessageSysTwentyFourServiceNotifyBindingImpl extends ImMessageSysTwentyFourServiceNotifyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ImMessageSysTwentyFourServiceNotifyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root LinearLayout at 0 and the time TextView at 1, both found by binding
        // tag because sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ImMessageSysTwentyFourServiceNotifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots are reserved to match the two variables, but only slot 1 is
        // registered by the setters here.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets 0x4 so the first pass formats and writes the time.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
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
        // Id 124 is still accepted and returns true, even though the value is only stored.
        if (124 == variableId) {
            setTimeVisible((androidx.databinding.ObservableBoolean) variable);
        }
        else if (148 == variableId) {
            setMessage((com.dravira.im.IMBaseMessage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // not used by this layout, so it is only stored
    @Override
    public void setTimeVisible(@Nullable androidx.databinding.ObservableBoolean TimeVisible) {
        this.timeVisible = TimeVisible;
    }
    @Override
    public void setMessage(@Nullable com.dravira.im.IMBaseMessage Message) {
        // Registering on slot 1 lets a whole-object change of the message reach onChangeMessage
        // and trigger a refresh.
        updateRegistration(1, Message);
        this.message = Message;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTimeVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeMessage((com.dravira.im.IMBaseMessage) object, fieldId);
        }
        return false;
    }
    /**
     * setTimeVisible does not register slot 0. Even if bit 0x1 were set, neither mask in
     * executeBindings includes it.
     */
    private boolean onChangeTimeVisible(androidx.databinding.ObservableBoolean TimeVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMessage(com.dravira.im.IMBaseMessage Message, int fieldId) {
        // Only the whole-object id 0 counts, so per-property changes of the message do not refresh
        // the time.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags together keeps a concurrent setMessage from being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dravira.im.IMBaseMessage message = this.message;
        java.lang.String messageCreateTime = null;

        // 0x6 is message (0x2) plus rebind-all (0x4). Example: a pass with only 0x1 set computes
        // nothing and writes nothing.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null message leaves messageCreateTime null, and that null is passed to the
                // formatter.
                if (message != null) {
                    // read message.getCreateTime()
                    messageCreateTime = message.getCreateTime();
                }


                // read DateUtil.formatIsoDateTimeLocalized(message.getCreateTime())
                messageCreateTime = DateUtil.formatIsoDateTimeLocalized(messageCreateTime);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, messageCreateTime);
        }
    }
    // dirty flags: 0x1 timeVisible, 0x2 message, 0x4 rebind all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
