/*
 * Binds one chat item for a support ticket message. Eight variables are held in fields: three
 * ObservableBooleans, the message, the ticket detail, the user and two user-info beans. Each
 * setter, and each observed property change, ORs a bit into mDirtyFlags and asks for a rebind.
 * executeBindings then takes and clears those bits under the lock, works out values only for the
 * groups whose bits are set, and writes them to the views. Bits above 0x100000 are set only inside
 * executeBindings, to record which branch a condition took. The main branch is whether the current
 * user's id equals the message's from account.
 */
package com.dorredor.boosterus.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dravira.im.ViewBindingAdapters;
import com.dravira.im.IMBaseMessage;
import com.dravira.im.IMService;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.common.presenter.MePresenter;
import com.dorredor.boosterus.bean.BaseUserInfoBean;
import com.dorredor.boosterus.bean.TicketDetailBean;
import com.dorredor.boosterus.bean.TicketInfoBean;
import com.dorredor.boosterus.bean.UserBean;
import com.dorredor.boosterus.http1.HttpApi;
import com.dorredor.boosterus.util.DateUtil;
import com.dorredor.boosterus.widget.CircleImageView;
import com.dorredor.boosterus.widget.RImageView;

public class ImMessageTicketInfoSupportSuggestItemBindingImpl extends ImMessageTicketInfoSupportSuggestItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives four id-carrying views fixed slots 11, 12, 13 and 14 in the bindings array; the
        // private constructor reads them back at exactly those indexes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_top, 11);
        sViewsWithIds.put(R.id.ll_contact_info, 12);
        sViewsWithIds.put(R.id.tv_msg_content_hint, 13);
        sViewsWithIds.put(R.id.tv_ticket_detail, 14);
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports true before the constructor's
     * invalidateAll narrows it to 0x100000. All reads and writes of this field happen inside
     * synchronized(this).
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView timeView;
    @NonNull
    private final LinearLayout bodyLayout;
    @NonNull
    private final TextView nameView;

    public ImMessageTicketInfoSupportSuggestItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree into a 15-slot array. The private constructor
        // then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ImMessageTicketInfoSupportSuggestItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable local fields; it matches local ids 0 to 7 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 8
            , (RImageView) bindings[5]
            , (CircleImageView) bindings[2]
            , (LinearLayout) bindings[12]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[10]
            , (TextView) bindings[13]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (TextView) bindings[14]
            , (TextView) bindings[11]
            );
        // Clears the tags that mapBindings used to find these views, now that each view is held in
        // a field.
        this.avatar.setTag(null);
        this.avatarCircle.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.timeView = (TextView) bindings[1];
        this.timeView.setTag(null);
        this.bodyLayout = (LinearLayout) bindings[3];
        this.bodyLayout.setTag(null);
        this.nameView = (TextView) bindings[4];
        this.nameView.setTag(null);
        this.titleText.setTag(null);
        this.contentText.setTag(null);
        this.timeText.setTag(null);
        this.nameText.setTag(null);
        this.labelText.setTag(null);
        // Attaches this binding to the root view so the library can look it up from that view
        // later.
        setRootTag(root);
        // Queues the first full pass so that every view is filled before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. This is enough because every condition executeBindings
                // checks includes 0x100000, either directly or through a bit it derives from such
                // a mask.
                mDirtyFlags = 0x100000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own bits are checked; there are no included child bindings
            // (sIncludes is null).
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Maps numeric variable ids to the typed setters. It returns false for an id this layout
        // does not use. An object of the wrong type for a known id fails at the cast with
        // ClassCastException.
        boolean variableSet = true;
        if (120 == variableId) {
            setExpanded((ObservableBoolean) variable);
        }
        else if (148 == variableId) {
            setMessage((IMBaseMessage) variable);
        }
        else if (208 == variableId) {
            setTicketDetail((TicketDetailBean) variable);
        }
        else if (124 == variableId) {
            setResolved((ObservableBoolean) variable);
        }
        else if (232 == variableId) {
            setUser((UserBean) variable);
        }
        else if (122 == variableId) {
            setSelected((ObservableBoolean) variable);
        }
        else if (165 == variableId) {
            setSupportUserInfo((BaseUserInfoBean) variable);
        }
        else if (39 == variableId) {
            setUserInfo((BaseUserInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setExpanded(@Nullable ObservableBoolean Expanded) {
        // updateRegistration stops observing the previous object in local slot 0 and starts
        // observing the new one. Its later changes then arrive through onFieldChange. Local ids 0
        // to 7 map to dirty bits 0x1 to 0x80 in this order: expanded, message, ticketDetail,
        // resolved, user, selected, supportUserInfo, userInfo.
        updateRegistration(0, Expanded);
        this.mExpanded = Expanded;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(120);
        // notifyPropertyChanged tells listeners on this binding that the variable changed;
        // requestRebind schedules executeBindings.
        super.requestRebind();
    }
    @Override
    public void setSelected(@Nullable ObservableBoolean Selected) {
        // Selected (bit 0x20) drives only the layout side: avatarCircle gravity and bodyLayout's
        // gravity and margins.
        updateRegistration(5, Selected);
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(122);
        super.requestRebind();
    }
    @Override
    public void setResolved(@Nullable ObservableBoolean Resolved) {
        // Resolved (bit 0x8) feeds nothing but timeView's visibility.
        updateRegistration(3, Resolved);
        this.mResolved = Resolved;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }
    @Override
    public void setMessage(@Nullable IMBaseMessage Message) {
        // The message (bit 0x2) feeds timeView's text and also the own-message comparison behind
        // nameView and avatarCircle.
        updateRegistration(1, Message);
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }
    @Override
    public void setSupportUserInfo(@Nullable BaseUserInfoBean SupportUserInfo) {
        // The support user info (bit 0x40) supplies the sender name and avatar whenever the
        // message is not the user's own.
        updateRegistration(6, SupportUserInfo);
        this.mSupportUserInfo = SupportUserInfo;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(165);
        super.requestRebind();
    }
    @Override
    public void setTicketDetail(@Nullable TicketDetailBean TicketDetail) {
        // The ticket detail (bit 0x4) is in all four ticket sub-masks, so replacing it refreshes
        // titleText, timeText, nameText and labelText.
        updateRegistration(2, TicketDetail);
        this.mTicketDetail = TicketDetail;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(208);
        super.requestRebind();
    }
    @Override
    public void setUser(@Nullable UserBean User) {
        // The user (bit 0x10) supplies the id for the own-message test, and the name and avatar
        // for own messages.
        updateRegistration(4, User);
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(232);
        super.requestRebind();
    }
    @Override
    public void setUserInfo(@Nullable BaseUserInfoBean userInfo) {
        // The user info (bit 0x80) feeds only the avatar view and contentText, never the sender
        // views.
        updateRegistration(7, userInfo);
        this.mUserInfo = userInfo;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns true only when a dirty bit was set, which is what makes the library schedule a
        // rebind. Unknown local ids return false. In each handler, fieldId 0 means the whole
        // object changed and marks the same bit as its setter.
        switch (localFieldId) {
            case 0 :
                return onChangeExpanded((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeMessage((IMBaseMessage) object, fieldId);
            case 2 :
                return onChangeTicketDetail((TicketDetailBean) object, fieldId);
            case 3 :
                return onChangeResolved((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeUser((UserBean) object, fieldId);
            case 5 :
                return onChangeSelected((ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeSupportUserInfo((BaseUserInfoBean) object, fieldId);
            case 7 :
                return onChangeUserInfo((BaseUserInfoBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeExpanded(ObservableBoolean Expanded, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Property 93 sets 0x100. That bit is in both sender masks (0x12a152 and 0x116152) but not in
     * the time mask 0x100002, so this change recomputes ownership without reformatting the time.
     */
    private boolean onChangeMessage(IMBaseMessage Message, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 93) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each property has its own bit and view: 37 gives 0x200 (ticket time to titleText), 169 gives
     * 0x400 (phone, labelText visibility), 67 gives 0x800 (email, nameText visibility), and 33
     * gives 0x1000 (content to timeText).
     */
    private boolean onChangeTicketDetail(TicketDetailBean TicketDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 37) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 169) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 67) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 33) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeResolved(ObservableBoolean Resolved, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Property 99 gives 0x2000, which is in both sender masks, so the ownership test reruns.
     * Property 17 gives 0x4000, the avatar (mask 0x104010). Property 153 gives 0x8000, the name
     * (mask 0x108010).
     */
    private boolean onChangeUser(UserBean User, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 99) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 17) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 153) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelected(ObservableBoolean Selected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Property 17 gives 0x10000, part of the sender avatar mask 0x116152. Property 153 gives
     * 0x20000, part of the sender name mask 0x12a152.
     */
    private boolean onChangeSupportUserInfo(BaseUserInfoBean SupportUserInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 17) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == 153) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bits 0x40000 and 0x80000 appear in neither sender mask, so changes here never rewrite
     * nameView or avatarCircle.
     */
    private boolean onChangeUserInfo(BaseUserInfoBean UserInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 17) {
            // 0x40000 drives the avatar URL (mask 0x140080), and 0x80000 drives the contentText name
            // (0x180080).
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == 153) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and zeroed atomically. A change that arrives during this pass sets
        // fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so a setter running mid-pass cannot mix old and
        // new values.
        ObservableBoolean expanded = mExpanded;
        IMBaseMessage message = mMessage;
        TicketInfoBean ticketDetail = mTicketDetail;
        ObservableBoolean resolved = mResolved;
        UserBean user = mUser;
        ObservableBoolean selected = mSelected;
        BaseUserInfoBean supportUserInfo = mSupportUserInfo;
        BaseUserInfoBean userInfo = mUserInfo;

        // the sender avatar source depends on the IM service mode
        if ((dirtyFlags & 0x116152L) != 0) {
            // Records the mode as a derived bit: 0x10000000000 for the default-avatar path,
            // 0x8000000000 for the URL path. Either bit later forces the ownership recheck near
            // the end.
            if (IMService.useDefaultSupportAvatar()) {
                dirtyFlags |= 0x10000000000L;
            } else {
                dirtyFlags |= 0x8000000000L;
            }
        }

        int nameVisibility = 0;
        if ((dirtyFlags & 0x100001L) != 0) {
            // A null ObservableBoolean counts as false, so nameView is GONE until expanded is set
            // to true.
            boolean expandedValue = expanded != null ? expanded.get() : false;
            dirtyFlags |= expandedValue ? 0x100000000000L : 0x80000000000L;
            nameVisibility = expandedValue ? View.VISIBLE : View.GONE;
        }

        String messageFromAccount = null;
        String messageTime = null;
        // The from account is read whenever the sender name or avatar may change. The time is
        // formatted only for bits 0x2 or 0x100000, and a null message passes a null time to
        // DateUtil.
        if ((dirtyFlags & 0x12a152L) != 0) {
            if (message != null) {
                messageFromAccount = message.getFromAccount();
            }
            if ((dirtyFlags & 0x100002L) != 0) {
                messageTime = DateUtil.formatIsoDateTimeLocalized(message != null ? message.getCreateTime() : null);
            }
        }

        String ticketContent = null;
        String ticketTime = null;
        int phoneVisibility = 0;
        int emailVisibility = 0;
        // Each sub-mask pairs 0x4 and 0x100000 with one property bit. For example, if only bit
        // 0x1000 is dirty, only the content is re-read and only timeText is rewritten.
        if ((dirtyFlags & 0x101e04L) != 0) {
            if ((dirtyFlags & 0x101004L) != 0 && ticketDetail != null) {
                ticketContent = ticketDetail.getContent();
            }
            if ((dirtyFlags & 0x100404L) != 0) {
                // TextUtils.isEmpty is true for both null and "". A missing ticket or a blank
                // phone therefore hides labelText; the same rule applies to email below.
                boolean phoneEmpty = TextUtils.isEmpty(ticketDetail != null ? ticketDetail.getPhone() : null);
                dirtyFlags |= phoneEmpty ? 0x10000000L : 0x8000000L;
                phoneVisibility = phoneEmpty ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x100204L) != 0) {
                ticketTime = DateUtil.formatIsoToLocal(ticketDetail != null ? ticketDetail.getCreateTime() : null);
            }
            if ((dirtyFlags & 0x100804L) != 0) {
                boolean emailEmpty = TextUtils.isEmpty(ticketDetail != null ? ticketDetail.getEmail() : null);
                dirtyFlags |= emailEmpty ? 0x1000000L : 0x800000L;
                emailVisibility = emailEmpty ? View.GONE : View.VISIBLE;
            }
        }

        int timeVisibility = 0;
        if ((dirtyFlags & 0x100008L) != 0) {
            // The timeText view is shown only while resolved is true.
            boolean resolvedValue = resolved != null ? resolved.get() : false;
            dirtyFlags |= resolvedValue ? 0x400000000000L : 0x200000000000L;
            timeVisibility = resolvedValue ? View.VISIBLE : View.GONE;
        }

        // true when the message was sent by the current user
        boolean ownMessage = false;
        String userId = null;
        String userAvatar = null;
        String userName = null;
        if ((dirtyFlags & 0x12e152L) != 0) {
            if ((dirtyFlags & 0x12a152L) != 0) {
                if (user != null) {
                    userId = user.getId();
                }
                // TextUtils.equals is true when both are null. So with no user and no from
                // account, the message counts as the user's own. For example, id "a" and from
                // account "a" give true, and then the name comes from the user.
                ownMessage = TextUtils.equals(userId, messageFromAccount);
                if ((dirtyFlags & 0x8000000000L) != 0) {
                    dirtyFlags |= ownMessage ? 0x40000000L : 0x20000000L;
                }
                if ((dirtyFlags & 0x10000000000L) != 0) {
                    dirtyFlags |= ownMessage ? 0x100000000L : 0x80000000L;
                }
                if ((dirtyFlags & 0x12a152L) != 0) {
                    dirtyFlags |= ownMessage ? 0x40000000000L : 0x20000000000L;
                }
            }
            // The avatar is read only for the user object, its property bit 0x4000, or a full
            // pass.
            if ((dirtyFlags & 0x104010L) != 0 && user != null) {
                userAvatar = user.getAvatar();
            }
            userName = (dirtyFlags & 0x108010L) != 0 && user != null ? user.getName() : null;
        }

        boolean selectedValue = false;
        int bodyGravity = 0;
        int startRuleId = 0;
        int endRuleId = 0;
        float marginStart = 0.0F;
        float marginEnd = 0.0F;
        // True puts the body on the right: gravity RIGHT, start margin Text_size_30 and end margin
        // Text_size_10. False swaps both margins and uses LEFT. R.id.iv_image goes to the start
        // value when true and to the end value when false, with 0 on the other side.
        if ((dirtyFlags & 0x100020L) != 0) {
            selectedValue = selected != null ? selected.get() : false;
            if (selectedValue) {
                dirtyFlags |= 0x400000L | 0x4000000L | 0x400000000L | 0x1000000000L | 0x4000000000L;
            } else {
                dirtyFlags |= 0x200000L | 0x2000000L | 0x200000000L | 0x800000000L | 0x2000000000L;
            }
            marginStart = bodyLayout.getResources()
                    .getDimension(selectedValue ? R.dimen.Text_size_30 : R.dimen.Text_size_10);
            bodyGravity = selectedValue ? Gravity.RIGHT : Gravity.LEFT;
            startRuleId = selectedValue ? R.id.iv_image : 0;
            endRuleId = selectedValue ? 0 : R.id.iv_image;
            marginEnd = bodyLayout.getResources()
                    .getDimension(selectedValue ? R.dimen.Text_size_10 : R.dimen.Text_size_30);
        }

        String supportName = null;
        String supportAvatar = null;
        if ((dirtyFlags & 0x130040L) != 0) {
            // Each value is read only when its own property bit, the object bit 0x40 or the full
            // bit is set.
            supportName = (dirtyFlags & 0x120040L) != 0 && supportUserInfo != null ? supportUserInfo.getName() : null;
            supportAvatar = (dirtyFlags & 0x110040L) != 0 && supportUserInfo != null ? supportUserInfo.getAvatar() : null;
        }

        String userInfoName = null;
        String userInfoAvatarUrl = null;
        if ((dirtyFlags & 0x1c0080L) != 0) {
            userInfoName = (dirtyFlags & 0x180080L) != 0 && userInfo != null ? userInfo.getName() : null;
            if ((dirtyFlags & 0x140080L) != 0) {
                String userInfoAvatar = userInfo != null ? userInfo.getAvatar() : null;
                // With a null avatar, Java string concatenation appends the text "null" to the
                // base URL.
                userInfoAvatarUrl = HttpApi.privateApi.getBaseUrl() + userInfoAvatar;
            }
        }

        // Runs for any sender-avatar change, including ones the earlier comparison skipped. For
        // example, when only user bit 0x4000 is dirty, that bit is outside 0x12a152, so the
        // earlier block did not run. The id and from account are re-read here, falling back to the
        // earlier locals when the objects are null.
        if ((dirtyFlags & 0x18000000000L) != 0) {
            String fromAccount = message != null ? message.getFromAccount() : messageFromAccount;
            ownMessage = TextUtils.equals(user != null ? user.getId() : userId, fromAccount);
            if ((dirtyFlags & 0x8000000000L) != 0) {
                dirtyFlags |= ownMessage ? 0x40000000L : 0x20000000L;
            }
            if ((dirtyFlags & 0x10000000000L) != 0) {
                dirtyFlags |= ownMessage ? 0x100000000L : 0x80000000L;
            }
            if ((dirtyFlags & 0x12a152L) != 0) {
                dirtyFlags |= ownMessage ? 0x40000000000L : 0x20000000000L;
            }
        }

        String ownAvatarUrl = null;
        // 0x140000000 covers the own-message branch in either mode. The user avatar is re-read so
        // it is current even if the earlier read was skipped.
        if ((dirtyFlags & 0x140000000L) != 0) {
            if (user != null) {
                userAvatar = user.getAvatar();
            }
            if ((dirtyFlags & 0x100000000L) != 0) {
                // In default mode, an own message loads the user's avatar from the base URL.
                ownAvatarUrl = HttpApi.privateApi.getBaseUrl() + userAvatar;
            }
        }
        if ((dirtyFlags & 0x40000000000L) != 0 && user != null) {
            userName = user.getName();
        }
        // Covers the not-own branches: 0x20000000000 for the name, and 0x20000000 for the URL-mode
        // avatar. In those branches the support user's values replace the user's.
        if ((dirtyFlags & 0x20020000000L) != 0) {
            if ((dirtyFlags & 0x20000000000L) != 0 && supportUserInfo != null) {
                supportName = supportUserInfo.getName();
            }
            if ((dirtyFlags & 0x20000000L) != 0 && supportUserInfo != null) {
                supportAvatar = supportUserInfo.getAvatar();
            }
        }

        String messageAvatarUrl = null;
        if ((dirtyFlags & 0x8000000000L) != 0) {
            // In URL mode, the base URL is joined with the user's avatar for own messages and with
            // the support avatar otherwise.
            messageAvatarUrl = HttpApi.privateApi.getBaseUrl() + (ownMessage ? userAvatar : supportAvatar);
        }
        if ((dirtyFlags & 0x10000000000L) != 0) {
            if (!ownMessage) {
                // other senders use the default support avatar
                ownAvatarUrl = "support_head";
            }
        } else {
            // Outside default mode this URL is unused, so it is cleared.
            ownAvatarUrl = null;
        }

        long senderNameDirty = dirtyFlags & 0x12a152L;
        // Both sender values are chosen here, once ownMessage is final. The avatar choice checks
        // the service mode again, picking between the default-mode URL and the URL-mode URL.
        String senderName = senderNameDirty != 0 ? (ownMessage ? userName : supportName) : null;
        long senderAvatarDirty = dirtyFlags & 0x116152L;
        String senderAvatarUrl = senderAvatarDirty != 0
                ? (IMService.useDefaultSupportAvatar() ? ownAvatarUrl : messageAvatarUrl) : null;

        if ((dirtyFlags & 0x140080L) != 0) {
            // The avatar view follows only the user info; avatarCircle below shows the sender.
            MePresenter.loadImage(this.avatar, userInfoAvatarUrl);
        }
        if ((dirtyFlags & 0x100020L) != 0) {
            // All layout writes happen together, so a change to selected never touches text or
            // images.
            ViewBindingAdapters.BindingHorizontalGravity(this.avatarCircle, selectedValue);
            this.bodyLayout.setGravity(bodyGravity);
            ViewBindingAdapters.BindingMarginStart(this.bodyLayout, marginStart);
            ViewBindingAdapters.BindingMarginEnd(this.bodyLayout, marginEnd);
            ViewBindingAdapters.BindingBackground(this.bodyLayout, startRuleId);
            ViewBindingAdapters.BindingMinimumHeight(this.bodyLayout, endRuleId);
        }
        if (senderAvatarDirty != 0) {
            MePresenter.loadImage(this.avatarCircle, senderAvatarUrl);
        }
        if ((dirtyFlags & 0x100002L) != 0) {
            TextViewBindingAdapter.setText(this.timeView, messageTime);
        }
        if ((dirtyFlags & 0x100008L) != 0) {
            // Text and visibility use different bits, so a change to resolved does not reformat
            // the timeText.
            this.timeView.setVisibility(timeVisibility);
        }
        // nameView's text follows the sender bits, while its visibility follows only expanded.
        if (senderNameDirty != 0) {
            TextViewBindingAdapter.setText(this.nameView, senderName);
        }
        if ((dirtyFlags & 0x100001L) != 0) {
            this.nameView.setVisibility(nameVisibility);
        }
        if ((dirtyFlags & 0x100204L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, ticketTime);
        }
        if ((dirtyFlags & 0x180080L) != 0) {
            TextViewBindingAdapter.setText(this.contentText, userInfoName);
        }
        if ((dirtyFlags & 0x101004L) != 0) {
            TextViewBindingAdapter.setText(this.timeText, ticketContent);
        }
        if ((dirtyFlags & 0x100804L) != 0) {
            // Each view is GONE when its string is null or empty: nameText follows the email and
            // labelText the phone.
            this.nameText.setVisibility(emailVisibility);
        }
        if ((dirtyFlags & 0x100404L) != 0) {
            this.labelText.setVisibility(phoneVisibility);
        }
    }
}
