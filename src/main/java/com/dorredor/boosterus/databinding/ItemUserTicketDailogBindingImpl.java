/*
 * Binds one ticket record to six text views of a ticket item layout, using a 64-bit dirty mask in
 * which each bit stands for the ticket or one of its observed properties. setTicketDetail and
 * onFieldChange only set bits and ask for a rebind. executeBindings later takes and clears the
 * mask under the lock, derives text, visibility and color for the views whose bits are set, and
 * writes only those views. The ticket is registered as local field 0, so its property changes come
 * back through onFieldChange and mark just the views that depend on them.
 */
package com.dorredor.boosterus.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.bean.TicketDetailBean;
import com.dorredor.boosterus.bean.TicketInfoBean;
import com.dorredor.boosterus.util.DateUtil;

public class ItemUserTicketDailogBindingImpl extends ItemUserTicketDailogBinding {

    /**
     * No included sub-layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives the six id-only views their slots 7 to 12 in the bindings array; slot 0 is the root
     * and slots 1 to 6 are the text views this class writes to.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.ll_contact_info, 8);
        sViewsWithIds.put(R.id.tv_msg_content_hint, 9);
        sViewsWithIds.put(R.id.ll_bottom_bt, 10);
        sViewsWithIds.put(R.id.bt_consult, 11);
        sViewsWithIds.put(R.id.bt_ticket_detail, 12);
    }
    @NonNull
    private final LinearLayout rootLayout;

    public ItemUserTicketDailogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array: the root, six bound text views and six id-only
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemUserTicketDailogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only the ticket, registered as field 0 in
        // setTicketDetail.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The tags of the root and the six bound views are cleared once mapBindings has placed
        // them in the array.
        this.rootLayout.setTag(null);
        this.ticketStatusText.setTag(null);
        this.createTimeText.setTag(null);
        this.receiverText.setTag(null);
        this.closeTimeText.setTag(null);
        this.handlerText.setTag(null);
        this.priorityText.setTag(null);
        // Stores this binding on the root view so a later lookup of that view finds this instance.
        setRootTag(root);
        // Forces a first full pass so every bound view is filled before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 replaces rather than adds to the current bits; every mask tested in
                // executeBindings includes it, so all six views are rewritten on the next pass.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The stored mask only ever holds bits up to 0x80; the higher bits executeBindings
            // adds live in its local copy and never reach this field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 208 is the ticket variable id, the same id setTicketDetail passes to
        // notifyPropertyChanged; any other id returns false so the caller learns this layout has
        // no such variable.
        if (208 == variableId) {
            // A value of any type other than TicketDetailBean makes this cast throw
            // ClassCastException.
            setTicketDetail((TicketDetailBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTicketDetail(@Nullable TicketDetailBean TicketDetail) {
        // Moves the property listener to the new ticket under local field 0, so its later changes
        // reach onFieldChange with localFieldId 0.
        updateRegistration(0, TicketDetail);
        this.mTicketDetail = TicketDetail;
        synchronized(this) {
            // Bit 0x1 is in every view mask, so a new ticket rewrites all six views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(208);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the only registration; any other local id returns false and triggers no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTicketDetail((TicketDetailBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTicketDetail(TicketDetailBean TicketDetail, int fieldId) {
        // Field id 0 means the whole ticket changed and marks the same bit as setTicketDetail;
        // each listed property id sets its own bit, and unknown ids return false. Example: id 199
        // sets 0x8, which only the status mask 0x89 contains, so only priorityText's text and
        // color are recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 37) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 38) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 199) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 169) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 67) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 33) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the mask in one locked step means a change arriving during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ticketMsgPhoneMStringPhone = null;
        boolean ticketDetailPhoneJavaLangStringNull = false;
        java.lang.String ticketDetailEmail = null;
        java.lang.String ticketDetailCreaterNameStringNameCol = null;
        java.lang.String stringTicketMsgEmailJavaLangStringEmail = null;
        // Read once so the whole pass works on a single ticket even if setTicketDetail runs
        // meanwhile.
        TicketInfoBean ticketDetail = mTicketDetail;
        java.lang.String ticketDetailPhone = null;
        java.lang.String ticketDetailCreaterName = null;
        java.lang.String stringProcessedTicketTicketDetailStatusUnprocessedTicketStringProcess = null;
        java.lang.String ticketDetailCreateTimeNewException = null;
        java.lang.String ticketDetailContent = null;
        // Stays 0 when there is no ticket, so an empty item shows the unprocessed text in red.
        int ticketDetailStatus = 0;
        boolean ticketDetailStatusProcessed = false;
        int ticketDetailStatusViewGetColorViewPriorityTex = 0;
        int ticketDetailPhoneViewGoneViewVISIBLE = 0;
        boolean ticketDetailEmailJavaLangStringNull = false;
        int ticketDetailEmailViewGoneViewVISIBLE = 0;
        java.lang.String unprocessedOrProcessingText = null;

        // 0xff covers every bit the stored mask can hold, so nothing is derived when nothing is
        // dirty.
        if ((dirtyFlags & 0xffL) != 0) {

            // 0xc1 is the content bit 0x40 plus the ticket bit 0x1 and the full bit 0x80; the
            // later masks follow the same pattern with their own property bit.
            if ((dirtyFlags & 0xc1L) != 0 && ticketDetail != null) {
                    ticketDetailContent = ticketDetail.getContent();
            }
            if ((dirtyFlags & 0x89L) != 0) {
                if (ticketDetail != null) {
                    ticketDetailStatus = ticketDetail.getStatus();
                }
                // Status 1 counts as processed, giving green and the processed text; any other
                // value is red and its text is chosen below through bit 0x4000.
                ticketDetailStatusProcessed = ticketDetailStatus == 1;
                if (ticketDetailStatusProcessed) {
                        // The bits from 0x100 to 0x20000 set in this pass only record which branch
                        // was taken; of them only 0x4000 is tested later.
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x4000L;
                }
                // The color resource is resolved through priorityText, the view whose text color
                // it becomes.
                ticketDetailStatusViewGetColorViewPriorityTex = getColorFromResource(priorityText, ticketDetailStatusProcessed ? R.color.text_green : R.color.text_red);
            }
            if ((dirtyFlags & 0x91L) != 0) {
                    ticketDetailPhone = ticketDetail != null ? ticketDetail.getPhone() : null;
                    // The phone line is formatted even when the phone is null or empty; the
                    // visibility computed below hides it then.
                    ticketMsgPhoneMStringPhone = java.lang.String.format(handlerText.getResources().getString(R.string.ticket_msg_phone), ticketDetailPhone);
                    // TextUtils.isEmpty treats null and an empty string alike.
                    ticketDetailPhoneJavaLangStringNull = TextUtils.isEmpty(ticketDetailPhone);
                if (ticketDetailPhoneJavaLangStringNull) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
                    // hide the phone line when no phone is given
                    ticketDetailPhoneViewGoneViewVISIBLE = ticketDetailPhoneJavaLangStringNull ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x85L) != 0) {
                    ticketDetailCreaterName = ticketDetail != null ? ticketDetail.getCreaterName() : null;
                    // Builds the name label, a colon and the creator name; this text goes to
                    // createTimeText.
                    ticketDetailCreaterNameStringNameCol = createTimeText.getResources().getString(R.string.name) + ":" +ticketDetailCreaterName;
            }
            if ((dirtyFlags & 0x83L) != 0) {
                    // The creation time goes through DateUtil.formatIsoToLocal, with null passed
                    // when there is no ticket, and is shown in ticketStatusText.
                    ticketDetailCreateTimeNewException = DateUtil.formatIsoToLocal(ticketDetail != null ? ticketDetail.getCreateTime() : null);
            }
            if ((dirtyFlags & 0xa1L) != 0) {
                    ticketDetailEmail = ticketDetail != null ? ticketDetail.getEmail() : null;
                    // Same pattern as the phone line: formatted always, then shown in
                    // closeTimeText only when an e-mail is present.
                    stringTicketMsgEmailJavaLangStringEmail = java.lang.String.format(closeTimeText.getResources().getString(R.string.ticket_msg_email), ticketDetailEmail);
                    ticketDetailEmailJavaLangStringNull = TextUtils.isEmpty(ticketDetailEmail);
                if (ticketDetailEmailJavaLangStringNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
                    // hide the e-mail line when no e-mail is given
                    ticketDetailEmailViewGoneViewVISIBLE = ticketDetailEmailJavaLangStringNull ? View.GONE : View.VISIBLE;
            }
        }
        // status is not 1: 0 means unprocessed, any other value means in progress
        if ((dirtyFlags & 0x4000L) != 0) {
            // Example: status 2 is not 1, so 0x4000 was set above; it is not 0 either, so the
            // in-progress string is picked.
            boolean ticketDetailStatusUnprocessed = ticketDetailStatus == 0;
            if (ticketDetailStatusUnprocessed) {
                    dirtyFlags |= 0x20000L;
            }
            else {
                    dirtyFlags |= 0x10000L;
            }
            unprocessedOrProcessingText = priorityText.getResources().getString(ticketDetailStatusUnprocessed ? R.string.unprocessed_ticket : R.string.processeding_ticket);
        }

        if ((dirtyFlags & 0x89L) != 0) {
                // Whenever this mask passes and status is not 1, bit 0x4000 was set in the same
                // pass, so the alternative text is always ready here.
                stringProcessedTicketTicketDetailStatusUnprocessedTicketStringProcess = ticketDetailStatusProcessed ? priorityText.getResources().getString(R.string.processed_ticket) : unprocessedOrProcessingText;
        }
        // Each view is written only when its mask matches; for example bit 0x20 matches only 0xa1,
        // so an e-mail change touches only closeTimeText's text and visibility.
        if ((dirtyFlags & 0x83L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ticketStatusText, ticketDetailCreateTimeNewException);
        }
        if ((dirtyFlags & 0x85L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createTimeText, ticketDetailCreaterNameStringNameCol);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.receiverText, ticketDetailContent);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.closeTimeText, stringTicketMsgEmailJavaLangStringEmail);
            this.closeTimeText.setVisibility(ticketDetailEmailViewGoneViewVISIBLE);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.handlerText, ticketMsgPhoneMStringPhone);
            this.handlerText.setVisibility(ticketDetailPhoneViewGoneViewVISIBLE);
        }
        if ((dirtyFlags & 0x89L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priorityText, stringProcessedTicketTicketDetailStatusUnprocessedTicketStringProcess);
            // Text and color come from the same status value, so they always change together.
            this.priorityText.setTextColor(ticketDetailStatusViewGetColorViewPriorityTex);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ticketDetail
        flag 1 (0x2L): ticketDetail.createTime
        flag 2 (0x4L): ticketDetail.createrName
        flag 3 (0x8L): ticketDetail.status
        flag 4 (0x10L): ticketDetail.phone
        flag 5 (0x20L): ticketDetail.email
        flag 6 (0x40L): ticketDetail.content
        flag 7 (0x80L): rebind everything
    flag mapping end*/
}
