/*
 * Implements the ticket-close item binding. It maps only the root LinearLayout, stores the ticket
 * variable, and keeps a two-bit dirty mask synchronized on this instance. A change to the ticket
 * observable sets bit 0, and invalidateAll sets bit 1 and schedules a rebind. executeBindings then
 * clears the mask without updating any view.
 */
package com.dorredor.boosterus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorredor.boosterus.bean.TicketDetailBean;

public class ImMessageTicketCloseItemBindingImpl extends ImMessageTicketCloseItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no view ids listed, mapBindings fills only slot 0, the root.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ImMessageTicketCloseItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ImMessageTicketCloseItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable field, matching the single case in onFieldChange.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Tags the root with this binding and marks it dirty, so hasPendingBindings is true right
        // after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Variable id 207 is the only one accepted; any other id returns false.
        if (207 == variableId) {
            setTicket((TicketDetailBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTicket(@Nullable TicketDetailBean Ticket) {
        // Stores the reference only; no dirty bit is set and no rebind follows.
        this.ticket = Ticket;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTicket((TicketDetailBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTicket(TicketDetailBean Ticket, int fieldId) {
        // Only field id 0, the whole-object change notice, sets 0x1; other ids return false and
        // leave the mask unchanged.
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
            // Clears both bits. For example, a ticket change plus invalidateAll leaves 0x1 | 0x2 =
            // 0x3, which becomes 0 here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ticket
        flag 1 (0x2L): null
    flag mapping end*/
}
