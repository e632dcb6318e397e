/*
 * Binds the ticket list screen, whose create-ticket text view is visible only to individual users
 * and opens ticket creation when clicked. The binding has no variables or observed fields, so its
 * only work happens in the first full pass scheduled by invalidateAll. Clicks go through an
 * ItemClickListener that calls back into onItemClick.
 */
package com.dorredor.boosterus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.RegisterUser.Ticket.TicketCreateActivity;
import com.dorredor.boosterus.listener.ItemClickListener;
import com.dorredor.boosterus.session.UserSessionHelper;

/**
 * Implementing ItemClickHandler lets clickListener route clicks on createTicketView back into this
 * binding.
 */
public class ActivityTicketListBindingImpl extends ActivityTicketListBinding implements ItemClickListener.ItemClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These views are reached only through the fields of the parent class, at indices 2, 3 and
        // 4 of the 5-slot bindings array.
        sViewsWithIds.put(R.id.top_titleview, 2);
        sViewsWithIds.put(R.id.tool_tabLayout, 3);
        sViewsWithIds.put(R.id.view_pager, 4);
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    @Nullable
    private final View.OnClickListener clickListener;

    @NonNull
    private final TextView createTicketView;

    /**
     * Starts with all bits set, until invalidateAll narrows it to the single full-rebind bit.
     */
    private long mDirtyFlags = -1L;

    public ActivityTicketListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityTicketListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observables are watched, so onFieldChange is never
        // given work.
        super(bindingComponent, root, 0
            , (com.flyco.tablayout.SlidingTabLayout) bindings[3]
            , (com.dorredor.boosterus.widget.TopTitleView) bindings[2]
            , (com.dorredor.boosterus.widget.NoScrollViewPager) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.createTicketView = (android.widget.TextView) bindings[1];
        this.createTicketView.setTag(null);
        setRootTag(root);
        // The listener is created before invalidateAll, so executeBindings has a non-null listener
        // to attach. Id 1 is passed back to onItemClick.
        clickListener = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses, and it means bind everything.
                mDirtyFlags = 0x1L;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean sessionsetIsIndividualPR8gNImtbTLLxsKnovlYoCSUQoc = false;

        if ((dirtyFlags & 0x1L) != 0) {

                // The user type is read from the session through the root view's context.
                sessionsetIsIndividualPR8gNImtbTLLxsKnovlYoCSUQoc = UserSessionHelper.isIndividualUser(getRoot().getContext());
            if (sessionsetIsIndividualPR8gNImtbTLLxsKnovlYoCSUQoc) {
                    dirtyFlags |= 0x4L;
            }
            else {
                    dirtyFlags |= 0x2L;
            }
        }
        // Visibility and the click listener are set only on a full rebind, so a later change of
        // user type appears only after invalidateAll.
        if ((dirtyFlags & 0x1L) != 0) {

            this.createTicketView.setOnClickListener(clickListener);
            // Individual users see the create-ticket entry, and for everyone else it is GONE and
            // cannot be clicked.
            this.createTicketView.setVisibility(((UserSessionHelper.isIndividualUser(getRoot().getContext())) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
        }
    }

    @Override
    public final void onItemClick(int id, View view) {
        // The id and view are ignored because only one clickable view uses this handler.
        TicketCreateActivity.start(getRoot().getContext());
    }
}
