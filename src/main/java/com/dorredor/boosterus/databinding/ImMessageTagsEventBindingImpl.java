/*
 * Implements the tags-event binding by tracking changed inputs in a bitmask and applying them to
 * the views on the next rebind. Setters and observable callbacks only set bits and request a
 * rebind. executeBindings later snapshots and clears the mask under the object lock, then formats
 * the message's creation time into the time view. Bit 0x1 marks the selection flag, 0x2 the
 * message, and 0x4 a full refresh from invalidateAll.
 */
package com.dorredor.boosterus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.util.DateUtil;

public class ImMessageTagsEventBindingImpl extends ImMessageTagsEventBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views without a layout tag are found by id and placed in slot 2 of the bindings array,
        // which the constructor hands to the base class as content.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_content, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView createTimeView;

    public ImMessageTagsEventBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 3 view slots: 0 is the root layout, 1 is the time view and 2 is the view mapped
        // by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ImMessageTagsEventBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The tag only served to locate this view during mapping; it is cleared once the view is
        // held in a field.
        this.rootLayout.setTag(null);
        this.createTimeView = (android.widget.TextView) bindings[1];
        this.createTimeView.setTag(null);
        setRootTag(root);
        // Sets the mask to the full-refresh bit so the first pass fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (124 == variableId) {
            setSelected((androidx.databinding.ObservableBoolean) variable);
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
    public void setSelected(@Nullable androidx.databinding.ObservableBoolean Selected) {
        this.selected = Selected;
    }

    @Override
    public void setMessage(@Nullable com.dravira.im.IMBaseMessage Message) {
        // Registering in slot 1 moves the change listener from the previous message to this one
        // before the field is replaced; later whole-object changes arrive through onFieldChange
        // with fieldId 0.
        updateRegistration(1, Message);
        this.message = Message;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeMessage((com.dravira.im.IMBaseMessage) object, fieldId);
        }
        return false;
    }

    private boolean onChangeSelected(androidx.databinding.ObservableBoolean object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeMessage(com.dravira.im.IMBaseMessage object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under one lock means a change that arrives during this pass sets
        // fresh bits and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String messageGetCreateTimeFormatIsoDateTimeLocalized = null;
        com.dravira.im.IMBaseMessage message = this.message;

        // Runs when the message changed or on a full refresh; with a null message the formatter
        // receives null.
        if ((dirtyFlags & 0x6L) != 0) {

                if (message != null) {
                    // read message.getCreateTime()
                    messageGetCreateTimeFormatIsoDateTimeLocalized = message.getCreateTime();
                }

                // read DateUtil.formatIsoDateTimeLocalized(message.getCreateTime())
                messageGetCreateTimeFormatIsoDateTimeLocalized = DateUtil.formatIsoDateTimeLocalized(messageGetCreateTimeFormatIsoDateTimeLocalized);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createTimeView, messageGetCreateTimeFormatIsoDateTimeLocalized);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
