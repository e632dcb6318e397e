/*
 * Binds one chat row that shows a sent device-info card, driven by seven bindable inputs: three
 * ObservableBooleans (sending, offline, connected), the message, the current user, the peer user
 * info and the device info. Each setter registers an observer in slots 0–6, sets a bit in
 * mDirtyFlags and requests a rebind, and onFieldChange routes observer callbacks by slot to
 * handlers that set finer bits for single properties. executeBindings takes and clears the flags
 * under a lock and computes only the values whose bits are dirty, adding higher branch bits to
 * record which side of each condition applies. It then writes only the views whose masks match.
 * invalidateAll sets 0x4000, which every view-writing mask contains, so the next pass refreshes
 * the whole row.
 */
package com.dorredor.boosterus.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dravira.im.ViewBindingAdapters;
import com.dravira.im.IMBaseMessage;
import com.dravira.im.IMService;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.common.presenter.MePresenter;
import com.dorredor.boosterus.bean.BaseUserInfoBean;
import com.dorredor.boosterus.bean.DeviceInfoBean;
import com.dorredor.boosterus.bean.UserBean;
import com.dorredor.boosterus.http1.HttpApi;
import com.dorredor.boosterus.util.DateUtil;

public class ImMessageDeviceInfoSendBindingImpl extends ImMessageDeviceInfoSendBinding  {

    /**
     * No included layouts, so mapBindings gets a null include table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps rl_device_info, a view with an id but no binding expression, to slot 9, so mapBindings
     * fills bindings[9] for the superclass constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_device_info, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Receives the formatted message creation time; its visibility follows offlineState.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Container whose gravity, start and end padding and alignment targets flip with
     * connectedState.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    /**
     * Receives the sender name; its visibility follows sendingState.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Bits 0x1–0x40 mark the seven variables by slot, 0x80–0x2000 mark single properties reported
     * by observers, and 0x4000 marks a full refresh; starts as all ones until the constructor's
     * invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;

    public ImMessageDeviceInfoSendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and collects 10 views into an array indexed by binding slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ImMessageDeviceInfoSendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable slots used by updateRegistration (0–6); bindings 5, 2, 9,
        // 8, 7 and 6 become the superclass's named view fields.
        super(bindingComponent, root, 7
            , (android.widget.ImageView) bindings[5]
            , (com.dorredor.boosterus.widget.CircleImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags mapBindings used to locate each bound view.
        this.iconState.setTag(null);
        this.icon.setTag(null);
        this.tvConnectType.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvSentDevice.setTag(null);
        this.tvTime.setTag(null);
        // Links this binding to the root view so it can be looked up from the view later.
        setRootTag(root);
        // Schedules the first full bind; nothing is shown until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The same lock guards the read-and-clear in executeBindings, so a flag set here is either
        // seen by the running pass or kept for the next one.
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a rebind has been requested but executeBindings has not yet consumed
            // the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Matches the numeric variable id to its typed setter; an unknown id returns false, and a
        // value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (120 == variableId) {
            setSending((androidx.databinding.ObservableBoolean) variable);
        }
        else if (148 == variableId) {
            setMessage((com.dravira.im.IMBaseMessage) variable);
        }
        else if (124 == variableId) {
            setOfflineState((androidx.databinding.ObservableBoolean) variable);
        }
        else if (232 == variableId) {
            setUser((com.dorredor.boosterus.bean.UserBean) variable);
        }
        else if (122 == variableId) {
            setConnected((androidx.databinding.ObservableBoolean) variable);
        }
        else if (165 == variableId) {
            setUserInfo((com.dorredor.boosterus.bean.BaseUserInfoBean) variable);
        }
        else if (61 == variableId) {
            setDeviceInfo((com.dorredor.boosterus.bean.DeviceInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSending(@Nullable androidx.databinding.ObservableBoolean SendingState) {
        // Moves the change listener in slot 0 from the old ObservableBoolean to the new one; a
        // null value leaves the slot unobserved. The other setters follow the same sequence with
        // their own slot and bit.
        updateRegistration(0, SendingState);
        this.mSendingState = SendingState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(120);
        super.requestRebind();
    }
    @Override
    public void setOfflineState(@Nullable androidx.databinding.ObservableBoolean OfflineState) {
        updateRegistration(2, OfflineState);
        this.mOfflineState = OfflineState;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }
    @Override
    public void setUser(@Nullable com.dorredor.boosterus.bean.UserBean User) {
        // Slot 3 and bit 0x8; the user feeds both the own-message test and the avatar and name
        // choices.
        updateRegistration(3, User);
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(232);
        super.requestRebind();
    }
    @Override
    public void setDeviceInfo(@Nullable com.dorredor.boosterus.bean.DeviceInfoBean DeviceInfo) {
        // Slot 6 and bit 0x40, which redraws every device-info view.
        updateRegistration(6, DeviceInfo);
        this.mDeviceInfo = DeviceInfo;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    @Override
    public void setMessage(@Nullable com.dravira.im.IMBaseMessage Message) {
        // Slot 1 and bit 0x2: besides the sender test, this also refreshes the time text under
        // mask 0x4002.
        updateRegistration(1, Message);
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }
    @Override
    public void setConnected(@Nullable androidx.databinding.ObservableBoolean ConnectedState) {
        // Slot 4 and bit 0x10, which reaches only the icon enablement and the layout of
        // mboundView3.
        updateRegistration(4, ConnectedState);
        this.mConnectedState = ConnectedState;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(122);
        super.requestRebind();
    }
    @Override
    public void setUserInfo(@Nullable com.dorredor.boosterus.bean.BaseUserInfoBean UserInfo) {
        updateRegistration(5, UserInfo);
        this.mUserInfo = UserInfo;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(165);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration; returning true means a dirty bit
        // was set and the framework requests a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeSendingState((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeMessage((IMBaseMessage) object, fieldId);
            case 2:
                return onChangeOfflineState((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeUser((UserBean) object, fieldId);
            case 4:
                return onChangeConnectedState((ObservableBoolean) object, fieldId);
            case 5:
                return onChangeUserInfo((BaseUserInfoBean) object, fieldId);
            case 6:
                return onChangeDeviceInfo((DeviceInfoBean) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeConnectedState(ObservableBoolean ConnectedState, int fieldId) {
        // fieldId 0 means every property of the object changed, so the setter's own bit is set.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeOfflineState(ObservableBoolean OfflineState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    /**
     * The 0x80 bit set for field 93 is in masks 0x55aa and 0x4baa, so the sender name and avatar
     * are recomputed without reformatting the time, which needs 0x2.
     */
    private boolean onChangeMessage(IMBaseMessage Message, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        if (fieldId == 93) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }

