/*
 * Fills the unknown-message row. One text view shows the message creation time, formatted by
 * DateUtil, and its visibility follows the timeVisible flag. Each setter and each observer
 * callback raises its own dirty bit, 0x1 for the message and 0x2 for the flag. executeBindings
 * then updates only the text, only the visibility, or both. A full refresh sets 0x4, which falls
 * in both masks.
 */
package com.dorredor.boosterus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.util.DateUtil;

public class ImMessageUnknowBindingImpl extends ImMessageUnknowBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The title view is found by id only, and no expression in this class writes to it.
        sViewsWithIds.put(R.id.tv_title, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ImMessageUnknowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root layout, 1 the unnamed time text view and 2 the title taken
        // from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ImMessageUnknowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: slot 0 for the message and slot 1 for
        // timeVisible, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 matches both the 0x5 and 0x6 masks, so a full refresh sets the text and the
                // visibility.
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
        // Id 124 routes to timeVisible and id 148 to message; any other id returns false.
        if (124 == variableId) {
            setTimeVisible((androidx.databinding.ObservableBoolean) variable);
        }
        else if (148 == variableId) {
            setMessage((com.dravira.im.IMBaseMessage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTimeVisible(@Nullable androidx.databinding.ObservableBoolean timeVisible) {
        // Slot 1 now watches the new flag, so a later set() on it reaches onChangeTimeVisible with
        // field id 0.
        updateRegistration(1, timeVisible);
        this.timeVisible = timeVisible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }
    @Override
    public void setMessage(@Nullable com.dravira.im.IMBaseMessage message) {
        // Slot 0 now watches the new message, and the previous one no longer triggers rebinds.
        updateRegistration(0, message);
        this.message = message;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the slot number given to updateRegistration, so slot numbers and cases
        // must stay in step.
        switch (localFieldId) {
            case 0 :
                return onChangeMessage((com.dravira.im.IMBaseMessage) object, fieldId);
            case 1 :
                return onChangeTimeVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMessage(com.dravira.im.IMBaseMessage message, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTimeVisible(androidx.databinding.ObservableBoolean timeVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear in one locked step, so a change during this pass schedules another
        // pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String messageCreateTime = null;
        boolean timeVisibleGet = false;
        java.lang.String javaLangStringMessageCreateTimeJavaLangStringYyyyyMMDdHhMmSs = null;
        com.dravira.im.IMBaseMessage message = this.message;
        int timeTextViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean timeVisible = this.timeVisible;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null message passes a null time to the formatter, so what the row shows then
                // depends on DateUtil.
                if (message != null) {
                    // read message.createTime
                    messageCreateTime = message.getCreateTime();
                }


                // read DateUtil.formatIsoDateTimeLocalized(message.createTime)
                javaLangStringMessageCreateTimeJavaLangStringYyyyyMMDdHhMmSs = DateUtil.formatIsoDateTimeLocalized(messageCreateTime);
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // A null flag counts as false, so the time stays hidden until a flag is set.
                if (timeVisible != null) {
                    // read timeVisible.get()
                    timeVisibleGet = timeVisible.get();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(timeVisibleGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read timeVisible.get() ? View.VISIBLE : View.GONE
                timeTextViewVISIBLEViewGONE = ((timeVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: a setTimeVisible call alone leaves only bit 0x2, so the text keeps its old
        // value and only the visibility below is updated.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, javaLangStringMessageCreateTimeJavaLangStringYyyyyMMDdHhMmSs);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView1.setVisibility(timeTextViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): message
        flag 1 (0x2L): timeVisible
        flag 2 (0x4L): null
        flag 3 (0x8L): timeVisible.get() ? View.VISIBLE : View.GONE
        flag 4 (0x10L): timeVisible.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
