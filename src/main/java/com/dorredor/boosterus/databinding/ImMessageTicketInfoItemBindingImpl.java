/*
 * Binds a ticket item layout: it holds the ticket and user-info objects given to it, records which
 * of their properties changed as bits in mDirtyFlags, and on each rebind writes only the affected
 * values into the views. Setters and onFieldChange only set bits and request a rebind.
 * executeBindings later takes and clears all bits under the object lock and recomputes just the
 * values whose masks match. The ticket supplies the creator name, the formatted creation time, the
 * content, and the email and phone checks that show or hide two text views; the user info supplies
 * the avatar URL.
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

public class ImMessageTicketInfoItemBindingImpl extends ImMessageTicketInfoItemBinding {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression, each mapped to a fixed slot from 7 to 10 in
     * the array that mapBindings fills; slots 0 to 6 hold the root and the bound views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_top, 7);
        sViewsWithIds.put(R.id.ll_contact_info, 8);
        sViewsWithIds.put(R.id.tv_msg_content_hint, 9);
        sViewsWithIds.put(R.id.tv_ticket_detail, 10);
    }
    /**
     * Root LinearLayout, taken from slot 0 of the bindings array.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks the inflated tree and fills an 11-slot array (slots 0 to 10), which the
     * private constructor then unpacks.
     */
    public ImMessageTicketInfoItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ImMessageTicketInfoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the local field count, which matches the four observable slots 0 to 3 handled
        // in onFieldChange. Each cast takes a view from its slot, so the slot order must match the
        // layout.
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
        // Clears the tags that mapBindings used to find these views, before setRootTag stores this
        // binding on the root.
        this.avatar.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.orderNumberText.setTag(null);
        this.statusText.setTag(null);
        this.titleText.setTag(null);
        this.dateText.setTag(null);
        this.addressText.setTag(null);
        setRootTag(root);
        // Leaves only the invalidate-all bit 0x400 set. Every mask in executeBindings includes
        // that bit, so the first pass writes every bound view.
        invalidateAll();
    }

    /**
     * Assigns the flags rather than ORing them, because 0x400 alone already matches every view
     * mask.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * Returns true from the first setter or change until executeBindings clears the flags.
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
     * Routes a variable id to its typed setter. An unknown id returns false; a value of the wrong
     * type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (148 == variableId) {
            setMessage((IMBaseMessage) variable);
        }
        else if (208 == variableId) {
            setTicket((TicketDetailBean) variable);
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
     * Only stores the message: it registers no listener and sets no bit, so on its own it causes
     * no rebind.
     */
    @Override
    public void setMessage(@Nullable IMBaseMessage Message) {
        this.mMessage = Message;
    }
    @Override
    public void setTicket(@Nullable TicketDetailBean Ticket) {
        // Registers the ticket under local field 1, so its property changes come back through
        // onFieldChange case 1; a new object replaces the earlier registration.
        updateRegistration(1, Ticket);
        this.mTicket = Ticket;
        synchronized(this) {
            // 0x2 is in every ticket mask (0x442, 0x412, 0x422, 0x482, 0x502), so a new ticket
            // refreshes all ticket-derived views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(208);
        super.requestRebind();
    }
    @Override
    public void setUserInfo(@Nullable BaseUserInfoBean UserInfo) {
        // Same pattern as setTicket, with local field 2. Bit 0x4 is in the avatar mask 0x604, so
        // new user info reloads the avatar.
        updateRegistration(2, UserInfo);
        this.mUserInfo = UserInfo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    /**
     * Stores the reference only; no bit is set and no rebind is requested.
     */
    @Override
    public void setIsExpanded(@Nullable androidx.databinding.ObservableBoolean IsExpanded) {
        this.mIsExpanded = IsExpanded;
    }

    /**
     * Dispatches by the local field id given at registration. Returning true tells the base class
     * to rebind; ids outside 0 to 3 return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMessage((IMBaseMessage) object, fieldId);
            case 1 :
                return onChangeTicket((TicketDetailBean) object, fieldId);
            case 2 :
                return onChangeUserInfo((BaseUserInfoBean) object, fieldId);
            case 3 :
                return onChangeIsExpanded((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-object notification, sets a bit for the message.
     */
    private boolean onChangeMessage(IMBaseMessage Message, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each watched ticket property has its own bit. For example, a content change sets 0x100,
     * which later refreshes only titleText through mask 0x502. Unlisted property ids return false
     * and cause no rebind.
     */
    private boolean onChangeTicket(TicketDetailBean Ticket, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // createrName
        else if (fieldId == 38) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // createTime
        else if (fieldId == 37) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // phone
        else if (fieldId == 169) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // email
        else if (fieldId == 67) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // content
        else if (fieldId == 33) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * An avatar change sets 0x200; mask 0x604 matches it, so only the avatar image is reloaded.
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
        // Takes the flags and resets them in one locked step, so a change that arrives during this
        // pass sets new bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each field once into a local; every getter call below first checks for a null
        // ticket or user info.
        TicketInfoBean ticketInfo = mTicket;
        BaseUserInfoBean userInfo = mUserInfo;
        int ticketEmailVisibility = 0;
        String userInfoAvatar = null;
        String ticketCreaterName;
        String ticketContent;
        int ticketPhoneVisibility;
        String ticketCreateTimeFormatted;

        // 0x5f2 covers invalidate-all, the whole ticket, or any of its five property bits. When
        // none is set, the else branch leaves every ticket value at null or 0.
        if ((dirtyFlags & 0x5f2L) != 0) {
            // 0x442 is refresh, ticket, or phone. A null ticket or an empty phone hides addressText.
            long phoneFlags = dirtyFlags & 0x442L;
            if (phoneFlags != 0) {
                boolean ticketPhoneEmpty = TextUtils.isEmpty(ticketInfo != null ? ticketInfo.getPhone() : null);
                if (phoneFlags != 0) {
                    // The empty and non-empty bits 0x4000 and 0x2000 go only into this local copy,
                    // never into mDirtyFlags.
                    dirtyFlags |= ticketPhoneEmpty ? 0x4000L : 0x2000L;
                }
                if (ticketPhoneEmpty) {
                    ticketPhoneVisibility = View.GONE;
                } else {
                    ticketPhoneVisibility = View.VISIBLE;
                }
            } else {
                ticketPhoneVisibility = 0;
            }
            // Example: after only a phone change, dirtyFlags is 0x40. Mask 0x412 misses, so the
            // name stays null here, but statusText is also left untouched because its write uses
            // the same mask.
            ticketCreaterName = (dirtyFlags & 0x412L) != 0 && ticketInfo != null ? ticketInfo.getCreaterName() : null;
            // DateUtil.formatIsoToLocal converts the creation time and receives null when there is
            // no ticket.
            ticketCreateTimeFormatted = (dirtyFlags & 0x422L) != 0
                    ? DateUtil.formatIsoToLocal(ticketInfo != null ? ticketInfo.getCreateTime() : null) : null;
            // Email uses the same scheme with bit 0x80. An empty or missing email gives View.GONE;
            // otherwise the visibility keeps its initial 0, which is View.VISIBLE.
            long emailFlags = dirtyFlags & 0x482L;
            if (emailFlags != 0) {
                boolean ticketEmailEmpty = TextUtils.isEmpty(ticketInfo != null ? ticketInfo.getEmail() : null);
                if (emailFlags != 0) {
                    dirtyFlags |= ticketEmailEmpty ? 0x1000L : 0x800L;
                }
                if (ticketEmailEmpty) {
                    ticketEmailVisibility = View.GONE;
                }
            }
            if ((dirtyFlags & 0x502L) != 0 && ticketInfo != null) {
                ticketContent = ticketInfo.getContent();
            } else {
                ticketContent = null;
            }
        } else {
            ticketContent = null;
            ticketCreaterName = null;
            ticketCreateTimeFormatted = null;
            ticketEmailVisibility = 0;
            ticketPhoneVisibility = 0;
        }

        // 0x604 covers invalidate-all, new user info, or an avatar change. When userInfo or its
        // avatar is null, string concatenation appends the text "null" after the download URL.
        long avatarFlags = dirtyFlags & 0x604L;
        if (avatarFlags != 0) {
            if (userInfo != null) {
                userInfoAvatar = userInfo.getAvatar();
            }
            // full download url of the avatar
            userInfoAvatar = HttpApi.getFileDownloadUrl() + userInfoAvatar;
        }

        if (avatarFlags != 0) {
            MePresenter.loadImage(this.avatar, userInfoAvatar);
        }
        // Each view is written only when its own mask matches, so unchanged properties keep their
        // text. orderNumberText gets the formatted creation time, statusText the creator name, and
        // titleText the content.
        if ((dirtyFlags & 0x422L) != 0) {
            TextViewBindingAdapter.setText(this.orderNumberText, ticketCreateTimeFormatted);
        }
        if ((dirtyFlags & 0x412L) != 0) {
            TextViewBindingAdapter.setText(this.statusText, ticketCreaterName);
        }
        if ((dirtyFlags & 0x502L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, ticketContent);
        }
        if ((dirtyFlags & 0x482L) != 0) {
            // Only visibility is set here. The text of dateText is not bound in this class.
            this.dateText.setVisibility(ticketEmailVisibility);
        }
        // addressText is shown or hidden by the phone check; its text is not set here.
        if ((dirtyFlags & 0x442L) != 0) {
            this.addressText.setVisibility(ticketPhoneVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: message
        0x2L: ticket
        0x4L: userInfo
        0x8L: isExpanded
        0x10L: ticket.createrName
        0x20L: ticket.createTime
        0x40L: ticket.phone
        0x80L: ticket.email
        0x100L: ticket.content
        0x200L: userInfo.avatar
        0x400L: invalidate all
        0x800L / 0x1000L: ticket.email not empty / empty
        0x2000L / 0x4000L: ticket.phone not empty / empty
    flag mapping end*/
}
