/*
 * Wires the two images of the device-registration layout to click methods of a
 * RegisterDeviceActivity. setActivity stores the activity, sets bit 0x1 and requests a rebind.
 * executeBindings then reuses or creates one listener per image, points it at the activity and
 * installs it. Each listener class forwards onClick to one activity method, and a null activity
 * yields null listeners, which clears the clicks.
 */
package com.dorredor.boosterus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorredor.boosterus.R;

public class ActivityRegisterDeviceBindingImpl extends ActivityRegisterDeviceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the title is found by id (slot 3); slots 1 and 2 are the images and slot 0 is the
        // root.
        sViewsWithIds.put(R.id.top_titleview, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl1 mActivityOnBtLinkClickAndroidViewViewOnClickListener;
    /**
     * Both listener fields are kept across passes, so a new activity retargets the existing
     * objects instead of allocating new ones.
     */
    private OnClickListenerImpl mActivityOnScanCodeClickAndroidViewViewOnClickListener;

    public ActivityRegisterDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityRegisterDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields: the activity is not observed, so changes arrive only through
        // setActivity.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (com.dorredor.boosterus.widget.TopTitleView) bindings[3]
            );
        this.btLinkImage.setTag(null);
        this.scanCodeImage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // 0x2 is the full-pass bit. The first pass matches mask 0x3 and installs null listeners
        // while no activity is set.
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
        if (174 == variableId) {
            setActivity((com.dorredor.boosterus.activity.toolbox.RegisterDeviceActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.dorredor.boosterus.activity.toolbox.RegisterDeviceActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses id 174, the same id setVariable routes to this setter, so property observers of the
        // binding hear of the change.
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
        com.dorredor.boosterus.activity.toolbox.RegisterDeviceActivity activity = mActivity;
        OnClickListenerImpl activityOnScanCodeClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 activityOnBtLinkClickAndroidViewViewOnClickListener = null;

        // Either a new activity (0x1) or a full pass (0x2) reinstalls both listeners.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null activity both locals stay null, and the images lose their click
                // listeners.
                if (activity != null) {
                    // read activity::onBtLinkClick
                    activityOnBtLinkClickAndroidViewViewOnClickListener = (((mActivityOnBtLinkClickAndroidViewViewOnClickListener == null) ? (mActivityOnBtLinkClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mActivityOnBtLinkClickAndroidViewViewOnClickListener).setValue(activity));
                    // read activity::onScanCodeClick
                    activityOnScanCodeClickAndroidViewViewOnClickListener = (((mActivityOnScanCodeClickAndroidViewViewOnClickListener == null) ? (mActivityOnScanCodeClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActivityOnScanCodeClickAndroidViewViewOnClickListener).setValue(activity));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.btLinkImage.setOnClickListener(activityOnBtLinkClickAndroidViewViewOnClickListener);
            this.scanCodeImage.setOnClickListener(activityOnScanCodeClickAndroidViewViewOnClickListener);
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dorredor.boosterus.activity.toolbox.RegisterDeviceActivity value;
        public OnClickListenerImpl setValue(com.dorredor.boosterus.activity.toolbox.RegisterDeviceActivity value) {
            this.value = value;
            // Returning null for a null target lets the caller install no listener, rather than
            // one whose onClick would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Installed on scanCodeImage; forwards the clicked view to the activity.
            this.value.onScanCodeClick(view); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.dorredor.boosterus.activity.toolbox.RegisterDeviceActivity value;
        public OnClickListenerImpl1 setValue(com.dorredor.boosterus.activity.toolbox.RegisterDeviceActivity value) {
            this.value = value;
            // Same null rule as OnClickListenerImpl.setValue.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Installed on btLinkImage; forwards the clicked view to onBtLinkClick.
            this.value.onBtLinkClick(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
