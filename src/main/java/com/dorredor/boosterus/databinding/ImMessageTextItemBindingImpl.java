/*
 * Binds one text message row of a chat list: it keeps the row's views, accepts a message, two user
 * objects, a chat type and several ObservableBoolean flags, and turns them into visibility,
 * layout, text and an avatar URL. Setters and the onChange helpers only record changes as bits in
 * a dirty mask and ask for a rebind. executeBindings later snapshots and clears the mask under the
 * object lock, derives extra branch bits while it computes, and writes to each view only when that
 * view's mask meets the bits. Observables are registered in numbered slots, and onFieldChange
 * routes their notifications back by slot number.
 */
package com.dorredor.boosterus.databinding;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.dravira.im.ViewBindingAdapters;
import com.dravira.im.IMBaseMessage;
import com.dravira.im.IMChatType;
import com.dravira.im.IMService;
import com.dorredor.boosterus.activity.common.presenter.MePresenter;
import com.dorredor.boosterus.bean.BaseUserInfoBean;
import com.dorredor.boosterus.bean.CommonDataModel;
import com.dorredor.boosterus.bean.UserBean;
import com.dorredor.boosterus.http1.HttpApi;
import com.dorredor.boosterus.util.DateUtil;

/**
 * The six views passed to the super constructor are reached through inherited fields; the other
 * four views are kept in this class.
 */
public class ImMessageTextItemBindingImpl extends ImMessageTextItemBinding {

    /**
     * Both tables are null, so mapBindings gets no included-layout or id-only view information
     * when it fills the ten-slot view array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * These views exist only in this class; the constructor casts them from binding slots 1, 4 and
     * 9, and rootLayout from slot 0.
     */
    @NonNull
    private final android.widget.TextView timeText3;
    @NonNull
    private final android.widget.TextView nameText;
    @NonNull
    private final android.widget.TextView channelText;

    // dirty flags
    private long mDirtyFlags = -1;
    /**
     * Both words start with every bit set, so hasPendingBindings reports pending work even before
     * the constructor's invalidateAll narrows mDirtyFlags to the full-rebind bit.
     */
    private long mDirtyFlags_1 = -1;

