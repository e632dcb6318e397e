/*
 * Implements the system-text binding. The first TextView shows the message's creation time
 * formatted by DateUtil and is shown or hidden by timeVisible, and the second TextView shows the
 * message's getContext() text. Setters and change callbacks set bits in mDirtyFlags under a lock.
 * executeBindings takes and clears those bits, then recomputes and writes only the outputs whose
 * input bits are set. The message also reports one property-specific change, id 34, which
 * refreshes the context text alone.
 */
package com.dorredor.boosterus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorredor.boosterus.util.DateUtil;

public class ImMessageSysTextBindingImpl extends ImMessageSysTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ImMessageSysTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root LinearLayout at 0, the time TextView at 1 and the context TextView
        // at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ImMessageSysTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots: 0 for timeVisible and 1 for message.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets the rebind-all bit so the first pass fills the visibility and both texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is the rebind-all bit here. It falls inside masks 0x9, 0xa and 0xe, so every
            // view is rewritten.
            mDirtyFlags = 0x8L;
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
        // Any other id leaves the binding untouched and returns false.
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
    public void setTimeVisible(@Nullable androidx.databinding.ObservableBoolean TimeVisible) {
        // Re-registers slot 0 so that set() on the new ObservableBoolean calls
        // onChangeTimeVisible, and the old one stops notifying this binding.
        updateRegistration(0, TimeVisible);
        this.timeVisible = TimeVisible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }
    @Override
    public void setMessage(@Nullable com.dravira.im.IMBaseMessage Message) {
        // Listening on the message lets onChangeMessage see both whole-object and
        // property-specific notifications.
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
                return onChangeTimeVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeMessage((com.dravira.im.IMBaseMessage) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTimeVisible(androidx.databinding.ObservableBoolean TimeVisible, int fieldId) {
        // fieldId 0 is the whole-object change that ObservableBoolean sends from set().
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMessage(com.dravira.im.IMBaseMessage Message, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 34) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a change that arrives mid-pass leaves a new bit and
            // triggers another pass.
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean timeVisible = this.timeVisible;
        com.dravira.im.IMBaseMessage message = this.message;
        int timeVisibleInt3Rint1 = 0;
        boolean timeVisibleGet = false;
        java.lang.String messageCreateTime = null;
        java.lang.String messageContext = null;

        // 0x9 is timeVisible (0x1) plus rebind-all (0x8). A null timeVisible counts as false and
        // gives visibility 8 (View.GONE), while true gives 0 (View.VISIBLE).
        if ((dirtyFlags & 0x9L) != 0) {



                if (timeVisible != null) {
                    // read timeVisible.get()
                    timeVisibleGet = timeVisible.get();
                }
            if((dirtyFlags & 0x9L) != 0) {
                if(timeVisibleGet) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read timeVisible.get() ? 0 : 8
                timeVisibleInt3Rint1 = ((timeVisibleGet) ? (0) : (8));
        }
        // 0xe covers message, property 34 and rebind-all. The nested 0xa test limits time
        // formatting to message or rebind-all changes.
        if ((dirtyFlags & 0xeL) != 0) {


            if ((dirtyFlags & 0xaL) != 0) {



                    // A null message leaves messageCreateTime null, and the formatter still
                    // receives it.
                    if (message != null) {
                        // read message.getCreateTime()
                        messageCreateTime = message.getCreateTime();
                    }


                    // read DateUtil.formatIsoDateTimeLocalized(message.getCreateTime())
                    messageCreateTime = DateUtil.formatIsoDateTimeLocalized(messageCreateTime);
            }

                // With a null message, messageContext stays null and the context text is set to
                // null.
                if (message != null) {
                    // read message.getContext()
                    messageContext = message.getContext();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.mboundView1.setVisibility(timeVisibleInt3Rint1);
        }
        // Example: after only a property-34 notification, dirtyFlags is 0x4. Since 0x4 & 0x9 and
        // 0x4 & 0xa are both 0, only the context text on mboundView2 is written.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, messageCreateTime);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, messageContext);
        }
    }
    // dirty flags: 0x1 timeVisible, 0x2 message, 0x4 message property 34, 0x8 rebind all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
