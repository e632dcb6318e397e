/*
 * Binds one ticket list row. It keeps a ticket, a user and an observable flag, watches them for
 * property changes, and on each rebind writes the avatar, two unread badges, the message preview,
 * the time, the creator name and the receiver line into the row's views. Setters and change
 * callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings later snapshots
 * and clears those bits under the lock and updates only the views whose inputs are dirty. While it
 * computes, it ORs extra bits into its local copy to record which branch a value took, and later
 * steps read those bits.
 */
package com.dorredor.boosterus.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.common.presenter.MePresenter;
import com.dorredor.boosterus.bean.BaseUserInfoBean;
import com.dorredor.boosterus.bean.TicketInfoBean;
import com.dorredor.boosterus.http1.HttpApi;
import com.dorredor.boosterus.session.UserSessionHelper;
import com.dorredor.boosterus.util.DateUtil;
import com.dorredor.boosterus.widget.CircleImageView;
import com.dorredor.boosterus.widget.DrawableCenterTextView;
import com.dorredor.boosterus.widget.swipe.SwipeLayout;

/**
 * Dirty bit layout: 0x1 ticket, 0x2 user info, 0x4 state flag, 0x8 to 0x200 single ticket
 * properties, 0x400 one user property, and 0x800 full refresh, which every view mask includes.
 */