    /**
     * Field 17 sets 0x800, inside the avatar masks 0x4820 and 0x4baa. Field 153 sets 0x1000,
     * inside the name masks 0x5020 and 0x55aa.
     */
    private boolean onChangeUserInfo(BaseUserInfoBean UserInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
                return true;
            }
        }
        if (fieldId == 17) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
                return true;
            }
        }
        if (fieldId == 153) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Field 99 sets 0x100, which re-reads the user id for the own-message test. Field 17 sets
     * 0x200 (avatar, mask 0x4208), and field 153 sets 0x400 (name, mask 0x4408).
     */
    private boolean onChangeUser(UserBean User, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
                return true;
            }
        }
        if (fieldId == 99) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
                return true;
            }
        }
        if (fieldId == 17) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
                return true;
            }
        }
        if (fieldId == 153) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
                return true;
            }
        }
        return false;
    }

    /**
     * Field 153 sets 0x2000, which is in 0x6040 but not 0x4040, so only tvSentDevice is rewritten.
     */
    private boolean onChangeDeviceInfo(DeviceInfoBean DeviceInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
                return true;
            }
        }
        if (fieldId == 153) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeSendingState(ObservableBoolean SendingState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear together, so changes arriving during this pass set fresh bits and
        // trigger another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies keep the whole pass on one set of references even if a setter runs
        // concurrently.
        ObservableBoolean sendingState = mSendingState;
        IMBaseMessage message = mMessage;
        ObservableBoolean offlineState = mOfflineState;
        UserBean user = mUser;
        ObservableBoolean connectedState = mConnectedState;
        BaseUserInfoBean userInfo = mUserInfo;
        DeviceInfoBean deviceInfo = mDeviceInfo;

        // the avatar source depends on whether the IM service runs in support mode
        long supportModeFlags = dirtyFlags & 0x4baaL;
        // Runs when any avatar input is dirty. It records the support-mode branch in 0x100000000
        // and the normal branch in 0x80000000, so the later blocks build only the avatar path that
        // will be used.
        if (supportModeFlags != 0L) {
            if (IMService.isSupportMode()) {
                dirtyFlags |= 0x100000000L;
            } else {
                dirtyFlags |= 0x80000000L;
            }
        }

        // read sendingState.get() ? View.VISIBLE : View.GONE
        long sendingStateFlags = dirtyFlags & 0x4001L;
        int sendingStateVisibility;
        if (sendingStateFlags != 0L) {
            // A null ObservableBoolean counts as false, giving GONE.
            boolean sendingStateGet = sendingState != null ? sendingState.get() : false;
            dirtyFlags |= sendingStateGet ? 0x1000000000L : 0x800000000L;
            sendingStateVisibility = sendingStateGet ? View.VISIBLE : View.GONE;
        } else {
            sendingStateVisibility = 0;
        }

        // read message.fromAccount() and message.createTime()
        String messageFromAccount;
        String messageCreateTimeText;
        if ((dirtyFlags & 0x55aaL) != 0L) {
            messageFromAccount = message != null ? message.getFromAccount() : null;
            if ((dirtyFlags & 0x4002L) != 0L) {
                // The time is formatted only when the message itself changed (0x4002), not for
                // property-only bits such as 0x80.
                messageCreateTimeText = DateUtil.formatIsoDateTimeLocalized(message != null ? message.getCreateTime() : null);
            } else {
                messageCreateTimeText = null;
            }
        } else {
            messageFromAccount = null;
            messageCreateTimeText = null;
        }

        // read offlineState.get() ? View.VISIBLE : View.GONE
        long offlineStateFlags = dirtyFlags & 0x4004L;
        int offlineStateVisibility;
        if (offlineStateFlags != 0L) {
            boolean offlineStateGet = offlineState != null ? offlineState.get() : false;
            dirtyFlags |= offlineStateGet ? 0x4000000000L : 0x2000000000L;
            offlineStateVisibility = offlineStateGet ? View.VISIBLE : View.GONE;
        } else {
            offlineStateVisibility = 0;
        }

        // read user.id, user.avatar, user.name
        String userId;
        boolean isOwnMessage;
        String userAvatar;
        String userName;
        if ((dirtyFlags & 0x57aaL) != 0L) {
            if ((dirtyFlags & 0x55aaL) != 0L) {
                userId = user != null ? user.getId() : null;
                // TextUtils.equals treats two nulls as equal, so with no user id and no sender
                // account the row counts as the user's own message.
                isOwnMessage = TextUtils.equals(userId, messageFromAccount);
                // Branch bits: 0x400000/0x200000 choose the own or peer avatar in normal mode,
                // 0x1000000/0x800000 do so in support mode, and 0x400000000/0x200000000 choose the
                // own or peer name.
                if ((dirtyFlags & 0x80000000L) != 0L) {
                    dirtyFlags |= isOwnMessage ? 0x400000L : 0x200000L;
                }
                if ((dirtyFlags & 0x100000000L) != 0L) {
                    dirtyFlags |= isOwnMessage ? 0x1000000L : 0x800000L;
                }
                if ((dirtyFlags & 0x55aaL) != 0L) {
                    dirtyFlags |= isOwnMessage ? 0x400000000L : 0x200000000L;
                }
            } else {
                userId = null;
                isOwnMessage = false;
            }
            // The avatar and name are fetched only when their own masks match, so a name-only
            // change skips the avatar read.
            userAvatar = (dirtyFlags & 0x4208L) != 0L && user != null ? user.getAvatar() : null;
            userName = (dirtyFlags & 0x4408L) != 0L && user != null ? user.getName() : null;
        } else {
            userId = null;
            userAvatar = null;
            userName = null;
            isOwnMessage = false;
        }

        // read connectedState.get() and the layout values derived from it
        long connectedStateFlags = dirtyFlags & 0x4010L;
        boolean connectedStateGet;
        int gravity;
        float paddingStart;
        float paddingEnd;
        int startAlignTarget;
        int endAlignTarget;
        if (connectedStateFlags != 0L) {
            // When true, the row aligns right with a start padding of Text_size_30, an end padding
            // of Text_size_10 and its start aligned to iv_image. When false, every value is
            // mirrored. The branch bits set just below are not read again in this pass.
            connectedStateGet = connectedState != null ? connectedState.get() : false;
            if (connectedStateGet) {
                dirtyFlags |= 0x10000L | 0x100000L | 0x4000000L | 0x10000000L | 0x40000000L;
            } else {
                dirtyFlags |= 0x8000L | 0x80000L | 0x2000000L | 0x8000000L | 0x20000000L;
            }
            // getDimension resolves the dimension resource to pixels using the container's
            // resources.
            paddingStart = this.mboundView3.getResources().getDimension(connectedStateGet ? R.dimen.Text_size_30 : R.dimen.Text_size_10);
            gravity = connectedStateGet ? android.view.Gravity.RIGHT : android.view.Gravity.LEFT;
            startAlignTarget = connectedStateGet ? R.id.iv_image : 0;
            endAlignTarget = connectedStateGet ? 0 : R.id.iv_image;
            paddingEnd = this.mboundView3.getResources().getDimension(connectedStateGet ? R.dimen.Text_size_10 : R.dimen.Text_size_30);
        } else {
            gravity = 0;
            paddingEnd = 0f;
            connectedStateGet = false;
            paddingStart = 0f;
            startAlignTarget = 0;
            endAlignTarget = 0;
        }

        // read userInfo.name and userInfo.avatar
        String userInfoName;
        String userInfoAvatar;
        if ((dirtyFlags & 0x5820L) != 0L) {
            userInfoName = (dirtyFlags & 0x5020L) != 0L && userInfo != null ? userInfo.getName() : null;
            userInfoAvatar = (dirtyFlags & 0x4820L) != 0L && userInfo != null ? userInfo.getAvatar() : null;
        } else {
            userInfoName = null;
            userInfoAvatar = null;
        }

        // read deviceInfo.location, coverId, product and name
        String deviceProduct;
        String coverUrl;
        String deviceLocation;
        String deviceName;
        boolean productNull = false;
        if ((dirtyFlags & 0x6040L) != 0L) {
            // Location, cover and product need the whole object to be dirty (0x4040). The name is
            // also re-read for the 0x2000 property bit.
            long deviceDetailFlags = dirtyFlags & 0x4040L;
            if (deviceDetailFlags != 0L) {
                String coverId;
                if (deviceInfo != null) {
                    deviceLocation = deviceInfo.getLocation();
                    coverId = deviceInfo.getCoverId();
                    deviceProduct = deviceInfo.getProduct();
                } else {
                    coverId = null;
                    deviceLocation = null;
                    deviceProduct = null;
                }
                // The cover URL is the download base from HttpApi followed by the cover id.
                coverUrl = HttpApi.getFileDownloadUrl() + coverId;
                if (deviceProduct == null) {
                    productNull = true;
                }
                // Bit 0x40000 marks that the product is missing, so the model is read below only
                // in that case.
                if (productNull) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            } else {
                coverUrl = null;
                deviceLocation = null;
                deviceProduct = null;
            }
            deviceName = deviceInfo != null ? deviceInfo.getName() : null;
        } else {
            coverUrl = null;
            deviceName = null;
            deviceLocation = null;
            deviceProduct = null;
        }

        // read deviceInfo.model
        String deviceModel;
        if ((dirtyFlags & 0x40000L) != 0L && deviceInfo != null) {
            deviceModel = deviceInfo.getModel();
        } else {
            deviceModel = null;
        }

        // Recomputes isOwnMessage when an avatar branch is active even if the 0x55aa block was
        // skipped. For example, a peer-avatar change sets only 0x800, leaves isOwnMessage at false
        // from the skipped block, and is corrected here from the current user and message.
        if ((dirtyFlags & 0x180000000L) != 0L) {
            String fromAccount = message != null ? message.getFromAccount() : messageFromAccount;
            isOwnMessage = TextUtils.equals(user != null ? user.getId() : userId, fromAccount);
            if ((dirtyFlags & 0x80000000L) != 0L) {
                dirtyFlags |= isOwnMessage ? 0x400000L : 0x200000L;
            }
            if ((dirtyFlags & 0x100000000L) != 0L) {
                dirtyFlags |= isOwnMessage ? 0x1000000L : 0x800000L;
            }
            if ((dirtyFlags & 0x55aaL) != 0L) {
                dirtyFlags |= isOwnMessage ? 0x400000000L : 0x200000000L;
            }
        }

        // read productNull ? deviceInfo.model : deviceInfo.product
        long deviceInfoFlags = dirtyFlags & 0x4040L;
        // The device-type text is the product, or the model when the product is null.
        String deviceTypeText = deviceInfoFlags != 0L ? (productNull ? deviceModel : deviceProduct) : null;

        String supportAvatarUrl;
        // Mask 0x1400000 covers both own-message avatar branches, so the user avatar is re-read
        // whenever either will use it.
        if ((dirtyFlags & 0x1400000L) != 0L) {
            if (user != null) {
                userAvatar = user.getAvatar();
            }
            if ((dirtyFlags & 0x1000000L) != 0L) {
                supportAvatarUrl = HttpApi.getFileDownloadUrl() + userAvatar;
            } else {
                supportAvatarUrl = null;
            }
        } else {
            supportAvatarUrl = null;
        }
        if ((dirtyFlags & 0x400000000L) != 0L && user != null) {
            userName = user.getName();
        }
        // Mask 0x200200000 covers the peer-name and peer normal-mode avatar branches, so the peer
        // values are re-read only for those.
        if ((dirtyFlags & 0x200200000L) != 0L) {
            if ((dirtyFlags & 0x200000000L) != 0L && userInfo != null) {
                userInfoName = userInfo.getName();
            }
            if ((dirtyFlags & 0x200000L) != 0L && userInfo != null) {
                userInfoAvatar = userInfo.getAvatar();
            }
        }

        // read HttpApi.fileDownloadUrl + (isOwnMessage ? user.avatar : userInfo.avatar)
        String avatarUrl;
        if ((dirtyFlags & 0x80000000L) != 0L) {
            // In normal mode the avatar URL is the download base plus the user's avatar for own
            // messages, or the peer's avatar otherwise.
            avatarUrl = HttpApi.getFileDownloadUrl() + (isOwnMessage ? userAvatar : userInfoAvatar);
        } else {
            avatarUrl = null;
        }
        // In support mode a peer message gets the fixed value "support_head" in place of a URL. An
        // own message keeps the download base plus the user avatar.
        if ((dirtyFlags & 0x100000000L) != 0L) {
            if (!isOwnMessage) {
                supportAvatarUrl = "support_head";
            }
        } else {
            supportAvatarUrl = null;
        }

        // read isOwnMessage ? user.name : userInfo.name
        long senderNameFlags = dirtyFlags & 0x55aaL;
        String senderName = senderNameFlags != 0L ? (isOwnMessage ? userName : userInfoName) : null;
        long senderAvatarFlags = 0x4baaL & dirtyFlags;
        // isSupportMode is queried again here to choose between the two avatar values built above.
        String senderAvatar = senderAvatarFlags != 0L ? (IMService.isSupportMode() ? supportAvatarUrl : avatarUrl) : null;

        // batch finished
        if (deviceInfoFlags != 0L) {
            // iconState receives the device cover URL, while icon receives the sender
            // avatar further down.
            MePresenter.loadImage(this.iconState, coverUrl);
            // The device location is written to tvConnectType and the product or model text to
            // tvTime.
            TextViewBindingAdapter.setText(this.tvConnectType, deviceLocation);
            TextViewBindingAdapter.setText(this.tvTime, deviceTypeText);
        }
        if ((dirtyFlags & 0x4010L) != 0L) {
            // icon enablement and the layout of mboundView3 are redone together whenever
            // connectedState changes.
            ViewBindingAdapters.setEnabledState(this.icon, connectedStateGet);
            // Gravity, both paddings and both alignment targets are written together so the
            // container never mixes values from the two connection states.
            this.mboundView3.setGravity(gravity);
            ViewBindingAdapters.setPaddingStart(this.mboundView3, paddingStart);
            ViewBindingAdapters.setPaddingEnd(this.mboundView3, paddingEnd);
            ViewBindingAdapters.setStartAlignTarget(this.mboundView3, startAlignTarget);
            ViewBindingAdapters.setEndAlignTarget(this.mboundView3, endAlignTarget);
        }
        if (senderAvatarFlags != 0L) {
            MePresenter.loadImage(this.icon, senderAvatar);
        }
        if ((dirtyFlags & 0x4002L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView1, messageCreateTimeText);
        }
        if ((dirtyFlags & 0x4004L) != 0L) {
            // Applied only when offlineState or a full refresh is dirty; the 0 set in the clean
            // branch is never written.
            this.mboundView1.setVisibility(offlineStateVisibility);
        }
        if (senderNameFlags != 0L) {
            TextViewBindingAdapter.setText(this.mboundView4, senderName);
        }
        if ((0x4001L & dirtyFlags) != 0L) {
            this.mboundView4.setVisibility(sendingStateVisibility);
        }
        if ((dirtyFlags & 0x6040L) != 0L) {
            // Runs for a whole-object change and for property bit 0x2000, so a name-only update
            // rewrites just this text.
            TextViewBindingAdapter.setText(this.tvSentDevice, deviceName);
        }
    }
}
