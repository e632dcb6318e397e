/*
 * Implements the ticket suggest binding. It observes a CommonDataModel in local field 0 and a
 * ticket bean in local field 1. On each pass it enables btnAddPhoto from the model's flag1 and
 * hides five views when the ticket status equals 1. Setters and property callbacks only OR bits
 * into mDirtyFlags and request a rebind. executeBindings takes and clears those bits under the
 * lock and writes only to the views whose bits are set.
 */
package com.dorredor.boosterus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorredor.boosterus.R;

/**
 * Dirty bits: 0x1 means the model was replaced, 0x2 means the ticket was replaced, 0x4 means model
 * field 88 changed, 0x8 means ticket field 199 changed, and 0x10 means a full rebind.
 */
public class ActivityTicketSuggestBindingImpl extends ActivityTicketSuggestBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 6 to 9 are found by id only. Views in the other slots are found by their layout
        // tags.
        sViewsWithIds.put(R.id.top_titleview, 6);
        sViewsWithIds.put(R.id.tv_chat_hint, 7);
        sViewsWithIds.put(R.id.btn_chat, 8);
        sViewsWithIds.put(R.id.spinner, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flags, all set until the first binding pass
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityTicketSuggestBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityTicketSuggestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching the indices 0 and 1 used by the
        // setters below.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.Spinner) bindings[9]
            , (com.dorredor.boosterus.widget.TopTitleView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags that mapBindings used to find the bound views.
        this.btnAddPhoto.setTag(null);
        this.btnSubmit.setTag(null);
        this.contentLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvStatus.setTag(null);
        this.tvSubmitHint.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of both masks, 0x15 and 0x1a, so a full rebind rewrites both the
                // enabled state and the visibilities.
                mDirtyFlags = 0x10L;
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
        // Unknown ids return false. A value of the wrong type fails the cast.
        if (54 == variableId) {
            setCommonDataModel((com.dorredor.boosterus.bean.CommonDataModel) variable);
        }
        else if (208 == variableId) {
            setTicketDetail((com.dorredor.boosterus.bean.TicketDetailBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCommonDataModel(@Nullable com.dorredor.boosterus.bean.CommonDataModel CommonDataModel) {
        // Moves the change listener under local field 0 to the new model, so its property changes
        // arrive in onFieldChange.
        updateRegistration(0, CommonDataModel);
        this.mCommonDataModel = CommonDataModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    @Override
    public void setTicketDetail(@Nullable com.dorredor.boosterus.bean.TicketDetailBean TicketDetail) {
        // Registers the ticket under local field 1, which is the key onFieldChange switches on.
        updateRegistration(1, TicketDetail);
        this.mTicketDetail = TicketDetail;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(208);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCommonDataModel((com.dorredor.boosterus.bean.CommonDataModel) object, fieldId);
            case 1 :
                return onChangeTicketDetail((com.dorredor.boosterus.bean.TicketDetailBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommonDataModel(com.dorredor.boosterus.bean.CommonDataModel CommonDataModel, int fieldId) {
        // fieldId 0 means all properties changed and is treated like replacing the model. Field 88
        // marks 0x4, and any other field returns false, so no rebind happens.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 88) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTicketDetail(com.dorredor.boosterus.bean.TicketDetailBean TicketDetail, int fieldId) {
        // Same pattern for the ticket: fieldId 0 marks 0x2, field 199 marks 0x8, and other fields
        // are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 199) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are copied and zeroed under the lock, so a change that arrives mid-pass
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorredor.boosterus.bean.CommonDataModel commonDataModel = mCommonDataModel;
        com.dorredor.boosterus.bean.TicketInfoBean ticketDetail = mTicketDetail;
        // 0 equals View.VISIBLE, so the views show unless the status is 1. flag1 is read only
        // under 0x15 (model replaced, field 88 or full rebind), and a null model yields false,
        // leaving btnAddPhoto disabled.
        int ticketDetailStatusVisibility = 0;
        // read commonDataModel.flag1
        boolean commonDataModelFlag1 = (dirtyFlags & 0x15L) != 0 && commonDataModel != null ? commonDataModel.isFlag1() : false;

        // 0x1a covers ticket replaced, field 199 and full rebind. A null ticket reads as status 0.
        // For example, status 1 gives GONE, while status 0 or 2 keeps VISIBLE.
        if ((dirtyFlags & 0x1aL) != 0) {
                // read ticketDetail.status
                int ticketDetailStatus = ticketDetail != null ? ticketDetail.getStatus() : 0;
                // read ticketDetail.status == 1
                boolean ticketDetailStatus1 = ticketDetailStatus == 1;
            if((dirtyFlags & 0x1aL) != 0) {
                if(ticketDetailStatus1) {
                        // These branch bits are ORed into the local copy only.
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read ticketDetail.status == 1 ? View.GONE : View.VISIBLE
                if (ticketDetailStatus1) {
                    ticketDetailStatusVisibility = android.view.View.GONE;
                }
        }

        if ((dirtyFlags & 0x15L) != 0) {
            // btnAddPhoto's enabled state comes from the model, and its visibility below comes
            // from the ticket. Either input can change without affecting the other.
            this.btnAddPhoto.setEnabled(commonDataModelFlag1);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // All five views share one visibility value, so they appear or disappear together.
            this.btnAddPhoto.setVisibility(ticketDetailStatusVisibility);
            this.btnSubmit.setVisibility(ticketDetailStatusVisibility);
            this.contentLayout.setVisibility(ticketDetailStatusVisibility);
            this.tvStatus.setVisibility(ticketDetailStatusVisibility);
            this.tvSubmitHint.setVisibility(ticketDetailStatusVisibility);
        }
    }
}
