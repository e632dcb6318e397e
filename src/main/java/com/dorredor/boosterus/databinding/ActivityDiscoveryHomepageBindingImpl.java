/*
 * Fills the view fields of ActivityDiscoveryHomepageBinding from the mapped layout and drives one
 * computed value, the visibility of tvNotice. It observes no model and takes no variables, so the
 * only trigger for work is invalidateAll, which sets bit 0x1 and requests a rebind.
 * executeBindings then asks UserSessionHelper.isSupportUser, with the root view's context, whether
 * to show the notice.
 */
package com.dorredor.boosterus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.session.UserSessionHelper;

public class ActivityDiscoveryHomepageBindingImpl extends ActivityDiscoveryHomepageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 2 to 19 are filled by id. Slot 0 is the root and slot 1 is tvNotice, the only
        // other view the constructor reads by slot and clears the tag on.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swiperefreshlayout, 2);
        sViewsWithIds.put(R.id.appbar, 3);
        sViewsWithIds.put(R.id.collapsing_toolbar, 4);
        sViewsWithIds.put(R.id.iv_head, 5);
        sViewsWithIds.put(R.id.iv_sex, 6);
        sViewsWithIds.put(R.id.tv_name, 7);
        sViewsWithIds.put(R.id.tv_thumbUpCount, 8);
        sViewsWithIds.put(R.id.con_focus, 9);
        sViewsWithIds.put(R.id.tv_focus_num, 10);
        sViewsWithIds.put(R.id.tv_focus, 11);
        sViewsWithIds.put(R.id.con_fans, 12);
        sViewsWithIds.put(R.id.tv_fans_num, 13);
        sViewsWithIds.put(R.id.tv_fans, 14);
        sViewsWithIds.put(R.id.con_group, 15);
        sViewsWithIds.put(R.id.tv_focus_group_num, 16);
        sViewsWithIds.put(R.id.tv_focus_group, 17);
        sViewsWithIds.put(R.id.tv_join, 18);
        sViewsWithIds.put(R.id.rv_personal, 19);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;

    public ActivityDiscoveryHomepageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots: the root, tvNotice and the eighteen ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private ActivityDiscoveryHomepageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed objects, so onFieldChange never has a slot to report.
        super(bindingComponent, root, 0
                , (com.google.android.material.appbar.AppBarLayout) bindings[3]
                , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
                , (com.dorredor.boosterus.widget.CircleImageView) bindings[5]
                , (android.widget.ImageView) bindings[6]
                , (com.chad.library.PullToRefreshRecyclerView) bindings[19]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[8]
        );

        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvNotice.setTag(null);
        setRootTag(root);
        
        // The first pass sets tvNotice's visibility from the current session.
        invalidateAll();
    }
    

    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the one bit this class acts on, so every refresh of what executeBindings
            // shows needs this call.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }

        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false in every case, because with nothing registered there is no field change
        // that could lead to a rebind.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are taken and reset under the lock, and the session is then read outside it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x1L) != 0) {
            if (UserSessionHelper.isSupportUser(getRoot().getContext())) {
                dirtyFlags |= 0x4L;
            } else {
                dirtyFlags |= 0x2L;
            }
        }
        // isSupportUser is read only in passes started by invalidateAll. If support status
        // changes, tvNotice keeps its old visibility until invalidateAll runs again. true shows
        // the notice, and false hides it with GONE so it takes no space.
        if ((dirtyFlags & 0x1L) != 0) {

            this.tvNotice.setVisibility(UserSessionHelper.isSupportUser(getRoot().getContext()) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
}
