/*
 * Connects a DeviceNameActivity to the device-name layout, so a tap on the confirm button calls
 * the activity's onSaveClick and a tap on the clear image calls its onCancelClick. setActivity
 * stores the activity, sets a dirty bit under the object lock and requests a rebind.
 * executeBindings later reads and clears those bits and attaches the click listeners. The two
 * nested listener classes hold the activity. Each is created once and then reused on every rebind,
 * with only its target replaced.
 */
package com.dorredor.boosterus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dorredor.boosterus.R;

public class ActivityDeviceNameBindingImpl extends ActivityDeviceNameBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Views without a binding tag are found by id: the title view goes to slot 3 and the name
        // field to slot 4, matching the casts in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_titleview, 3);
        sViewsWithIds.put(R.id.et_device_name, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // listeners
    @Nullable
    private SaveClickListener saveListener;
    @Nullable
    private CancelClickListener cancelListener;
    // 0x1: activity, 0x2: invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityDeviceNameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots hold the root layout (0), the clear image (1), the confirm button (2) and the
        // two id-mapped views (3, 4).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityDeviceNameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (com.dorredor.boosterus.widget.TopTitleView) bindings[3]
            );
        // Clears the layout tags by which mapBindings located these views.
        this.confirmButton.setTag(null);
        this.clearImage.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings pass, which runs even before an activity is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, because the invalidate-all bit alone already passes
                // the 0x3 mask checked in executeBindings.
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
        // Only id 174 is handled here; any other id returns false, so the caller learns the
        // variable does not belong to this layout.
        if (174 == variableId) {
            setActivity((com.dorredor.boosterus.activity.common.DeviceNameActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.dorredor.boosterus.activity.common.DeviceNameActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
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
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener ActivityOnSaveClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener ActivityOnCancelClickAndroidViewViewOnClickListener = null;
        com.dorredor.boosterus.activity.common.DeviceNameActivity Activity = mActivity;

        // Either bit (activity changed or full invalidation) rebuilds the listeners. With a null
        // activity both listeners stay null, so the views get their click listeners set to null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (Activity != null) {
                    // read Activity::onSaveClick
                    ActivityOnSaveClickAndroidViewViewOnClickListener = (((saveListener == null) ? (saveListener = new SaveClickListener()) : saveListener).setValue(Activity));
                }


                if (Activity != null) {
                    // read Activity::onCancelClick
                    ActivityOnCancelClickAndroidViewViewOnClickListener = (((cancelListener == null) ? (cancelListener = new CancelClickListener()) : cancelListener).setValue(Activity));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.confirmButton.setOnClickListener(ActivityOnSaveClickAndroidViewViewOnClickListener);
            this.clearImage.setOnClickListener(ActivityOnCancelClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class SaveClickListener implements android.view.View.OnClickListener{
        private com.dorredor.boosterus.activity.common.DeviceNameActivity value;
        /**
         * Returns null when given null, so a null activity yields no listener rather than one
         * whose target is null.
         */
        public SaveClickListener setValue(com.dorredor.boosterus.activity.common.DeviceNameActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to whichever activity was last passed to setValue.
            this.value.onSaveClick(arg0); 
        }
    }
    public static class CancelClickListener implements android.view.View.OnClickListener{
        private com.dorredor.boosterus.activity.common.DeviceNameActivity value;
        public CancelClickListener setValue(com.dorredor.boosterus.activity.common.DeviceNameActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCancelClick(arg0); 
        }
    }
}
