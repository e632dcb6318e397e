/*
 * Concrete binding for the feedback detail layout: it maps 26 views into an array, passes the
 * typed ones to the parent constructor and keeps the root and two device text views in private
 * fields. The only variable is the feedback bean. setFeedBackDetail or setVariable stores it, sets
 * bit 0x1 and requests a rebind, while invalidateAll sets 0x2. executeBindings then reads the
 * bean's user info and first device and decides for each string whether it is empty. It writes
 * five TextViews: the device name and source, the user name, and the masked phone and e-mail with
 * their labels.
 */
package com.dorredor.boosterus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorredor.boosterus.R;

public class ActivityCustomerFeedBackDetailBindingImpl extends ActivityCustomerFeedBackDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots 6 to 25. Slots 1 to 5 are the text views that receive bound values and
        // have no id entry here, and slot 0 is the root, which gives the 26 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_titleview, 6);
        sViewsWithIds.put(R.id.appbar, 7);
        sViewsWithIds.put(R.id.collapsing_toolbar, 8);
        sViewsWithIds.put(R.id.iv_head, 9);
        sViewsWithIds.put(R.id.iv_tel, 10);
        sViewsWithIds.put(R.id.view_line1, 11);
        sViewsWithIds.put(R.id.iv_email, 12);
        sViewsWithIds.put(R.id.view_line2, 13);
        sViewsWithIds.put(R.id.tv_status, 14);
        sViewsWithIds.put(R.id.tv_btn, 15);
        sViewsWithIds.put(R.id.ll_container_device, 16);
        sViewsWithIds.put(R.id.tv_chat_title, 17);
        sViewsWithIds.put(R.id.tv_chat_count, 18);
        sViewsWithIds.put(R.id.tv_chat, 19);
        sViewsWithIds.put(R.id.container_ticket, 20);
        sViewsWithIds.put(R.id.tv_ticket_title, 21);
        sViewsWithIds.put(R.id.tv_ticket_num, 22);
        sViewsWithIds.put(R.id.ll_ticket, 23);
        sViewsWithIds.put(R.id.tablayout, 24);
        sViewsWithIds.put(R.id.viewpage, 25);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ActivityCustomerFeedBackDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds 26 slots: the root plus the 25 other mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityCustomerFeedBackDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example, tvEmailLabel
        // is slot 5, tvUserName slot 1 and tvPhoneLabel slot 4, so this list and the parent
        // signature must change together.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.ImageView) bindings[12]
            , (com.dorredor.boosterus.widget.CircleImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[23]
            , (com.flyco.tablayout.SlidingTabLayout) bindings[24]
            , (com.dorredor.boosterus.widget.TopTitleView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (com.dorredor.boosterus.widget.DrawableCenterTextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[13]
            , (androidx.viewpager.widget.ViewPager) bindings[25]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slots 2 and 3 have no public field in the parent; executeBindings writes the first
        // device's name and source into them.
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // The tags of all five bound text views are cleared after mapping, like the root's, before
        // setRootTag stores this binding on the root.
        this.tvEmailLabel.setTag(null);
        this.tvUserName.setTag(null);
        this.tvPhoneLabel.setTag(null);
        setRootTag(root);
        // Requests a first full rebind, so the views are filled with empty texts and bare labels
        // even before any bean is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 passes every test of 0x3 in executeBindings, so a full pass runs whether
                // or not a bean has been set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether 0x1 from a new bean or 0x2 from invalidateAll, means a rebind
            // is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 42 is the same id that setFeedBackDetail notifies; any other id returns false and stores
        // nothing. A value that is not a CustomerFeedBackDetailBean fails the cast with a
        // ClassCastException.
        if (42 == variableId) {
            setFeedBackDetail((com.dorredor.boosterus.bean.CustomerFeedBackDetailBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFeedBackDetail(@Nullable com.dorredor.boosterus.bean.CustomerFeedBackDetailBean FeedBackDetail) {
        // The bean is stored before the dirty bit is set and the rebind is requested, so the pass
        // that follows reads the new value.
        this.mFeedBackDetail = FeedBackDetail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property-change listeners for id 42 are notified, and requestRebind schedules
        // executeBindings instead of running it inline.
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no observable is registered. Changes made inside a bean
        // already set therefore show only after another setFeedBackDetail or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen under the lock, so a setFeedBackDetail during this pass
            // sets a fresh bit and leads to another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String feedBackDetailUserInfoPhone = null;
        java.lang.String feedBackDetailUserInfoName = null;
        java.lang.String feedBackDetailUserInfoEmail = null;
        java.lang.String feedBackDetailDeviceListGetNameDevice = null;
        java.lang.String feedBackDetailDeviceListGetSourceDevice = null;
        java.lang.String phoneText = null;
        java.lang.String emailText = null;
        java.lang.String phoneLabelText = null;
        java.lang.String emailLabelText = null;
        boolean feedBackDetailUserInfoPhoneIsEmpty = false;
        boolean feedBackDetailUserInfoNameIsEmpty = false;
        boolean feedBackDetailUserInfoEmailIsEmpty = false;
        boolean feedBackDetailDeviceListGetNameDeviceIsEmpty = false;
        boolean feedBackDetailDeviceListGetSourceDeviceIsEmpty = false;
        // The bean is read once into a local, so every step of this pass uses the same one.
        com.dorredor.boosterus.bean.CustomerFeedBackDetailBean feedBackDetail = mFeedBackDetail;
        com.dorredor.boosterus.bean.CustomerFeedBackDetailBean.UserInfoBean feedBackDetailUserInfo = null;
        java.util.List<com.dorredor.boosterus.bean.CustomerFeedBackDetailBean.DeviceListBean> feedBackDetailDeviceList = null;
        com.dorredor.boosterus.bean.CustomerFeedBackDetailBean.DeviceListBean feedBackDetailDeviceListGet0 = null;

        // 0x1: feedBackDetail changed, 0x2: full rebind; higher bits record which side of each empty check applies
        if ((dirtyFlags & 0x3L) != 0) {

                // A null bean leaves userInfo and deviceList null, so every string below stays
                // null and each TextUtils.isEmpty check comes out true.
                if (feedBackDetail != null) {
                    // read feedBackDetail.userInfo
                    feedBackDetailUserInfo = feedBackDetail.getUserInfo();
                    // read feedBackDetail.deviceList
                    feedBackDetailDeviceList = feedBackDetail.getDeviceList();
                }

                if (feedBackDetailUserInfo != null) {
                    // read feedBackDetail.userInfo.phone
                    feedBackDetailUserInfoPhone = feedBackDetailUserInfo.getPhone();
                    // read feedBackDetail.userInfo.name
                    feedBackDetailUserInfoName = feedBackDetailUserInfo.getName();
                    // read feedBackDetail.userInfo.email
                    feedBackDetailUserInfoEmail = feedBackDetailUserInfo.getEmail();
                }

                // Only the first device is shown. A null or empty list, for example [], leaves
                // feedBackDetailDeviceListGet0 null, and both device texts become "".
                if (feedBackDetailDeviceList != null && !feedBackDetailDeviceList.isEmpty()) {
                    // read feedBackDetail.deviceList.get(0)
                    feedBackDetailDeviceListGet0 = feedBackDetailDeviceList.get(0);
                }

                // read TextUtils.isEmpty(feedBackDetail.userInfo.phone)
                feedBackDetailUserInfoPhoneIsEmpty = android.text.TextUtils.isEmpty(feedBackDetailUserInfoPhone);
                // read TextUtils.isEmpty(feedBackDetail.userInfo.name)
                feedBackDetailUserInfoNameIsEmpty = android.text.TextUtils.isEmpty(feedBackDetailUserInfoName);
                // read TextUtils.isEmpty(feedBackDetail.userInfo.email)
                feedBackDetailUserInfoEmailIsEmpty = android.text.TextUtils.isEmpty(feedBackDetailUserInfoEmail);
            // Each check ORs the chosen branch into the local dirtyFlags: phone empty sets 0x200
            // and present sets 0x100; name sets 0x8 or 0x4; e-mail sets 0x800 or 0x400. The
            // masking steps below test 0x100 and 0x400.
            if((dirtyFlags & 0x3L) != 0) {
                if(feedBackDetailUserInfoPhoneIsEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(feedBackDetailUserInfoNameIsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(feedBackDetailUserInfoEmailIsEmpty) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

                // Name and source are read only when the first entry is non-null; otherwise both
                // stay null and count as empty.
                if (feedBackDetailDeviceListGet0 != null) {
                    // read feedBackDetail.deviceList.get(0).name
                    feedBackDetailDeviceListGetNameDevice = feedBackDetailDeviceListGet0.getName();
                    // read feedBackDetail.deviceList.get(0).source
                    feedBackDetailDeviceListGetSourceDevice = feedBackDetailDeviceListGet0.getSource();
                }

                // read TextUtils.isEmpty(feedBackDetail.deviceList.get(0).name)
                feedBackDetailDeviceListGetNameDeviceIsEmpty = android.text.TextUtils.isEmpty(feedBackDetailDeviceListGetNameDevice);
                // read TextUtils.isEmpty(feedBackDetail.deviceList.get(0).source)
                feedBackDetailDeviceListGetSourceDeviceIsEmpty = android.text.TextUtils.isEmpty(feedBackDetailDeviceListGetSourceDevice);
            // Device name empty sets 0x20 and present sets 0x10; source empty sets 0x80 and
            // present sets 0x40.
            if((dirtyFlags & 0x3L) != 0) {
                if(feedBackDetailDeviceListGetNameDeviceIsEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(feedBackDetailDeviceListGetSourceDeviceIsEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }

        // Example: with phone "" bit 0x200 is set instead, phoneText stays null, and the label
        // later falls back to "Phone:".
        if ((dirtyFlags & 0x100L) != 0) {
                // the phone number is masked only when one is present
                phoneText = "Phone:" + com.dorredor.boosterus.util.StringUtil.maskPhone(feedBackDetailUserInfoPhone);
        }

        // Null or empty values become "", so a bean without user info or devices writes "" to
        // tvUserName and to both device texts.
        if ((dirtyFlags & 0x3L) != 0) {
                if (feedBackDetailUserInfoNameIsEmpty) {
                    feedBackDetailUserInfoName = "";
                }
                if (feedBackDetailDeviceListGetNameDeviceIsEmpty) {
                    feedBackDetailDeviceListGetNameDevice = "";
                }
                if (feedBackDetailDeviceListGetSourceDeviceIsEmpty) {
                    feedBackDetailDeviceListGetSourceDevice = "";
                }
        }

        if ((dirtyFlags & 0x400L) != 0) {
                // the e-mail address is masked only when one is present
                emailText = "E-mail:" + com.dorredor.boosterus.util.StringUtil.maskEmail(feedBackDetailUserInfoEmail);
        }

        if ((dirtyFlags & 0x3L) != 0) {
                // With an empty e-mail the label is only "E-mail:", because emailText was never
                // built. With an address present it is the prefix plus StringUtil.maskEmail's
                // result, and the phone label follows the same rule with "Phone:".
                emailLabelText = ((feedBackDetailUserInfoEmailIsEmpty) ? ("E-mail:") : (emailText));
                phoneLabelText = ((feedBackDetailUserInfoPhoneIsEmpty) ? ("Phone:") : (phoneText));

            // All five texts are written on every pass where 0x1 or 0x2 was set.
            // TextViewBindingAdapter.setText skips a view whose current text already matches.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, feedBackDetailDeviceListGetNameDevice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, feedBackDetailDeviceListGetSourceDevice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEmailLabel, emailLabelText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, feedBackDetailUserInfoName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhoneLabel, phoneLabelText);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
