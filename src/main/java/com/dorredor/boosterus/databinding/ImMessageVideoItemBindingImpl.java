/*
 * Binds one video message row of a chat list to its views. Each setter stores a variable, sets a
 * bit in a dirty mask and requests a rebind. Observable variables registered with
 * updateRegistration set the same bits, or finer per-property bits, when they change.
 * executeBindings takes a snapshot of the masks and clears them. It then works out only the values
 * whose bits are set, such as layout side, backgrounds, texts, visibilities and the avatar URL,
 * and writes them to the views. A click on the content container reaches onItemClick through
 * ItemClickListener, and onItemClick hands the current message to the adapter's browseVideos.
 */
package com.dorredor.boosterus.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.common.presenter.MePresenter;
import com.dorredor.boosterus.adapter.IMMessageAdapter;
import com.dorredor.boosterus.bean.BaseUserInfoBean;
import com.dorredor.boosterus.bean.UserBean;
import com.dorredor.boosterus.http1.HttpApi;
import com.dorredor.boosterus.util.DateUtil;

/**
 * Binds one video message row in the IM chat list. It implements ItemClickHandler so that the
 * content click reaches onItemClick.
 */
public class ImMessageVideoItemBindingImpl extends ImMessageVideoItemBinding implements com.dorredor.boosterus.listener.ItemClickListener.ItemClickHandler {

