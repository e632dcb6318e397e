/*
 * Keeps a camera screen's status text and two click handlers in step with two inputs: the screen's
 * activity and an integer signal reading. Each setter stores its value, sets one bit in a shared
 * dirty mask under the object lock and asks for a rebind. executeBindings later takes and clears
 * that mask and updates only the views whose inputs changed. The reading becomes the status text
 * with a "dB" suffix and one of four colours chosen by thresholds. The activity goes into two
 * reused listener objects that forward clicks on actionButton and titleText to it.
 */
package com.dorredor.boosterus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorredor.boosterus.R;

/**
 * Binds the signal reading to statusText as text and as a colour, and routes clicks on
 * actionButton and titleText to the activity.
 */
public class ActivityMeasureSignalCameraBindingImpl extends ActivityMeasureSignalCameraBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Only the surface view is located by its id, in slot 4. Slots 0 to 3 hold the root frame
        // and the three views cast in the constructor, which is why mapBindings is asked for 5
        // slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.surfaceView, 4);
    }

    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Each listener object is created on the first pass that has a non-null activity and is kept
     * afterwards; later passes only swap the activity it forwards to.
     */
    private TakePicClickListener mActivityOnBtnTakePicClickedAndroidViewViewOnClickListener;
    private CloseClickListener mActivityOnTvCameraCloseClickedAndroidViewViewOnClickListener;

    // value field
    private long mDirtyFlags = -1L;

    public ActivityMeasureSignalCameraBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityMeasureSignalCameraBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero means no observable fields are tracked, which matches onFieldChange returning
        // false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.view.SurfaceView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.actionButton.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        // Queues a first full pass, so the listeners and the status text get set even if no setter
        // is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 falls inside both masks tested in executeBindings (0x5 and 0x6), so a
                // full invalidation refreshes the listeners and the status text together.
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
        // The numeric id decides which setter runs. Any other id changes nothing and returns
        // false, telling the caller this layout has no such variable.
        if (174 == variableId) {
            setActivity((com.dorredor.boosterus.activity.toolbox.MeasureSignalCameraActivity) variable);
        }
        else if (195 == variableId) {
            setSignalValue((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.dorredor.boosterus.activity.toolbox.MeasureSignalCameraActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x1 makes the next pass rebuild both click listeners but leaves the status text
            // alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(174);
        super.requestRebind();
    }
    @Override
    public void setSignalValue(@Nullable java.lang.Integer SignalValue) {
        this.mSignalValue = SignalValue;
        synchronized(this) {
            // Bit 0x2 makes the next pass recompute the text and the colour but leaves the
            // listeners alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(195);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and zeroed under the lock, so bits that a setter sets during this
        // pass survive for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorredor.boosterus.activity.toolbox.MeasureSignalCameraActivity activity = mActivity;
        java.lang.Integer signalValue = mSignalValue;
        java.lang.String signalValueText = null;
        CloseClickListener activityOnTvCameraCloseClickedAndroidViewViewOnClickListener = null;
        TakePicClickListener activityOnBtnTakePicClickedAndroidViewViewOnClickListener = null;
        int signalValueInt = 0;
        boolean signalAboveMinus85 = false;
        boolean signalAboveMinus95 = false;
        int lowerSignalColor = 0;

        // Mask 0x5 is the activity bit plus the full-invalidation bit. With a null activity both
        // listener locals stay null, so the two views end up with no click listener.
        if ((dirtyFlags & 0x5L) != 0) {
                if (activity != null) {
                    // read activity::onTvCameraCloseClicked
                    activityOnTvCameraCloseClickedAndroidViewViewOnClickListener = (((mActivityOnTvCameraCloseClickedAndroidViewViewOnClickListener == null) ? (mActivityOnTvCameraCloseClickedAndroidViewViewOnClickListener = new CloseClickListener()) : mActivityOnTvCameraCloseClickedAndroidViewViewOnClickListener).setValue(activity));
                    // read activity::onBtnTakePicClicked
                    activityOnBtnTakePicClickedAndroidViewViewOnClickListener = (((mActivityOnBtnTakePicClickedAndroidViewViewOnClickListener == null) ? (mActivityOnBtnTakePicClickedAndroidViewViewOnClickListener = new TakePicClickListener()) : mActivityOnBtnTakePicClickedAndroidViewViewOnClickListener).setValue(activity));
                }
        }
        // safeUnbox turns a null reading into 0, so a null reading shows no text and takes the
        // green colour, because 0 > -85. A reading of -90 becomes the text "-90dB".
        if ((dirtyFlags & 0x6L) != 0) {
                // read signalValue
                java.lang.String signalValueToString = (signalValue) != null ? (signalValue).toString() : null;
                // read androidx.databinding.ViewDataBinding.safeUnbox(signalValue)
                signalValueInt = androidx.databinding.ViewDataBinding.safeUnbox(signalValue);
                // read signalValue + "dB"
                if (signalValueToString != null) {
                    signalValueText = signalValueToString.concat("dB");
                }
                // read signalValue > -85
                signalAboveMinus85 = signalValueInt > -85;
            // Bits 0x40 and 0x20 record which side of -85 the reading fell on. Only 0x20 is tested
            // later, to step down to the next threshold.
            if(signalAboveMinus85) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }
        // Reached only for readings at or below -85. It unboxes the same value again and splits it
        // at -95.
        if ((dirtyFlags & 0x20L) != 0) {
                signalValueInt = androidx.databinding.ViewDataBinding.safeUnbox(signalValue);
                // read signalValue > -95
                signalAboveMinus95 = signalValueInt > -95;
            if(signalAboveMinus95) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
        }
        // Reached only for readings at or below -95: above -105 gives light orange, otherwise
        // red3. For example, -100 gives light orange and -110 gives red3.
        if ((dirtyFlags & 0x80L) != 0) {
                // read signalValue > -105
                boolean signalAboveMinus105 = signalValueInt > -105;
            if(signalAboveMinus105) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
                // read signalValue > -105 ? @color/light_orange : @color/red3
                lowerSignalColor = getColorFromResource(statusText, signalAboveMinus105 ? R.color.light_orange : R.color.red3);
        }
        // For a reading in (-95, -85], such as -90, this sets the lower colour to deep sky blue.
        // When the reading was above -85, the else branch zeroes the lower colour, which is not
        // used in that case.
        if ((dirtyFlags & 0x20L) != 0) {
                // read signalValue > -95 ? @color/deep_sky_blue : (signalValue > -105 ? @color/light_orange : @color/red3)
                if (signalAboveMinus95) {
                    lowerSignalColor = getColorFromResource(statusText, R.color.deep_sky_blue);
                }
        }
        else {
                lowerSignalColor = 0;
        }
        // read signalValue > -85 ? @color/radioactive_green : lower ranges
        int signalColor = ((dirtyFlags & 0x6L) != 0) ? (signalAboveMinus85 ? getColorFromResource(statusText, R.color.radioactive_green) : lowerSignalColor) : 0;
        // The listeners are reattached only when the activity bit or the full-invalidation bit was
        // set, so a change of reading alone keeps the current listeners.
        if ((dirtyFlags & 0x5L) != 0) {
            this.actionButton.setOnClickListener(activityOnBtnTakePicClickedAndroidViewViewOnClickListener);
            this.titleText.setOnClickListener(activityOnTvCameraCloseClickedAndroidViewViewOnClickListener);
        }
        // The final colour is green above -85 and otherwise the lower colour from above. The
        // integer bands are: -84 and up green, -94 to -85 deep sky blue, -104 to -95 light orange,
        // -105 and below red3.
        if ((dirtyFlags & 0x6L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, signalValueText);
                this.statusText.setTextColor(signalColor);
        }
    }
    // Listener Stub Implementations
    public static class CloseClickListener implements android.view.View.OnClickListener{
        /**
         * The activity that clicks go to. It is non-null whenever the listener is attached,
         * because a listener is only handed to a view after setValue got a non-null activity.
         */
        private com.dorredor.boosterus.activity.toolbox.MeasureSignalCameraActivity value;
        /**
         * Returns this same instance for a non-null activity and null for a null one.
         */
        public CloseClickListener setValue(com.dorredor.boosterus.activity.toolbox.MeasureSignalCameraActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onTvCameraCloseClicked(arg0);
        }
    }
    public static class TakePicClickListener implements android.view.View.OnClickListener{
        /**
         * Same role as in CloseClickListener, but clicks go to onBtnTakePicClicked.
         */
        private com.dorredor.boosterus.activity.toolbox.MeasureSignalCameraActivity value;
        public TakePicClickListener setValue(com.dorredor.boosterus.activity.toolbox.MeasureSignalCameraActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onBtnTakePicClicked(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): signalValue
        flag 2 (0x4L): null
        flag 3 (0x8L): signalValue > -105 is false
        flag 4 (0x10L): signalValue > -105 is true
        flag 5 (0x20L): signalValue > -85 is false
        flag 6 (0x40L): signalValue > -85 is true
        flag 7 (0x80L): signalValue > -95 is false
        flag 8 (0x100L): signalValue > -95 is true
    flag mapping end*/
}
