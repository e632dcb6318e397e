/*
 * Binds a message row layout that shows the message's formatted creation time and attaches a click
 * listener to one text view. onItemClick, the handler this class provides, passes the current
 * message's context to the adapter's openFacebook. Each setter stores its variable, sets its dirty
 * bit and requests a rebind. The message and showTime variables are also registered, so their
 * change callbacks set the same bits through onFieldChange. executeBindings later takes and clears
 * all bits under the lock and updates only the views whose mask matches.
 */
package com.dorredor.boosterus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.listener.ItemClickListener;

public class ImMessageFacebookTabBindingImpl extends ImMessageFacebookTabBinding implements ItemClickListener.ItemClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Views are found in two ways. Slots 0 to 2 come from tagged views, whose tags the
        // constructor clears. Slots 3 to 5 come from these ids. That is why mapBindings is asked
        // for 6 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_msg, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.line, 5);
    }

    @NonNull
    private final android.widget.LinearLayout container;
    @NonNull
    private final android.widget.TextView createTimeView;
    @Nullable
    private final android.view.View.OnClickListener clickListener;
    // bit 0: message, bit 1: showTime, bit 2: adapter, bit 3: full rebind
    private long mDirtyFlags = -1L;

    public ImMessageFacebookTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ImMessageFacebookTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields. Slot 0 holds the message and slot 1
        // holds showTime, matching the ids passed to updateRegistration and switched on in
        // onFieldChange.
        super(bindingComponent, root, 2
                , (android.widget.ImageView) bindings[3]
                , (android.view.View) bindings[5]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[4]
        );
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.createTimeView = (android.widget.TextView) bindings[1];
        this.createTimeView.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ItemClickListener(this, 1);
        // mDirtyFlags starts at -1, with every bit set, but is replaced here by the full-rebind
        // bit 0x8. The first pass therefore sets the text, the visibility and the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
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
        if (148 == variableId) {
            setMessage((com.dravira.im.IMBaseMessage) variable);
        } else if (174 == variableId) {
            setAdapter((com.dorredor.boosterus.adapter.IMMessageAdapter) variable);
        } else if (124 == variableId) {
            setShowFlag((androidx.databinding.ObservableBoolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMessage(@Nullable com.dravira.im.IMBaseMessage Message) {
        // Registering under local id 0 moves the change listener from any previous message to this
        // one. Later change notices come back through onFieldChange with localFieldId 0.
        updateRegistration(0, Message);
        this.mMessage = Message;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }

    @Override
    public void setShowFlag(@Nullable androidx.databinding.ObservableBoolean ShowTime) {
        updateRegistration(1, ShowTime);
        this.mShowTime = ShowTime;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    /**
     * The adapter is not registered and is read only inside onItemClick. Its bit 0x4 matches none
     * of the masks in executeBindings, so setting it updates no view.
     */
    @Override
    public void setAdapter(@Nullable com.dorredor.boosterus.adapter.IMMessageAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(174);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onMessageChanged((com.dravira.im.IMBaseMessage) object, fieldId);
            case 1:
                return onShowTimeChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onMessageChanged(com.dravira.im.IMBaseMessage Message, int fieldId) {
        // Only fieldId 0, the id sent when the whole object reports a change, marks the message
        // dirty. Other property ids return false and leave the views alone.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onShowTimeChanged(androidx.databinding.ObservableBoolean ShowTime, int fieldId) {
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
        // The flags are copied and cleared together inside the lock. A setter running during this
        // pass therefore sets bits for the next pass instead of having them lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String date = null;
        com.dravira.im.IMBaseMessage message = mMessage;
        androidx.databinding.ObservableBoolean showTime = mShowTime;
        java.lang.String messageCreateTime = null;
        int showTimeViewVISIBLEViewGONE = 0;
        boolean showTimeGet = false;

        // 0x9 is the message bit 0x1 plus the full-rebind bit 0x8. For example, setMessage sets
        // 0x1, and 0x1 & 0x9 = 1, so the date is recomputed. setAdapter alone sets 0x4, and 0x4 &
        // 0x9 = 0, so the date is skipped. A null message still reaches the formatter, with a null
        // create time.
        if ((dirtyFlags & 0x9L) != 0) {
            // read message != null
            boolean messageNotNull = (message) != (null);
            if (messageNotNull) {
                messageCreateTime = message.getCreateTime();
            }

            date = com.dorredor.boosterus.util.DateUtil.formatIsoDateTimeLocalized(messageCreateTime);
        }
        // 0xA is the showTime bit 0x2 plus 0x8. A null showTime leaves showTimeGet false, so the
        // create time view becomes GONE.
        if ((dirtyFlags & 0xAL) != 0) {

            if (showTime != null) {
                // read ShowTimeGet()
                showTimeGet = showTime.get();
            }
            if((dirtyFlags & 0xAL) != 0) {
                if(showTimeGet) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }

                // read ShowTimeGet() ? View.VISIBLE : View.GONE
                showTimeViewVISIBLEViewGONE = ((showTimeGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createTimeView, date);
        }
        if ((dirtyFlags & 0xAL) != 0) {
            this.createTimeView.setVisibility(showTimeViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.timeText.setOnClickListener(clickListener);
        }
    }

    /**
     * With a null adapter or a null message the tap does nothing. The id argument is not checked,
     * since this binding creates only one listener.
     */
    @Override
    public final void onItemClick(int id, View view) {
        // localize variables for thread safety
        // adapter != null
        boolean adapterJavaLangObjectNull = false;
        com.dorredor.boosterus.adapter.IMMessageAdapter adapter = mAdapter;
        com.dravira.im.IMBaseMessage message = mMessage;
        // message != null
        boolean messageNotNull = false;

        adapterJavaLangObjectNull = (adapter) != (null);
        if (adapterJavaLangObjectNull) {
            messageNotNull = (message) != (null);
            if (messageNotNull) {
                // adapter.openFacebook(message.context)
                adapter.openFacebook(message.getContext());
            }
        }
    }
}
