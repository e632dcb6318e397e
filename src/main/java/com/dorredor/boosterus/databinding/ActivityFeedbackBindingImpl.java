/*
 * Connects the feedback screen's views to a FeedbackActivity so that taps on two views reach the
 * activity's click handlers. setFeedbackActivity stores the activity, sets dirty bit 0x1 and
 * requests a rebind, while invalidateAll sets bit 0x2. executeBindings takes and clears the bits
 * under the object lock and, if either bit is set, installs or removes the two forwarding
 * listeners. The listener objects are created once and reused, and only their target changes
 * between passes.
 */
package com.dorredor.boosterus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dorredor.boosterus.R;

public class ActivityFeedbackBindingImpl extends ActivityFeedbackBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only this view is located by id, into slot 3; slots 0 to 2 are filled from the views'
        // binding tags.
        sViewsWithIds.put(R.id.tv_couple_black_history, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout blackHistoryView;
    // listeners
    private com.dorredor.boosterus.databinding.ActivityFeedbackBindingImpl.CoupleBlackMeClickListener coupleBlackMeListener;
    private com.dorredor.boosterus.databinding.ActivityFeedbackBindingImpl.BlackHistoryClickListener blackHistoryListener;

    public ActivityFeedbackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityFeedbackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are registered, so onFieldChange has nothing to handle. The
        // TextViews follow the parent constructor's parameter order, with slot 3 first.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.contentText.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        View blackHistoryView = (android.widget.LinearLayout) bindings[2];
        this.blackHistoryView = (android.widget.LinearLayout) blackHistoryView;
        this.blackHistoryView.setTag(null);
        setRootTag(root);
        // Runs after every view field is assigned, so the first pass has views to attach listeners
        // to.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. This does no harm because executeBindings checks both
                // bits with one 0x3 mask.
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
        // variable id of the bound FeedbackActivity
        if (174 == variableId) {
            setFeedbackActivity((com.dorredor.boosterus.activity.user.FeedbackActivity) variable);
        }
        else {
            // Any other id leaves the binding unchanged and returns false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFeedbackActivity(@Nullable com.dorredor.boosterus.activity.user.FeedbackActivity feedbackActivity) {
        this.mFeedbackActivity = feedbackActivity;
        synchronized(this) {
            // OR keeps a pending 0x2 bit set.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(174);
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
            dirtyFlags = mDirtyFlags;
            // The flags are copied and then zeroed under the lock, so an activity set during this
            // pass raises a fresh bit and triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.dorredor.boosterus.activity.user.FeedbackActivity feedbackActivity = mFeedbackActivity;
        com.dorredor.boosterus.databinding.ActivityFeedbackBindingImpl.CoupleBlackMeClickListener feedbackActivityOnCoupleBlackMeClickAndroidViewViewOnClickListener = null;
        com.dorredor.boosterus.databinding.ActivityFeedbackBindingImpl.BlackHistoryClickListener feedbackActivityOnBlackHistoryAndroidViewViewOnClickListener = null;

        // Example: flags of 0x1 after setFeedbackActivity give 0x1 & 0x3 = 0x1, so the listeners
        // are rebuilt; flags of 0 give 0 and the views are left alone.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null activity leaves both locals null, so the views below lose any click
                // listener they had.
                if (feedbackActivity != null) {
                    // read feedbackActivity::onCoupleBlackMeClick
                    coupleBlackMeListener = coupleBlackMeListener == null ? new com.dorredor.boosterus.databinding.ActivityFeedbackBindingImpl.CoupleBlackMeClickListener() : coupleBlackMeListener;

                    // setValue returns the listener itself here because the activity is non-null.
                    feedbackActivityOnCoupleBlackMeClickAndroidViewViewOnClickListener = coupleBlackMeListener.setValue(feedbackActivity);

                    // read feedbackActivity::onBlackHistory
                    blackHistoryListener = blackHistoryListener == null ? new com.dorredor.boosterus.databinding.ActivityFeedbackBindingImpl.BlackHistoryClickListener() : blackHistoryListener;

                    feedbackActivityOnBlackHistoryAndroidViewViewOnClickListener = blackHistoryListener.setValue(feedbackActivity);


                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.blackHistoryView.setOnClickListener(feedbackActivityOnBlackHistoryAndroidViewViewOnClickListener);
            this.contentText.setOnClickListener(feedbackActivityOnCoupleBlackMeClickAndroidViewViewOnClickListener);
        }
    }
    public static class CoupleBlackMeClickListener implements android.view.View.OnClickListener{
        private com.dorredor.boosterus.activity.user.FeedbackActivity value;
        public CoupleBlackMeClickListener setValue(com.dorredor.boosterus.activity.user.FeedbackActivity value) {
            this.value = value;
            // A null target gives a null result, so a cleared target yields no listener at all
            // instead of one whose onClick would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCoupleBlackMeClick(arg0);
        }
    }
    /**
     * Works the same as the listener above but forwards to onBlackHistory.
     */
    public static class BlackHistoryClickListener implements android.view.View.OnClickListener{
        private com.dorredor.boosterus.activity.user.FeedbackActivity value;
        public BlackHistoryClickListener setValue(com.dorredor.boosterus.activity.user.FeedbackActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onBlackHistory(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
