package com.dorredor.boosterus.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dravira.im.MessageType;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.manager.UserManagerProvider;
import com.dorredor.boosterus.session.UserSessionHelper;
import com.dorredor.boosterus.bean.CustomerServiceHomeListBean;
import com.dorredor.boosterus.util.DateUtil;

/**
 * Binds the customer-service list row. Each bit of mDirtyFlags records which input changed, and
 * executeBindings updates only the views fed by those bits.
 */
public class LayoutItemCustomerServiceHomeListBindingImpl extends LayoutItemCustomerServiceHomeListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 8 to 11 hold views that have an id
        // but no bound expression.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_top, 8);
        sViewsWithIds.put(R.id.rl_item, 9);
        sViewsWithIds.put(R.id.iv_avatar, 10);
        sViewsWithIds.put(R.id.tv_accept, 11);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutItemCustomerServiceHomeListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots, because the highest slot used is 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LayoutItemCustomerServiceHomeListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count and must match the two ids handled in onFieldChange: 0
        // for user and 1 for shareState.
        super(bindingComponent, root, 2
            , (com.dorredor.boosterus.widget.CircleImageView) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[9]
            , (com.dorredor.boosterus.widget.swipe.SwipeLayout) bindings[0]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (com.dorredor.boosterus.widget.DrawableCenterTextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (com.dorredor.boosterus.widget.DrawableCenterTextView) bindings[8]
            );
        // Clears the tag the layout put on each bound view, so the view's tag is free for other
        // use.
        this.icon.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.swipeLayout.setTag(null);
        this.tvContent.setTag(null);
        this.tvDelete.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit. Both masks in executeBindings (0x14 and 0x1c)
                // include it, so every view is written on the next pass.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The all-ones starting value makes this report pending work before the first
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any other id, so the caller knows this layout does not declare that
        // variable.
        if (44 == variableId) {
            setListBean((com.dorredor.boosterus.bean.CustomerServiceHomeListBean.ListBean) variable);
        }
        else if (116 == variableId) {
            setShareState((androidx.databinding.ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListBean(@Nullable com.dorredor.boosterus.bean.CustomerServiceHomeListBean.ListBean ListBean) {
        this.mListBean = ListBean;
        synchronized(this) {
            // 0x4 marks listBean as changed. It is part of mask 0x14 (list-driven views) and mask
            // 0x1c (delete visibility).
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(44);
        // The rebind is scheduled, not run here; views change on the next executeBindings.
        super.requestRebind();
    }
    @Override
    public void setShareState(@Nullable androidx.databinding.ObservableBoolean ShareState) {
        this.mShareState = ShareState;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A true return marks the binding dirty and schedules a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeUser((com.dorredor.boosterus.bean.UserBean) object, fieldId);
            case 1 :
                return onChangeShareState((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUser(com.dorredor.boosterus.bean.UserBean User, int fieldId) {
        // Field id 0 means the whole object changed. Id 99 sets 0x8, which lies only in mask 0x1c,
        // so it refreshes delete visibility and nothing else.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 99) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShareState(androidx.databinding.ObservableBoolean ShareState, int fieldId) {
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
        // Copies and clears the flags under the lock. A change made during this pass sets fresh
        // bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CustomerServiceHomeListBean.ListBean listBean = mListBean;
        CustomerServiceHomeListBean.ListBean.ImRoomUserShipBean imRoomUserShip = null;
        CustomerServiceHomeListBean.ListBean.ImRoomUserShipBean.ImMsgBean imMsg = null;
        java.lang.Integer status = null;
        java.lang.Integer joinWay = null;
        int unread = 0;
        boolean hasStatus = false;
        boolean unreadOver99 = false;
        boolean hasJoinWay = false;
        boolean hasImMsg = false;
        boolean joinWayIsTransfer = false;
        int unreadVisibility = 0;
        int shareDeviceVisibility = 0;
        int deleteVisibility = 0;
        java.lang.String userName = null;
        Drawable stateDrawable = null;

        if ((dirtyFlags & 0x1cL) != 0) {
            // read the current user's id
            java.lang.String userId = UserManagerProvider.getInstance().getCurrentUser(getRoot().getContext()).getId();
            // The list-driven values are derived only when listBean changed or on a full refresh.
            if ((dirtyFlags & 0x14L) != 0) {
                CustomerServiceHomeListBean.ListBean.UserInfoBean userInfo = null;
                boolean shareDevice = false;
                if (listBean != null) {
                    imRoomUserShip = listBean.getImRoomUserShip();
                    userInfo = listBean.getUserInfo();
                    shareDevice = listBean.isShareDevice();
                    status = listBean.getStatus();
                }
                if ((dirtyFlags & 0x14L) != 0) {
                    if (shareDevice) {
                            // Each derived boolean sets one of two branch bits in the local copy.
                            // Later blocks test these bits to work out only the values that branch
                            // needs.
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }
                if (imRoomUserShip != null) {
                    // A null imRoomUserShip leaves unread at 0, which hides the badge.
                    unread = imRoomUserShip.getUnread();
                    joinWay = imRoomUserShip.getJoinWay();
                    imMsg = imRoomUserShip.getImMsg();
                }
                userName = userInfo != null ? userInfo.getName() : null;
                shareDeviceVisibility = shareDevice ? View.VISIBLE : View.GONE;
                hasStatus = status != null;
                if ((dirtyFlags & 0x14L) != 0) {
                    if (hasStatus) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                // With 150 unread the badge shows "99+". With 42 it shows "42", which is built
                // only when this is false (bit 0x20000000).
                unreadOver99 = unread > 99;
                boolean unreadPositive = unread > 0;
                // A null joinWay unboxes to 0, so it is neither transfer (2) nor 3.
                int joinWayValue = ViewDataBinding.safeUnbox(joinWay);
                hasJoinWay = joinWay != null;
                hasImMsg = imMsg != null;
                if ((dirtyFlags & 0x14L) != 0) {
                    if (unreadOver99) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }
                if ((dirtyFlags & 0x14L) != 0) {
                    if (unreadPositive) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                if ((dirtyFlags & 0x14L) != 0) {
                    if (hasJoinWay) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if ((dirtyFlags & 0x14L) != 0) {
                    if (hasImMsg) {
                            // When a message exists, its type (0x1000) and its time (0x10000) are
                            // needed. Otherwise only the item's own time is needed (0x8000).
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x8000L;
                    }
                }
                unreadVisibility = unreadPositive ? View.VISIBLE : View.GONE;
                joinWayIsTransfer = joinWayValue == 2;
                if ((dirtyFlags & 0x100L) != 0) {
                    if (joinWayIsTransfer) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                if ((dirtyFlags & 0x14L) != 0) {
                    if (joinWayIsTransfer) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                // The drawable is chosen even when the icon ends up hidden. Any join way other
                // than 2 gets the invite drawable.
                stateDrawable = AppCompatResources.getDrawable(this.icon.getContext(),
                        joinWayIsTransfer ? R.drawable.icon_state_transfer : R.drawable.icon_state_invite);
            }
            java.lang.String masterId = listBean != null ? listBean.getMasterId() : null;
            boolean isMaster = false;
            // A null user id or a null masterId makes the user not the master.
            if (userId != null) {
                isMaster = userId.equals(masterId);
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (isMaster) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            // the delete action is shown to the room's master, otherwise depending on the session
            boolean mainSupport;
            if (isMaster) {
                mainSupport = true;
            }
            else {
                mainSupport = UserSessionHelper.isFreeSupportTier(getRoot().getContext());
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (mainSupport) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
            deleteVisibility = mainSupport ? View.VISIBLE : View.GONE;
        }

        java.lang.String unreadText = (dirtyFlags & 0x20000000L) != 0 ? "" + unread : null;
        // the state icon is shown for join way 2 (transfer) and 3 (invite)
        boolean stateIconShown = false;
        java.lang.String msgCreateTime = null;
        boolean msgCreateTimeEmpty = false;
        int msgType = 0;
        java.lang.String beanCreateTime = null;
        java.lang.String beanTimeText = null;
        // 0x39000 combines the non-transfer, message-time, item-time and message-type branches.
        if ((dirtyFlags & 0x39000L) != 0) {
            if ((dirtyFlags & 0x31000L) != 0) {
                if (listBean != null) {
                    imRoomUserShip = listBean.getImRoomUserShip();
                }
                // True only on the non-transfer branch when the join way equals 3.
                stateIconShown = (dirtyFlags & 0x20000L) != 0 && ViewDataBinding.safeUnbox(imRoomUserShip != null
                        ? imRoomUserShip.getJoinWay() : joinWay) == 3;
                if ((dirtyFlags & 0x11000L) != 0) {
                    if (imRoomUserShip != null) {
                        imMsg = imRoomUserShip.getImMsg();
                    }
                    if ((dirtyFlags & 0x10000L) != 0) {
                        msgCreateTime = imMsg != null ? imMsg.getCreateTime() : null;
                        msgCreateTimeEmpty = TextUtils.isEmpty(msgCreateTime);
                        if ((dirtyFlags & 0x10000L) != 0) {
                            if (msgCreateTimeEmpty) {
                                    dirtyFlags |= 0x400000000L;
                            }
                            else {
                                    dirtyFlags |= 0x200000000L;
                            }
                        }
                    }
                    if ((dirtyFlags & 0x1000L) != 0) {
                        msgType = ViewDataBinding.safeUnbox(imMsg != null ? imMsg.getMsgType() : null);
                    }
                }
            }
            if ((dirtyFlags & 0x8000L) != 0) {
                // Runs only when there is no message: the item's creation time stands in for it.
                beanCreateTime = listBean != null ? listBean.getCreateTime() : null;
                beanTimeText = DateUtil.formatIsoDateTimeLocalized(beanCreateTime);
            }
        }

        Drawable remindDrawable = null;
        if ((dirtyFlags & 0x400L) != 0) {
            // A null status would unbox to 0, but this block runs only when status is non-null
            // (0x400).
            boolean statusIsZero = ViewDataBinding.safeUnbox(status) == 0;
            if ((dirtyFlags & 0x400L) != 0) {
                if (statusIsZero) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            remindDrawable = AppCompatResources.getDrawable(this.tvName.getContext(),
                    statusIsZero ? 2131231113 : R.drawable.icon_remind_grey);
        }

        boolean isImage = false;
        if ((dirtyFlags & 0x1000L) != 0) {
            isImage = msgType == MessageType.MESSAGE_IM_IMAGE.getCode();
            if ((dirtyFlags & 0x1000L) != 0) {
                if (isImage) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }
        }

        if ((dirtyFlags & 0x14L) != 0) {
            // With no status, no remind drawable is shown.
            if (!hasStatus) {
                remindDrawable = null;
            }
            if (unreadOver99) {
                unreadText = "99+";
            }
        }
        else {
            unreadText = null;
            remindDrawable = null;
        }

        // Transfer always shows the icon. Without a join way (0x100 clear) it is hidden.
        if ((dirtyFlags & 0x100L) != 0) {
            if (joinWayIsTransfer) {
                stateIconShown = true;
            }
        }
        else {
            stateIconShown = false;
        }

        int stateIconVisibility = 0;
        if ((dirtyFlags & 0x14L) != 0) {
            // A missing join way hides the icon whatever the other rules gave.
            if (!hasJoinWay) {
                stateIconShown = false;
            }
            if ((dirtyFlags & 0x14L) != 0) {
                if (stateIconShown) {
                        dirtyFlags |= 0x1000000000L;
                }
                else {
                        dirtyFlags |= 0x800000000L;
                }
            }
            stateIconVisibility = stateIconShown ? View.VISIBLE : View.GONE;
        }

        // Formats the message time only when it is non-empty (0x200000000).
        java.lang.String msgTimeText = (dirtyFlags & 0x200000000L) != 0 ? DateUtil.formatIsoDateTimeLocalized(msgCreateTime) : null;

        boolean isVideo = false;
        // The video check is reached only for messages that are not images (0x8000000).
        if ((dirtyFlags & 0x8000000L) != 0) {
            isVideo = msgType == MessageType.MESSAGE_IM_VIDEO.getCode();
            if ((dirtyFlags & 0x8000000L) != 0) {
                if (isVideo) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }

        java.lang.String fromAccountName = null;
        java.lang.String photoText = null;
        if ((dirtyFlags & 0x410000000L) != 0) {
            if ((dirtyFlags & 0x10000000L) != 0) {
                if (listBean != null) {
                    imRoomUserShip = listBean.getImRoomUserShip();
                }
                if (imRoomUserShip != null) {
                    imMsg = imRoomUserShip.getImMsg();
                }
                fromAccountName = imMsg != null ? imMsg.getFromAccountName() : null;
                // A sender named A gives "A:[Photo]". In Java string concatenation a null name
                // becomes the text "null".
                photoText = (fromAccountName + ":") + "[Photo]";
            }
            if ((dirtyFlags & 0x400000000L) != 0) {
                // The message has no time, so the item's own creation time is formatted in its
                // place.
                beanTimeText = DateUtil.formatIsoDateTimeLocalized(listBean != null ? listBean.getCreateTime() : beanCreateTime);
            }
        }

        // without a message time the item's own creation time is shown
        if ((dirtyFlags & 0x10000L) != 0) {
            if (msgCreateTimeEmpty) {
                msgTimeText = beanTimeText;
            }
        }
        else {
            msgTimeText = null;
        }

        // Rows with a message show the message time. Rows without one show the item's creation
        // time.
        java.lang.String timeText = (dirtyFlags & 0x14L) != 0 ? (hasImMsg ? msgTimeText : beanTimeText) : null;

        java.lang.String videoText = null;
        java.lang.String messageText = null;
        if ((dirtyFlags & 0x60L) != 0) {
            if (listBean != null) {
                imRoomUserShip = listBean.getImRoomUserShip();
            }
            if (imRoomUserShip != null) {
                imMsg = imRoomUserShip.getImMsg();
            }
            // The sender prefix is shared by the video text and the plain text: "A:[Video]" or
            // "A:" followed by the message body.
            java.lang.String senderPrefix = (imMsg != null ? imMsg.getFromAccountName() : fromAccountName) + ":";
            if ((dirtyFlags & 0x40L) != 0) {
                videoText = senderPrefix + "[Video]";
            }
            if ((dirtyFlags & 0x20L) != 0) {
                java.lang.String context = imMsg != null ? imMsg.getContext() : null;
                messageText = senderPrefix + context;
            }
        }

        if ((dirtyFlags & 0x8000000L) != 0) {
            if (isVideo) {
                messageText = videoText;
            }
        }
        else {
            messageText = null;
        }

        // No message gives an empty string. Image gives the photo text. Anything else gives the
        // video text or the sender plus the body.
        java.lang.String contentText = (dirtyFlags & 0x14L) != 0
                ? (hasImMsg ? ((dirtyFlags & 0x1000L) != 0 ? (isImage ? photoText : messageText) : null) : "")
                : null;

        // All list-driven views are written together, so a row reused for another bean never keeps
        // stale values.
        if ((dirtyFlags & 0x14L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.icon, stateDrawable);
            this.icon.setVisibility(stateIconVisibility);
            TextViewBindingAdapter.setText(this.mboundView2, unreadText);
            this.mboundView2.setVisibility(unreadVisibility);
            this.mboundView3.setVisibility(shareDeviceVisibility);
            TextViewBindingAdapter.setText(this.mboundView5, timeText);
            TextViewBindingAdapter.setText(this.tvContent, contentText);
            TextViewBindingAdapter.setDrawableRight(this.tvName, remindDrawable);
            TextViewBindingAdapter.setText(this.tvName, userName);
        }
        // Delete visibility also refreshes on user field 99 (0x8), not only when listBean changes.
        if ((dirtyFlags & 0x1cL) != 0) {
            this.tvDelete.setVisibility(deleteVisibility);
        }
    }
}
