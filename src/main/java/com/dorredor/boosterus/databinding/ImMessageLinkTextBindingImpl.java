/*
 * Implements the link-text binding, which keeps a bit set of pending changes in mDirtyFlags. Bits
 * come from the two setters and from change callbacks on the observed variables, and
 * executeBindings applies them. The second TextView, mboundView1, shows the message's creation
 * time formatted by DateUtil, and its visibility follows timeVisible. Each setter marks a bit,
 * notifies listeners with the variable id and requests a rebind. executeBindings then takes and
 * clears the bits under the same lock and rewrites only the views whose inputs changed. The
 * content view is held by the base class and is not written here.
 */
package com.dorredor.boosterus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.util.DateUtil;

public class ImMessageLinkTextBindingImpl extends ImMessageLinkTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps the view with id tv_content to slot 2 of the bindings array. The base class's
        // content field therefore gets the view found by id rather than by binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_content, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ImMessageLinkTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a three-slot array. Slots 0 and 1 hold the tagged
        // root layout and the time TextView, and slot 2 holds tv_content.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ImMessageLinkTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots: 0 for timeVisible and 1 for message, matching
        // updateRegistration and onFieldChange below.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags removes the markers that mapBindings used to locate these views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings pass to write both the visibility and the time text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because 0x4 already falls inside every mask that
            // executeBindings tests.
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
        // Ids other than 124 and 148 return false, so a caller can tell the variable is not part
        // of this layout.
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
        // Moves the slot 0 listener from the old ObservableBoolean to the new one, so later set()
        // calls reach onFieldChange.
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
        // fieldId 0 is the library's whole-object change id, which ObservableBoolean sends from
        // set(). Any other id is ignored and requests no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMessage(com.dravira.im.IMBaseMessage Message, int fieldId) {
        // Only a whole-object change marks the message dirty. A property-specific notification
        // leaves the views untouched until setMessage or invalidateAll runs.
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
        synchronized(this) {
            // Copying and clearing under the lock means a setter racing with this pass sets a
            // fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean timeVisible = this.timeVisible;
        com.dravira.im.IMBaseMessage message = this.message;
        java.lang.String messageCreateTime = null;
        int timeVisibleInt3Rint1 = 0;
        boolean timeVisibleGet = false;

        // 0x5 is timeVisible (0x1) plus rebind-all (0x4). A null timeVisible reads as false, so
        // the time is hidden: 8 is View.GONE and 0 is View.VISIBLE.
        if ((dirtyFlags & 0x5L) != 0) {



                if (timeVisible != null) {
                    // read timeVisible.get()
                    timeVisibleGet = timeVisible.get();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(timeVisibleGet) {
                        // These bits record the chosen branch in the local copy only; mDirtyFlags
                        // is not touched.
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read timeVisible.get() ? 0 : 8
                timeVisibleInt3Rint1 = ((timeVisibleGet) ? (0) : (8));
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null message, messageCreateTime stays null and is still passed to
                // formatIsoDateTimeLocalized.
                if (message != null) {
                    // read message.getCreateTime()
                    messageCreateTime = message.getCreateTime();
                }


                // read DateUtil.formatIsoDateTimeLocalized(message.getCreateTime())
                messageCreateTime = DateUtil.formatIsoDateTimeLocalized(messageCreateTime);
        }
        // Example: after setMessage alone, dirtyFlags is 0x2. Since 0x2 & 0x5 is 0, the visibility
        // is left alone and only the text is rewritten.
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView1.setVisibility(timeVisibleInt3Rint1);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, messageCreateTime);
        }
    }
    // dirty flags: 0x1 timeVisible, 0x2 message, 0x4 rebind all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