    /**
     * mapBindings walks root and returns an array of ten views indexed by binding slot, which the
     * private constructor then assigns.
     */
    public ImMessageTextItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ImMessageTextItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 passed here is the number of observable slots, matching cases 0 to 8 in
        // onFieldChange; array slots 6, 2, 3, 5, 7 and 8 go to the base class's view fields.
        super(bindingComponent, root, 9
                , (android.widget.ImageView) bindings[6]
                , (com.dorredor.boosterus.widget.CircleImageView) bindings[2]
                , (android.widget.LinearLayout) bindings[3]
                , (com.chad.library.progressindicator.AVLoadingIndicatorView) bindings[5]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
        );
        // Each view's tag is cleared after lookup so no binding marker stays on the views.
        this.statusIcon.setTag(null);
        this.avatar.setTag(null);
        this.bubbleLayout.setTag(null);
        this.loadingIndicator.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.timeText3 = (android.widget.TextView) bindings[1];
        this.timeText3.setTag(null);
        this.nameText = (android.widget.TextView) bindings[4];
        this.nameText.setTag(null);
        this.channelText = (android.widget.TextView) bindings[9];
        this.channelText.setTag(null);
        this.contentText.setTag(null);
        this.timeText.setTag(null);
        // Attaches this binding to the root view; invalidateAll then schedules the first full pass
        // through executeBindings.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40000 is a bit that most masks tested in executeBindings contain (for example
            // 0x56712, 0x40001 and 0x6bd76), so one pass re-evaluates every expression; masks
            // without it, such as 0x80000 and 0x100000, are reached through bits the pass derives
            // itself. Assigning rather than OR-ing drops narrower pending bits, which the full bit
            // already covers.
            mDirtyFlags = 0x40000L;
            mDirtyFlags_1 = 0L;
        }
        // Only schedules the pass; no view is changed here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work means any bit in either word, including the initial all-ones value.
            if (mDirtyFlags != 0 || mDirtyFlags_1 != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Dispatches by integer variable id; an id not listed returns false, telling the caller
        // the layout has no such variable. A value of the wrong type throws ClassCastException at
        // the cast, while null passes through to the setter.
        boolean variableSet = true;
        if (120 == variableId) {
            setIsSending((androidx.databinding.ObservableBoolean) variable);
        } else if (148 == variableId) {
            setMessage((com.dravira.im.IMBaseMessage) variable);
        } else if (119 == variableId) {
            setIsRead((androidx.databinding.ObservableBoolean) variable);
        } else if (124 == variableId) {
            setIsRecalled((androidx.databinding.ObservableBoolean) variable);
        } else if (101 == variableId) {
            setChatType((com.dravira.im.IMChatType) variable);
        } else if (232 == variableId) {
            setUser((com.dorredor.boosterus.bean.UserBean) variable);
        } else if (129 == variableId) {
            setIsMine((androidx.databinding.ObservableBoolean) variable);
        } else if (122 == variableId) {
            setIsFailed((androidx.databinding.ObservableBoolean) variable);
        } else if (56 == variableId) {
            setDataModel((com.dorredor.boosterus.bean.CommonDataModel) variable);
        } else if (165 == variableId) {
            setUserInfo((com.dorredor.boosterus.bean.BaseUserInfoBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIsSending(@Nullable androidx.databinding.ObservableBoolean IsSending) {
        // Each observable setter follows the same order: register the object in its slot so its
        // later changes reach onFieldChange with that slot number, replacing whatever was
        // registered there; store it; mark its bit under the lock; notify property listeners; then
        // request a rebind so executeBindings runs later.
        updateRegistration(0, IsSending);
        this.isRead = IsSending;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(120);
        super.requestRebind();
    }

    @Override
    public void setMessage(@Nullable com.dravira.im.IMBaseMessage Message) {
        // Slot 1 routes message property changes to onChangeMessage; bit 0x2 meets masks such as
        // 0x40002 and 0x40802, so a new message refreshes the time and the content text.
        updateRegistration(1, Message);
        this.message = Message;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }

    @Override
    public void setIsRead(@Nullable androidx.databinding.ObservableBoolean IsRead) {
        updateRegistration(2, IsRead);
        this.isRecalled = IsRead;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }

    @Override
    public void setIsRecalled(@Nullable androidx.databinding.ObservableBoolean IsRecalled) {
        updateRegistration(3, IsRecalled);
        this.isSending = IsRecalled;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    @Override
    public void setChatType(@Nullable com.dravira.im.IMChatType ChatType) {
        // IMChatType is not observable, so nothing is registered; bit 0x200 falls inside the
        // 0x56712 mask, so a new chat type only starts the avatar-URL path.
        this.chatType = ChatType;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }

    @Override
    public void setUser(@Nullable com.dorredor.boosterus.bean.UserBean User) {
        // Slot 4 routes property changes of the user bean to onChangeUser, which can mark just the
        // avatar bit or just the name bit.
        updateRegistration(4, User);
        this.user = User;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(232);
        super.requestRebind();
    }

    @Override
    public void setIsMine(@Nullable androidx.databinding.ObservableBoolean IsMine) {
        updateRegistration(5, IsMine);
        this.isFailed = IsMine;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }

    @Override
    public void setIsFailed(@Nullable androidx.databinding.ObservableBoolean IsFailed) {
        updateRegistration(6, IsFailed);
        this.isMine = IsFailed;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(122);
        super.requestRebind();
    }

    @Override
    public void setDataModel(@Nullable com.dorredor.boosterus.bean.CommonDataModel DataModel) {
        // Only stores the reference: it registers nothing, sets no dirty bit and requests no
        // rebind.
        this.dataModel = DataModel;
    }

    @Override
    public void setUserInfo(@Nullable com.dorredor.boosterus.bean.BaseUserInfoBean UserInfo) {
        // Slot 8; bit 0x100 is part of 0x70100, so both the name and the avatar of userInfo are
        // read again.
        updateRegistration(8, UserInfo);
        this.userInfo = UserInfo;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(165);
        super.requestRebind();
    }

    /**
     * Each onChange helper answers a change from the observable in one slot. fieldId 0 is the id
     * used when all properties change; returning true makes the base class schedule a rebind,
     * while false ignores the notification.
     */
    private boolean onChangeDataModel(CommonDataModel DataModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIsRecalled(ObservableBoolean IsRecalled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIsRead(ObservableBoolean IsRead, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIsMine(ObservableBoolean IsMine, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIsSending(ObservableBoolean IsSending, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIsFailed(ObservableBoolean IsFailed, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * A message also reports single-property changes: id 93 marks 0x400, id 34 marks 0x800 and id
     * 25 marks 0x1000. For example id 34 sets 0x800, which meets only the 0x40802 mask among the
     * masks that write to views, so just the content text is reset; an id not listed returns false
     * and changes nothing.
     */
    private boolean onChangeMessage(IMBaseMessage Message, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        if (fieldId == 93) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        if (fieldId == 34) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        if (fieldId == 25) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 17 marks 0x10000, which meets 0x50100 and the 0x56712 avatar-URL mask; id 153 marks
     * 0x20000, which meets 0x60100 and the 0x6a512 display-name mask.
     */
    private boolean onChangeUserInfo(BaseUserInfoBean UserInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        if (fieldId == 17) {
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        if (fieldId == 153) {
            synchronized (this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same scheme for the user bean: id 99 marks 0x2000, id 17 marks 0x4000 (meeting 0x44010, the
     * avatar read) and id 153 marks 0x8000 (meeting 0x48010, the name read).
     */
    private boolean onChangeUser(UserBean User, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        if (fieldId == 99) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        if (fieldId == 17) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        if (fieldId == 153) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeIsRead((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeMessage((IMBaseMessage) object, fieldId);
            case 2:
                return onChangeIsRecalled((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeIsSending((ObservableBoolean) object, fieldId);
            case 4:
                return onChangeUser((UserBean) object, fieldId);
            case 5:
                return onChangeIsFailed((ObservableBoolean) object, fieldId);
            case 6:
                return onChangeIsMine((ObservableBoolean) object, fieldId);
            case 7:
                return onChangeDataModel((CommonDataModel) object, fieldId);
            case 8:
                return onChangeUserInfo((BaseUserInfoBean) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        // each bit of dirtyFlags marks a bound expression that has to be re-evaluated
        long dirtyFlags;
        // Flags are copied and cleared inside the lock, so a setter that runs during this pass
        // marks bits for the next pass instead of losing them.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
            mDirtyFlags_1 = 0L;
        }
        // Fields are copied into locals once so the whole pass works on one set of references even
        // if a setter replaces a field meanwhile.
        ObservableBoolean isRead = this.isRead;
        IMBaseMessage message = this.message;
        ObservableBoolean isRecalled = this.isRecalled;
        ObservableBoolean isSending = this.isSending;
        IMChatType chatType = this.chatType;
        UserBean user = this.user;
        ObservableBoolean isFailed = this.isFailed;
        ObservableBoolean isMine = this.isMine;
        BaseUserInfoBean userInfo = this.userInfo;
        // 0x56712 covers every input the avatar URL depends on. For example, after setChatType
        // only 0x200 is dirty; 0x200 & 0x56712 is non-zero, so one of the two branch bits below is
        // added.
        long headFlags = dirtyFlags & 0x56712L;
        if (headFlags != 0L && headFlags != 0L) {
            // The branch bit records which avatar source applies: 0x100000 for support mode,
            // tested at the own-avatar and support-avatar steps, and 0x80000 for the sender-based
            // URL. Later steps test these bits instead of calling isSupportMode again, except the
            // final choice of headUrl.
            if (IMService.isSupportMode()) {
                dirtyFlags |= 0x100000L;
            } else {
                dirtyFlags |= 0x80000L;
            }
        }
        // 8 and 0 are View.GONE and View.VISIBLE.
        int goneVisibility = 8;
        long isReadFlags = dirtyFlags & 0x40001L;
        int nameVisibility;
        // The observable in isRead controls the name line: false or a null observable gives GONE.
        // When the mask is clear the default 0 is never applied, because the setVisibility call
        // below is guarded by the same mask, as for the other defaults guarded this way.
        if (isReadFlags != 0L) {
            boolean isReadGet;
            if (isRead != null) {
                isReadGet = isRead.get();
            } else {
                isReadGet = false;
            }
            if (isReadFlags != 0L) {
                dirtyFlags |= isReadGet ? 1152921504606846976L : 576460752303423488L;
            }
            if (!isReadGet) {
                nameVisibility = 8;
            } else {
                nameVisibility = 0;
            }
        } else {
            nameVisibility = 0;
        }
        String emptyUrl = null;
        boolean chatModeMissing;
        int chatModeValue;
        boolean chatModeOne;
        String createTimeText;
        String content;
        String fromAccount;
        // Values read from the message are gathered here; each is fetched only when one of its
        // dependent masks is dirty, and a null message leaves each value null, false or zero.
        if ((dirtyFlags & 0x6bd76L) != 0L) {
            if ((dirtyFlags & 0x6a536L) != 0L && message != null) {
                fromAccount = message.getFromAccount();
            } else {
                fromAccount = null;
            }
            if ((dirtyFlags & 0x41042L) != 0L) {
                Integer chatMode;
                if (message != null) {
                    chatMode = message.getChatMode();
                } else {
                    chatMode = null;
                }
                // 0x41002 covers channel visibility; chatModeMissing is true when the message or
                // its chat mode is null.
                long chatModeFlags = dirtyFlags & 0x41002L;
                if (chatModeFlags != 0L) {
                    chatModeMissing = chatMode == null;
                    if (chatModeFlags != 0L) {
                        dirtyFlags |= chatModeMissing ? 1099511627776L : 549755813888L;
                    }
                } else {
                    chatModeMissing = false;
                }
                // The unboxing turns a null mode into 0, so null and 0 both give chatModeValue 0.
                // A mode of 1 gives chatModeOne true and selects the email label path through bit
                // 0x1000000000000; any other value selects the SMS path through 0x800000000000.
                chatModeValue = ViewDataBinding.safeUnbox(chatMode);
                chatModeOne = chatModeValue == 1;
                if ((dirtyFlags & 0x41042L) != 0L) {
                    if (chatModeOne) {
                        dirtyFlags |= 0x1000000000000L;
                    } else {
                        dirtyFlags |= 0x800000000000L;
                    }
                }
            } else {
                chatModeValue = 0;
                chatModeOne = false;
                chatModeMissing = false;
            }
            if ((dirtyFlags & 0x40002L) != 0L) {
                // DateUtil receives null when there is no message.
                createTimeText = DateUtil.formatIsoDateTimeLocalized(message != null ? message.getCreateTime() : null);
            } else {
                createTimeText = null;
            }
            if ((dirtyFlags & 0x40802L) != 0L && message != null) {
                // Content comes from getContext; bit 0x800, set by message property id 34, reaches
                // this read.
                content = message.getContext();
            } else {
                content = null;
            }
        } else {
            fromAccount = null;
            createTimeText = null;
            content = null;
            chatModeValue = 0;
            chatModeOne = false;
            chatModeMissing = false;
        }
        long isSendingFlags = dirtyFlags & 0x40008L;
        int timeVisibility;
        // Drives timeText3's visibility: the time shows only when the observable in isSending
        // holds true.
        if (isSendingFlags != 0L) {
            boolean isSendingGet;
            if (isSending != null) {
                isSendingGet = isSending.get();
            } else {
                isSendingGet = false;
            }
            if (isSendingFlags != 0L && !isSendingGet) {
                dirtyFlags |= 0x8000000000000000L;
            }
            if (!isSendingGet) {
                timeVisibility = 8;
            } else {
                timeVisibility = 0;
            }
        } else {
            timeVisibility = 0;
        }
        String userName;
        String userId;
        boolean isOwnMessage;
        String userAvatar;
        // Sender identification compares the current user's id with the message's fromAccount.
        // TextUtils.equals counts two nulls as equal, so with no user and no message both sides
        // are null and isOwnMessage is true.
        if ((dirtyFlags & 0x6e536L) != 0L) {
            if ((dirtyFlags & 0x6a536L) != 0L) {
                if (user != null) {
                    userId = user.getId();
                } else {
                    userId = null;
                }
                isOwnMessage = TextUtils.equals(userId, fromAccount);
                // Each mask below that is dirty records which side of isOwnMessage applies as a
                // derived bit, so later steps fetch only what they need: 0x1000000 enables the
                // recall read, 0x100000000000000 the user's name, 0x80000000000000 the userInfo
                // name, 0x400000000000000 the own avatar URL and 0x200000000000000 the chat-type
                // check.
                if ((dirtyFlags & 0x42416L) != 0L) {
                    if (isOwnMessage) {
                        dirtyFlags |= 0x1000000L;
                    } else {
                        dirtyFlags |= 0x800000L;
                    }
                }
                if ((dirtyFlags & 0x80000L) != 0L) {
                    if (isOwnMessage) {
                        dirtyFlags |= 0x40000000000L;
                    } else {
                        dirtyFlags |= 0x20000000000L;
                    }
                }
                if ((dirtyFlags & 0x42432L) != 0L) {
                    if (isOwnMessage) {
                        dirtyFlags |= 0x10000000000000L;
                    } else {
                        dirtyFlags |= 0x8000000000000L;
                    }
                }
                if ((dirtyFlags & 0x6a512L) != 0L) {
                    if (isOwnMessage) {
                        dirtyFlags |= 0x100000000000000L;
                    } else {
                        dirtyFlags |= 0x80000000000000L;
                    }
                }
                if ((dirtyFlags & 0x100000L) != 0L) {
                    if (isOwnMessage) {
                        dirtyFlags |= 0x400000000000000L;
                    } else {
                        dirtyFlags |= 0x200000000000000L;
                    }
                }
            } else {
                userId = null;
                isOwnMessage = false;
            }
            // The user's avatar and name are read independently, so a change with property id 17
            // fetches only the avatar again and id 153 only the name.
            if ((dirtyFlags & 0x44010L) != 0L && user != null) {
                userAvatar = user.getAvatar();
            } else {
                userAvatar = null;
            }
            userName = (dirtyFlags & 0x48010L) != 0L && user != null ? user.getName() : null;
        } else {
            userId = null;
            userAvatar = null;
            userName = null;
            isOwnMessage = false;
        }
        long isMineFlags = dirtyFlags & 0x40040L;
        float marginEnd;
        Drawable bubbleBackground;
        float marginStart;
        int gravity;
        int textColor;
        boolean isMineGet;
        int toStartOfId;
        int toEndOfId;
        // The observable in isMine mirrors the row: when true the avatar aligns right, the bubble
        // sits left of R.id.iv_head with gravity 5 (Gravity.RIGHT), white text on the blue
        // background, and the two margin dimensions swap sides; when false or null everything
        // mirrors with gravity 3 (Gravity.LEFT) and black text on white.
        if (isMineFlags != 0L) {
            if (isMine != null) {
                isMineGet = isMine.get();
            } else {
                isMineGet = false;
            }
            // The chosen side is recorded in derived bits; combined with the email or SMS branch
            // bit it adds one more bit per mode.
            if (isMineFlags != 0L) {
                long mineFlags;
                long mineHighFlag;
                if (isMineGet) {
                    mineFlags = dirtyFlags | 0x400000L | 0x4000000L | 0x10000000L | 0x40000000L | 0x100000000L | 0x400000000000L;
                    mineHighFlag = 18014398509481984L;
                } else {
                    mineFlags = dirtyFlags | 0x200000L | 0x2000000L | 0x8000000L | 0x20000000L | 0x80000000L | 0x200000000000L;
                    mineHighFlag = 9007199254740992L;
                }
                dirtyFlags = mineFlags | mineHighFlag;
            }
            if ((dirtyFlags & 0x1000000000000L) != 0L) {
                dirtyFlags |= isMineGet ? 1125899906842624L : 562949953421312L;
            }
            if ((dirtyFlags & 0x800000000000L) != 0L) {
                dirtyFlags |= isMineGet ? 4611686018427387904L : 2305843009213693952L;
            }
            toStartOfId = isMineGet ? com.dorredor.boosterus.R.id.iv_head : 0;
            gravity = isMineGet ? 5 : 3;
            // getColorFromResource resolves the colour through the content text's context.
            textColor = ViewDataBinding.getColorFromResource(contentText,
                    isMineGet ? com.dorredor.boosterus.R.color.white : com.dorredor.boosterus.R.color.black);
            if (isMineGet) {
                toEndOfId = 0;
            } else {
                toEndOfId = com.dorredor.boosterus.R.id.iv_head;
            }
            Resources resources;
            int dimenId;
            if (isMineGet) {
                resources = bubbleLayout.getResources();
                dimenId = com.dorredor.boosterus.R.dimen.Text_size_10;
            } else {
                resources = bubbleLayout.getResources();
                dimenId = com.dorredor.boosterus.R.dimen.Text_size_80;
            }
            // Both branches use the bubble's resources; only the dimension id differs.
            marginEnd = resources.getDimension(dimenId);
            if (isMineGet) {
                bubbleBackground = AppCompatResources.getDrawable(contentText.getContext(),
                        com.dorredor.boosterus.R.drawable.im_bg_text_blue);
            } else {
                bubbleBackground = AppCompatResources.getDrawable(contentText.getContext(),
                        com.dorredor.boosterus.R.drawable.im_bg_text_white);
            }
            if (isMineGet) {
                marginStart = bubbleLayout.getResources().getDimension(com.dorredor.boosterus.R.dimen.Text_size_80);
            } else {
                marginStart = bubbleLayout.getResources().getDimension(com.dorredor.boosterus.R.dimen.Text_size_10);
            }
        } else {
            bubbleBackground = null;
            marginEnd = 0.0F;
            gravity = 0;
            toStartOfId = 0;
            toEndOfId = 0;
            marginStart = 0.0F;
            isMineGet = false;
            textColor = 0;
        }
        String userInfoName;
        String userInfoAvatar;
        // userInfo supplies the other party's name and avatar; each is read only when its own
        // property bit or the whole object changed.
        if ((dirtyFlags & 0x70100L) != 0L) {
            userInfoName = (dirtyFlags & 0x60100L) != 0L && userInfo != null ? userInfo.getName() : null;
            if ((dirtyFlags & 0x50100L) != 0L && userInfo != null) {
                userInfoAvatar = userInfo.getAvatar();
            } else {
                userInfoAvatar = null;
            }
        } else {
            userInfoName = null;
            userInfoAvatar = null;
        }
        // Runs when a support-mode branch bit was added. The sender test is repeated from the live
        // message and user because the user block above is skipped when its mask 0x6e536 misses:
        // with only a new chat type, the dirty value is 0x80200 or 0x100200, its AND with 0x6e536
        // is zero, and isOwnMessage would otherwise stay false.
        if ((dirtyFlags & 0x180000L) != 0L) {
            String account = message != null ? message.getFromAccount() : fromAccount;
            isOwnMessage = TextUtils.equals(user != null ? user.getId() : userId, account);
            if ((dirtyFlags & 0x42416L) != 0L) {
                if (isOwnMessage) {
                    dirtyFlags |= 0x1000000L;
                } else {
                    dirtyFlags |= 0x800000L;
                }
            }
            if ((dirtyFlags & 0x80000L) != 0L) {
                if (isOwnMessage) {
                    dirtyFlags |= 0x40000000000L;
                } else {
                    dirtyFlags |= 0x20000000000L;
                }
            }
            if ((dirtyFlags & 0x42432L) != 0L) {
                if (isOwnMessage) {
                    dirtyFlags |= 0x10000000000000L;
                } else {
                    dirtyFlags |= 0x8000000000000L;
                }
            }
            if ((dirtyFlags & 0x6a512L) != 0L) {
                if (isOwnMessage) {
                    dirtyFlags |= 0x100000000000000L;
                } else {
                    dirtyFlags |= 0x80000000000000L;
                }
            }
            if ((dirtyFlags & 0x100000L) != 0L) {
                if (isOwnMessage) {
                    dirtyFlags |= 0x400000000000000L;
                } else {
                    dirtyFlags |= 0x200000000000000L;
                }
            }
        }
        // Bit 0x8000000000 is added at the chat-mode check when the mode is present, so
        // hideChannel is true for a mode of exactly 0; the channel-visibility step also hides the
        // line when the mode is missing.
        boolean hideChannel;
        if ((dirtyFlags & 0x8000000000L) != 0L && chatModeValue == 0) {
            hideChannel = true;
        } else {
            hideChannel = false;
        }
        String smsText;
        String channelLabel;
        // Channel text, computed when an email or SMS branch bit is set. isMine is read again
        // because its earlier read may have been skipped. Email always reads sent : Email; SMS
        // reads sent : SMS on an isMine row and " SMS " otherwise.
        if ((dirtyFlags & 0x1800000000000L) != 0L) {
            if (isMine != null) {
                isMineGet = isMine.get();
            }
            if ((dirtyFlags & 0x40040L) != 0L) {
                long mineFlags;
                long mineHighFlag;
                if (isMineGet) {
                    mineFlags = dirtyFlags | 0x400000L | 0x4000000L | 0x10000000L | 0x40000000L | 0x100000000L | 0x400000000000L;
                    mineHighFlag = 18014398509481984L;
                } else {
                    mineFlags = dirtyFlags | 0x200000L | 0x2000000L | 0x8000000L | 0x20000000L | 0x80000000L | 0x200000000000L;
                    mineHighFlag = 9007199254740992L;
                }
                dirtyFlags = mineFlags | mineHighFlag;
            }
            if ((dirtyFlags & 0x1000000000000L) != 0L) {
                dirtyFlags |= isMineGet ? 1125899906842624L : 562949953421312L;
            }
            if ((dirtyFlags & 0x800000000000L) != 0L) {
                dirtyFlags |= isMineGet ? 4611686018427387904L : 2305843009213693952L;
            }
            if ((dirtyFlags & 0x1000000000000L) != 0L) {
                channelLabel = "sent : Email";
            } else {
                channelLabel = null;
            }
            smsText = (dirtyFlags & 0x800000000000L) != 0L ? isMineGet ? "sent : SMS" : " SMS " : null;
        } else {
            channelLabel = null;
            smsText = null;
        }
        long channelFlags = dirtyFlags & 0x41002L;
        int channelVisibility;
        // Channel line visibility: hidden (8) when the mode is null or 0. For example a mode of 2
        // is present and non-zero, so the line shows with the SMS text.
        if (channelFlags != 0L) {
            if (chatModeMissing) {
                hideChannel = true;
            }
            if (channelFlags != 0L) {
                dirtyFlags |= hideChannel ? 274877906944L : 137438953472L;
            }
            if (hideChannel) {
                channelVisibility = 8;
            } else {
                channelVisibility = 0;
            }
        } else {
            channelVisibility = 0;
        }
        // A mode other than 1 replaces the email label with the SMS text, so mode 1 gives the
        // email label and mode 3 on an isMine row gives sent : SMS.
        if ((dirtyFlags & 0x41042L) != 0L) {
            if (!chatModeOne) {
                channelLabel = smsText;
            }
        } else {
            channelLabel = null;
        }
        String ownAvatarUrl;
        // Own avatar URL for support mode: HttpApi's file download base followed by the user's
        // avatar, read from the user again because the user block may have been skipped.
        if ((dirtyFlags & 0x400040000000000L) != 0L) {
            if (user != null) {
                userAvatar = user.getAvatar();
            }
            if ((dirtyFlags & 0x400000000000000L) != 0L) {
                ownAvatarUrl = HttpApi.getFileDownloadUrl() + userAvatar;
            } else {
                ownAvatarUrl = null;
            }
        } else {
            ownAvatarUrl = null;
        }
        boolean isRecalledGet;
        // The observable in isRecalled is read only on the own-message path, bit 0x1000000; for
        // other senders it stays false.
        if ((dirtyFlags & 0x1000000L) != 0L && isRecalled != null) {
            isRecalledGet = isRecalled.get();
        } else {
            isRecalledGet = false;
        }
        long chatTypeFlags = dirtyFlags & 0x200000000000000L;
        boolean isDiscoveryGroup;
        // Tested only for other senders in support mode; a chat type of IM_CHAT_DISCOVERY_GROUP
        // adds bit 0x100000000000, which selects the userInfo avatar URL below instead of a fixed
        // value.
        if (chatTypeFlags != 0L) {
            isDiscoveryGroup = chatType == IMChatType.IM_CHAT_DISCOVERY_GROUP;
            if (chatTypeFlags != 0L) {
                dirtyFlags |= isDiscoveryGroup ? 17592186044416L : 8796093022208L;
            }
        } else {
            isDiscoveryGroup = false;
        }
        long isFailedFlags = dirtyFlags & 0x10000000000000L;
        int statusVisibility;
        // Gated by the own-message bit 0x10000000000000; the status icon and the time hide when
        // the observable in isFailed holds true.
        if (isFailedFlags != 0L) {
            boolean isFailedGet;
            if (isFailed != null) {
                isFailedGet = isFailed.get();
            } else {
                isFailedGet = false;
            }
            if (isFailedFlags != 0L) {
                dirtyFlags |= isFailedGet ? 17179869184L : 8589934592L;
            }
            if (isFailedGet) {
                statusVisibility = 8;
            } else {
                statusVisibility = 0;
            }
        } else {
            statusVisibility = 0;
        }
        // Name sources are read again here for the same reason as the own avatar: the earlier
        // reads can be skipped when only branch bits are set.
        if ((dirtyFlags & 0x100000000000000L) != 0L && user != null) {
            userName = user.getName();
        }
        if ((0x80020000000000L & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0x80000000000000L) != 0L && userInfo != null) {
                userInfoName = userInfo.getName();
            }
            if ((dirtyFlags & 0x20000000000L) != 0L && userInfo != null) {
                userInfoAvatar = userInfo.getAvatar();
            }
        }
        long loadingFlags = dirtyFlags & 0x42416L;
        int loadingVisibility;
        // The loading indicator shows only for the current user's own message whose recall
        // observable is true; any other sender forces false and so GONE.
        if (loadingFlags != 0L) {
            if (!isOwnMessage) {
                isRecalledGet = false;
            }
            if (loadingFlags != 0L) {
                dirtyFlags |= isRecalledGet ? 68719476736L : 34359738368L;
            }
            if (!isRecalledGet) {
                loadingVisibility = 8;
            } else {
                loadingVisibility = 0;
            }
        } else {
            loadingVisibility = 0;
        }
        String avatarUrl;
        // Sender-based URL: the download base plus the current user's avatar for own messages,
        // otherwise the userInfo avatar.
        if ((dirtyFlags & 0x80000L) != 0L) {
            String avatar = isOwnMessage ? userAvatar : userInfoAvatar;
            avatarUrl = HttpApi.getFileDownloadUrl() + avatar;
        } else {
            avatarUrl = null;
        }
        long statusFlags = dirtyFlags & 0x42432L;
        int ownStatusVisibility;
        // Other senders get GONE for the status icon and time; own messages take the
        // isFailed-based value.
        if (statusFlags != 0L) {
            ownStatusVisibility = isOwnMessage ? statusVisibility : goneVisibility;
        } else {
            ownStatusVisibility = 0;
        }
        long nameFlags = dirtyFlags & 0x6a512L;
        // Own messages show the user's name, others the userInfo name.
        String displayName = nameFlags != 0L ? !isOwnMessage ? userInfoName : userName : null;
        String supportAvatarUrl;
        // Support-mode avatar resolves in three steps: a discovery-group chat from another sender
        // uses the userInfo avatar URL, any other chat from another sender uses the fixed value
        // support_head, and an own message finally takes the own avatar URL. With 0x100000 clear
        // the value ends null.
        if ((dirtyFlags & 0x100000000000L) != 0L) {
            String avatar = userInfo != null ? userInfo.getAvatar() : userInfoAvatar;
            supportAvatarUrl = HttpApi.getFileDownloadUrl() + avatar;
        } else {
            supportAvatarUrl = null;
        }
        if ((dirtyFlags & 0x200000000000000L) != 0L) {
            if (!isDiscoveryGroup) {
                supportAvatarUrl = "support_head";
            }
        } else {
            supportAvatarUrl = null;
        }
        if ((dirtyFlags & 0x100000L) != 0L) {
            if (isOwnMessage) {
                supportAvatarUrl = ownAvatarUrl;
            }
        } else {
            supportAvatarUrl = null;
        }
        long headUrlFlags = 0x56712L & dirtyFlags;
        // isSupportMode is consulted again for the final pick; headUrl stays null when none of the
        // avatar inputs changed, and loadImage is then not called.
        String headUrl = headUrlFlags != 0L ? IMService.isSupportMode() ? supportAvatarUrl : avatarUrl : emptyUrl;
        // From here views are written, each only when its mask meets the dirty bits, so unchanged
        // views are not touched.
        if (statusFlags != 0L) {
            this.statusIcon.setVisibility(ownStatusVisibility);
            this.timeText.setVisibility(ownStatusVisibility);
        }
        // Mirroring uses the ViewBindingAdapters helpers for alignment, margins and relative
        // placement.
        if ((dirtyFlags & 0x40040L) != 0L) {
            ViewBindingAdapters.alignParentRight(this.avatar, isMineGet);
            this.bubbleLayout.setGravity(gravity);
            ViewBindingAdapters.setMarginLeft(this.bubbleLayout, marginStart);
            ViewBindingAdapters.setMarginRight(this.bubbleLayout, marginEnd);
            ViewBindingAdapters.setToLeftOf(this.bubbleLayout, toStartOfId);
            ViewBindingAdapters.setToRightOf(this.bubbleLayout, toEndOfId);
            ViewBindingAdapter.setBackground(this.contentText, bubbleBackground);
            this.contentText.setTextColor(textColor);
        }
        if (headUrlFlags != 0L) {
            MePresenter.loadImage(this.avatar, headUrl);
        }
        if ((dirtyFlags & 0x42416L) != 0L) {
            this.loadingIndicator.setVisibility(loadingVisibility);
        }
        if ((0x40008L & dirtyFlags) != 0L) {
            this.timeText3.setVisibility(timeVisibility);
        }
        if ((0x40002L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.timeText3, createTimeText);
        }
        if (nameFlags != 0L) {
            TextViewBindingAdapter.setText(this.nameText, displayName);
        }
        if ((0x40001L & dirtyFlags) != 0L) {
            this.nameText.setVisibility(nameVisibility);
        }
        // Visibility and text of the channel line use different masks: 0x41042 also contains 0x40,
        // the isMine bit, because the SMS wording depends on it.
        if ((dirtyFlags & 0x41002L) != 0L) {
            this.channelText.setVisibility(channelVisibility);
        }
        if ((dirtyFlags & 0x41042L) != 0L) {
            TextViewBindingAdapter.setText(this.channelText, channelLabel);
        }
        if ((dirtyFlags & 0x40802L) != 0L) {
            TextViewBindingAdapter.setText(this.contentText, content);
        }
    }
}
