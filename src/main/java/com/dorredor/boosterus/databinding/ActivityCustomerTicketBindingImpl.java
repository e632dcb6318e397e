/*
 * Binds the customer-ticket layout: it takes the root and a text view from the mapped view array,
 * makes that text view open the ticket creation screen when clicked, and shows it only for
 * individual users. The constructor calls invalidateAll, which sets bit 0x1 and requests a rebind.
 * executeBindings then copies and clears mDirtyFlags under the object lock. When 0x1 is set, it
 * attaches mCallback1 and sets visibility from UserSessionHelper. setVariable and onFieldChange
 * change no state, so view state is recomputed through invalidateAll.
 */
package com.dorredor.boosterus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorredor.boosterus.activity.RegisterUser.Ticket.TicketCreateActivity;
import com.dorredor.boosterus.listener.ItemClickListener;
import com.dorredor.boosterus.session.UserSessionHelper;

public class ActivityCustomerTicketBindingImpl extends ActivityCustomerTicketBinding implements ItemClickListener.ItemClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views with an id but no expression go to slots 2 and 3 of the bindings array; slots 0
        // and 1 hold the root and the bound text view.
        sViewsWithIds.put(com.dorredor.boosterus.R.id.top_titleview, 2);
        sViewsWithIds.put(com.dorredor.boosterus.R.id.ry_ticket_list, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    public ActivityCustomerTicketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 4 covers slots 0 through 3; mapBindings walks the tree under root to fill them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityCustomerTicketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, since nothing here is registered for
        // change callbacks.
        super(bindingComponent, root, 0
            , (com.chad.library.PullToRefreshRecyclerView) bindings[3]
            , (com.dorredor.boosterus.widget.TopTitleView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing inside the lock means a bit set while this pass runs stays in
            // mDirtyFlags and starts another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x1L) != 0) {
            if((dirtyFlags & 0x1L) != 0) {
                if(UserSessionHelper.isIndividualUser(getRoot().getContext())) {
                        dirtyFlags |= 0x4L;
                }
                else {
                        dirtyFlags |= 0x2L;
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
            // For an individual user the view is VISIBLE; for any other user it is GONE and takes
            // no layout space.
            this.mboundView1.setVisibility(UserSessionHelper.isIndividualUser(getRoot().getContext()) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }

    /**
     * Both arguments are ignored; the context passed on comes from the binding's root view.
     */
    @Override
    public final void onItemClick(int position, android.view.View clickedView) {
        // callback: opens the ticket creation screen
        TicketCreateActivity.start(getRoot().getContext());
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidate all
        flag 1 (0x2L): UserSessionHelper.isIndividualUser(getRoot().getContext()) is false
        flag 2 (0x4L): UserSessionHelper.isIndividualUser(getRoot().getContext()) is true
    flag mapping end*/
}
