/*
 * Implements the invite-remind item binding. It maps the layout's root LinearLayout and the
 * tv_invite view into binding slots, stores the remind flag and message variables, and tracks
 * pending work in a dirty-flag bitmask. Observable changes arrive through onFieldChange, which
 * sets a bit and returns true. invalidateAll sets its own bit and requests a rebind, and
 * executeBindings then clears the whole mask. Every read and write of the mask is synchronized on
 * this instance.
 */
package com.dorredor.boosterus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.dravira.im.IMBaseMessage;
import com.dorredor.boosterus.R;

public class ImMessageTextInviteRemindItemBindingImpl extends ImMessageTextInviteRemindItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 1 belongs to tv_invite, which becomes the inviteText view handed to the parent
        // constructor; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_invite, 1);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ImMessageTextInviteRemindItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 means two binding slots: index 0 for the root layout and index 1 for the invite
        // TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ImMessageTextInviteRemindItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here 2 is the count of observable fields, matching the two cases handled in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag left on the root layout, then setRootTag records this binding on the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind, so hasPendingBindings returns
        // true right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 replaces any earlier bits rather than adding to them;
                // hasPendingBindings treats any nonzero value alike.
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
        // Variable ids 124 and 148 route to the two setters; any other id returns false, telling
        // the caller this layout has no such variable.
        if (124 == variableId) {
            setRemindFlag((ObservableBoolean) variable);
        }
        else if (148 == variableId) {
            setMessage((IMBaseMessage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRemindFlag(@Nullable ObservableBoolean RemindFlag) {
        // Only the reference is stored: this setter sets no dirty bit, requests no rebind and
        // registers no change listener.
        this.remindFlag = RemindFlag;
    }
    @Override
    public void setMessage(@Nullable IMBaseMessage Message) {
        this.message = Message;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the remind flag and 1 is the message; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeRemindFlag((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeMessage((IMBaseMessage) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRemindFlag(ObservableBoolean RemindFlag, int fieldId) {
        // Only field id 0, the notice that the whole observable changed, sets bit 0x1; other field
        // ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMessage(IMBaseMessage Message, int fieldId) {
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
        synchronized(this) {
            // Resets the mask without writing to any view. For example, both change handlers
            // together leave 0x1 | 0x2 = 0x3, and this sets it back to 0.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): remindFlag
        flag 1 (0x2L): message
        flag 2 (0x4L): null
    flag mapping end*/
}
