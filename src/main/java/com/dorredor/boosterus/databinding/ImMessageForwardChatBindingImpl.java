/*
 * Implements the forward-chat binding by showing the message's creation time, formatted by
 * DateUtil, in a text view; showTime is kept but not observed. setMessage registers the message
 * for change callbacks, marks bit 0x2 and schedules a rebind. executeBindings takes and clears the
 * flags under the lock. It rewrites the text when the message bit or the full-rebind bit is set.
 */
package com.dorredor.boosterus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorredor.boosterus.R;

public class ImMessageForwardChatBindingImpl extends ImMessageForwardChatBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // tv_content is found by its id and placed in slot 2. Slots 0 and 1 come from the views
        // whose tags the constructor clears, which gives mapBindings 3 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_content, 2);
    }

    @NonNull
    private final android.widget.LinearLayout container;
    @NonNull
    private final android.widget.TextView createTimeView;
    // bit 0: showTime, bit 1: message, bit 2: full rebind
    private long mDirtyFlags = -1L;

    public ImMessageForwardChatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ImMessageForwardChatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field slots are reserved, 0 for showTime and 1 for message, matching the cases
        // in onFieldChange. setMessage registers slot 1.
        super(bindingComponent, root, 2
                , (android.widget.TextView) bindings[2]
        );
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.createTimeView = (android.widget.TextView) bindings[1];
        this.createTimeView.setTag(null);
        setRootTag(root);
        // Replaces the all-bits start value with the full-rebind bit 0x4, so the first pass writes
        // the date.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (124 == variableId) {
            setShowTime((androidx.databinding.ObservableBoolean) variable);
        } else if (148 == variableId) {
            setMessage((com.dravira.im.IMBaseMessage) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    // showTime is not used by any expression of this layout, so it is only stored
    @Override
    public void setShowTime(@Nullable androidx.databinding.ObservableBoolean ShowTime) {
        this.showTime = ShowTime;
    }

    @Override
    public void setMessage(@Nullable com.dravira.im.IMBaseMessage Message) {
        // Registering under slot 1 routes later change notices from the message to
        // onMessageChanged through onFieldChange.
        updateRegistration(1, Message);
        this.message = Message;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onShowTimeChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1:
                return onMessageChanged((com.dravira.im.IMBaseMessage) object, fieldId);
        }
        return false;
    }

    private boolean onShowTimeChanged(androidx.databinding.ObservableBoolean ShowTime, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onMessageChanged(com.dravira.im.IMBaseMessage Message, int fieldId) {
        // Only fieldId 0 marks the message dirty. Notices for single properties return false and
        // change nothing.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under one lock means bits set by a setter during this pass wait for
        // the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String date = null;
        com.dravira.im.IMBaseMessage message = this.message;
        java.lang.String messageCreateTime = null;

        // 0x6 is the message bit 0x2 plus the full-rebind bit 0x4. A showTime change would set
        // 0x1, and 0x1 & 0x6 = 0, so it never alters the view. With a null message the formatter
        // receives a null create time.
        if ((dirtyFlags & 0x6L) != 0) {
            // read message != null
            boolean messageNotNull = (message) != (null);
            if (messageNotNull) {
                messageCreateTime = message.getCreateTime();
            }

            date = com.dorredor.boosterus.util.DateUtil.formatIsoDateTimeLocalized(messageCreateTime);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createTimeView, date);
        }
    }
}