public class ItemTicketListBindingImpl extends ItemTicketListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views that have ids but no expressions, so mapBindings places them at slots 11, 9 and
     * 10 for the superclass constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.con_item, 11);
        sViewsWithIds.put(R.id.ll_top, 9);
        sViewsWithIds.put(R.id.tv_top, 10);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with just 0x800.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;

    public ItemTicketListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the 12 row views into one array, indexed to match the casts in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemTicketListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots registered later: 0 ticket, 1 user info, 2 state
        // flag.
        super(bindingComponent, root, 3
            , (ConstraintLayout) bindings[11]
            , (CircleImageView) bindings[1]
            , (LinearLayout) bindings[9]
            , (SwipeLayout) bindings[0]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (DrawableCenterTextView) bindings[10]
            );
        // Clearing each bound view's tag removes the marker that was used to find the view while
        // mapping the layout.
        this.avatarImage.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.swipeLayout.setTag(null);
        this.titleText.setTag(null);
        this.timeText.setTag(null);
        this.statusText.setTag(null);
        this.detailText.setTag(null);
        setRootTag(root);
        // Schedules the first full binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bits are replaced by the full-refresh
                // bit alone.
                mDirtyFlags = 0x800l;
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
        // Dispatches by variable id. An unknown id returns false, and a value of the wrong type
        // fails the cast.
        if (133 == variableId) {
            setTicketInfo((TicketInfoBean) variable);
        }
        else if (235 == variableId) {
            setUserInfo((BaseUserInfoBean) variable);
        }
        else if (116 == variableId) {
            setStateFlag((ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTicketInfo(@Nullable TicketInfoBean Ticket) {
        // Moves the listener in slot 0 to the new ticket, so its later property changes reach
        // onFieldChange. Bit 0x1 is in every ticket-derived view mask, so all of those views
        // refresh.
        updateRegistration(0, Ticket);
        this.mTicketInfo = Ticket;
        synchronized(this) {
            mDirtyFlags |= 0x1l;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }
    @Override
    public void setUserInfo(@Nullable BaseUserInfoBean userInfo) {
        // Slot 1 listener moves to the new user. Bit 0x2 only affects the avatar mask 0xc02.
        updateRegistration(1, userInfo);
        this.mUserInfo = userInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2l;
        }
        notifyPropertyChanged(235);
        super.requestRebind();
    }
    @Override
    public void setStateFlag(@Nullable ObservableBoolean stateFlag) {
        // Slot 2 listener moves to the new flag. Bit 0x4 only affects the icon mask 0x804.
        updateRegistration(2, stateFlag);
        this.mStateFlag = stateFlag;
        synchronized(this) {
            mDirtyFlags |= 0x4l;
        }
        notifyPropertyChanged(116);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change from a registered observable to its handler by slot. Returning true
        // makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTicket((TicketInfoBean) object, fieldId);
            case 1 :
                return onChangeUserInfo((BaseUserInfoBean) object, fieldId);
            case 2 :
                return onChangeStateFlag((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTicket(TicketInfoBean Ticket, int fieldId) {
        // Field id 0 means every property changed and dirties the whole ticket. Each other
        // recognized id sets one bit that only the views reading that property test. For example,
        // 227 sets 0x8, which among the view masks is only in the unread badge mask 0x809. Unknown
        // ids return false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1l;
            }
            return true;
        }
        else if (fieldId == 227) {
            synchronized(this) {
                    mDirtyFlags |= 0x8l;
            }
            return true;
        }
        else if (fieldId == 226) {
            synchronized(this) {
                    mDirtyFlags |= 0x10l;
            }
            return true;
        }
        else if (fieldId == 38) {
            synchronized(this) {
                    mDirtyFlags |= 0x20l;
            }
            return true;
        }
        else if (fieldId == 228) {
            synchronized(this) {
                    mDirtyFlags |= 0x40l;
            }
            return true;
        }
        else if (fieldId == 37) {
            synchronized(this) {
                    mDirtyFlags |= 0x80l;
            }
            return true;
        }
        else if (fieldId == 203) {
            synchronized(this) {
                    mDirtyFlags |= 0x100l;
            }
            return true;
        }
        else if (fieldId == 33) {
            synchronized(this) {
                    mDirtyFlags |= 0x200l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserInfo(BaseUserInfoBean userInfo, int fieldId) {
        // Id 17 sets 0x400, which only the avatar mask 0xc02 tests.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2l;
            }
            return true;
        }
        else if (fieldId == 17) {
            synchronized(this) {
                    mDirtyFlags |= 0x400l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateFlag(ObservableBoolean stateFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4l;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags inside the lock, so a change that arrives while views are
        // being written sets fresh bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TicketInfoBean ticket = mTicketInfo;
        BaseUserInfoBean userInfo = mUserInfo;
        ObservableBoolean stateFlag = mStateFlag;
        boolean hideUnreadCs = true;
        boolean lastChatMsgEmpty;
        String updateTime;
        boolean updateTimeEmpty;
        int unreadCs;
        boolean unreadCsOver99;
        String createrName;
        int unreadU;
        boolean unreadUOver99;
        String createTime;
        String taskUserName;
        boolean taskUserNameNull;
        String lastChatMsg;
        String content;

        // 0xbf9 is the ticket bits plus full refresh. A change to only the user or the flag skips
        // every ticket read.
        if ((dirtyFlags & 0xbf9l) != 0) {
            if ((dirtyFlags & 0xa01l) != 0) {
                if (ticket != null) {
                    lastChatMsg = ticket.getLastChatMsg();
                    content = ticket.getContent();
                } else {
                    lastChatMsg = null;
                    content = null;
                }
                lastChatMsgEmpty = TextUtils.isEmpty(lastChatMsg);
                if (lastChatMsgEmpty) {
                    // 0x800000000 marks an empty last message, so the body falls back to content.
                    // 0x400000000 marks a present one.
                    dirtyFlags |= 0x800000000l;
                } else {
                    dirtyFlags |= 0x400000000l;
                }
            } else {
                lastChatMsg = null;
                content = null;
                lastChatMsgEmpty = false;
            }
            if ((dirtyFlags & 0x8c1l) != 0) {
                if (ticket != null) {
                    updateTime = ticket.getUpdateTime();
                } else {
                    updateTime = null;
                }
                updateTimeEmpty = TextUtils.isEmpty(updateTime);
                // An empty update time sets 0x20000 so the create time is formatted instead.
                // Otherwise 0x10000 selects the formatted update time.
                if (updateTimeEmpty) {
                    dirtyFlags |= 0x20000l;
                } else {
                    dirtyFlags |= 0x10000l;
                }
            } else {
                updateTime = null;
                updateTimeEmpty = false;
            }
            if ((dirtyFlags & 0x811l) != 0) {
                if (ticket != null) {
                    unreadCs = ticket.getUnreadCs();
                } else {
                    unreadCs = 0;
                }
                // A count above 99 sets 0x200000000 and later shows as "99+". Otherwise
                // 0x100000000 lets the number show as is, e.g. 42 becomes "42".
                unreadCsOver99 = unreadCs > 99;
                if (unreadCsOver99) {
                    dirtyFlags |= 0x200000000l;
                } else {
                    dirtyFlags |= 0x100000000l;
                }
            } else {
                unreadCs = 0;
                unreadCsOver99 = false;
            }
            // Read only when its own property or the whole ticket changed. Otherwise statusText
            // keeps its text, because its mask 0x821 is then clear.
            createrName = (dirtyFlags & 0x821l) != 0 && ticket != null ? ticket.getCreaterName() : null;
            if ((dirtyFlags & 0x809l) != 0) {
                if (ticket != null) {
                    unreadU = ticket.getUnreadU();
                } else {
                    unreadU = 0;
                }
                unreadUOver99 = unreadU > 99;
                if (unreadUOver99) {
                    dirtyFlags |= 0x80000000l;
                } else {
                    dirtyFlags |= 0x40000000l;
                }
            } else {
                unreadU = 0;
                unreadUOver99 = false;
            }
            createTime = (dirtyFlags & 0x881l) != 0 && ticket != null ? ticket.getCreateTime() : null;
            if ((dirtyFlags & 0x901l) != 0) {
                if (ticket != null) {
                    taskUserName = ticket.getTaskUserName();
                } else {
                    taskUserName = null;
                }
                taskUserNameNull = taskUserName == null;
                // A null name is kept in taskUserNameNull, which later swaps in "--".
                dirtyFlags |= taskUserNameNull ? 0x8000l : 0x4000l;
            } else {
                taskUserName = null;
                taskUserNameNull = false;
            }
        } else {
            lastChatMsg = null;
            content = null;
            createTime = null;
            createrName = null;
            updateTime = null;
            taskUserName = null;
            unreadU = 0;
            unreadUOver99 = false;
            unreadCs = 0;
            unreadCsOver99 = false;
            lastChatMsgEmpty = false;
            updateTimeEmpty = false;
            taskUserNameNull = false;
        }

        String avatarUrl;
        if ((dirtyFlags & 0xc02l) != 0) {
            String avatar = userInfo != null ? userInfo.getAvatar() : null;
            // The avatar path is appended to the private API base URL to form the address handed
            // to the image loader.
            avatarUrl = HttpApi.privateApi.getBaseUrl() + avatar;
        } else {
            avatarUrl = null;
        }
        if ((dirtyFlags & 0x809l) != 0) {
            // Records the session role: 0x2000000 when the user is not an individual user,
            // 0x1000000 when they are. Only the second lets a zero count hide this badge.
            if (!UserSessionHelper.isIndividualUser(getRoot().getContext())) {
                dirtyFlags |= 0x2000000l;
            } else {
                dirtyFlags |= 0x1000000l;
            }
        }
        if ((dirtyFlags & 0x811l) != 0) {
            // Same for the support role. 0x4000000 marks a support user, the only case in which
            // noUnreadCs can be true.
            if (!UserSessionHelper.isSupportUser(getRoot().getContext())) {
                dirtyFlags |= 0x8000000l;
            } else {
                dirtyFlags |= 0x4000000l;
            }
        }
        int stateFlagVisibility;
        if ((dirtyFlags & 0x804l) != 0) {
            boolean stateFlagGet;
            // A missing flag counts as false, which makes mboundView2 GONE; true makes it visible.
            if (stateFlag != null) {
                stateFlagGet = stateFlag.get();
            } else {
                stateFlagGet = false;
            }
            dirtyFlags |= stateFlagGet ? 0x800000l : 0x400000l;
            stateFlagVisibility = stateFlagGet ? View.VISIBLE : View.GONE;
        } else {
            stateFlagVisibility = 0;
        }
        if ((dirtyFlags & 0x800l) != 0) {
            dirtyFlags |= UserSessionHelper.isSupportUser(getRoot().getContext()) ? 0x80000l : 0x40000l;
        }
        String unreadCsCount;
        if ((dirtyFlags & 0x100000000l) != 0) {
            unreadCsCount = "" + unreadCs;
        } else {
            unreadCsCount = null;
        }
        boolean isImageMsg;
        String createTimeText;
        // 0x400020000 joins "last message present" and "update time empty", the two cases that
        // need the message type or the formatted create time.
        if ((dirtyFlags & 0x400020000l) != 0) {
            if ((dirtyFlags & 0x400000000l) != 0) {
                Integer lastChatMsgType;
                if (ticket != null) {
                    lastChatMsgType = ticket.getLastChatMsgType();
                } else {
                    lastChatMsgType = null;
                }
                // message type 2 is shown as an image placeholder
                isImageMsg = ViewDataBinding.safeUnbox(lastChatMsgType) == 2;
                // safeUnbox turns a null type into 0, so it is not an image. 0x100000 marks a
                // non-image message, whose text is read again at lastMsgText.
                dirtyFlags |= isImageMsg ? 0x200000l : 0x100000l;
            } else {
                isImageMsg = false;
            }
            if ((dirtyFlags & 0x20000l) != 0) {
                // Reached only when the update time is empty, so the row shows when the ticket was
                // created instead.
                createTimeText = DateUtil.formatSmartDateTime(ticket != null ? ticket.getCreateTime() : createTime);
            } else {
                createTimeText = null;
            }
        } else {
            createTimeText = null;
            isImageMsg = false;
        }
        String receiverText;
        if ((dirtyFlags & 0x901l) != 0) {
            // A null receiver becomes "--" and is appended to the localized receiver label.
            String receiverName = taskUserNameNull ? "--" : taskUserName;
            receiverText = detailText.getResources().getString(R.string.ticket_receiver) + receiverName;
        } else {
            receiverText = null;
        }
        // True only for a support user whose count is exactly zero; this becomes the hide decision
        // for the second badge.
        boolean noUnreadCs = (dirtyFlags & 0x4000000l) != 0 && unreadCs == 0;
        String unreadUText = (dirtyFlags & 0x40000000l) != 0 ? "" + unreadU : null;
        String updateTimeText = (dirtyFlags & 0x10000l) != 0 ? DateUtil.formatSmartDateTime(updateTime) : null;
        boolean hideUnreadU = (dirtyFlags & 0x1000000l) != 0 && unreadU == 0;
        // Prefers the formatted update time. With an empty update time it falls back to the
        // formatted create time computed above.
        String displayTime = (dirtyFlags & 0x8c1l) != 0 ? !updateTimeEmpty ? updateTimeText : createTimeText : null;
        int unreadUVisibility;
        if ((dirtyFlags & 0x809l) != 0) {
            // A user who is not an individual user never sees this badge. For an individual user,
            // a count of 0 hides it, 5 shows "5" and 150 shows "99+".
            if (!UserSessionHelper.isIndividualUser(getRoot().getContext())) {
                hideUnreadU = true;
            }
            if (unreadUOver99) {
                unreadUText = "99+";
            }
            dirtyFlags |= hideUnreadU ? 0x2000l : 0x1000l;
            unreadUVisibility = hideUnreadU ? View.GONE : View.VISIBLE;
        } else {
            unreadUText = null;
            unreadUVisibility = 0;
        }
        String unreadCsText;
        int unreadCsVisibility;
        if ((dirtyFlags & 0x811l) != 0) {
            // hideUnreadCs starts true, so this badge stays GONE for anyone but a support user. A
            // support user sees it unless the count is zero.
            if (UserSessionHelper.isSupportUser(getRoot().getContext())) {
                hideUnreadCs = noUnreadCs;
            }
            // Over 99 shows "99+"; otherwise it shows the plain count string built at
            // unreadCsCount.
            unreadCsText = unreadCsOver99 ? "99+" : unreadCsCount;
            dirtyFlags |= hideUnreadCs ? 0x20000000l : 0x10000000l;
            unreadCsVisibility = hideUnreadCs ? View.GONE : View.VISIBLE;
        } else {
            unreadCsText = null;
            unreadCsVisibility = 0;
        }
        // For a non-image message this rereads the last message. For an image message it is
        // replaced by "[IMAGE]" just below.
        String lastMsgText = (dirtyFlags & 0x100000l) != 0 && ticket != null ? ticket.getLastChatMsg() : lastChatMsg;
        if ((dirtyFlags & 0x400000000l) != 0) {
            if (isImageMsg) {
                lastMsgText = "[IMAGE]";
            }
        } else {
            // Without a last message the preview is not used, because messageText then takes the
            // content.
            lastMsgText = null;
        }
        long messageFlags = dirtyFlags & 0xa01l;
        // An empty last message gives the ticket content. Otherwise it gives the preview, e.g. a
        // type-2 message yields "[IMAGE]".
        String messageText = messageFlags != 0 ? lastChatMsgEmpty ? content : lastMsgText : null;

        // Each view write below is guarded by the mask of its inputs, so views whose inputs did
        // not change are left alone.
        if ((dirtyFlags & 0xc02l) != 0) {
            MePresenter.loadImage(this.avatarImage, avatarUrl);
        }
        if ((dirtyFlags & 0x804l) != 0) {
            this.mboundView2.setVisibility(stateFlagVisibility);
        }
        if ((dirtyFlags & 0x809l) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, unreadUText);
            this.mboundView3.setVisibility(unreadUVisibility);
        }
        if ((dirtyFlags & 0x811l) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, unreadCsText);
            this.mboundView4.setVisibility(unreadCsVisibility);
        }
        if (messageFlags != 0) {
            TextViewBindingAdapter.setText(this.titleText, messageText);
        }
        if ((dirtyFlags & 0x8c1l) != 0) {
            TextViewBindingAdapter.setText(this.timeText, displayTime);
        }
        if ((dirtyFlags & 0x821l) != 0) {
            TextViewBindingAdapter.setText(this.statusText, createrName);
        }
        if ((dirtyFlags & 0x901l) != 0) {
            TextViewBindingAdapter.setText(this.detailText, receiverText);
        }
        if ((dirtyFlags & 0x800l) != 0) {
            // Visible only for support users. It is decided again only on a full refresh (0x800),
            // not when the ticket changes.
            this.detailText.setVisibility(UserSessionHelper.isSupportUser(getRoot().getContext()) ? View.VISIBLE : View.GONE);
        }
    }
}
