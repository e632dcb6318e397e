/*
 * Keeps the ticket status screen's views in step with a ticket bean and an ObservableBoolean.
 * Setters and property callbacks only OR bits into mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock, derives the reply text,
 * whether it is empty, and the flag value, then writes only to the views whose bits are set. Text
 * watchers attached on a full pass send edits in editText or mboundView3 back through setReply.
 * While no bean is set, those edits are dropped.
 */
package com.dorredor.boosterus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.dorredor.boosterus.R;

/**
 * Binds the ticket status screen. The reply text flows both ways between ticketDetail and the two
 * views editText and mboundView3. observableFlag switches between the reply editor and a hint.
 * Dirty bits: 0x1 means ticketDetail was replaced, 0x2 means observableFlag was replaced, 0x4
 * means field 185 of ticketDetail changed, 0x8 means a full rebind.
 */
public class ActivityTicketStatusDetailBindingImpl extends ActivityTicketStatusDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots in the bindings array. Slots 6 to 9 are found by id only, while
        // slots 0 to 5 are the views that bound expressions write to.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_titleview, 6);
        sViewsWithIds.put(R.id.cs_middle_content, 7);
        sViewsWithIds.put(R.id.tv_hint1, 8);
        sViewsWithIds.put(R.id.ry_status, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    private InverseBindingListener editReplyandroidTextAttrChanged = new InverseBindingListener() {
        // Reads editText's current text and stores it in the bean. With no bean set, the edit is
        // dropped and the view holds text the bean does not have.
        @Override
        public void onChange() {
            // Inverse of ticketDetail.reply
            //         is ticketDetail.setReply((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editText);
            // ticketDetail != null
            boolean ticketDetailJavaLangObjectNull = false;
            // ticketDetail
            com.dorredor.boosterus.bean.TicketInfoBean ticketDetail = mTicketDetail;



            // mTicketDetail is read once into a local so that the null check and the setter act on
            // the same reference, even if a new bean is set meanwhile.
            ticketDetailJavaLangObjectNull = (ticketDetail) != (null);
            if (ticketDetailJavaLangObjectNull) {




                ticketDetail.setReply(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Same inverse path as the editText listener, but reading mboundView3. Both views therefore
     * write into the single reply property of the bean.
     */
    private InverseBindingListener textReplyandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ticketDetail.reply
            //         is ticketDetail.setReply((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // ticketDetail != null
            boolean ticketDetailJavaLangObjectNull = false;
            // ticketDetail
            com.dorredor.boosterus.bean.TicketInfoBean ticketDetail = mTicketDetail;



            ticketDetailJavaLangObjectNull = (ticketDetail) != (null);
            if (ticketDetailJavaLangObjectNull) {




                ticketDetail.setReply(((java.lang.String) callbackArg_0));
            }
        }
    };
    // dirty flags, all set until the first binding pass
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityTicketStatusDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 10-slot array, using tags for expression views
        // and sViewsWithIds for the rest.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityTicketStatusDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields. Index 0 is the ticket bean and index 1 is
        // the flag; these are the indices that updateRegistration and onFieldChange use.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.EditText) bindings[4]
            , (com.dorredor.boosterus.widget.MaxHeightRecyclerView) bindings[9]
            , (android.widget.ScrollView) bindings[2]
            , (com.dorredor.boosterus.widget.TopTitleView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the layout tags that mapBindings used to find these views, so the views carry no
        // leftover marker.
        this.button.setTag(null);
        this.editText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.scrollView.setTag(null);
        this.secondTextView.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass, so views are filled even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only the full-rebind bit. Every view-writing
                // mask (0xd, 0xa, 0xf and 0x8) contains 0x8, so this one bit redoes every write,
                // including attaching the watchers.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only mDirtyFlags is checked. The branch bits set during a pass live in a local copy
            // and never reach this field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, telling the caller that the variable is not part of this
        // layout. A value of the wrong type fails the cast with ClassCastException.
        if (208 == variableId) {
            setTicketDetail((com.dorredor.boosterus.bean.TicketDetailBean) variable);
        }
        else if (111 == variableId) {
            setObservableFlag((androidx.databinding.ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTicketDetail(@Nullable com.dorredor.boosterus.bean.TicketDetailBean TicketDetail) {
            // Moves the change listener under local field 0 from the old bean to the new one. This
            // is how later property changes reach onFieldChange with localFieldId 0.
            updateRegistration(0, TicketDetail);
        this.mTicketDetail = TicketDetail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding object itself. The rebind below is what actually
        // refreshes the views.
        notifyPropertyChanged(208);
        super.requestRebind();
    }
    @Override
    public void setObservableFlag(@Nullable androidx.databinding.ObservableBoolean ObservableFlag) {
            updateRegistration(1, ObservableFlag);
        this.mObservableFlag = ObservableFlag;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch key is the index passed to updateRegistration. Returning true makes the base
        // class schedule a rebind, while false means the change does not affect these views.
        switch (localFieldId) {
            case 0 :
                return onChangeTicketDetail((com.dorredor.boosterus.bean.TicketDetailBean) object, fieldId);
            case 1 :
                return onChangeObservableFlag((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTicketDetail(com.dorredor.boosterus.bean.TicketDetailBean TicketDetail, int fieldId) {
        // fieldId 0 signals that all properties changed, so it is treated like replacing the whole
        // bean.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 185) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Any other property of the bean is ignored, and no rebind happens.
        return false;
    }
    private boolean onChangeObservableFlag(androidx.databinding.ObservableBoolean ObservableFlag, int fieldId) {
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
        // Bits are copied and zeroed under the lock. A change that arrives during this pass then
        // sets fresh bits for the next pass instead of being cleared.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorredor.boosterus.bean.TicketInfoBean ticketDetail = mTicketDetail;
        androidx.databinding.ObservableBoolean observableFlag = mObservableFlag;
        boolean tvHintShown = true;
        java.lang.String ticketDetailReply;
        boolean ticketDetailReplyNotEmpty;
        int scrollViewVisibility;

        // 0xd combines bean replaced, field 185 and full rebind. If only the flag changed (0x2),
        // this block is skipped, and the reply falls back to null and false.
        if ((dirtyFlags & 0xdL) != 0) {
            if (ticketDetail != null) {
                // read ticketDetail.reply
                ticketDetailReply = ticketDetail.getReply();
            }
            else {
                ticketDetailReply = null;
            }
            // read !TextUtils.isEmpty(ticketDetail.reply)
            ticketDetailReplyNotEmpty = !android.text.TextUtils.isEmpty(ticketDetailReply);
            if((dirtyFlags & 0xdL) != 0) {
                if(ticketDetailReplyNotEmpty) {
                        // Bits above 0xf record which branch was taken. They are ORed into the
                        // local copy only, never into mDirtyFlags.
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            scrollViewVisibility = ticketDetailReplyNotEmpty ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        else {
            ticketDetailReply = null;
            ticketDetailReplyNotEmpty = false;
            scrollViewVisibility = android.view.View.VISIBLE;
        }

        boolean observableFlagValue;
        java.lang.String tvHintText;
        int observableFlagVisibility;
        // 0xf matches any input bit, so the flag is read on every pass with work to do. A null
        // ObservableBoolean counts as false.
        if ((dirtyFlags & 0xfL) != 0) {
            // read observableFlag.get()
            if (observableFlag != null) {
                observableFlagValue = observableFlag.get();
            }
            else {
                observableFlagValue = false;
            }
            // 0xa is flag replaced plus full rebind. These branch bits mark the editor's visible
            // or hidden state.
            if((dirtyFlags & 0xaL) != 0) {
                if(observableFlagValue) {
                        dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0xfL) != 0) {
                if(observableFlagValue) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        // 0x400 marks the flag as false. The block below then needs the reply to
                        // decide whether secondTextView shows.
                        dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0) {
                // read observableFlag ? @string/ticket_status_update_hint : @string/ticket_end_case_hint
                tvHintText = secondTextView.getResources().getString(observableFlagValue ? R.string.ticket_status_update_hint : R.string.ticket_end_case_hint);
                observableFlagVisibility = observableFlagValue ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            else {
                tvHintText = null;
                observableFlagVisibility = android.view.View.VISIBLE;
            }
        }
        else {
            observableFlagValue = false;
            tvHintText = null;
            observableFlagVisibility = android.view.View.VISIBLE;
        }

        // Rereads the reply when the flag is false. For example, if only the flag is replaced
        // (0x2) and it is false, the 0xd block was skipped. Without this read, secondTextView
        // would be hidden even when the bean holds a reply.
        if ((dirtyFlags & 0x400L) != 0) {
            if (ticketDetail != null) {
                // read ticketDetail.reply
                ticketDetailReply = ticketDetail.getReply();
            }
            // If the bean is null, ticketDetailReply keeps the null set earlier, and the result is
            // false.
            ticketDetailReplyNotEmpty = !android.text.TextUtils.isEmpty(ticketDetailReply);
            if((dirtyFlags & 0xdL) != 0) {
                if(ticketDetailReplyNotEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }

        int tvHintVisibility;
        // tvHintShown starts as true. With the flag true, the view stays visible. With the flag
        // false, it shows only for a non-empty reply: a reply of "" gives GONE, and a reply of
        // "ok" gives VISIBLE.
        if ((dirtyFlags & 0xfL) != 0) {
            // secondTextView shows while the flag is set or a reply exists
            if (!observableFlagValue) {
                tvHintShown = ticketDetailReplyNotEmpty;
            }
            if((dirtyFlags & 0xfL) != 0) {
                if(tvHintShown) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            tvHintVisibility = tvHintShown ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        else {
            tvHintVisibility = android.view.View.VISIBLE;
        }

        // The button is enabled only when a reply exists, and scrollView is hidden when the reply
        // is empty. Both text views receive the same reply. TextViewBindingAdapter.setText skips
        // unchanged text, which stops the watchers from looping the value back.
        if ((dirtyFlags & 0xdL) != 0) {
            this.button.setEnabled(ticketDetailReplyNotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, ticketDetailReply);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, ticketDetailReply);
            this.scrollView.setVisibility(scrollViewVisibility);
        }
        // When the flag is false, the button and editText are hidden and editText is disabled.
        // secondTextView then receives the end-case hint.
        if ((dirtyFlags & 0xaL) != 0) {
            this.button.setVisibility(observableFlagVisibility);
            this.editText.setEnabled(observableFlagValue);
            this.editText.setVisibility(observableFlagVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondTextView, tvHintText);
        }
        // Watchers are attached only on a full rebind (the first pass or invalidateAll). Replacing
        // the bean later does not reattach them, because the listeners read mTicketDetail each
        // time they run.
        if ((dirtyFlags & 0x8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editReplyandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textReplyandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // Placed last so that it uses the visibility computed after the reply may have been
            // reread.
            this.secondTextView.setVisibility(tvHintVisibility);
        }
    }
}
