/*
 * Drives the ticket rating row of a chat message from a ticket detail object. Setting the detail,
 * or a change reported on it, raises a dirty bit; the binding library later calls executeBindings,
 * which shows the rating label only when the detail has no score. The bits in mDirtyFlags are
 * shared by the setter, the change callback and the binding pass, and each of them reads or writes
 * the bits under the instance lock.
 */
package com.dorredor.boosterus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorredor.boosterus.R;

public class ImMessageTicketRateItemBindingImpl extends ImMessageTicketRateItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the rating bar is found by id, at slot 3; mapBindings fills slots 0 to 2 from the
        // layout's bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ratingBar, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ImMessageTicketRateItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once, and the array size of 4 must cover the highest
        // slot, 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ImMessageTicketRateItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[1]
            , (com.dorredor.boosterus.widget.ratingbar.AndRatingBar) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tags that were used to locate these views leaves those tags free for other
        // code.
        this.containerLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ratingLabel.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value with the full-refresh bit 0x2, which lies inside
        // the 0x3 mask, so the first pass runs even before any detail is set.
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
        if (207 == variableId) {
            setTicketDetail((com.dorredor.boosterus.bean.TicketDetailBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTicketDetail(@Nullable com.dorredor.boosterus.bean.TicketDetailBean ticketDetail) {
        // Observer slot 0 moves from the previous detail to the new one, so later changes on the
        // new object arrive in onFieldChange.
        updateRegistration(0, ticketDetail);
        this.ticketDetail = ticketDetail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(207);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTicketDetail((com.dorredor.boosterus.bean.TicketDetailBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTicketDetail(com.dorredor.boosterus.bean.TicketDetailBean ticketDetail, int fieldId) {
        // Only field id 0 marks the row dirty; any other property id returns false and causes no
        // rebind.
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
        long dirtyFlags = 0;
        // Taking and clearing the bits in one locked step means a change that lands during this
        // pass sets fresh bits and gets its own pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer ticketDetailScore = null;
        boolean javaLangObjectNull = false;
        int ratingLabelVISIBLEViewGONE = 0;
        com.dorredor.boosterus.bean.TicketInfoBean ticketDetail = this.ticketDetail;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null detail the score stays null, so a cleared row also shows the label.
                if (ticketDetail != null) {
                    // read ticketDetail.score
                    ticketDetailScore = ticketDetail.getScore();
                }


                // read (ticketDetail.score) == (null)
                javaLangObjectNull = (ticketDetailScore) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(javaLangObjectNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read (ticketDetail.score) == (null) ? View.VISIBLE : View.GONE
                ratingLabelVISIBLEViewGONE = ((javaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The label is touched only when the detail changed or a full refresh was asked for.
        if ((dirtyFlags & 0x3L) != 0) {

            this.ratingLabel.setVisibility(ratingLabelVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ticketDetail
        flag 1 (0x2L): null
        flag 2 (0x4L): ticketDetail.score == null ? View.VISIBLE : View.GONE
        flag 3 (0x8L): ticketDetail.score == null ? View.VISIBLE : View.GONE
    flag mapping end*/
}