    /**
     * No included layouts, so mapBindings is given null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps two view ids to fixed slots 12 and 13 of the bindings array. mapBindings uses it to
     * locate views that have ids but no binding expressions.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_cover, 12);
        sViewsWithIds.put(R.id.image, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout itemRoot;
    /**
     * Shows the formatted creation time of the message; its visibility follows the playing
     * observable.
     */
    @NonNull
    private final TextView createTimeText;
    /**
     * Shows the status text, whose content and visibility depend on the message's chat mode and
     * the failed flag.
     */
    @NonNull
    private final TextView statusText;
    /**
     * Shows the sender name, chosen by isOwnMessage; its visibility follows the read observable.
     */
    @NonNull
    private final TextView nameText;
    /**
     * Holds the click listener that opens the video browser through onItemClick.
     */
    @NonNull
    private final RelativeLayout contentContainer;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback23;
    // dirty flags
    private long mDirtyFlags = -1L;
    /**
     * Both masks start at all ones, so hasPendingBindings reports work even before invalidateAll
     * narrows mDirtyFlags to the single bit 0x80000.
     */
    private long mDirtyFlags_1 = -1L;
    /**
     * mapBindings walks the inflated tree and fills a 14-slot array, indexed by the tags and ids
     * it finds, which the private constructor then casts into typed fields.
     */
    public ImMessageVideoItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ImMessageVideoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of local observable slots; updateRegistration calls use slot ids
        // from that range, and onFieldChange switches over them.
        super(bindingComponent, root, 9
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[6]
            , (com.dorredor.boosterus.widget.CircleImageView) bindings[2]
            , (cn.jzvd.JzvdStd) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (com.chad.library.progressindicator.AVLoadingIndicatorView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the tags mapBindings used to find each view, so views end up with no leftover
        // binding tags.
        this.sendFailIcon.setTag(null);
        this.avatar.setTag(null);
        this.videoPlayer.setTag(null);
        this.contentLayout.setTag(null);
        this.loadingIndicator.setTag(null);
        this.itemRoot = (android.widget.LinearLayout) bindings[0];
        this.itemRoot.setTag(null);
        this.createTimeText = (android.widget.TextView) bindings[1];
        this.createTimeText.setTag(null);
        this.statusText = (android.widget.TextView) bindings[11];
        this.statusText.setTag(null);
        this.nameText = (android.widget.TextView) bindings[4];
        this.nameText.setTag(null);
        this.contentContainer = (android.widget.RelativeLayout) bindings[7];
        this.contentContainer.setTag(null);
        this.nickname.setTag(null);
        this.timeText.setTag(null);
        // Associates the root view with this binding object.
        setRootTag(root);
        // listeners
        mCallback23 = new com.dorredor.boosterus.listener.ItemClickListener(this, 1);
        // Schedules the first full bind so every view gets its initial state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x80000 belongs to each mask that guards a view update in executeBindings,
                // so setting it alone refreshes every view. No setter or change callback sets this
                // bit, so it marks a full invalidation.
                mDirtyFlags = 0x80000L;
                mDirtyFlags_1 = 0x0L;
        }
        // Only schedules executeBindings; views change later, not inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Either mask being nonzero means a rebind is still owed; executeBindings clears both
        // under the same lock.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags_1 != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by numeric variable id to the typed setter. It returns false for an id it
        // does not know, so callers can tell the variable is absent from this layout.
        boolean variableSet = true;
        if (174 == variableId) {
            setAdapter((com.dorredor.boosterus.adapter.IMMessageAdapter) variable);
        }
        else if (124 == variableId) {
            setPlaying((androidx.databinding.ObservableBoolean) variable);
        }
        else if (101 == variableId) {
            setChatType((com.dravira.im.IMChatType) variable);
        }
        else if (122 == variableId) {
            setFailed((androidx.databinding.ObservableBoolean) variable);
        }
        else if (120 == variableId) {
            setRead((androidx.databinding.ObservableBoolean) variable);
        }
        else if (148 == variableId) {
            setMessage((com.dravira.im.IMBaseMessage) variable);
        }
        else if (119 == variableId) {
            setSending((androidx.databinding.ObservableBoolean) variable);
        }
        else if (232 == variableId) {
            setUser((com.dorredor.boosterus.bean.UserBean) variable);
        }
        else if (129 == variableId) {
            setSelectMode((androidx.databinding.ObservableBoolean) variable);
        }
        else if (56 == variableId) {
            setCommonData((com.dorredor.boosterus.bean.CommonDataModel) variable);
        }
        else if (165 == variableId) {
            setUserInfo((com.dorredor.boosterus.bean.BaseUserInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.dorredor.boosterus.adapter.IMMessageAdapter Adapter) {
        // The adapter is not registered for change notification; onItemClick reads it at click
        // time.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(174);
        super.requestRebind();
    }
    @Override
    public void setPlaying(@Nullable androidx.databinding.ObservableBoolean Playing) {
        // Registers the observable in slot 0, so later set calls on it reach onChangePlaying.
        // Passing null drops any earlier registration.
        updateRegistration(0, Playing);
        this.playing = Playing;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }
    @Override
    public void setChatType(@Nullable com.dravira.im.IMChatType ChatType) {
        // Chat type is a plain value with no registration. It is read only when the peer-avatar
        // branch bit 0x10000000000 is set.
        this.mChatType = ChatType;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }
    @Override
    public void setFailed(@Nullable androidx.databinding.ObservableBoolean Failed) {
        // Slot 1 and bit 0x2 drive the left/right layout block in executeBindings, together with
        // the status text choice.
        updateRegistration(1, Failed);
        this.failed = Failed;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(122);
        super.requestRebind();
    }
    @Override
    public void setRead(@Nullable androidx.databinding.ObservableBoolean Read) {
        // Slot 2 and bit 0x4 drive only the visibility of nameText.
        updateRegistration(2, Read);
        this.read = Read;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(120);
        super.requestRebind();
    }
    @Override
    public void setMessage(@Nullable com.dravira.im.IMBaseMessage Message) {
        // Slot 3. The message supplies the sender account, content text, creation time and chat
        // mode, each guarded by its own bit.
        updateRegistration(3, Message);
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }
    @Override
    public void setSending(@Nullable androidx.databinding.ObservableBoolean Sending) {
        // Slot 4. The sending value only counts for own messages, where it shows the loading
        // indicator.
        updateRegistration(4, Sending);
        this.sending = Sending;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }
    @Override
    public void setUser(@Nullable com.dorredor.boosterus.bean.UserBean User) {
        // Slot 5. The current user's id is compared with the message sender to decide
        // isOwnMessage.
        updateRegistration(5, User);
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(232);
        super.requestRebind();
    }
    @Override
    public void setSelectMode(@Nullable androidx.databinding.ObservableBoolean SelectMode) {
        // Slot 6. Select mode hides the send-fail icon and timeText for own messages.
        updateRegistration(6, SelectMode);
        this.selectMode = SelectMode;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }
    @Override
    public void setCommonData(@Nullable com.dorredor.boosterus.bean.CommonDataModel CommonData) {
        // Only stores the reference: it neither registers the object nor sets a bit, so views are
        // untouched by this call.
        this.mCommonData = CommonData;
    }
    @Override
    public void setUserInfo(@Nullable com.dorredor.boosterus.bean.BaseUserInfoBean UserInfo) {
        // Slot 8. The other party's name and avatar are used when the message is not the user's
        // own.
        updateRegistration(8, UserInfo);
        this.mUserInfo = UserInfo;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(165);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. A true result tells the base class
        // a bit was set and a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangePlaying((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeFailed((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeRead((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeMessage((com.dravira.im.IMBaseMessage) object, fieldId);
            case 4 :
                return onChangeSending((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeUser((com.dorredor.boosterus.bean.UserBean) object, fieldId);
            case 6 :
                return onChangeSelectMode((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeCommonData((com.dorredor.boosterus.bean.CommonDataModel) object, fieldId);
            case 8 :
                return onChangeUserInfo((com.dorredor.boosterus.bean.BaseUserInfoBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangePlaying(androidx.databinding.ObservableBoolean object, int fieldId) {
        // ObservableBoolean.set notifies with field id 0, meaning the whole value changed, which
        // maps to the same bit the setter uses.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFailed(androidx.databinding.ObservableBoolean object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRead(androidx.databinding.ObservableBoolean object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMessage(com.dravira.im.IMBaseMessage object, int fieldId) {
        // Field id 0 dirties everything that depends on the message. The other ids each set a
        // narrower bit. For example id 34 sets 0x1000, which only mask 0x81008 picks up, so just
        // the content text is reread. Id 93 (0x800) feeds the sender account, and id 25 (0x2000)
        // feeds the chat mode.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 93) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 34) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 25) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSending(androidx.databinding.ObservableBoolean object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUser(com.dorredor.boosterus.bean.UserBean object, int fieldId) {
        // Property id 99 sets 0x4000, which lies in mask 0xd4978, so the user id and isOwnMessage
        // are recomputed. Id 17 sets 0x8000 for the avatar (mask 0x88020), and id 153 sets 0x10000
        // for the name (mask 0x90020).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 99) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 17) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 153) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelectMode(androidx.databinding.ObservableBoolean object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCommonData(com.dorredor.boosterus.bean.CommonDataModel object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserInfo(com.dorredor.boosterus.bean.BaseUserInfoBean object, int fieldId) {
        // Id 17 sets 0x20000, read through mask 0xa0100 for the avatar. Id 153 sets 0x40000, read
        // through mask 0xc0100 for the name.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 17) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == 153) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        long dirtyFlags_1 = 0;
        // Snapshots and clears the masks under the lock. A change that arrives while views are
        // being updated then sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlags_1 = mDirtyFlags_1;
            mDirtyFlags_1 = 0;
        }
        // Reads each field once, so the whole pass works from one consistent set of values even if
        // a setter runs concurrently.
        ObservableBoolean playing = this.playing;
        IMChatType chatType = this.mChatType;
        ObservableBoolean failed = this.failed;
        ObservableBoolean read = this.read;
        IMBaseMessage message = this.mMessage;
        ObservableBoolean sending = this.sending;
        UserBean user = this.mUser;
        ObservableBoolean selectMode = this.selectMode;
        BaseUserInfoBean userInfo = this.mUserInfo;

        // the head image source depends on whether the IM service is in robot mode
        long robotCheckFlags = dirtyFlags & 0xacd28L;
        // Records the robot-mode result as one of two extra bits. Later steps read those bits to
        // pick which avatar URL branch to build.
        if (robotCheckFlags != 0L) {
            if (IMService.isImRobot()) {
                dirtyFlags |= 0x800000000000L;
            } else {
                dirtyFlags |= 0x400000000000L;
            }
        }

        int createTimeTextVisibility;
        long playingFlags = dirtyFlags & 0x80001L;
        if (playingFlags != 0L) {
            // A null observable counts as false. For example, playing true gives VISIBLE and
            // playing false gives GONE.
            boolean playingGet = playing != null ? playing.get() : false;
            dirtyFlags |= playingGet ? 0x200000000000L : 0x100000000000L;
            createTimeTextVisibility = playingGet ? View.VISIBLE : View.GONE;
        } else {
            createTimeTextVisibility = 0;
        }

        int contentLayoutGravity;
        int toRightOfId;
        int nicknameTextColor;
        Drawable videoPlayerBackground;
        float marginLeft;
        Drawable nicknameBackground;
        boolean failedGet;
        int toLeftOfId;
        float marginRight;
        long failedFlags = dirtyFlags & 0x80002L;
        // Works out the two mirrored layouts. With failed true, the content aligns right, sits
        // left of iv_head with margins of Text_size_10 right and Text_size_80 left, and shows
        // white text on the blue background. With failed false, it aligns left, sits right of
        // iv_head with the margins swapped, and shows black text on the white background.
        if (failedFlags != 0L) {
            failedGet = failed != null ? failed.get() : false;
            if (failedGet) {
                // Stores which branch was taken as extra bits in the snapshot, for steps further
                // down that test them.
                dirtyFlags |= 0x200000L | 0x800000L | 0x2000000L | 0x2000000000L | 0x2000000000000L
                        | 0x20000000000000L | 0x800000000000000L | Long.MIN_VALUE;
            } else {
                dirtyFlags |= 0x100000L | 0x400000L | 0x1000000L | 0x1000000000L | 0x1000000000000L
                        | 0x10000000000000L | 0x400000000000000L | 0x4000000000000000L;
            }
            if ((dirtyFlags & 0x2000000000000000L) != 0L) {
                dirtyFlags |= failedGet ? 0x800000000L : 0x400000000L;
            }
            if ((dirtyFlags & 0x1000000000000000L) != 0L) {
                dirtyFlags_1 |= failedGet ? 0x8L : 0x4L;
            }
            contentLayoutGravity = failedGet ? Gravity.RIGHT : Gravity.LEFT;
            toRightOfId = failedGet ? 0 : R.id.iv_head;
            marginRight = this.contentLayout.getResources()
                    .getDimension(failedGet ? R.dimen.Text_size_10 : R.dimen.Text_size_80);
            marginLeft = this.contentLayout.getResources()
                    .getDimension(failedGet ? R.dimen.Text_size_80 : R.dimen.Text_size_10);
            toLeftOfId = failedGet ? R.id.iv_head : 0;
            nicknameTextColor = ViewDataBinding.getColorFromResource(this.nickname,
                    failedGet ? R.color.white : R.color.black);
            nicknameBackground = AppCompatResources.getDrawable(this.nickname.getContext(),
                    failedGet ? R.drawable.im_bg_text_blue : R.drawable.im_bg_text_white);
            videoPlayerBackground = AppCompatResources.getDrawable(this.videoPlayer.getContext(),
                    failedGet ? R.drawable.im_bg_text_blue : R.drawable.im_bg_text_white);
        } else {
            videoPlayerBackground = null;
            nicknameBackground = null;
            marginRight = 0.0F;
            contentLayoutGravity = 0;
            marginLeft = 0.0F;
            toLeftOfId = 0;
            nicknameTextColor = 0;
            failedGet = false;
            toRightOfId = 0;
        }

        int nameTextVisibility;
        long readFlags = dirtyFlags & 0x80004L;
        if (readFlags != 0L) {
            // A null read observable counts as false, which hides nameText.
            boolean readGet = read != null ? read.get() : false;
            dirtyFlags |= readGet ? 0x80000000000L : 0x40000000000L;
            nameTextVisibility = readGet ? View.VISIBLE : View.GONE;
        } else {
            nameTextVisibility = 0;
        }

        int chatModeValue;
        boolean chatModeIsOne;
        boolean chatModeIsNull;
        String fromAccount;
        String createTimeString;
        String contentText;
        // Only runs when some message-dependent bit is set. Inside, each message field is fetched
        // only if its own narrower mask matches.
        if ((dirtyFlags & 0xd797aL) != 0L) {
            if ((dirtyFlags & 0xd4978L) != 0L && message != null) {
                fromAccount = message.getFromAccount();
            } else {
                fromAccount = null;
            }
            long chatModeFlags = dirtyFlags & 0x8200aL;
            if (chatModeFlags != 0L) {
                Integer chatMode = message != null ? message.getChatMode() : null;
                // safeUnbox maps a null chat mode to 0, so a missing mode never equals 1. The null
                // case is tracked separately in chatModeIsNull.
                chatModeValue = ViewDataBinding.safeUnbox(chatMode);
                chatModeIsOne = chatModeValue == 1;
                if (chatModeIsOne) {
                    dirtyFlags |= 0x2000000000000000L;
                } else {
                    dirtyFlags |= 0x1000000000000000L;
                }
                long chatModeNullFlags = dirtyFlags & 0x82008L;
                if (chatModeNullFlags != 0L) {
                    chatModeIsNull = chatMode == null;
                    // Records whether the mode was null. The not-null bit 0x100000000000000 is
                    // later combined with chatModeValue == 0 to hide the status text.
                    dirtyFlags |= chatModeIsNull ? 0x200000000000000L : 0x100000000000000L;
                } else {
                    chatModeIsNull = false;
                }
            } else {
                chatModeValue = 0;
                chatModeIsNull = false;
                chatModeIsOne = false;
            }
            if ((dirtyFlags & 0x80008L) != 0L) {
                // A null message passes null to DateUtil.
                createTimeString = DateUtil.formatIsoDateTimeLocalized(message != null ? message.getCreateTime() : null);
            } else {
                createTimeString = null;
            }
            if ((dirtyFlags & 0x81008L) != 0L && message != null) {
                contentText = message.getContext();
            } else {
                contentText = null;
            }
        } else {
            fromAccount = null;
            createTimeString = null;
            contentText = null;
            chatModeValue = 0;
            chatModeIsNull = false;
            chatModeIsOne = false;
        }

        String userId;
        boolean isOwnMessage;
        String userName;
        String userAvatar;
        if ((dirtyFlags & 0xdc978L) != 0L) {
            // The avatar is read only when its bit or the full-invalidation bit is set.
            if ((dirtyFlags & 0x88020L) != 0L && user != null) {
                userAvatar = user.getAvatar();
            } else {
                userAvatar = null;
            }
            if ((dirtyFlags & 0xd4978L) != 0L) {
                userId = user != null ? user.getId() : null;
                // TextUtils.equals also returns true when both sides are null, so a row with no
                // user id and no sender counts as the user's own. For example, id "u1" and sender
                // "u1" give true, and "u1" against "u2" gives false.
                isOwnMessage = TextUtils.equals(userId, fromAccount);
                if ((dirtyFlags & 0x400000000000L) != 0L) {
                    // Each check stores which isOwnMessage branch applies for one consumer: the
                    // non-robot avatar, the name text, the robot avatar, the loading indicator and
                    // the send-fail icon.
                    dirtyFlags |= isOwnMessage ? 0x80000000L : 0x40000000L;
                }
                if ((dirtyFlags & 0xd4928L) != 0L) {
                    dirtyFlags |= isOwnMessage ? 0x8000000000L : 0x4000000000L;
                }
                if ((dirtyFlags & 0x800000000000L) != 0L) {
                    dirtyFlags |= isOwnMessage ? 0x20000000000L : 0x10000000000L;
                }
                if ((dirtyFlags & 0x84838L) != 0L) {
                    dirtyFlags |= isOwnMessage ? 0x8000000000000L : 0x4000000000000L;
                }
                if ((dirtyFlags & 0x84868L) != 0L) {
                    dirtyFlags_1 |= isOwnMessage ? 0x2L : 0x1L;
                }
            } else {
                userId = null;
                isOwnMessage = false;
            }
            userName = (dirtyFlags & 0x90020L) != 0L && user != null ? user.getName() : null;
        } else {
            userId = null;
            userAvatar = null;
            userName = null;
            isOwnMessage = false;
        }

        String userInfoName;
        String userInfoAvatar;
        if ((dirtyFlags & 0xe0100L) != 0L) {
            // The other party's name and avatar are each read only under their own bit.
            userInfoName = (dirtyFlags & 0xc0100L) != 0L && userInfo != null ? userInfo.getName() : null;
            if ((dirtyFlags & 0xa0100L) != 0L && userInfo != null) {
                userInfoAvatar = userInfo.getAvatar();
            } else {
                userInfoAvatar = null;
            }
        } else {
            userInfoName = null;
            userInfoAvatar = null;
        }

        String emailStatusText;
        String statusTextValue;
        // Runs only when the chat-mode step has stored its ==1 or !=1 branch bit. It rereads
        // failed directly, because the earlier layout block may not have run in this pass.
        if ((dirtyFlags & 0x3000000000000000L) != 0L) {
            if (failed != null) {
                failedGet = failed.get();
            }
            if ((dirtyFlags & 0x80002L) != 0L) {
                if (failedGet) {
                    dirtyFlags |= 0x200000L | 0x800000L | 0x2000000L | 0x2000000000L | 0x2000000000000L
                            | 0x20000000000000L | 0x800000000000000L | Long.MIN_VALUE;
                } else {
                    dirtyFlags |= 0x100000L | 0x400000L | 0x1000000L | 0x1000000000L | 0x1000000000000L
                            | 0x10000000000000L | 0x400000000000000L | 0x4000000000000000L;
                }
            }
            if ((dirtyFlags & 0x2000000000000000L) != 0L) {
                dirtyFlags |= failedGet ? 0x800000000L : 0x400000000L;
            }
            long smsFlags = dirtyFlags & 0x1000000000000000L;
            if (smsFlags != 0L) {
                dirtyFlags_1 |= failedGet ? 0x8L : 0x4L;
            }
            // Mode 1 uses the email text. Any other mode uses the SMS text, which depends on
            // failed: true gives "sent : SMS", false gives " SMS ".
            emailStatusText = (dirtyFlags & 0x2000000000000000L) != 0L ? "sent : Email" : null;
            statusTextValue = smsFlags != 0L ? (failedGet ? "sent : SMS" : " SMS ") : null;
        } else {
            statusTextValue = null;
            emailStatusText = null;
        }

        // When either robot-mode bit is set, re-derives isOwnMessage from the current message and
        // user. It then stores the branch bits again, since the earlier user block may have been
        // skipped in this pass.
        if ((dirtyFlags & 0xc00000000000L) != 0L) {
            String messageFromAccount = message != null ? message.getFromAccount() : fromAccount;
            isOwnMessage = TextUtils.equals(user != null ? user.getId() : userId, messageFromAccount);
            if ((dirtyFlags & 0x400000000000L) != 0L) {
                dirtyFlags |= isOwnMessage ? 0x80000000L : 0x40000000L;
            }
            if ((dirtyFlags & 0xd4928L) != 0L) {
                dirtyFlags |= isOwnMessage ? 0x8000000000L : 0x4000000000L;
            }
            if ((dirtyFlags & 0x800000000000L) != 0L) {
                dirtyFlags |= isOwnMessage ? 0x20000000000L : 0x10000000000L;
            }
            if ((dirtyFlags & 0x84838L) != 0L) {
                dirtyFlags |= isOwnMessage ? 0x8000000000000L : 0x4000000000000L;
            }
            if ((dirtyFlags & 0x84868L) != 0L) {
                dirtyFlags_1 |= isOwnMessage ? 0x2L : 0x1L;
            }
        }

        // The status text is hidden when the mode is 0 or null and shown otherwise. For example,
        // mode 1 shows it with the email text, mode 2 shows the SMS text, and mode 0 or a missing
        // mode gives GONE.
        boolean hideStatusText = (0x100000000000000L & dirtyFlags) != 0L && chatModeValue == 0;
        int statusTextVisibility;
        long statusVisibilityFlags = dirtyFlags & 0x82008L;
        if (statusVisibilityFlags != 0L) {
            if (chatModeIsNull) {
                hideStatusText = true;
            }
            dirtyFlags |= hideStatusText ? 0x20000000L : 0x10000000L;
            statusTextVisibility = hideStatusText ? View.GONE : View.VISIBLE;
        } else {
            statusTextVisibility = 0;
        }
        if ((dirtyFlags & 0x8200aL) != 0L) {
            // Swaps in the email text for mode 1; otherwise the SMS text from the earlier block
            // stays.
            if (chatModeIsOne) {
                statusTextValue = emailStatusText;
            }
        } else {
            statusTextValue = null;
        }

        String userAvatarUrl;
        // In robot mode, an own message uses the server base URL followed by the current user's
        // avatar path.
        if ((0x20080000000L & dirtyFlags) != 0L) {
            if (user != null) {
                userAvatar = user.getAvatar();
            }
            if ((dirtyFlags & 0x20000000000L) != 0L) {
                userAvatarUrl = HttpApi.privateApi.getBaseUrl() + userAvatar;
            } else {
                userAvatarUrl = null;
            }
        } else {
            userAvatarUrl = null;
        }

        boolean isDiscoveryGroup;
        long chatTypeFlags = dirtyFlags & 0x10000000000L;
        // Only computed for the robot-mode, not-own branch, to decide whether the peer avatar
        // comes from userInfo.
        if (chatTypeFlags != 0L) {
            isDiscoveryGroup = chatType == IMChatType.IM_CHAT_DISCOVERY_GROUP;
            dirtyFlags |= isDiscoveryGroup ? 0x200000000L : 0x100000000L;
        } else {
            isDiscoveryGroup = false;
        }

        boolean sendingGet;
        // Sending is read only on the own-message branch for the loading indicator.
        if ((dirtyFlags & 0x8000000000000L) != 0L && sending != null) {
            sendingGet = sending.get();
        } else {
            sendingGet = false;
        }

        int selectModeVisibility;
        long selectModeFlags = dirtyFlags_1 & 0x2L;
        // Only computed on the own-message branch of the send-fail icon. Select mode hides the
        // icon, otherwise it is VISIBLE.
        if (selectModeFlags != 0L) {
            boolean selectModeGet = selectMode != null ? selectMode.get() : false;
            dirtyFlags |= selectModeGet ? 0x80000000000000L : 0x40000000000000L;
            selectModeVisibility = selectModeGet ? View.GONE : View.VISIBLE;
        } else {
            selectModeVisibility = 0;
        }

        if ((dirtyFlags & 0x8000000000L) != 0L && user != null) {
            userName = user.getName();
        }
        if ((0x4040000000L & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0x4000000000L) != 0L && userInfo != null) {
                userInfoName = userInfo.getName();
            }
            if ((dirtyFlags & 0x40000000L) != 0L && userInfo != null) {
                userInfoAvatar = userInfo.getAvatar();
            }
        }

        String avatarUrl;
        if ((dirtyFlags & 0x400000000000L) != 0L) {
            // Without robot mode, the head image is the base URL followed by the user's avatar for
            // own messages, or by the other party's avatar otherwise.
            String avatarPath = isOwnMessage ? userAvatar : userInfoAvatar;
            avatarUrl = HttpApi.privateApi.getBaseUrl() + avatarPath;
        } else {
            avatarUrl = null;
        }
        // Own messages show the current user's name; others show the other party's name.
        String nameTextValue = (dirtyFlags & 0xd4928L) != 0L ? (!isOwnMessage ? userInfoName : userName) : null;

        int loadingIndicatorVisibility;
        long loadingFlags = dirtyFlags & 0x84838L;
        if (loadingFlags != 0L) {
            // The spinner shows only for the user's own message while it is sending. Other
            // people's messages force it to GONE whatever sending says.
            if (!isOwnMessage) {
                sendingGet = false;
            }
            dirtyFlags |= sendingGet ? 0x8000000L : 0x4000000L;
            loadingIndicatorVisibility = sendingGet ? View.VISIBLE : View.GONE;
        } else {
            loadingIndicatorVisibility = 0;
        }

        long sendFailFlags = dirtyFlags & 0x84868L;
        int sendFailIconVisibility;
        if (sendFailFlags != 0L) {
            // For own messages the icon and timeText follow select mode; for other messages both
            // are GONE.
            sendFailIconVisibility = isOwnMessage ? selectModeVisibility : View.GONE;
        } else {
            sendFailIconVisibility = 0;
        }

        String otherAvatarUrl;
        if ((0x200000000L & dirtyFlags) != 0L) {
            String otherAvatarPath = userInfo != null ? userInfo.getAvatar() : userInfoAvatar;
            // In a discovery group the peer avatar comes from userInfo. For any other chat type
            // the path is replaced by the fixed string "support_head", which goes to loadImage as
            // it is.
            otherAvatarUrl = HttpApi.privateApi.getBaseUrl() + otherAvatarPath;
        } else {
            otherAvatarUrl = null;
        }
        if ((dirtyFlags & 0x10000000000L) != 0L) {
            if (!isDiscoveryGroup) {
                otherAvatarUrl = "support_head";
            }
        } else {
            otherAvatarUrl = null;
        }
        if ((dirtyFlags & 0x800000000000L) != 0L) {
            // In robot mode, an own message keeps the user's avatar URL and any other message
            // takes the peer URL chosen just above.
            if (!isOwnMessage) {
                userAvatarUrl = otherAvatarUrl;
            }
        } else {
            userAvatarUrl = null;
        }
        long headFlags = 0xacd28L & dirtyFlags;
        // Asks IMService again and picks the robot or non-robot URL. The branch it picks matches
        // the bit set at the start of the pass only if the answer has not changed in between.
        String headUrl = headFlags != 0L ? (IMService.isImRobot() ? userAvatarUrl : avatarUrl) : null;

        // Each view update below is guarded by the same mask that produced its value, so views
        // whose inputs did not change are left untouched.
        if (sendFailFlags != 0L) {
            this.sendFailIcon.setVisibility(sendFailIconVisibility);
            this.timeText.setVisibility(sendFailIconVisibility);
        }
        if ((dirtyFlags & 0x80002L) != 0L) {
            // The avatar's side follows the failed flag, mirroring the content layout set just
            // after.
            ViewBindingAdapters.alignParentRight(this.avatar, failedGet);
            ViewBindingAdapter.setBackground(this.videoPlayer, videoPlayerBackground);
            this.contentLayout.setGravity(contentLayoutGravity);
            ViewBindingAdapters.setMarginLeft(this.contentLayout, marginLeft);
            ViewBindingAdapters.setMarginRight(this.contentLayout, marginRight);
            ViewBindingAdapters.setToLeftOf(this.contentLayout, toLeftOfId);
            ViewBindingAdapters.setToRightOf(this.contentLayout, toRightOfId);
            ViewBindingAdapter.setBackground(this.nickname, nicknameBackground);
            this.nickname.setTextColor(nicknameTextColor);
        }
        if (headFlags != 0L) {
            // Loads the chosen head URL into the avatar view through MePresenter.
            MePresenter.loadImage(this.avatar, headUrl);
        }
        if ((dirtyFlags & 0x84838L) != 0L) {
            this.loadingIndicator.setVisibility(loadingIndicatorVisibility);
        }
        if ((0x80001L & dirtyFlags) != 0L) {
            this.createTimeText.setVisibility(createTimeTextVisibility);
        }
        if ((0x80008L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.createTimeText, createTimeString);
        }
        if ((dirtyFlags & 0x82008L) != 0L) {
            this.statusText.setVisibility(statusTextVisibility);
        }
        if ((dirtyFlags & 0x8200aL) != 0L) {
            TextViewBindingAdapter.setText(this.statusText, statusTextValue);
        }
        if ((dirtyFlags & 0xd4928L) != 0L) {
            TextViewBindingAdapter.setText(this.nameText, nameTextValue);
        }
        if ((0x80004L & dirtyFlags) != 0L) {
            this.nameText.setVisibility(nameTextVisibility);
        }
        if ((0x80000L & dirtyFlags) != 0L) {
            // Attached only on a full rebind, because only invalidateAll sets 0x80000; ordinary
            // variable changes never reattach it.
            this.contentContainer.setOnClickListener(mCallback23);
        }
        if ((dirtyFlags & 0x81008L) != 0L) {
            // The nickname view shows the message's content text, not a person's name.
            TextViewBindingAdapter.setText(this.nickname, contentText);
        }
    }

    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the current adapter and message when the click happens, not the values from the
        // last bind. With no adapter the click does nothing, and a null message is passed on as it
        // is.
        IMMessageAdapter adapter = mAdapter;
        IMBaseMessage message = mMessage;
        if (adapter != null) {
            adapter.browseVideos(message);
        }
    }
}
