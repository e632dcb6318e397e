/*
 * Implements the ticket status row binding by recording what changed in a bit mask and recomputing
 * only the affected views when the framework runs executeBindings. Each setter stores its value,
 * sets a dirty bit, notifies listeners and requests a rebind. The two ObservableInt values are
 * also registered, so a later set() on them comes back through onFieldChange and marks the same
 * bits. executeBindings snapshots and clears the mask under the lock, then derives the status
 * number text, the two dash line visibilities, and the content and formatted time text. Bit 0x8
 * stands for a full refresh and is part of every mask tested, so invalidateAll redraws everything.
 */
package com.dorredor.boosterus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorredor.boosterus.R;

public class LayoutRecyclerviewTicketStatusItemBindingImpl extends LayoutRecyclerviewTicketStatusItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the timeline layout is looked up by id, into slot 6; the remaining slots hold the
        // tagged views, with the root at slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_time_line, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final com.dorredor.boosterus.widget.DashLineView statusDashLine;

    public LayoutRecyclerviewTicketStatusItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover the root, the five tagged views and the timeline layout found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutRecyclerviewTicketStatusItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are tracked: slot 0 for currentStatus and slot 1 for compareStatus,
        // matching the updateRegistration indices in their setters.
        super(bindingComponent, root, 2
            , (com.dorredor.boosterus.widget.DashLineView) bindings[1]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the binding tags that mapBindings used to locate these views; setRootTag then
        // associates the root with this binding.
        this.dashLine.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusDashLine = (com.dorredor.boosterus.widget.DashLineView) bindings[3];
        this.statusDashLine.setTag(null);
        this.contentText.setTag(null);
        this.statusText.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pending rebind fills every view even if no setter
        // is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: finer bits are dropped because 0x8 on its own already
                // selects every update path.
                mDirtyFlags = 0x8L;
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
        // Any variable id other than the three below returns false and leaves the state unchanged.
        if (133 == variableId) {
            setTicketStatus((com.dorredor.boosterus.bean.TicketStatusBean) variable);
        }
        else if (171 == variableId) {
            setCurrentStatus((androidx.databinding.ObservableInt) variable);
        }
        else if (216 == variableId) {
            setCompareStatus((androidx.databinding.ObservableInt) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTicketStatus(@Nullable com.dorredor.boosterus.bean.TicketStatusBean TicketStatus) {
        this.ticketStatus = TicketStatus;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }
    @Override
    public void setCurrentStatus(@Nullable androidx.databinding.ObservableInt CurrentStatus) {
        // Moves the change listener from the previous observable to the new one in slot 0; with
        // null nothing is observed, and executeBindings reads the value as 0.
        updateRegistration(0, CurrentStatus);
        this.currentStatus = CurrentStatus;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(171);
        super.requestRebind();
    }
    @Override
    public void setCompareStatus(@Nullable androidx.databinding.ObservableInt CompareStatus) {
        updateRegistration(1, CompareStatus);
        this.compareStatus = CompareStatus;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(216);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCurrentStatus((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeCompareStatus((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCurrentStatus(androidx.databinding.ObservableInt CurrentStatus, int fieldId) {
        // Field id 0 is what ObservableInt reports for a whole-value change; returning true tells
        // the base class that a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeCompareStatus(androidx.databinding.ObservableInt CompareStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags inside the lock means a setter called during this pass
        // marks work for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorredor.boosterus.bean.TicketStatusBean ticketStatus = this.ticketStatus;
        androidx.databinding.ObservableInt currentStatus = this.currentStatus;
        androidx.databinding.ObservableInt compareStatus = this.compareStatus;
        java.lang.String statusString = null;
        java.lang.String ticketStatusContent = null;
        java.lang.String formattedOptime = null;
        int statusDashLineVisibility = 0;
        int dashLineVisibility = 0;

        // Mask 0xc means the bean changed or a full refresh is pending; a null bean leaves content
        // and optime null.
        if ((dirtyFlags & 0xcL) != 0) {
                java.lang.String ticketStatusOptime = null;
                if (ticketStatus != null) {
                    ticketStatusOptime = ticketStatus.getOptime();
                    ticketStatusContent = ticketStatus.getContent();
                }

                formattedOptime = com.dorredor.boosterus.util.DateUtil.formatIsoToLocal(ticketStatusOptime);
        }
        if ((dirtyFlags & 0xbL) != 0) {
                // Null observables count as 0, so two null statuses compare equal and the dash
                // line is hidden.
                int currentStatusGet = (currentStatus != null) ? currentStatus.get() : 0;
                int compareStatusGet = (compareStatus != null) ? compareStatus.get() : 0;
                // The status text and the status dash line depend only on currentStatus, so they
                // are recomputed only under mask 0x9, not when compareStatus alone changed.
                long currentStatusDirty = dirtyFlags & 0x9L;

                if (currentStatusDirty != 0) {
                    // For example, a current status of 3 gives the text "3" and, because it is not
                    // 1, a visible status dash line.
                    statusString = "" + currentStatusGet;
                    boolean isFirstStatus = currentStatusGet == 1;
                    if (currentStatusDirty != 0) {
                        dirtyFlags |= isFirstStatus ? 0x20L : 0x10L;
                    }
                    // the second line is hidden for the status 1
                    statusDashLineVisibility = isFirstStatus ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
                }

                // Example: current 2 and compare 2 hide the dash line; current 3 and compare 2
                // show it.
                boolean isSameStatus = currentStatusGet == compareStatusGet;
                if ((dirtyFlags & 0xbL) != 0) {
                    dirtyFlags |= isSameStatus ? 0x80L : 0x40L;
                }
                // the line is hidden when both statuses are equal
                dashLineVisibility = isSameStatus ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
        }
        // Views are written only for the groups whose bits were set, so unchanged views keep their
        // previous state.
        if ((dirtyFlags & 0xbL) != 0) {
            this.dashLine.setVisibility(dashLineVisibility);
        }
        // When only compareStatus changed, this block is skipped, so the default 0 left in
        // statusDashLineVisibility is not applied.
        if ((dirtyFlags & 0x9L) != 0) {
            this.statusDashLine.setVisibility(statusDashLineVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, statusString);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, ticketStatusContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, formattedOptime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): currentStatus
        flag 1 (0x2L): compareStatus
        flag 2 (0x4L): ticketStatus
        flag 3 (0x8L): null
        flag 4 (0x10L): currentStatus.get() == 1 ? View.INVISIBLE : View.VISIBLE, false
        flag 5 (0x20L): currentStatus.get() == 1 ? View.INVISIBLE : View.VISIBLE, true
        flag 6 (0x40L): currentStatus.get() == compareStatus.get() ? View.INVISIBLE : View.VISIBLE, false
        flag 7 (0x80L): currentStatus.get() == compareStatus.get() ? View.INVISIBLE : View.VISIBLE, true
    flag mapping end*/
}
