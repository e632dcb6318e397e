/*
 * Fills a ticket detail screen's texts, visibilities and colors from a ticket detail bean, an
 * observable expanded flag and a base user info bean, plus a session check for support users. A
 * user bean is also accepted through setVariable. Setters and property-change callbacks only
 * record which inputs changed, as bits in one shared long guarded by a lock, and then ask for a
 * rebind. executeBindings later takes and clears those bits, recomputes only the values whose
 * masks meet them, and writes those values to the views. Bit 0x4000 is the full-rebind bit and is
 * part of every mask, so invalidateAll refreshes every bound view.
 */
package com.dorredor.boosterus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.common.presenter.MePresenter;
import com.dorredor.boosterus.session.UserSessionHelper;
import com.dorredor.boosterus.http1.FileUpload;
import com.dorredor.boosterus.util.DateUtil;

public class ActivityTicketDetailBindingImpl extends ActivityTicketDetailBinding {

    /**
     * sIncludes is null because the layout has no included bindings. sViewsWithIds maps the ids of
     * views that have no binding expressions to their slots 15 to 20 in the array that mapBindings
     * fills.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_titleview, 15);
        sViewsWithIds.put(R.id.ll_contact_info, 16);
        sViewsWithIds.put(R.id.tv_msg_content_hint, 17);
        sViewsWithIds.put(R.id.tv_device_info_hint, 18);
        sViewsWithIds.put(R.id.tv_pic_hint, 19);
        sViewsWithIds.put(R.id.rv_img, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout secondLinearLayout;
    @NonNull
    private final android.widget.LinearLayout thirdLinearLayout;
    @NonNull
    private final android.widget.Button topButton;

    /**
     * mapBindings walks the root view tree into a 21-slot array (indices 0 to 20). The private
     * constructor then splits that array between the superclass fields and this class's own
     * layouts and button.
     */
    public ActivityTicketDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityTicketDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots. It matches localFieldId 0 to 3 in
        // onFieldChange: user, ticketDetail, expanded and userInfo.
        super(bindingComponent, root, 4
            , (com.dorredor.boosterus.widget.RImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.ScrollView) bindings[1]
            , (com.dorredor.boosterus.widget.TopTitleView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // Clearing the tags removes the markers that mapBindings used to locate these views.
        this.rivImage.setTag(null);
        this.llFirst.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.secondLinearLayout = (android.widget.LinearLayout) bindings[10];
        this.secondLinearLayout.setTag(null);
        this.thirdLinearLayout = (android.widget.LinearLayout) bindings[12];
        this.thirdLinearLayout.setTag(null);
        this.topButton = (android.widget.Button) bindings[14];
        this.topButton.setTag(null);
        this.svContent.setTag(null);
        this.textView1.setTag(null);
        this.textView2.setTag(null);
        this.textView3.setTag(null);
        this.textView5.setTag(null);
        this.textView7.setTag(null);
        this.textView8.setTag(null);
        this.textView10.setTag(null);
        this.textView11.setTag(null);
        // setRootTag links the root view to this binding. invalidateAll then schedules the first
        // full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x4000 is in every mask that executeBindings
                // tests, so this one bit makes the next pass recompute and write everything, and
                // any narrower pending bits are covered by it.
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is set, that is, after a setter or change callback has run and
     * before executeBindings clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches a numeric variable id to its typed setter and casts the value to that setter's
     * type. An object of the wrong type throws ClassCastException. An id that matches none of the
     * four returns false, which tells the caller the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (143 == variableId) {
            setUser((com.dorredor.boosterus.bean.UserBean) variable);
        }
        else if (208 == variableId) {
            setTicketDetail((com.dorredor.boosterus.bean.TicketDetailBean) variable);
        }
        else if (131 == variableId) {
            setExpanded((androidx.databinding.ObservableBoolean) variable);
        }
        else if (39 == variableId) {
            setUserInfo((com.dorredor.boosterus.bean.BaseUserInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable com.dorredor.boosterus.bean.UserBean User) {
        this.mUser = User;
    }
    @Override
    public void setTicketDetail(@Nullable com.dorredor.boosterus.bean.TicketDetailBean TicketDetail) {
        // Registers the bean in observable slot 1, replacing any earlier one. Later property
        // changes on it then reach onFieldChange with localFieldId 1.
        updateRegistration(1, TicketDetail);
        this.mTicketDetail = TicketDetail;
        synchronized(this) {
            // Bit 0x2 marks the whole bean as changed. It is part of every ticket mask, for
            // example 0x4402 and 0x4022, so every ticket-derived value is recomputed. Observers
            // are then notified with id 208, and a pass is scheduled.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(208);
        super.requestRebind();
    }
    @Override
    public void setExpanded(@Nullable androidx.databinding.ObservableBoolean Expanded) {
        // Same pattern in slot 2. Bit 0x4 is tested only by the text-color mask 0x4004.
        updateRegistration(2, Expanded);
        this.mExpanded = Expanded;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }
    @Override
    public void setUserInfo(@Nullable com.dorredor.boosterus.bean.BaseUserInfoBean UserInfo) {
        // Same pattern in slot 3. Bit 0x8 is tested only by the avatar mask 0x6008.
        updateRegistration(3, UserInfo);
        this.mUserInfo = UserInfo;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    /**
     * Called when a registered observable reports a change. localFieldId is the slot that was
     * passed to updateRegistration, and it picks the handler. A handler returns true only when it
     * set a bit, which requests a rebind. Unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUser((com.dorredor.boosterus.bean.UserBean) object, fieldId);
            case 1 :
                return onChangeTicketDetail((com.dorredor.boosterus.bean.TicketDetailBean) object, fieldId);
            case 2 :
                return onChangeFlag((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeBaseUserInfo((com.dorredor.boosterus.bean.BaseUserInfoBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUser(com.dorredor.boosterus.bean.UserBean User, int fieldId) {
        // Field id 0 means the whole object changed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTicketDetail(com.dorredor.boosterus.bean.TicketDetailBean TicketDetail, int fieldId) {
        // Field id 0 means the whole bean changed and sets 0x2. Each other recognized id sets the
        // single bit listed in the flag mapping: for example, 38 sets 0x10 (createrName) and 199
        // sets 0x20 (status). Unlisted ids return false, so changes to other bean properties
        // trigger no pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 38) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 199) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 37) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 203) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 169) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 67) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 33) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 102) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 170) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFlag(androidx.databinding.ObservableBoolean Flag, int fieldId) {
        // Any change to the boolean arrives as field id 0 and marks bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBaseUserInfo(com.dorredor.boosterus.bean.BaseUserInfoBean BaseUserInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 17) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases. It first computes values for each dirty group, then writes them to the
     * views under the same masks, so a view is touched only when one of its inputs changed. Extra
     * bits OR'd into the local copy along the way select derived branches later in the same pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change reported while this pass runs
        // therefore sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorredor.boosterus.bean.TicketDetailBean ticketDetail = mTicketDetail;
        androidx.databinding.ObservableBoolean expanded = mExpanded;
        com.dorredor.boosterus.bean.BaseUserInfoBean userInfo = mUserInfo;
        java.lang.String statusText = null;
        java.lang.String ticketDetailContent = null;
        int ticketDetailStatus = 0;
        boolean statusProcessed = false;
        boolean deviceInfoMissing = false;
        int deviceInfoVisibility = 0;
        java.lang.String taskUserName = null;
        boolean taskUserNameMissing = false;
        int phoneVisibility = 0;
        int picVisibility = 0;
        java.lang.String createrName = null;
        java.lang.String createTimeText = null;
        int emailVisibility = 0;
        int contentVisibility = 0;
        int statusTextColor = 0;
        java.lang.String avatarUrl = null;
        java.lang.String pendingStatusText = null;
        java.lang.String deviceInfo = null;
        java.lang.String receiverText = null;

        // 0x5ff2 is the union of every ticket mask: bits 1, 4 to 12 and 14. The whole block is
        // skipped when only the expanded flag or the user info changed.
        if ((dirtyFlags & 0x5ff2L) != 0) {

                // 0x4402 is full rebind 0x4000 plus content 0x400 plus whole bean 0x2. Each mask
                // below follows the same shape: 0x4000, one field bit from the flag mapping, and
                // 0x2.
                if ((dirtyFlags & 0x4402L) != 0) {
                        if (ticketDetail != null) {
                            // read ticketDetail.content
                            ticketDetailContent = ticketDetail.getContent();
                        }
                }
                if ((dirtyFlags & 0x4022L) != 0) {

                        // With no bean, the status stays 0.
                        if (ticketDetail != null) {
                            // read ticketDetail.status
                            ticketDetailStatus = ticketDetail.getStatus();
                        }
                        // read (ticketDetail.status) == (1)
                        statusProcessed = ticketDetailStatus == 1;
                    // Status 1 selects the processed text directly. Any other value sets
                    // 0x8000000, so the pending text is built further down in this pass.
                    if((dirtyFlags & 0x4022L) != 0) {
                        if(statusProcessed) {
                                dirtyFlags |= 0x10000000L;
                        }
                        else {
                                dirtyFlags |= 0x8000000L;
                        }
                    }
                }
                // A null bean or a null imDeviceBasicInfo hides the device row with 8 (View.GONE).
                // Otherwise bit 0x8000 is set, so the device text is built further down.
                if ((dirtyFlags & 0x4802L) != 0) {

                        // read (ticketDetail.imDeviceBasicInfo) == (null)
                        deviceInfoMissing = (ticketDetail != null ? ticketDetail.getImDeviceBasicInfo() : null) == null;
                    if((dirtyFlags & 0x4802L) != 0) {
                        if(deviceInfoMissing) {
                                dirtyFlags |= 0x10000L;
                                dirtyFlags |= 0x100000000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                                dirtyFlags |= 0x80000000L;
                        }
                    }

                    // read (ticketDetail.imDeviceBasicInfo) == (null) ? (8) : (0)
                    deviceInfoVisibility = ((deviceInfoMissing) ? (8) : (0));
                }
                // TextUtils.isEmpty treats null and "" alike. A missing bean, a null phone or an
                // empty phone all give 8 and hide textView8.
                if ((dirtyFlags & 0x4102L) != 0) {

                        // read TextUtils.isEmpty(ticketDetail.phone)
                        boolean phoneEmpty = android.text.TextUtils.isEmpty(ticketDetail != null ? ticketDetail.getPhone() : null);
                    if((dirtyFlags & 0x4102L) != 0) {
                        if(phoneEmpty) {
                                dirtyFlags |= 0x400000L;
                        }
                        else {
                                dirtyFlags |= 0x200000L;
                        }
                    }

                    // read TextUtils.isEmpty(ticketDetail.phone) ? (8) : (0)
                    phoneVisibility = ((phoneEmpty) ? (8) : (0));
                }
                // The same rule for pic drives thirdLinearLayout: an empty or absent pic gives 8,
                // and a present pic gives 0.
                if ((dirtyFlags & 0x5002L) != 0) {

                        // read TextUtils.isEmpty(ticketDetail.pic)
                        boolean picEmpty = android.text.TextUtils.isEmpty(ticketDetail != null ? ticketDetail.getPic() : null);
                    if((dirtyFlags & 0x5002L) != 0) {
                        if(picEmpty) {
                                dirtyFlags |= 0x1000000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000000L;
                        }
                    }

                    // read TextUtils.isEmpty(ticketDetail.pic) ? (8) : (0)
                    picVisibility = ((picEmpty) ? (8) : (0));
                }
                if ((dirtyFlags & 0x4012L) != 0) {

                        if (ticketDetail != null) {
                            // read ticketDetail.createrName
                            createrName = ticketDetail.getCreaterName();
                        }
                }
                if ((dirtyFlags & 0x4042L) != 0) {

                        // read DateUtil.formatIsoToLocal(ticketDetail.createTime)
                        createTimeText = DateUtil.formatIsoToLocal(ticketDetail != null ? ticketDetail.getCreateTime() : null);
                }
                // The same empty check for email drives the visibility of textView7.
                if ((dirtyFlags & 0x4202L) != 0) {

                        // read TextUtils.isEmpty(ticketDetail.email)
                        boolean emailEmpty = android.text.TextUtils.isEmpty(ticketDetail != null ? ticketDetail.getEmail() : null);
                    if((dirtyFlags & 0x4202L) != 0) {
                        if(emailEmpty) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                    }

                    // read TextUtils.isEmpty(ticketDetail.email) ? (8) : (0)
                    emailVisibility = ((emailEmpty) ? (8) : (0));
                }
                // A null taskUserName is recorded so that the receiver line later shows "--"
                // instead of the name.
                if ((dirtyFlags & 0x4082L) != 0) {

                        if (ticketDetail != null) {
                            // read ticketDetail.taskUserName
                            taskUserName = ticketDetail.getTaskUserName();
                        }

                        // read (ticketDetail.taskUserName) == (null)
                        taskUserNameMissing = (taskUserName) == (null);
                    if((dirtyFlags & 0x4082L) != 0) {
                        if(taskUserNameMissing) {
                                dirtyFlags |= 0x400000000L;
                        }
                        else {
                                dirtyFlags |= 0x200000000L;
                        }
                    }
                }
                // With no bean at all, the whole scroll content gets 8 and is hidden.
                if ((dirtyFlags & 0x4002L) != 0) {

                        // read (ticketDetail) == (null)
                        boolean ticketDetailMissing = ticketDetail == null;
                    if((dirtyFlags & 0x4002L) != 0) {
                        if(ticketDetailMissing) {
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                        }
                    }

                    // read (ticketDetail) == (null) ? (8) : (0)
                    contentVisibility = ((ticketDetailMissing) ? (8) : (0));
                }
        }
        // The color follows the expanded flag, not the ticket status. true gives text_green;
        // false, or a null ObservableBoolean, gives text_red.
        if ((dirtyFlags & 0x4004L) != 0) {

                // read expanded.get()
                boolean expandedValue = expanded != null ? expanded.get() : false;
            if((dirtyFlags & 0x4004L) != 0) {
                if(expandedValue) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }

            // read expanded ? (@color/text_green) : (@color/text_red)
            statusTextColor = androidx.databinding.ViewDataBinding.getColorFromResource(textView11, expandedValue ? R.color.text_green : R.color.text_red);
        }
        if ((dirtyFlags & 0x4000L) != 0) {
                dirtyFlags |= UserSessionHelper.isSupportUser(getRoot().getContext()) ? 0x4000000L : 0x2000000L;
        }
        // Runs when the user info, its avatar, or a full rebind is dirty. The URL is the
        // FileUpload download base followed by the avatar string.
        if ((dirtyFlags & 0x6008L) != 0) {

                // read FileUpload.getFileDownloadUrl() + userInfo.avatar
                java.lang.String avatar = userInfo != null ? userInfo.getAvatar() : null;
                avatarUrl = FileUpload.getFileDownloadUrl() + avatar;
        }
        // Reached only when the status is not 1. Status 0 gives unprocessed_ticket, and any other
        // value, for example 2, gives processeding_ticket.
        if ((dirtyFlags & 0x8000000L) != 0) {

                // read (ticketDetail.status) == (0)
                boolean statusUnprocessed = ticketDetailStatus == 0;
            if((dirtyFlags & 0x8000000L) != 0) {
                if(statusUnprocessed) {
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                }
            }

            // read (ticketDetail.status == 0) ? (@string/unprocessed_ticket) : (@string/processeding_ticket)
            pendingStatusText = textView11.getResources().getString(statusUnprocessed ? R.string.unprocessed_ticket : R.string.processeding_ticket);
        }
        // Bit 0x8000 is set only when imDeviceBasicInfo was non-null, so deviceInfoString is
        // called only on a bean that has device info.
        if ((dirtyFlags & 0x8000L) != 0 && ticketDetail != null) {
                // read ticketDetail.deviceInfoString(getRoot().getContext())
                deviceInfo = ticketDetail.deviceInfoString(getRoot().getContext());
        }
        // Example: a taskUserName of null makes the text the ticket_receiver string followed by
        // "--". Otherwise the name is appended.
        if ((dirtyFlags & 0x4082L) != 0) {

                // read (@string/ticket_receiver) + (ticketDetail.taskUserName == null ? "--" : ticketDetail.taskUserName)
                java.lang.String receiverName = taskUserNameMissing ? "--" : taskUserName;
                receiverText = textView10.getResources().getString(R.string.ticket_receiver) + receiverName;
        }
        // The value is null when the device group is clean, in which case that text is not
        // written. Otherwise it is "" when device info is missing, or the built string when it is
        // present.
        java.lang.String deviceInfoText = (dirtyFlags & 0x4802L) != 0 ? (deviceInfoMissing ? "" : deviceInfo) : null;
        // Example: status 1 shows processed_ticket, and status 0 shows the unprocessed_ticket text
        // held in pendingStatusText.
        boolean statusChanged = (dirtyFlags & 0x4022L) != 0;
        if (statusChanged) {
                statusText = statusProcessed ? textView11.getResources().getString(R.string.processed_ticket) : pendingStatusText;
        }

        if ((dirtyFlags & 0x6008L) != 0) {
            MePresenter.loadImage(this.rivImage, avatarUrl);
        }
        // Runs only on a full rebind. Users that UserSessionHelper reports as support users see
        // llFirst and the receiver line textView10, and everyone else gets GONE. topButton is
        // hidden in every case.
        if ((dirtyFlags & 0x4000L) != 0) {
            this.llFirst.setVisibility(UserSessionHelper.isSupportUser(getRoot().getContext()) ? View.VISIBLE : View.GONE);
            this.topButton.setVisibility(View.GONE);
            this.textView10.setVisibility(UserSessionHelper.isSupportUser(getRoot().getContext()) ? View.VISIBLE : View.GONE);
        }
        // The device row's visibility and its text are written together under one mask, so they
        // never disagree.
        if ((dirtyFlags & 0x4802L) != 0) {
            this.secondLinearLayout.setVisibility(deviceInfoVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView3, deviceInfoText);
        }
        if ((dirtyFlags & 0x5002L) != 0) {
            this.thirdLinearLayout.setVisibility(picVisibility);
        }
        if ((dirtyFlags & 0x4002L) != 0) {
            this.svContent.setVisibility(contentVisibility);
        }
        if ((dirtyFlags & 0x4042L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView1, createTimeText);
        }
        if ((dirtyFlags & 0x4012L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, createrName);
        }
        if ((dirtyFlags & 0x4402L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView5, ticketDetailContent);
        }
        if ((dirtyFlags & 0x4202L) != 0) {
            this.textView7.setVisibility(emailVisibility);
        }
        if ((dirtyFlags & 0x4102L) != 0) {
            this.textView8.setVisibility(phoneVisibility);
        }
        if ((dirtyFlags & 0x4082L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView10, receiverText);
        }
        if (statusChanged) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView11, statusText);
        }
        // The color is also written on a full rebind, because 0x4004 contains 0x4000.
        if ((dirtyFlags & 0x4004L) != 0) {
            this.textView11.setTextColor(statusTextColor);
        }
    }

    // dirty flag
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): ticketDetail
        flag 2 (0x4L): expanded
        flag 3 (0x8L): userInfo
        flag 4 (0x10L): ticketDetail.createrName
        flag 5 (0x20L): ticketDetail.status
        flag 6 (0x40L): ticketDetail.createTime
        flag 7 (0x80L): ticketDetail.taskUserName
        flag 8 (0x100L): ticketDetail.phone
        flag 9 (0x200L): ticketDetail.email
        flag 10 (0x400L): ticketDetail.content
        flag 11 (0x800L): ticketDetail.imDeviceBasicInfo
        flag 12 (0x1000L): ticketDetail.pic
        flag 13 (0x2000L): userInfo.avatar
        flag 14 (0x4000L): full rebind
        flag 15 (0x8000L): ticketDetail.imDeviceBasicInfo != null, device info text needed
        flag 27 (0x8000000L): ticketDetail.status != 1, pending status text needed
    flag mapping end*/
}
