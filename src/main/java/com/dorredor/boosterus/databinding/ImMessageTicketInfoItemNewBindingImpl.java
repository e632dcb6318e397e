/*
 * Binds the new ticket item layout: it tracks the ticket detail and user info given to it, turns
 * their property changes into bits in mDirtyFlags, and on each rebind writes only the views whose
 * bit masks match. Setters and change callbacks only set bits and request a rebind.
 * executeBindings takes and clears all bits under the object lock. Ticket data fills the creation
 * time and the content and shows or hides the email and phone views; user info fills the name and
 * the avatar loaded from the file download URL.
 */
package com.dorredor.boosterus.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dravira.im.IMBaseMessage;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.common.presenter.MePresenter;
import com.dorredor.boosterus.bean.BaseUserInfoBean;
import com.dorredor.boosterus.bean.TicketDetailBean;
import com.dorredor.boosterus.bean.TicketInfoBean;
import com.dorredor.boosterus.http1.HttpApi;
import com.dorredor.boosterus.util.DateUtil;
import com.dorredor.boosterus.widget.CircleImageView;

public class ImMessageTicketInfoItemNewBindingImpl extends ImMessageTicketInfoItemNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_top, 7);
        sViewsWithIds.put(R.id.ll_contact_info, 8);
        sViewsWithIds.put(R.id.tv_msg_content_hint, 9);
        sViewsWithIds.put(R.id.tv_ticket_detail, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ImMessageTicketInfoItemNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 11-slot array from the inflated tree, and the private constructor
        // casts each slot to its view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ImMessageTicketInfoItemNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the base constructor's order: avatar 1, name 2, create time 3, phone 4,
        // email 5, content 6. The 4 is the number of observable slots handled in onFieldChange.
        super(bindingComponent, root, 4
            , (CircleImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the lookup tags on the bound views before the root receives this binding.
        this.avatarView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.createTimeText.setTag(null);
        this.nameText.setTag(null);
        this.contentText.setTag(null);
        this.emailText.setTag(null);
        this.phoneText.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x400 set. Every mask in executeBindings includes it, so the first pass
        // fills all views.
        invalidateAll();
    }

    /**
     * Assigns the flags rather than ORing them, because 0x400 alone already refreshes every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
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
        if (148 == variableId) {
            setIMMessage((IMBaseMessage) variable);
        }
        else if (208 == variableId) {
            setTicketDetail((TicketDetailBean) variable);
        }
        else if (39 == variableId) {
            setUserInfo((BaseUserInfoBean) variable);
        }
        else if (124 == variableId) {
            setIsExpanded((androidx.databinding.ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value only; no bit is set and no rebind follows.
     */
    @Override
    public void setIMMessage(@Nullable IMBaseMessage IMMessage) {
        this.mIMMessage = IMMessage;
    }
    @Override
    public void setTicketDetail(@Nullable TicketDetailBean TicketDetail) {
        // Local field 1 routes later ticket property changes to onChangeTicketDetail through
        // onFieldChange.
        updateRegistration(1, TicketDetail);
        this.mTicketDetail = TicketDetail;
        synchronized(this) {
            // 0x2 is in every ticket mask (0x422, 0x412, 0x442, 0x482), so a new ticket refreshes
            // all ticket-derived views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(208);
        super.requestRebind();
    }
    @Override
    public void setUserInfo(@Nullable BaseUserInfoBean UserInfo) {
        // Local field 2. Bit 0x4 is in both the name mask 0x604 and the avatar mask 0x504, so new
        // user info refreshes both.
        updateRegistration(2, UserInfo);
        this.mUserInfo = UserInfo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    /**
     * Stores the reference only; nothing is registered and no rebind follows.
     */
    @Override
    public void setIsExpanded(@Nullable androidx.databinding.ObservableBoolean IsExpanded) {
        this.mIsExpanded = IsExpanded;
    }

    /**
     * Dispatches by the local field id used at registration. Returning true asks the base class to
     * rebind; other ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIMMessage((IMBaseMessage) object, fieldId);
            case 1 :
                return onChangeTicketDetail((TicketDetailBean) object, fieldId);
            case 2 :
                return onChangeUserInfo((BaseUserInfoBean) object, fieldId);
            case 3 :
                return onChangeIsExpanded((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIMMessage(IMBaseMessage IMMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Maps each watched property to one bit. For example, an email change sets 0x40, so only the
     * email view's visibility is recomputed. Other property ids return false.
     */
    private boolean onChangeTicketDetail(TicketDetailBean TicketDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // createTime
        else if (fieldId == 37) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // phone
        else if (fieldId == 169) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // email
        else if (fieldId == 67) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // content
        else if (fieldId == 33) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Name and avatar have separate bits, so one can change without redoing the other.
     */
    private boolean onChangeUserInfo(BaseUserInfoBean UserInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // avatar
        else if (fieldId == 17) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // name
        else if (fieldId == 153) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsExpanded(androidx.databinding.ObservableBoolean IsExpanded, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Swapping the flags to 0 under the lock lets changes that arrive during this pass set new
        // bits for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each field once; every getter below first checks for null.
        TicketInfoBean ticketDetailInfo = mTicketDetail;
        BaseUserInfoBean userInfo = mUserInfo;
        int ticketDetailEmailVisibility = 0;
        String userInfoAvatar = null;
        String ticketDetailCreateTimeFormatted;
        String ticketDetailContent;
        int ticketDetailPhoneVisibility;

        // 0x4f2 covers invalidate-all, the whole ticket, or any ticket property bit. Otherwise
        // every ticket value stays null or 0.
        if ((dirtyFlags & 0x4f2L) != 0) {
            long phoneFlags = dirtyFlags & 0x422L;
            if (phoneFlags != 0) {
                boolean ticketDetailPhoneEmpty = TextUtils.isEmpty(ticketDetailInfo != null ? ticketDetailInfo.getPhone() : null);
                if (phoneFlags != 0) {
                    // The empty and non-empty bits go only into this local copy, never into
                    // mDirtyFlags.
                    dirtyFlags |= ticketDetailPhoneEmpty ? 0x4000L : 0x2000L;
                }
                if (ticketDetailPhoneEmpty) {
                    ticketDetailPhoneVisibility = View.GONE;
                } else {
                    ticketDetailPhoneVisibility = View.VISIBLE;
                }
            } else {
                ticketDetailPhoneVisibility = 0;
            }
            // DateUtil.formatIsoToLocal converts the creation time and receives null when there is
            // no ticket.
            ticketDetailCreateTimeFormatted = (dirtyFlags & 0x412L) != 0
                    ? DateUtil.formatIsoToLocal(ticketDetailInfo != null ? ticketDetailInfo.getCreateTime() : null) : null;
            // An empty or missing email gives View.GONE; otherwise the visibility keeps 0, which
            // is View.VISIBLE.
            long emailFlags = dirtyFlags & 0x442L;
            if (emailFlags != 0) {
                boolean ticketDetailEmailEmpty = TextUtils.isEmpty(ticketDetailInfo != null ? ticketDetailInfo.getEmail() : null);
                if (emailFlags != 0) {
                    dirtyFlags |= ticketDetailEmailEmpty ? 0x1000L : 0x800L;
                }
                if (ticketDetailEmailEmpty) {
                    ticketDetailEmailVisibility = View.GONE;
                }
            }
            if ((dirtyFlags & 0x482L) != 0 && ticketDetailInfo != null) {
                ticketDetailContent = ticketDetailInfo.getContent();
            } else {
                ticketDetailContent = null;
            }
        } else {
            ticketDetailContent = null;
            ticketDetailCreateTimeFormatted = null;
            ticketDetailEmailVisibility = 0;
            ticketDetailPhoneVisibility = 0;
        }

        String userInfoName;
        // 0x704 covers invalidate-all, new user info, the avatar, or the name. Example: a name
        // change alone gives dirtyFlags 0x200. Mask 0x604 matches, so the name is read, but 0x504
        // does not, so the avatar URL is neither built nor reloaded.
        if ((dirtyFlags & 0x704L) != 0) {
            userInfoName = (dirtyFlags & 0x604L) != 0 && userInfo != null ? userInfo.getName() : null;
            // A null user info or avatar leaves userInfoAvatar null, which string concatenation
            // turns into the text "null" after the download URL.
            if ((dirtyFlags & 0x504L) != 0) {
                if (userInfo != null) {
                    userInfoAvatar = userInfo.getAvatar();
                }
                // full download url of the avatar
                userInfoAvatar = HttpApi.getFileDownloadUrl() + userInfoAvatar;
            }
        } else {
            userInfoAvatar = null;
            userInfoName = null;
        }

        // Each view is written only when its own mask matches, so unchanged properties keep their
        // current text.
        if ((dirtyFlags & 0x504L) != 0) {
            MePresenter.loadImage(this.avatarView, userInfoAvatar);
        }
        if ((dirtyFlags & 0x412L) != 0) {
            TextViewBindingAdapter.setText(this.createTimeText, ticketDetailCreateTimeFormatted);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, userInfoName);
        }
        if ((dirtyFlags & 0x482L) != 0) {
            TextViewBindingAdapter.setText(this.contentText, ticketDetailContent);
        }
        // Only visibility is set for the email and phone views; their text is not bound here.
        if ((dirtyFlags & 0x442L) != 0) {
            this.emailText.setVisibility(ticketDetailEmailVisibility);
        }
        if ((dirtyFlags & 0x422L) != 0) {
            this.phoneText.setVisibility(ticketDetailPhoneVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: IMMessage
        0x2L: ticketDetail
        0x4L: userInfo
        0x8L: isExpanded
        0x10L: ticketDetail.createTime
        0x20L: ticketDetail.phone
        0x40L: ticketDetail.email
        0x80L: ticketDetail.content
        0x100L: userInfo.avatar
        0x200L: userInfo.name
        0x400L: invalidate all
        0x800L / 0x1000L: ticketDetail.email not empty / empty
        0x2000L / 0x4000L: ticketDetail.phone not empty / empty
    flag mapping end*/
}
