/*
 * Implements the task-row binding with a dirty bitmask: setters and observable callbacks set bits,
 * and executeBindings turns them into view updates on the next rebind. Bits 0x1 to 0x20 mark the
 * six inputs by registration slot. Bits 0x40 to 0x800 mark property changes inside the message,
 * sender and user info beans, and 0x1000 is the full refresh from invalidateAll. During a pass,
 * higher bits added to a local copy record which side of each conditional was taken, so only the
 * operands the chosen branch needs are read. Comparing the sender id with the message's
 * from-account picks whose avatar and name to show, and isSender mirrors the layout.
 */
package com.dorredor.boosterus.databinding;

import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dravira.im.ViewBindingAdapters;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.common.presenter.MePresenter;
import com.dorredor.boosterus.http1.HttpApi;
import com.dorredor.boosterus.util.DateUtil;

public class ImMessageTaskBindingImpl extends ImMessageTaskBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 5 to 10 hold views found by id; slots 0 to 4 come from layout tags, giving the 11
        // slots requested in the public constructor.
        sViewsWithIds.put(R.id.iv_task_state, 5);
        sViewsWithIds.put(R.id.tv_task_content, 6);
        sViewsWithIds.put(R.id.tv_task_remind_time, 7);
        sViewsWithIds.put(R.id.tv_task_username, 8);
        sViewsWithIds.put(R.id.btn_complete, 9);
        sViewsWithIds.put(R.id.btn_edit, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView createTimeView;

    public ImMessageTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ImMessageTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six observable registration slots, matching the cases in onFieldChange; bindings[4] goes
        // last because the base constructor takes nameView last.
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (com.dorredor.boosterus.widget.CircleImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            );
        // Only the tagged views (slots 0 to 4) have a mapping tag to clear; views mapped by id are
        // left as they are.
        this.ivHead.setTag(null);
        this.llTaskContentLayout.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.createTimeView = (android.widget.TextView) bindings[1];
        this.createTimeView.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        // Sets 0x1000 so the first pass treats every input as changed; every mask built from input
        // bits in executeBindings includes that bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites rather than ORs the mask, because 0x1000 alone already selects every update
        // in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including one not yet consumed by a pass, counts as pending.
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
        if (124 == variableId) {
            setTimeVisible((androidx.databinding.ObservableBoolean) variable);
        }
        else if (148 == variableId) {
            setMessage((com.dravira.im.IMBaseMessage) variable);
        }
        else if (232 == variableId) {
            setSender((com.dorredor.boosterus.bean.UserBean) variable);
        }
        else if (165 == variableId) {
            setUserInfo((com.dorredor.boosterus.bean.BaseUserInfoBean) variable);
        }
        else if (122 == variableId) {
            setIsSender((androidx.databinding.ObservableBoolean) variable);
        }
        else if (120 == variableId) {
            setContentVisible((androidx.databinding.ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTimeVisible(@Nullable androidx.databinding.ObservableBoolean TimeVisible) {
        // Each setter follows the same order: move the listener to the new observable through its
        // slot, store it, mark its bit, notify observers of this binding, then request a rebind.
        // Here the slot is 2 and the bit 0x4.
        updateRegistration(2, TimeVisible);
        this.timeVisible = TimeVisible;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }
    @Override
    public void setMessage(@Nullable com.dravira.im.IMBaseMessage Message) {
        // Slot 1 and bit 0x2: a new message object reruns the id comparison and reformats the
        // time.
        updateRegistration(1, Message);
        this.message = Message;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }
    @Override
    public void setSender(@Nullable com.dorredor.boosterus.bean.UserBean Sender) {
        updateRegistration(3, Sender);
        this.sender = Sender;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(232);
        super.requestRebind();
    }
    @Override
    public void setUserInfo(@Nullable com.dorredor.boosterus.bean.BaseUserInfoBean UserInfo) {
        // Slot 5 and bit 0x20; the registration lets property changes inside the bean reach
        // onChangeUserInfo.
        updateRegistration(5, UserInfo);
        this.userInfo = UserInfo;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(165);
        super.requestRebind();
    }
    @Override
    public void setIsSender(@Nullable androidx.databinding.ObservableBoolean IsSender) {
        updateRegistration(4, IsSender);
        this.isSender = IsSender;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(122);
        super.requestRebind();
    }
    @Override
    public void setContentVisible(@Nullable androidx.databinding.ObservableBoolean ContentVisible) {
        updateRegistration(0, ContentVisible);
        this.contentVisible = ContentVisible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(120);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContentVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeMessage((com.dravira.im.IMBaseMessage) object, fieldId);
            case 2 :
                return onChangeTimeVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeSender((com.dorredor.boosterus.bean.UserBean) object, fieldId);
            case 4 :
                return onChangeIsSender((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeUserInfo((com.dorredor.boosterus.bean.BaseUserInfoBean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeContentVisible(androidx.databinding.ObservableBoolean object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeMessage(com.dravira.im.IMBaseMessage object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            // Field 93 sets 0x40, which lies in the masks for the id comparison, the avatar and
            // the name, so a change to that property re-evaluates whose details are shown.
            case 93: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeTimeVisible(androidx.databinding.ObservableBoolean object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeSender(com.dorredor.boosterus.bean.UserBean object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            // 0x80 lies in 0x1fea, so this property change repeats the sender id comparison and
            // both the avatar and name choices.
            case 99: {
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
            // 0x100 is in 0x1108 and 0x15ea, so only the sender avatar and the avatar URL are
            // recomputed.
            case 17: {
                synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
            // 0x200 is in 0x1208 and 0x1aea, so only the sender name and the displayed name are
            // recomputed.
            case 153: {
                synchronized(this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeIsSender(androidx.databinding.ObservableBoolean object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeUserInfo(com.dorredor.boosterus.bean.BaseUserInfoBean object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            // 0x400 reaches the avatar path (0x1420, 0x15ea) and 0x800 the name path (0x1820,
            // 0x1aea), matching how the sender's fields 17 and 153 are handled.
            case 17: {
                synchronized(this) {
                    mDirtyFlags |= 0x400L;
                }
                return true;
            }
            case 153: {
                synchronized(this) {
                    mDirtyFlags |= 0x800L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock; bits added below go only to the local copy, so the
        // stored mask stays clear for changes that arrive mid-pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int contentVisibleViewVisibleViewGONE = 0;
        androidx.databinding.ObservableBoolean contentVisible = this.contentVisible;
        java.lang.String senderName = null;
        com.dravira.im.IMBaseMessage message = this.message;
        java.lang.String senderAvatar = null;
        java.lang.String messageGetCreateTimeFormatIsoDateTimeLocalized = null;
        java.lang.String attrsSenderId = null;
        boolean messageFromAccountSenderId = false;
        com.dorredor.boosterus.bean.BaseUserInfoBean userInfo = this.userInfo;
        float isSenderViewContentMarginEndIsSenderVi = 0;
        int isSenderViewContentToStartOf = 0;
        int isSenderViewContentToEndOf = 0;
        java.lang.String messageFromAccount = null;
        float isSenderViewContentMarginStartIsSend = 0;
        com.dorredor.boosterus.bean.UserBean sender = this.sender;
        androidx.databinding.ObservableBoolean isSender = this.isSender;
        boolean isSenderGet = false;
        java.lang.String userInfoName = null;
        androidx.databinding.ObservableBoolean timeVisible = this.timeVisible;
        int timeVisibleViewVisibleViewGONE = 0;
        java.lang.String userInfoAvatar = null;
        int isSenderViewLayoutGravityIsSenderVi = 0;
        java.lang.String avatarUrl = null;
        java.lang.String displayName = null;

        // A null contentVisible counts as false, which hides nameView.
        if ((dirtyFlags & 0x1001L) != 0) {
            boolean contentVisibleGet = false;
            if (contentVisible != null) {
                // read contentVisible.get()
                contentVisibleGet = contentVisible.get();
            }
            if((dirtyFlags & 0x1001L) != 0) {
                if(contentVisibleGet) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }

            // read contentVisible.get() ? View.VISIBLE : View.GONE
            contentVisibleViewVisibleViewGONE = ((contentVisibleGet) ? (View.VISIBLE) : (View.GONE));
        }

        // 0x1fea covers message, sender, user info and their property bits, so any of them reruns
        // the comparison. TextUtils.equals treats two nulls as equal, so with no sender id and no
        // from-account the sender side is chosen.
        if ((dirtyFlags & 0x1feaL) != 0) {
            if (message != null) {
                // read message.getFromAccount()
                messageFromAccount = message.getFromAccount();
            }
            if (sender != null) {
                // read sender.getId()
                attrsSenderId = sender.getId();
            }

            // read TextUtils.equals(sender.getId(), message.getFromAccount())
            messageFromAccountSenderId = TextUtils.equals(attrsSenderId, messageFromAccount);
            // Records which avatar source the comparison picked, 0x400000 for the sender and
            // 0x200000 for user info, but only when an avatar-related bit is dirty.
            if((dirtyFlags & 0x15eaL) != 0) {
                if(messageFromAccountSenderId) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
            // Same choice for the name: 0x4000000 for the sender and 0x2000000 for user info, when
            // a name-related bit is dirty.
            if((dirtyFlags & 0x1aeaL) != 0) {
                if(messageFromAccountSenderId) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
            // The time text changes only with the message object itself or a full refresh;
            // property bits on the message do not reformat it.
            if ((dirtyFlags & 0x1002L) != 0) {
                java.lang.String messageGetCreateTime = null;
                if (message != null) {
                    // read message.getCreateTime()
                    messageGetCreateTime = message.getCreateTime();
                }
                messageGetCreateTimeFormatIsoDateTimeLocalized = DateUtil.formatIsoDateTimeLocalized(messageGetCreateTime);
            }
            // These reads cover direct sender property changes; the branch-bit reads further down
            // cover the case where the avatar or name is rebuilt for another reason.
            if ((dirtyFlags & 0x1108L) != 0 && sender != null) {
                senderAvatar = sender.getAvatar();
            }
            if ((dirtyFlags & 0x1208L) != 0 && sender != null) {
                senderName = sender.getName();
            }
        }
        // A null timeVisible counts as false, so the time view is gone.
        if ((dirtyFlags & 0x1004L) != 0) {
            boolean timeVisibleGet = false;
            if (timeVisible != null) {
                // read timeVisible.get()
                timeVisibleGet = timeVisible.get();
            }
            if((dirtyFlags & 0x1004L) != 0) {
                if(timeVisibleGet) {
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                }
            }

            // read timeVisible.get() ? View.VISIBLE : View.GONE
            timeVisibleViewVisibleViewGONE = ((timeVisibleGet) ? (View.VISIBLE) : (View.GONE));
        }

        if ((dirtyFlags & 0x1010L) != 0) {
            if (isSender != null) {
                // read isSender.get()
                isSenderGet = isSender.get();
            }
            if((dirtyFlags & 0x1010L) != 0) {
                if(isSenderGet) {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x800000L;
                }
            }

            // own messages sit on the right side, next to the avatar
            isSenderViewContentToStartOf = ((isSenderGet) ? (R.id.iv_head) : (0));
            isSenderViewLayoutGravityIsSenderVi = (isSenderGet) ? (5) : (3);
            // Exactly one of the two anchors is R.id.iv_head and the other is 0: own messages pass
            // iv_head to setToLeftOf, and others pass it to setToRightOf.
            isSenderViewContentToEndOf = ((isSenderGet) ? (0) : (R.id.iv_head));
            // Margins swap with the side: own messages get Text_size_80 as the start value (sent
            // to setMarginLeft) and Text_size_10 as the end value (sent to setMarginRight), and
            // others get the reverse.
            Resources resources = this.llTaskContentLayout.getResources();
            isSenderViewContentMarginEndIsSenderVi = ((isSenderGet) ? (resources.getDimension(R.dimen.Text_size_10)) : (resources.getDimension(R.dimen.Text_size_80)));
            isSenderViewContentMarginStartIsSend = ((isSenderGet) ? (this.llTaskContentLayout.getResources().getDimension(R.dimen.Text_size_80)) : (this.llTaskContentLayout.getResources().getDimension(R.dimen.Text_size_10)));
        }
        // User info reads follow the same split, 0x1820 for the name and 0x1420 for the avatar.
        if ((dirtyFlags & 0x1c20L) != 0) {
            if ((dirtyFlags & 0x1820L) != 0 && userInfo != null) {
                // read userInfo.getName()
                userInfoName = userInfo.getName();
            }
            if ((dirtyFlags & 0x1420L) != 0 && userInfo != null) {
                // read userInfo.getAvatar()
                userInfoAvatar = userInfo.getAvatar();
            }
        }
        // Reads the chosen sender values again when a non-sender bit triggered the rebuild,
        // because the earlier reads were skipped then. Example: a new message (0x2) with matching
        // ids sets 0x400000, so the sender avatar is read here even though 0x1108 was clear.
        if ((dirtyFlags & 0x400000L) != 0 && sender != null) {
            senderAvatar = sender.getAvatar();
        }
        if ((dirtyFlags & 0x4000000L) != 0 && sender != null) {
            senderName = sender.getName();
        }
        // Same for user info when the comparison picked the user info side.
        if ((dirtyFlags & 0x2200000L) != 0) {
            if ((dirtyFlags & 0x2000000L) != 0 && userInfo != null) {
                userInfoName = userInfo.getName();
            }
            if ((dirtyFlags & 0x200000L) != 0 && userInfo != null) {
                userInfoAvatar = userInfo.getAvatar();
            }
        }
        // The base URL from HttpApi.privateApi is prefixed to the chosen avatar path, and the
        // whole string is rebuilt on any avatar-related bit.
        if ((dirtyFlags & 0x15eaL) != 0) {
            // read TextUtils.equals(sender.getId(), message.getFromAccount()) ? sender.getAvatar() : userInfo.getAvatar()
            avatarUrl = HttpApi.privateApi.getBaseUrl() + ((messageFromAccountSenderId) ? (senderAvatar) : (userInfoAvatar));
        }
        // The displayed name uses the same comparison result as the avatar, so both come from the
        // same side.
        if ((dirtyFlags & 0x1aeaL) != 0) {
            // read TextUtils.equals(sender.getId(), message.getFromAccount()) ? sender.getName() : userInfo.getName()
            displayName = ((messageFromAccountSenderId) ? (senderName) : (userInfoName));
        }
        // Side-dependent layout is reapplied only when isSender changes or on a full refresh.
        if ((dirtyFlags & 0x1010L) != 0) {
            ViewBindingAdapters.alignParentRight(this.ivHead, isSenderGet);
            this.llTaskContentLayout.setGravity(isSenderViewLayoutGravityIsSenderVi);
            ViewBindingAdapters.setMarginLeft(this.llTaskContentLayout, isSenderViewContentMarginStartIsSend);
            ViewBindingAdapters.setMarginRight(this.llTaskContentLayout, isSenderViewContentMarginEndIsSenderVi);
            ViewBindingAdapters.setToLeftOf(this.llTaskContentLayout, isSenderViewContentToStartOf);
            ViewBindingAdapters.setToRightOf(this.llTaskContentLayout, isSenderViewContentToEndOf);
        }
        // loadImage is called whenever the avatar URL was rebuilt, even if its text is unchanged.
        if ((dirtyFlags & 0x15eaL) != 0) {

            MePresenter.loadImage(this.ivHead, avatarUrl);
        }
        if ((dirtyFlags & 0x1004L) != 0) {

            this.createTimeView.setVisibility(timeVisibleViewVisibleViewGONE);
        }
        // Time text is set only under 0x1002, separately from its visibility, which follows
        // timeVisible under 0x1004.
        if ((dirtyFlags & 0x1002L) != 0) {

            TextViewBindingAdapter.setText(this.createTimeView, messageGetCreateTimeFormatIsoDateTimeLocalized);
        }
        if ((dirtyFlags & 0x1aeaL) != 0) {

            TextViewBindingAdapter.setText(this.nameView, displayName);
        }
        // nameView's visibility follows contentVisible, while the time view follows timeVisible.
        if ((dirtyFlags & 0x1001L) != 0) {

            this.nameView.setVisibility(contentVisibleViewVisibleViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
