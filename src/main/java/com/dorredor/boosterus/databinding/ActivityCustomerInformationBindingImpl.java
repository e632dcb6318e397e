/*
 * Concrete binding for the customer information layout. It locates 40 view slots once, then copies
 * a CustomerBaseInfo's email, account and phone into three text views, and shows or hides a
 * LinearLayout depending on whether the customer has any devices. Pending work is tracked in
 * mDirtyFlags: setCustomerBaseInfo sets bit 0x1 and invalidateAll sets bit 0x2, and both request a
 * rebind. executeBindings later consumes the flags and writes to the views only when either bit is
 * set. Every access to the flag field is wrapped in synchronized(this).
 */
package com.dorredor.boosterus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.bean.CustomerBaseDeviceInfo;
import com.dorredor.boosterus.bean.CustomerBaseInfo;

import java.util.List;

public class ActivityCustomerInformationBindingImpl extends ActivityCustomerInformationBinding {

    /**
     * This layout has no included layouts, so null is passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array, covering slots 5 to 39. Slots 0 to 4
     * are not listed; the constructor reads them as the root, the account, phone and email text
     * views, and the LinearLayout at slot 4.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_titleview, 5);
        sViewsWithIds.put(R.id.iv_head, 6);
        sViewsWithIds.put(R.id.iv_tel, 7);
        sViewsWithIds.put(R.id.view_line1, 8);
        sViewsWithIds.put(R.id.iv_email, 9);
        sViewsWithIds.put(R.id.ll_devices, 10);
        sViewsWithIds.put(R.id.tv_tags_title, 11);
        sViewsWithIds.put(R.id.tv_tag_detail, 12);
        sViewsWithIds.put(R.id.ll_tags, 13);
        sViewsWithIds.put(R.id.con_tags_head, 14);
        sViewsWithIds.put(R.id.iv_tags, 15);
        sViewsWithIds.put(R.id.flowlayout, 16);
        sViewsWithIds.put(R.id.con_tags_decription, 17);
        sViewsWithIds.put(R.id.iv_tags_details, 18);
        sViewsWithIds.put(R.id.tv_decription, 19);
        sViewsWithIds.put(R.id.con_revisit, 20);
        sViewsWithIds.put(R.id.tv_re_visit_title, 21);
        sViewsWithIds.put(R.id.iv_state, 22);
        sViewsWithIds.put(R.id.tv_state, 23);
        sViewsWithIds.put(R.id.tv_process_name, 24);
        sViewsWithIds.put(R.id.tv_process_note, 25);
        sViewsWithIds.put(R.id.con_tasks, 26);
        sViewsWithIds.put(R.id.tv_tasks_title, 27);
        sViewsWithIds.put(R.id.tv_task_des, 28);
        sViewsWithIds.put(R.id.ll_tasks, 29);
        sViewsWithIds.put(R.id.container_ticket, 30);
        sViewsWithIds.put(R.id.tv_ticket_title, 31);
        sViewsWithIds.put(R.id.tv_ticket_num, 32);
        sViewsWithIds.put(R.id.ll_ticket, 33);
        sViewsWithIds.put(R.id.ll_participants, 34);
        sViewsWithIds.put(R.id.tv_participants, 35);
        sViewsWithIds.put(R.id.ll_participants_containner, 36);
        sViewsWithIds.put(R.id.tv_invite, 37);
        sViewsWithIds.put(R.id.tv_transfer, 38);
        sViewsWithIds.put(R.id.tv_leave, 39);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The LinearLayout whose visibility follows the device count. It has no public field, so only
     * this class touches it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView4;

    /**
     * 40 is the length of the bindings array: one slot for each index from 0 to 39 that the
     * private constructor reads.
     */
    public ActivityCustomerInformationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    /**
     * Slot order here must match the superclass constructor's parameter order. For example, slot
     * 20, mapped from con_revisit, becomes conRevisit. Zero observed local fields is why
     * onFieldChange has nothing to handle.
     */
    private ActivityCustomerInformationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (com.dorredor.boosterus.widget.Flowlayout) bindings[16]
            , (android.widget.ImageView) bindings[9]
            , (com.dorredor.boosterus.widget.CircleImageView) bindings[6]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[33]
            , (com.dorredor.boosterus.widget.TopTitleView) bindings[5]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[3]
            , (com.dorredor.boosterus.widget.DrawableCenterTextView) bindings[37]
            , (com.dorredor.boosterus.widget.DrawableCenterTextView) bindings[39]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[31]
            , (com.dorredor.boosterus.widget.DrawableCenterTextView) bindings[38]
            , (android.view.View) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags on the root and on every view that executeBindings writes to. setRootTag
        // then ties the root to this binding. invalidateAll comes last, so the first pass runs
        // with every field in place.
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.emailText.setTag(null);
        this.accountText.setTag(null);
        this.phoneText.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2. That alone takes the 0x3 branch in
        // executeBindings, so every bound view is filled on the first pass even before a customer
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings instead of running it inline, so several invalidations before
        // the next pass are handled together.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any flag bit set by the setter or by invalidateAll has not yet been consumed
        // by executeBindings.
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
        // Only this variable id is recognised, and the same id is passed to notifyPropertyChanged
        // in the setter. Any other id returns false and changes nothing.
        if (40 == variableId) {
            setCustomerBaseInfo((CustomerBaseInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCustomerBaseInfo(@Nullable CustomerBaseInfo CustomerBaseInfo) {
        this.mCustomerBaseInfo = CustomerBaseInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change listeners that the customer info changed, then schedules a rebind
        // that sees bit 0x1.
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock. A setter that runs during this pass therefore
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String customerBaseInfoPhone = null;
        int devicesCountInt = 0;
        List<CustomerBaseDeviceInfo> customerBaseInfoDeviceInfoList = null;
        CustomerBaseInfo customerBaseInfo = mCustomerBaseInfo;
        int devicesVisibility = 0;
        String customerBaseInfoEmail = null;
        boolean devicesCountIntInt0 = false;
        String customerBaseInfoAccount = null;

        // Entered when bit 0x1 or 0x2 is set. A null customer leaves all three strings and the
        // device list null, so the texts are cleared and the count is 0.
        if ((dirtyFlags & 0x3L) != 0) {

                if (customerBaseInfo != null) {
                    // read customerBaseInfo.phone
                    customerBaseInfoPhone = customerBaseInfo.getPhone();
                    // read customerBaseInfo.deviceInfoList
                    customerBaseInfoDeviceInfoList = customerBaseInfo.getDeviceInfoList();
                    // read customerBaseInfo.email
                    customerBaseInfoEmail = customerBaseInfo.getEmail();
                    // read customerBaseInfo.account
                    customerBaseInfoAccount = customerBaseInfo.getAccount();
                }

                // read customerBaseInfo.deviceInfoList.size()
                devicesCountInt = (customerBaseInfoDeviceInfoList != null) ? customerBaseInfoDeviceInfoList.size() : 0;

                // read customerBaseInfo.deviceInfoList.size() > 0
                devicesCountIntInt0 = (devicesCountInt) > (0);
            if((dirtyFlags & 0x3L) != 0) {
                if(devicesCountIntInt0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // the device list is hidden when the customer has no devices
            if (!devicesCountIntInt0) {
                // Example: a list of 2 devices gives a count of 2, so the flag is true and
                // devicesVisibility stays 0, which is View.VISIBLE. A null or empty list gives a
                // count of 0 and GONE.
                devicesVisibility = View.GONE;
            }
        }
        // Uses the same test as the read block, so the three texts and the container's visibility
        // are always written together from one snapshot of the customer.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView4.setVisibility(devicesVisibility);
            TextViewBindingAdapter.setText(this.emailText, customerBaseInfoEmail);
            TextViewBindingAdapter.setText(this.accountText, customerBaseInfoAccount);
            TextViewBindingAdapter.setText(this.phoneText, customerBaseInfoPhone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
